/*
 * Shows the task home screen: a header with coin totals, a banner ad slot and a seven-column
 * sign-in calendar, placed above a pull-to-refresh list of tasks. Pull-to-refresh, loadDataOnce
 * and the REFRESH_TASK_LIST, REFRESH_SIGN_LIST and APP_LOGOUT events all ask the view model for
 * the task list and for sign info with argument 0. The LiveData observers registered in
 * createObserver copy the results into the lists behind the two adapters and notify them. Task
 * clicks send logged-out users to login; for logged-in users they post a SHOW_TASK_VIDEO_AD bundle
 * on the event bus.
 */
package com.selsavel.ddsq.ui.view.task

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selsavel.common.helper.init
import com.selsavel.common.helper.setGone
import com.selsavel.common.helper.setVisible
import com.selsavel.ddsq.R
import com.selsavel.ddsq.appViewModel
import com.selsavel.ddsq.ad.csj.CsjBannerAdHelper
import com.selsavel.ddsq.ad.show.BannerAdHelper
import com.selsavel.ddsq.base.BaseMvvmFragment
import com.selsavel.ddsq.data.bean.ModelResponse
import com.selsavel.ddsq.databinding.FragmentTaskHomeBinding
import com.selsavel.ddsq.databinding.IncludeSmartRecyclerViewBinding
import com.selsavel.ddsq.databinding.TaskHomeHeadBinding
import com.selsavel.ddsq.ui.adapter.task.SignDateAdapter
import com.selsavel.ddsq.ui.adapter.task.TaskHomeAdapter
import com.selsavel.ddsq.ui.model.InjectorProvider
import com.selsavel.ddsq.ui.model.MainViewModel
import com.selsavel.ddsq.ui.model.task.TaskHomeViewModel
import com.selsavel.ddsq.ui.view.login.LoginActivity
import com.selsavel.ddsq.ui.view.mine.coin.CoinHistoryFragment
import com.selsavel.ddsq.ui.view.mine.dialog.ServiceFragment
import com.selsavel.ddsq.ui.view.mine.invite.InviteHomeFragment
import com.selsavel.tools.event.EventBusHelper
import com.selsavel.tools.event.EventMessage

