/*
 * Shows the user's favorite goods as a paged list with pull-to-refresh and load-more, and opens
 * the goods detail screen when an item is tapped. The page counter drives every request made
 * through the view model. A single live-data observer merges each result into list, and the
 * adapter shares that same list. When the server reports page 1 the list is replaced; otherwise
 * the new page is appended, and a page of fewer than 20 items ends load-more. Event messages
 * either reload from page 1 or remove an unfavorited item locally.
 */
package com.selsavel.ddsq.ui.view.mine.favorite

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsavel.common.helper.init
import com.selsavel.ddsq.R
import com.selsavel.ddsq.base.BaseMvvmFragment
import com.selsavel.ddsq.data.bean.ApiResponse
import com.selsavel.ddsq.data.bean.ModelResponse
import com.selsavel.ddsq.databinding.FragmentFavoriteHomeBinding
import com.selsavel.ddsq.databinding.IncludeSmartRecyclerViewBinding
import com.selsavel.ddsq.helper.LoadServiceHelper
import com.selsavel.ddsq.ui.adapter.mine.FavoriteTbGoodsAdapter
import com.selsavel.ddsq.ui.model.mine.favorite.FavoriteViewModel
import com.selsavel.ddsq.ui.view.shop.goods.GoodsDetailFragment
import com.selsavel.tools.event.EventMessage

class FavoriteHomeFragment :
    BaseMvvmFragment<FragmentFavoriteHomeBinding, FavoriteViewModel>(FavoriteViewModel::class.java) {

    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding

    /**
     * The adapter holds this same instance, so edits here appear only after notifyDataSetChanged.
     */
    private val list = ArrayList<ModelResponse.FavoriteGoodsInfo>()
    private val mAdapter by lazy {
        FavoriteTbGoodsAdapter(list)
    }

    /**
     * One-based number of the page most recently requested.
     */
    private var page = 1

    /**
     * Also serves as the retry action of the load-sir layout, so a retry asks again for whatever
     * page is current.
     */
    override fun loadDataOnce() {
        LoadServiceHelper.showLoading(loadService)
        initLoadData()
    }

    private fun initLoadData() {
        mViewModel.getGoodsFavoriteList(page)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)
        mSmartBinding.recyclerView.init(
            LinearLayoutManager(mActivity),
            mAdapter
        )

        val smartRefreshLayout = mSmartBinding.smartRefreshLayout
        smartRefreshLayout.setOnRefreshListener {
            // Refresh also clears the no-more-data flag, so load-more works again after the list
            // had ended.
            page = 1
            smartRefreshLayout.resetNoMoreData()
            initLoadData()
        }
        smartRefreshLayout.setOnLoadMoreListener {
            // Incremented before the request. The observer gives the page back if the load fails.
            page++
            initLoadData()
        }
        setLoadSir(mSmartBinding.smartRefreshLayout) {
            loadDataOnce()
        }

        mAdapter.setOnItemClickListener(object : FavoriteTbGoodsAdapter.OnItemClickListener {
            override fun setOnItemClick(item: ModelResponse.FavoriteGoodsInfo) {
                // 打开商品详情
                val bundle = Bundle().apply {
                    putInt("ids", item.id)
                    putString("goodsId", item.goodsId)
                }
                // The detail screen receives the item's id under "ids" and its goodsId under
                // "goodsId".
                startContainerActivity(GoodsDetailFragment::class.java.canonicalName, bundle)
            }
        })
    }

    override fun createObserver() {
        // Prevents a second observer from being registered when createObserver runs again.
        if (!mViewModel.getGoodsFavoriteListLiveData.hasObservers()) {
            mViewModel.getGoodsFavoriteListLiveData.observe(this) { resultResponse ->
                // 隐藏下拉刷新以及上拉加载的动画
                mSmartBinding.smartRefreshLayout.finishRefresh()
                // Both animations are stopped whichever gesture started the request.
                mSmartBinding.smartRefreshLayout.finishLoadMore()
                // A failed load-more gives its page back, so the next load-more asks for it again.
                if (resultResponse.getOrNull()?.isSuccess() != true && page > 1) page--

                loadService.showSuccess()

                // A null here means no response arrived at all, which is handled apart from a
                // response that reports failure.
                val response: ApiResponse<ModelResponse.FavoriteGoodsList>? = resultResponse.getOrNull()
                if (null == response) {
                    // Example: a failure on the first load leaves the list empty and shows the
                    // full-screen error. A failure on page 3 with 40 items already loaded shows a
                    // toast, and page has already dropped to 2.
                    if (list.size == 0) {
                        LoadServiceHelper.showNetError(loadService)
                    } else {
                        showWarnToast(R.string.net_error)
                    }
                    return@observe
                }

                if (response.isFailure()) {
                    if (list.size == 0) {
                        LoadServiceHelper.showError(loadService, response.msg)
                    } else {
                        showWarnToast(response.msg)
                    }
                    return@observe
                }

                // A successful response without data leaves the list untouched, although the
                // success state is already shown.
                val data = response.data ?: return@observe
                val pageList: List<ModelResponse.FavoriteGoodsInfo> = data.list
                // 1. 缓存基本信息
                if (data.page == 1) {
                    list.clear()
                }
                list.addAll(pageList)

                // 如果返回的数据 < 20 认为没有更多数据
                if (pageList.size < 20) {
                    mSmartBinding.smartRefreshLayout.setNoMoreData(true)
                }
                // 更新UI界面里的列表
                mAdapter.notifyDataSetChanged()

                // 提示一下没有数据的时候的提示
                mAdapter.setEmptyView(R.layout.layout_empty)
            }
        }
    }

    override fun eventMessageOk(message: EventMessage) {
        when (message.type) {
            "FAVORITE_GOODS_TAOBAO" -> {
                val bundleMsg = message.bundleMsg
                // A favorite value of 1 reloads from page 1. A value of 0 removes the matching
                // item, and any other value changes nothing.
                val isFavorite = bundleMsg.getInt("favorite", 0)
                val goodsId = bundleMsg.getString("goodsId", "")
                if (isFavorite == 1) {
                    page = 1
                    initLoadData()
                } else {
                    // 从列表中删除对应的收藏数据
                    val favorite = list.firstOrNull { it.goodsId == goodsId }
                    // Only the first entry with a matching goodsId is removed.
                    if (null != favorite && isFavorite == 0) {
                        list.remove(favorite)
                        mAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
