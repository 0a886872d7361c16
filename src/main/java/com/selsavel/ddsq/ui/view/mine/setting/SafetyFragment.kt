/*
 * Shows the account-safety screen with the signed-in user's phone number and an entry to account
 * destruction. The number is masked when it has exactly 11 characters. A DESTROY_ACCOUNT event
 * finishes the hosting activity, so this screen does not stay open after the account is gone.
 */
package com.selsavel.ddsq.ui.view.mine.setting

import android.os.Bundle
import com.selsavel.ddsq.appViewModel
import com.selsavel.ddsq.base.BaseMvvmFragment
import com.selsavel.ddsq.databinding.FragmentSafetyBinding
import com.selsavel.ddsq.ui.model.mine.setting.SettingHomeViewModel
import com.selsavel.tools.event.EventMessage
import com.selsavel.tools.helper.StringHelper

class SafetyFragment : BaseMvvmFragment<FragmentSafetyBinding, SettingHomeViewModel>(
    SettingHomeViewModel::class.java
) {

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.click = ProxyClick()
        val userInfo = appViewModel.userInfo.value
        if (userInfo != null && StringHelper.isNotEmpty(userInfo.phone)) {
            val phone = userInfo.phone
            if (phone.length == 11) {
                // Keeps the first three and last four characters, e.g. 13812345678 becomes "138
                // **** 5678", hiding indices 3 to 6.
                val phoneText =
                    phone.substring(0, 3) + " **** " + phone.substring(7, 11)
                mBinding.itemViewPhone.setItemRightText(phoneText)
            } else {
                // Any other length is shown unmasked, since the fixed substring indices need
                // exactly 11 characters.
                mBinding.itemViewPhone.setItemRightText(phone)
            }
        }
    }

    override fun createObserver() {

    }

    override fun eventMessageOk(message: EventMessage) {
        if (message.type == "DESTROY_ACCOUNT") {
            mActivity.finish()
        }
    }


    override fun loadDataOnce() {

    }

    inner class ProxyClick {
        fun onPhoneClick() {
        }

        fun onWxClick() {
        }

        fun onDestroyClick() {
            startContainerActivity(DestroyHintFragment::class.java.canonicalName)
        }
    }
}
