/*
 * Lets an admin build two ordered lists of ad types, a head list and a loop list, each shown in a
 * five-column grid, and enter an ad count and an optional target uid. Each add button opens a
 * picker dialog, and the chosen type is appended to that button's list and its grid is redrawn.
 * The menu action flattens both lists into one comma-separated order string, checks the inputs and
 * passes them to the view model's updateAdManager. The result arrives through
 * updateAdManagerLiveData, which createObserver turns into a warning or success toast.
 */
package com.selsavel.ddsq.ui.view.mine.manager

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.selsavel.common.helper.afterTextChanged
import com.selsavel.common.helper.init
import com.selsavel.ddsq.R
import com.selsavel.ddsq.base.BaseMvvmFragment
import com.selsavel.ddsq.data.bean.ModelResponse
import com.selsavel.ddsq.databinding.FragmentEditAppAdSettingBinding
import com.selsavel.ddsq.ui.adapter.mine.AdSortAdapter
import com.selsavel.ddsq.ui.model.mine.manager.ManagerViewModel
import com.selsavel.tools.event.EventMessage
import com.selsavel.tools.helper.LoggerHelper
import com.selsavel.tools.helper.StringHelper

class EditAppAdSettingFragment :
    BaseMvvmFragment<FragmentEditAppAdSettingBinding, ManagerViewModel>(ManagerViewModel::class.java) {

    /**
     * Types chosen for the head of the order. The adapter below holds this same list, so appending
     * to it and notifying the adapter is enough to show a new entry.
     */
    internal val headList = arrayListOf<ModelResponse.AdSort>()
    private val mHeadAdapter: AdSortAdapter by lazy { AdSortAdapter(headList) }

    /**
     * Types chosen for the repeating part of the order, shared with mLoopAdapter in the same way.
     */
    internal val loopList = arrayListOf<ModelResponse.AdSort>()
    private val mLoopAdapter: AdSortAdapter by lazy { AdSortAdapter(loopList) }

    /**
     * Latest text of the count field, kept as typed and only parsed on submit.
     */
    private var number = ""
    /**
     * Latest text of the uid field. When it is empty, no target uid is sent.
     */
    private var targetUid = ""

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recyclerView1.init(GridLayoutManager(mActivity, 5), mHeadAdapter)
        mBinding.recyclerView2.init(GridLayoutManager(mActivity, 5), mLoopAdapter)

        // afterTextChanged keeps these strings current, so the submit handler can read the inputs
        // without touching the views.
        mBinding.editTextNum.afterTextChanged {
            number = it
        }
        mBinding.editTextUid.afterTextChanged {
            targetUid = it
        }

        mBinding.btnAddAdHead.setOnClickListener {
            AdSettingDialogFragment.newInstance().apply {
                showNow(this@EditAppAdSettingFragment.mActivity.supportFragmentManager, "AdSettingDialogFragment")
                setOnItemClickListener(object : AdSettingDialogFragment.OnItemClickListener {
                    override fun setOnItemClick(type: Int) {
                        // New entries get 0 as their first value and the picked type as type. Only
                        // type is read when the order string is built.
                        headList.add(ModelResponse.AdSort(0, type))
                        mHeadAdapter.notifyDataSetChanged()
                    }
                })
            }
        }

        mBinding.btnAddAd.setOnClickListener {
            AdSettingDialogFragment.newInstance().apply {
                showNow(this@EditAppAdSettingFragment.mActivity.supportFragmentManager, "AdSettingDialogFragment")
                setOnItemClickListener(object : AdSettingDialogFragment.OnItemClickListener {
                    override fun setOnItemClick(type: Int) {
                        loopList.add(ModelResponse.AdSort(0, type))
                        mLoopAdapter.notifyDataSetChanged()
                    }
                })
            }
        }


        mBinding.titleView.setOnMenuClickListener {
            // Build a comma-separated ad type order; repeated lists are padded to cover about 100 entries
            var sortStr = ""
            if (headList.size > 0) {
                // When both lists have entries, headList is written once as a head and only
                // loopList is repeated after it.
                if (loopList.size > 0) {
                    headList.forEach {
                        // The first entry gets no leading comma and each later one is joined with
                        // a comma, so a head of [1, 2] gives "1,2".
                        sortStr = if (StringHelper.isEmpty(sortStr)) {
                            "$sortStr${it.type}"
                        } else {
                            "$sortStr,${it.type}"
                        }
                    }
                } else {
                    // With loopList empty, headList alone is repeated 100 / size + 1 times. For
                    // example, 3 types give 34 rounds (102 entries) and 1 type gives 101.
                    val i = 100 / headList.size + 1
                    for (index in 0 until i) {
                        for (ad in headList) {
                            sortStr = if (StringHelper.isEmpty(sortStr)) {
                                "$sortStr${ad.type}"
                            } else {
                                "$sortStr,${ad.type}"
                            }
                        }
                    }

                }
            }
            if (loopList.size > 0) {
                // loopList is padded the same way even after the head. For example, 7 types
                // give 15 rounds, so 105 entries follow the head.
                val i = 100 / loopList.size + 1
                for (index in 0 until i) {
                    for (ad in loopList) {
                        sortStr = if (StringHelper.isEmpty(sortStr)) {
                            "$sortStr${ad.type}"
                        } else {
                            "$sortStr,${ad.type}"
                        }
                    }
                }
            }
            // Logs the finished order string before any validation runs.
            LoggerHelper.getLogger("").d(sortStr)
            // The checks run in this order, and the first one that fails shows its toast and
            // leaves the handler without calling the view model.
            if (StringHelper.isEmpty(sortStr)) {
                showWarnToast("请设置广告顺序")
                return@setOnMenuClickListener
            }
            if (StringHelper.isEmpty(number)) {
                showWarnToast("请设置广告数量")
                return@setOnMenuClickListener
            }
            // number.toInt() below is reached only after isIntNumber has accepted the text.
            if (!StringHelper.isIntNumber(number)) {
                showWarnToast("广告数量只能是大于0的整数")
                return@setOnMenuClickListener
            }

            // An empty uid sends null as the target. A non-empty uid must pass isIntNumber and be
            // exactly six characters long, or nothing is sent.
            if (StringHelper.isEmpty(targetUid)) {
                mViewModel.updateAdManager(null, number.toInt(), sortStr)
            } else {
                if (StringHelper.isIntNumber(targetUid) && targetUid.length == 6) {
                    mViewModel.updateAdManager(targetUid.toInt(), number.toInt(), sortStr)
                } else {
                    showWarnToast("Uid填写异常，请检查")
                }
            }
        }

    }

    override fun createObserver() {
        // The hasObservers check keeps a second call to createObserver from adding another
        // observer, so one response gives one toast.
        if (!mViewModel.updateAdManagerLiveData.hasObservers()) {
            mViewModel.updateAdManagerLiveData.observe(this) {
                // A null from getOrNull means there is no response value, and the network error
                // string is shown. A failed response shows its own msg instead.
                val response = it.getOrNull()
                if (response == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (response.isFailure()) {
                    showWarnToast(response.msg)
                    return@observe
                }

                showSuccessToast(response.msg)

            }
        }

    }

    /**
     * No event messages are handled on this screen.
     */
    override fun eventMessageOk(message: EventMessage) {

    }

}
