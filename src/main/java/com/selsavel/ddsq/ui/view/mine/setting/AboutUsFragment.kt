/*
 * Shows the app version name and, through a click proxy bound to the layout, opens the agreement
 * page in a container activity with a page type picked from which item was tapped.
 */
package com.selsavel.ddsq.ui.view.mine.setting

import android.os.Bundle
import com.selsavel.ddsq.base.BaseMvvmFragment
import com.selsavel.ddsq.databinding.FragmentAboutUsBinding
import com.selsavel.ddsq.helper.AppHelper
import com.selsavel.ddsq.ui.model.mine.setting.SettingHomeViewModel
import com.selsavel.ddsq.ui.view.login.AgreementFragment

class AboutUsFragment : BaseMvvmFragment<FragmentAboutUsBinding, SettingHomeViewModel>(SettingHomeViewModel::class.java) {

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.click = ProxyClick()
        mBinding.aboutUsVersion.text = "版本号:${AppHelper.versionName}"
    }

    override fun createObserver() {}

    override fun loadDataOnce() {}

    inner class ProxyClick {
        fun onAgreementClick(type: Int) {
            // 1 opens the user agreement, anything else the privacy policy
            val pageType = if (type == 1) {
                "yhxy"
            } else {
                "ysxy"
            }
            val bundle = Bundle()
            bundle.putString("type", pageType)
            // The agreement page gets its page choice only through the "type" string in this
            // bundle, so that key must match what AgreementFragment reads.
            startContainerActivity(AgreementFragment::class.java.canonicalName, bundle)
        }

    }
}
