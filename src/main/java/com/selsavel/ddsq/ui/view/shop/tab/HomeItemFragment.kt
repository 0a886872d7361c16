/*
 * Shows the shop home tab: a pull-to-refresh list of hot activities whose header holds an
 * auto-advancing banner pager and a five-column button grid. Loading starts in loadDataOnce or on
 * refresh by calling the view model, and the one observer set up in createObserver fills the three
 * backing lists in place and notifies each adapter, because the adapters were built on those same
 * list objects. Banner auto-advance runs on a handler: page selection, fresh data and onResume
 * queue a delayed message 1, while scrolling, onPause and each handled message clear the queue.
 */
package com.selsavel.ddsq.ui.view.shop.tab

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.selsavel.common.helper.init
import com.selsavel.ddsq.R
import com.selsavel.ddsq.base.BaseMvvmFragment
import com.selsavel.ddsq.data.bean.ModelResponse
import com.selsavel.ddsq.databinding.FragmentHomeItemBinding
import com.selsavel.ddsq.databinding.HomeHeadBinding
import com.selsavel.ddsq.databinding.IncludeSmartRecyclerViewBinding
import com.selsavel.ddsq.helper.LoadServiceHelper
import com.selsavel.ddsq.ui.adapter.home.HomeBannerAdapter
import com.selsavel.ddsq.ui.adapter.home.HomeButtonAdapter
import com.selsavel.ddsq.ui.adapter.home.HomeHotActivityAdapter
import com.selsavel.ddsq.ui.model.shop.HomeViewModel
import com.selsavel.ddsq.ui.view.shop.goods.GoodsDetailFragment