class TaskHomeFragment :
    BaseMvvmFragment<FragmentTaskHomeBinding, TaskHomeViewModel>(TaskHomeViewModel::class.java) {

    /**
     * Bound over the fragment's own root rather than inflated, so it reuses the refresh layout and
     * recycler already in that view; lateinit, so it is unusable until initView sets it.
     */
    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding
    /**
     * The adapter holds this same instance, so updates are made in place with clear and addAll;
     * assigning a new list would leave the adapter showing stale rows.
     */
    private val list = ArrayList<ModelResponse.TaskList>()
    private val mAdapter: TaskHomeAdapter by lazy { TaskHomeAdapter(list) }
    private lateinit var mHeadBinding: TaskHomeHeadBinding
    private val signList = ArrayList<ModelResponse.UserSignInfo>()
    private val mSignAdapter by lazy { SignDateAdapter(signList) }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarDarkMode()
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)
        // Inflated separately and attached as the adapter's header so it scrolls with the tasks;
        // the observers and banner callbacks write into it, so they need it set first.
        mHeadBinding = TaskHomeHeadBinding.inflate(layoutInflater)
        initShowBanner()
        // Clearing first keeps a single header if initView runs again on the same adapter.
        mAdapter.removeAllHeaderView()
        mAdapter.addHeaderView(mHeadBinding.root)
        mSmartBinding.recyclerView.init(
            LinearLayoutManager(mActivity),
            mAdapter
        )
        // 签到日历: a tapped day is signed in through MainActivity's view model, which shows the
        // result and posts REFRESH_SIGN_LIST.
        mHeadBinding.root.findViewById<RecyclerView>(R.id.recyclerView1).init(GridLayoutManager(mActivity, 7), mSignAdapter)
        mSignAdapter.setOnItemClickListener(object : SignDateAdapter.OnItemClickListener {
            override fun setOnItemClick(position: Int, item: ModelResponse.UserSignInfo) {
                // Resolved against the activity rather than the fragment, so the fragment and its
                // host share one MainViewModel instance; the tapped day's time is passed through
                // unchanged.
                ViewModelProvider(mActivity, InjectorProvider.getFactory(MainViewModel::class.java.canonicalName!!))[MainViewModel::class.java]
                    .userSign(item.time, 0.0)
            }
        })
        //下拉
        mSmartBinding.smartRefreshLayout.apply {
            // Only pull-down refresh is active: load-more is switched off and marked finished, and
            // a pull re-runs loadDataOnce, which reloads both the tasks and the calendar.
            setEnableAutoLoadMore(false)
            setEnableLoadMore(false)
            setNoMoreData(true)
            setOnRefreshListener { loadDataOnce() }
        }
        mAdapter.apply {
            setOnItemClickListener(object : TaskHomeAdapter.OnItemClickListener {
                // Identical to the task handler below: without user info in the app-wide view
                // model it warns and opens login, otherwise the item goes to showTaskVideoAd.
                override fun setShowSignAdClick(item: ModelResponse.TaskList) {
                    if (appViewModel.userInfo.value == null) {
                        showWarnToast("用户未登录")
                        startActivity(LoginActivity::class.java)
                    } else {
                        showTaskVideoAd(
                            item
                        )
                    }
                }

                override fun setShowTaskAdClick(item: ModelResponse.TaskList) {
                    if (appViewModel.userInfo.value == null) {
                        showWarnToast("用户未登录")
                        startActivity(LoginActivity::class.java)
                    } else {
                        showTaskVideoAd(
                            item
                        )
                    }
                }

                // Unlike the ad tasks, opening the invite screen needs no login check here.
                override fun setInviteTaskAdClick(item: ModelResponse.TaskList) {
                    startContainerActivity(InviteHomeFragment::class.java.canonicalName)
                }

                override fun setAddWechatClick() {
                    // showNow commits the dialog at once under the "ServiceFragment" tag.
                    ServiceFragment.newInstance()
                        .showNow(mActivity.supportFragmentManager, "ServiceFragment")
                }

            })
        }

        mHeadBinding.coinGroup.setOnClickListener {
            if (appViewModel.userInfo.value == null) {
                showWarnToast("用户未登录")
                startActivity(LoginActivity::class.java)
            } else {
                val bundle = Bundle()
                // "all" asks the history screen for the full coin history; the today group below
                // passes "today" instead.
                bundle.putString("type", "all")
                startContainerActivity(
                    CoinHistoryFragment::class.java.canonicalName,
                    bundle
                )
            }

        }

        mHeadBinding.todayCoinGroup.setOnClickListener {
            if (appViewModel.userInfo.value == null) {
                showWarnToast("用户未登录")
                startActivity(LoginActivity::class.java)
            } else {
                val bundle = Bundle()
                bundle.putString("type", "today")
                startContainerActivity(
                    CoinHistoryFragment::class.java.canonicalName,
                    bundle
                )
            }
        }
    }

    /**
     * Fires both requests without waiting; the results arrive through the observers set in
     * createObserver.
     */
    override fun loadDataOnce() {
        mViewModel.getTaskList()
        mViewModel.getUserSignInfo(0)
    }

    private fun initShowBanner() {
        // The slot and divider stay hidden until onShowAd, so the header shows no empty gap while
        // loading or after a failure.
        mHeadBinding.taskBannerContainer.setGone()
        mHeadBinding.line.setGone()
        BannerAdHelper.loadBannerAd(
            mActivity,
            mHeadBinding.taskBannerContainer, object : CsjBannerAdHelper.OnAdShowListener {
                override fun onShowAd(ecpm: Double) {
                    mHeadBinding.line.setVisible()
                    mHeadBinding.taskBannerContainer.setVisible()
                }

                override fun onCloseAd() {
                    // Removing the ad's views before hiding keeps the container empty for the next
                    // loadBannerAd call from initShowBanner.
                    mHeadBinding.taskBannerContainer.removeAllViews()
                    mHeadBinding.taskBannerContainer.setGone()
                    mHeadBinding.line.setGone()
                }

                override fun onAdError() {
                    mHeadBinding.taskBannerContainer.removeAllViews()
                    mHeadBinding.taskBannerContainer.setGone()
                    mHeadBinding.line.setGone()
                }
            })
    }

    /**
     * Does not play the ad itself; it posts an event carrying the task, e.g. id 12 and type 3
     * become taskId "12" and type 3.
     */
    private fun showTaskVideoAd(item: ModelResponse.TaskList) {
        val b = Bundle()
        b.putString("taskId", item.id.toString())
        b.putInt("type", item.type)
        EventBusHelper.postBundleOk("SHOW_TASK_VIDEO_AD", b)
    }

    override fun createObserver() {
        //获取任务列表
        initGetTaskListLiveData()
        //签到日历
        if (!mViewModel.getUserSignInfoLiveData.hasObservers())
            // A failed result or null data leaves the calendar unchanged; no error is shown for
            // it.
            mViewModel.getUserSignInfoLiveData.observe(this) { result ->
                result.getOrNull()?.data?.let {
                    signList.clear()
                    signList.addAll(it)
                    mSignAdapter.notifyDataSetChanged()
                }
            }
    }


    override fun eventMessageOk(message: EventMessage) {
        when (message.type) {
            "REFRESH_TASK_LIST", "REFRESH_SIGN_LIST" -> {
                initShowBanner()
                mViewModel.getTaskList()
                mViewModel.getUserSignInfo(0)
            }

            "APP_LOGOUT" -> {
                initShowBanner()
                mViewModel.getTaskList()
                mViewModel.getUserSignInfo(0)
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * 获取任务列表
     */
    private fun initGetTaskListLiveData() {
        if (!mViewModel.getTaskListLiveData.hasObservers())
            // The hasObservers check keeps one observer if createObserver runs again, so each
            // emission is handled once.
            mViewModel.getTaskListLiveData.observe(this) { result ->
                mSmartBinding.smartRefreshLayout.finishRefresh()
                mSmartBinding.smartRefreshLayout.finishLoadMore()
                val response = result.getOrNull()
                // A null result means the request itself failed: a network-error toast is shown
                // and the list keeps its old rows.
                if (response == null) {
                    showWarnToast(R.string.net_error)
                } else {
                    if (response.isFailure()) {
                        // The server reported a failure, so its message is shown and nothing in
                        // the header or list changes.
                        showWarnToast(response.msg)
                    } else {
                        response.data?.let {
                            // Header totals are replaced on every successful load.
                            mHeadBinding.tvCoin.text = it.coin.toString()
                            mHeadBinding.tvTodayCoin.text = it.todayCoin.toString()

                            list.clear()
                            list.addAll(it.list)
                            mAdapter.notifyDataSetChanged()
                        }
                    }

                }
            }
    }
}
