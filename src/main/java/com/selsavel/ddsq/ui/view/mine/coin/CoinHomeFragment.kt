/*
 * Shows a coins page whose title-bar menu opens CoinHistoryFragment in a container activity. This
 * fragment loads no data and registers no observers, and it handles no event messages.
 */
package com.selsavel.ddsq.ui.view.mine.coin

import android.os.Bundle
import com.selsavel.ddsq.base.BaseMvvmFragment
import com.selsavel.ddsq.databinding.FragmentCoinHomeBinding
import com.selsavel.ddsq.databinding.IncludeSmartRecyclerViewBinding
import com.selsavel.ddsq.ui.model.mine.coin.CoinViewModel
import com.selsavel.tools.event.EventMessage

class CoinHomeFragment : BaseMvvmFragment<FragmentCoinHomeBinding, CoinViewModel>(CoinViewModel::class.java){

    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding

    override fun initView(savedInstanceState: Bundle?) {
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)

        mBinding.titleView.setOnMenuClickListener {
            // Passes no Bundle, unlike MineFragment, which sends a type of "all" or "today".
            startContainerActivity(CoinHistoryFragment::class.java.canonicalName)
        }
    }

    override fun createObserver() {

    }

    override fun eventMessageOk(message: EventMessage) {

    }


}