class HomeItemFragment : BaseMvvmFragment<FragmentHomeItemBinding, HomeViewModel>(HomeViewModel::class.java) {

    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding
    private lateinit var mHeaderBinding: HomeHeadBinding
    /**
     * Position of the banner page last selected, set by onPageSelected and stepped by the handler.
     */
    private var index = 0
    private var listBanner = arrayListOf<ModelResponse.BannerData>()
    private var listButton = arrayListOf<ModelResponse.ButtonData>()
    private var list = arrayListOf<ModelResponse.HotActivityData>()
    private val mBannerAdapter : HomeBannerAdapter by lazy { HomeBannerAdapter(listBanner) }
    private val mBtnAdapter : HomeButtonAdapter by lazy { HomeButtonAdapter(listButton) }
    private val mAdapter : HomeHotActivityAdapter by lazy { HomeHotActivityAdapter(list) }
    /**
     * Starts at 1 and is set to at least 1, so the modulo in the handler never divides by zero.
     */
    private var bannerSize = 1
    /**
     * Handler bound to the looper of the thread that builds the fragment, which drives the banner
     * timer.
     */
    @SuppressLint("HandlerLeak")
    private val mHandler : Handler = object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                // Clears every pending message so only one advance is ever queued; the next one is
                // queued when the page change fires onPageSelected.
                removeMessages(1)
                removeCallbacksAndMessages(null)
                // Wraps to the first page, e.g. index 2 with 3 banners gives 3 % 3 = 0.
                index++
                var nextIndex = index % bannerSize
                // Falls back to page 0 when the target is past the end of the banner list.
                if (nextIndex >= listBanner.size) nextIndex = 0
                mHeaderBinding.viewPager.setCurrentItem(nextIndex)
            }
        }
    }

    override fun loadDataOnce() {
        LoadServiceHelper.showLoading(loadService)
        initData()
    }

    //l加载数据
    private fun initData(){
        mViewModel.getHomeInfo()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The fragment layout includes the refresh list, so this binding is bound to the same root
        // view.
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)
        mHeaderBinding = HomeHeadBinding.inflate(layoutInflater)

        mHeaderBinding.recyclerView.init(GridLayoutManager(mActivity, 5), mBtnAdapter)

        // Removes any earlier header first, so running initView again does not stack duplicate
        // headers on the lazily created adapter.
        mAdapter.removeAllHeaderView()
        mAdapter.addHeaderView(mHeaderBinding.root)
        mSmartBinding.recyclerView.init(LinearLayoutManager(mActivity), mAdapter)
        val smartRefreshLayout = mSmartBinding.smartRefreshLayout
        // The whole home page arrives in one request, so load-more is turned off.
        smartRefreshLayout.setNoMoreData(true)
        smartRefreshLayout.setEnableLoadMore(false)
        smartRefreshLayout.setOnRefreshListener {
            initData()
        }
        // A retry from the load-state page runs the full first load again, spinner included.
        setLoadSir(smartRefreshLayout) {
            loadDataOnce()
        }
        //viewPager
        mHeaderBinding.viewPager.init(mBannerAdapter,3, true)
        mHeaderBinding.viewPagerIndicator.setDefaultSize(3, 6, 9, 6, 6)
        mHeaderBinding.viewPagerIndicator.updateUpWithViewPager2(mHeaderBinding.viewPager, 0)

        mBannerAdapter.setOnItemClickListener(object : HomeBannerAdapter.OnItemClickListener {
            override fun setOnItemClick(item: ModelResponse.BannerData) {
            }
        })
        //viewPager
        mHeaderBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Every selection, whether by swipe or by the handler, queues the next advance 4.5 s
            // later, which keeps the loop going.
            override fun onPageSelected(pos: Int) {
                index = pos
                mHandler.sendEmptyMessageDelayed(1, 4500)
            }
        })
        // Any scroll cancels the pending advance; the next page selection queues a new one.
        mHeaderBinding.viewPager.setOnScrollChangeListener { _, _, _, _, _ ->
            mHandler.removeMessages(1)
        }

        //btnAdapter
        mBtnAdapter.setOnItemClickListener(object : HomeButtonAdapter.OnItemClickListener{
            override fun setOnItemClick(item: ModelResponse.ButtonData) {
                // Types 1 to 3 share one screen and differ only by the type extra; 5 and 8 open
                // the same screen; other types do nothing.
                when(item.type){
                    1,2,3-> startContainerActivity(TbGoodsFragment::class.java.canonicalName,  Bundle().apply { putInt("type", item.type) })
                    4->startContainerActivity(HalfPriceFragment::class.java.canonicalName)
                    5->startContainerActivity(HotRecommendHomeFragment::class.java.canonicalName)
                    6->startContainerActivity(DiscountGoodsFragment::class.java.canonicalName)
                    7->startContainerActivity(LiveGoodsFragment::class.java.canonicalName)
                    8->startContainerActivity(HotRecommendHomeFragment::class.java.canonicalName)
                }
            }
        })

        //Adapter
        mAdapter.setOnItemClickListener(object : HomeHotActivityAdapter.OnItemClickListener{
            override fun setOnGoodsClick(ids: Int, goodsId: String?) {
                startContainerActivity(GoodsDetailFragment::class.java.canonicalName, Bundle().apply { putInt("ids", ids); putString("goodsId", goodsId) })
            }

            override fun setOnGoodTypeClick(type: Int,title: String) {
                // Types 2, 3, 7 and 8 open the activity goods list with their title, 101 opens
                // NineFragment, and any other type is ignored.
                when(type){
                    2,3,7,8-> toHotActivityGoods(type,title)
                    101-> startContainerActivity(NineFragment::class.java.canonicalName)
                }
            }
        })
    }

    //跳转到热门活动商品
    private fun toHotActivityGoods(type :Int,title : String){
        startContainerActivity(HomeActivityGoodsFragment::class.java.canonicalName, Bundle().apply{ putInt("type",type); putString("title", title) })
    }

    override fun createObserver() {
        initGetHomeInfoLiveData()
    }

    //获取首页信息
    private fun initGetHomeInfoLiveData(){
        // createObserver can run again, so an observer is only added when none is registered.
        if (mViewModel.getHomeInfoLiveData.hasObservers()) return
        mViewModel.getHomeInfoLiveData.observe(this) {
            // Refresh and loading states end before the result is checked, so a failed request
            // still leaves the content screen showing.
            mSmartBinding.smartRefreshLayout.finishRefresh()
            mSmartBinding.smartRefreshLayout.finishLoadMore()
            loadService.showSuccess()
            val result = it.getOrNull()
            // A null value from the Result means the request failed, so a network error toast is
            // shown.
            if (result == null) {
                showWarnToast(R.string.net_error)
                return@observe
            }
            if (result.isFailure()){
                showWarnToast(result.msg)
                return@observe
            }
            // A success with no data leaves the current lists as they are.
            val data = result.data?: return@observe

            //轮播图
            listBanner.clear()
            listBanner.addAll(data.banner)
            // No banners gives bannerSize 1, not 0.
            bannerSize = if (listBanner.size > 0) listBanner.size else 1
            mBannerAdapter.notifyDataSetChanged()
            // Rebinds the indicator so it matches the new page count.
            mHeaderBinding.viewPagerIndicator.updateUpWithViewPager2(mHeaderBinding.viewPager, 0)
            mHandler.sendEmptyMessageDelayed(1, 4500)

            listButton.clear()
            listButton.addAll(data.btnData)
            mBtnAdapter.notifyDataSetChanged()

            list.clear()
            list.addAll(data.hotActivity)
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        // Clears old messages and starts the first advance sooner, 2.5 s after returning.
        mHandler.removeMessages(1)
        mHandler.removeCallbacksAndMessages(null)
        mHandler.sendEmptyMessageDelayed(1, 2500)
    }

    override fun onPause() {
        super.onPause()
        // Stops the banner timer while the fragment is paused.
        mHandler.removeMessages(1)
        mHandler.removeCallbacksAndMessages(null)
    }
}
