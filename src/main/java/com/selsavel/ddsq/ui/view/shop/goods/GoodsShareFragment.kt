/*
 * Goods share screen over GoodsViewModel. It builds no views, registers no observers and ignores
 * every event message it receives, so only the bound layout appears.
 */
package com.selsavel.ddsq.ui.view.shop.goods

import android.os.Bundle
import com.selsavel.ddsq.base.BaseMvvmFragment
import com.selsavel.ddsq.databinding.FragmentGoodsShareBinding
import com.selsavel.ddsq.ui.model.shop.GoodsViewModel
import com.selsavel.tools.event.EventMessage

class GoodsShareFragment :
    BaseMvvmFragment<FragmentGoodsShareBinding, GoodsViewModel>(GoodsViewModel::class.java) {

    override fun initView(savedInstanceState: Bundle?) {}

    override fun createObserver() {}


    override fun eventMessageOk(message: EventMessage) {
    }
}
