/*
 * Half-price tab that binds its layout with HomeViewModel but sets up no views, loads nothing and
 * registers no observers, so it only displays the layout.
 */
package com.selsavel.ddsq.ui.view.shop.tab

import android.os.Bundle
import com.selsavel.ddsq.base.BaseMvvmFragment
import com.selsavel.ddsq.databinding.FragmentHalfPriceBinding
import com.selsavel.ddsq.ui.model.shop.HomeViewModel

/**
 * <Pre>
 *     desc : 半价
 * </Pre>
 *
 */
class HalfPriceFragment : BaseMvvmFragment<FragmentHalfPriceBinding, HomeViewModel>(
    HomeViewModel::class.java
) {

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun loadDataOnce() {

    }

    override fun createObserver() {

    }


}
