/*
 * Goods share screen over GoodsViewModel. View setup, first load and observer registration all do
 * nothing, which leaves only the bound layout.
 */
package com.selsavel.ddsq.ui.view.shop.goods

import android.os.Bundle
import com.selsavel.ddsq.base.BaseMvvmFragment
import com.selsavel.ddsq.databinding.FragmentShareGoodsBinding
import com.selsavel.ddsq.ui.model.shop.GoodsViewModel

class ShareGoodsFragment : BaseMvvmFragment<FragmentShareGoodsBinding, GoodsViewModel>(GoodsViewModel::class.java) {

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun loadDataOnce() {}

    override fun createObserver() {
    }
}
