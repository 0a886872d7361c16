/*
 * Payment screen over PayGoodsViewModel. View setup, first load and observer registration are
 * empty, so nothing is loaded or shown beyond the bound layout.
 */
package com.selsavel.ddsq.ui.view.shop.goods

import android.os.Bundle
import com.selsavel.ddsq.base.BaseMvvmFragment
import com.selsavel.ddsq.databinding.FragmentPayGoodsBinding
import com.selsavel.ddsq.ui.model.shop.PayGoodsViewModel

class PayGoodsFragment : BaseMvvmFragment<FragmentPayGoodsBinding, PayGoodsViewModel>(PayGoodsViewModel::class.java) {

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun loadDataOnce() {}

    override fun createObserver() {
    }
}
