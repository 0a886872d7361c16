/*
 * Shows app-wide statistics. loadDataOnce requests them from ManagerViewModel. The LiveData
 * observer stops the refresh spinner and turns a missing result or a failure response into a
 * warning toast. Otherwise initShowInfo copies each ModelResponse.AppInfo field into its own view.
 * Two buttons open the ad-setting screens in a container activity, named by fragment class.
 */
package com.selsavel.ddsq.ui.view.mine.manager

import android.os.Bundle
import com.selsavel.ddsq.R
import com.selsavel.ddsq.base.BaseMvvmFragment
import com.selsavel.ddsq.data.bean.ModelResponse
import com.selsavel.ddsq.databinding.FragmentAppInfoBinding
import com.selsavel.ddsq.ui.model.mine.manager.ManagerViewModel

class AppInfoFragment : BaseMvvmFragment<FragmentAppInfoBinding, ManagerViewModel>(
    ManagerViewModel::class.java
) {

    override fun loadDataOnce() {
        mViewModel.getAppInfo()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Pull-to-refresh repeats the same request, and the observer stops the spinner when the
        // result arrives.
        mBinding.smartRefreshLayout.setOnRefreshListener {
            loadDataOnce()
        }

        mBinding.editAppAdSetting.setOnClickListener {
            startContainerActivity(EditAppAdSettingFragment::class.java.canonicalName)
        }

        // Opens the ad-type grid screen, where a 6-digit UID can narrow the request to one user.
        mBinding.userAdSetting.setOnClickListener {
            startContainerActivity(AppAdSettingFragment::class.java.canonicalName)
        }
    }

    override fun createObserver() {
        // The guard stops a repeated createObserver call from adding a second observer and filling
        // the views twice.
        if (!mViewModel.getAppInfoLiveData.hasObservers()) {
            mViewModel.getAppInfoLiveData.observe(this) { result ->
                mBinding.smartRefreshLayout.finishRefresh()
                val appInfoBean = result.getOrNull()
                if (appInfoBean == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (appInfoBean.isFailure()) {
                    showWarnToast(appInfoBean.msg)
                    return@observe
                }

                // When data is null, the previously shown figures stay unchanged.
                appInfoBean.data?.let { data ->
                    initShowInfo(data)
                }
            }
        }
    }


    /**
     * Every field is shown with plain toString, so no number formatting or units are applied; a
     * nullable field that is null would display as the text "null".
     */
    private fun initShowInfo(appInfo: ModelResponse.AppInfo) {
        mBinding.todayUserNumber.setText(appInfo.todayNewUser.toString())
        mBinding.monthUserNumber.setText(appInfo.monthNewUser.toString())
        mBinding.todayActiveUser.setText(appInfo.todayUser.toString())
        mBinding.monthActiveUser.setText(appInfo.monthUser.toString())
        mBinding.todayEarn.setText(appInfo.todayEarn.toString())
        mBinding.monthEarn.setText(appInfo.monthEarn.toString())
        mBinding.todayMoney.setText(appInfo.todayMoney.toString())
        mBinding.monthMoney.setText(appInfo.monthMoney.toString())
        mBinding.appMoney.setText(appInfo.money.toString())
        mBinding.appEarn.setText(appInfo.earn.toString())

        // Point and task figures follow the same today, month and total pattern as the user and
        // money figures above.
        mBinding.todayPoint.setText(appInfo.todayPoint.toString())
        mBinding.monthPoint.setText(appInfo.monthPoint.toString())
        mBinding.todayTask.setText(appInfo.todayTask.toString())
        mBinding.monthTask.setText(appInfo.monthTask.toString())
        mBinding.appTask.setText(appInfo.task.toString())
        mBinding.appPoint.setText(appInfo.point.toString())

        // The withdrawal figures are all total, today, this month and last month values, taken
        // straight from the response.
        mBinding.appWithdraw.setText(appInfo.withdraw.toString())
        mBinding.appTodayWithdraw.setText(appInfo.todaywithdraw.toString())
        mBinding.appMonthWithdraw.setText(appInfo.monthWithdraw.toString())
        mBinding.appLastWithdraw.setText(appInfo.lastMonthWithdraw.toString())

    }

}
