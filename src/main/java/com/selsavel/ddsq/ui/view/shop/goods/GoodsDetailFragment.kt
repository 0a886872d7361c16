/*
 * Shows the detail page of one goods item in the points shop and lets the user favorite it, share
 * it or exchange coins for it. The goods id and numeric ids come from the arguments in onCreate.
 * loadDataOnce, run again on pull-to-refresh, asks GoodsViewModel for the detail, and the observer
 * set up in createObserver passes the result to initShow. initShow fills the header (image pager,
 * shop, prices, description, like button) and the list of detail images. Favorite taps go through
 * the view model, and a second observer updates the cached goods info and the like button and
 * posts a bus event.
 */
package com.selsavel.ddsq.ui.view.shop.goods

import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsavel.common.helper.init
import com.selsavel.common.helper.setGone
import com.selsavel.common.helper.setVisible
import com.selsavel.common.helper.TextAndPictureHelper
import com.selsavel.ddsq.R
import com.selsavel.ddsq.appViewModel
import com.selsavel.ddsq.base.BaseMvvmFragment
import com.selsavel.ddsq.data.bean.ModelResponse
import com.selsavel.ddsq.databinding.FragmentGoodsDetailBinding
import com.selsavel.ddsq.databinding.GoodsDetailHeadBinding
import com.selsavel.ddsq.databinding.IncludeSmartRecyclerViewBinding
import com.selsavel.ddsq.helper.AppHelper
import com.selsavel.ddsq.helper.GlideHelper
import com.selsavel.ddsq.helper.bus.EventCommon
import com.selsavel.ddsq.ui.adapter.home.TbGoodsDetailAdapter
import com.selsavel.ddsq.ui.adapter.home.ViewPagerImageAdapter
import com.selsavel.ddsq.ui.model.shop.GoodsViewModel
import com.selsavel.ddsq.ui.view.login.LoginActivity
import com.selsavel.ddsq.ui.view.mine.order.PayOrderFragment
import com.selsavel.tools.event.EventBusHelper
import com.selsavel.tools.event.EventMessage
import com.selsavel.tools.helper.JsonHelper
import com.selsavel.tools.helper.StringHelper

//积分兑换-商店，宝贝详情
class GoodsDetailFragment :
    BaseMvvmFragment<FragmentGoodsDetailBinding,GoodsViewModel>(GoodsViewModel::class.java) {

    /**
     * Bound to the root of mBinding in initView, which gives access to the refresh layout and
     * recycler view inside the fragment layout.
     */
    private lateinit var mSmartBinding:IncludeSmartRecyclerViewBinding
    /**
     * Inflated on its own and added as the adapter header, so the header scrolls with the detail
     * images.
     */
    private lateinit var mHeaderBinding:GoodsDetailHeadBinding

    /**
     * Either identifier may identify the goods; the defaults "" and 0 mean none was given.
     */
    private var goodsId = ""
    private var ids = 0
    /**
     * Header image URLs, cleared and refilled by initShowHeadViewPager; the pager adapter is built
     * from this same list.
     */
    private val listHeadImage = arrayListOf<String>()
    private val mHeadImageAdapter by lazy {
        ViewPagerImageAdapter(listHeadImage)
    }
    /**
     * Detail image rows, rebuilt by initGoodsDetail and then announced to mAdapter with
     * notifyDataSetChanged.
     */
    private val list = arrayListOf<ModelResponse.TbGoodsDetail>()
    private val mAdapter by lazy {
        TbGoodsDetailAdapter(list)
    }

    /**
     * Coin price copied from payCoin when the detail arrives; setOnPayCoinClick compares it with
     * the user's balance.
     */
    private var goodsCoin = 0
    /**
     * Kept so the favorite observer can write the new favoriteState back into it.
     */
    private var mGoodsInfo:ModelResponse.GoodsTbDetailInfo? = null

    /**
     * Sends a request only when at least one identifier is set, that is, ids is non-zero or
     * goodsId is non-empty.
     */
    override fun loadDataOnce() {
        if (ids != 0 || StringHelper.isNotEmpty(goodsId)){
            mViewModel.getGoodsDetail(ids,goodsId)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        //设置状态栏黑色
        setStatusBarLightMode()

        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)
        mHeaderBinding = GoodsDetailHeadBinding.inflate(layoutInflater)
        mBinding.click = ProxyClick()
        mAdapter.addHeaderView(mHeaderBinding.root)
        mSmartBinding.recyclerView.init(LinearLayoutManager(mActivity),mAdapter)
        // Only pull-to-refresh is active here, and it reloads the whole detail through
        // loadDataOnce.
        mSmartBinding.smartRefreshLayout.apply {
            setEnableLoadMore(false)
            setNoMoreData(true)
            setEnableAutoLoadMore(false)
            setOnRefreshListener {
                loadDataOnce()
            }
        }
    }

    /**
     * Stores the info first and then fills the pager, the header fields and the detail list, in
     * that order.
     */
    private fun initShow(goodsInfo:ModelResponse.GoodsTbDetailInfo){
        mGoodsInfo = goodsInfo
        //展示详情ViewPager
        initShowHeadViewPager(goodsInfo)
        //展示详情头部部分
        initShowHeadViewInfo(goodsInfo)
        //展示详情部分
        initGoodsDetail(goodsInfo)
    }

    /**
     * Picks one image source in priority order: the detailPics JSON array, then the
     * comma-separated imgs, then mainPic alone. For example, empty detailPics with imgs
     * "a.jpg,b.jpg" gives two rows whose first two constructor values are 0.0. Each branch clears
     * the list before adding, so a refresh replaces the rows.
     */
    private fun initGoodsDetail(goodsInfo: ModelResponse.GoodsTbDetailInfo){
        val detailPics = goodsInfo.detailPics
        val imgs = goodsInfo.imgs
        if (StringHelper.isNotEmpty(detailPics)){
            val jsonList = JsonHelper.jsonToArrayList(detailPics,ModelResponse.TbGoodsDetail::class.java)
            list.clear()
            list.addAll(jsonList)
        }else if (imgs != null && StringHelper.isNotEmpty(imgs)){
            val split = imgs.split(",")
            list.clear()
            for (s in split) {
                val tbGoodsDetail = ModelResponse.TbGoodsDetail(0.0, 0.0, s)
                list.add(tbGoodsDetail)
            }
        }else{
            //没有详情图时用主图
            val tbGoodsDetail = ModelResponse.TbGoodsDetail(0.0, 0.0, goodsInfo.mainPic.toString())
            list.clear()
            list.add(tbGoodsDetail)
        }
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Also caches goodsCoin, which the exchange button needs.
     */
    private fun initShowHeadViewInfo(goodsInfo: ModelResponse.GoodsTbDetailInfo){
        goodsCoin = goodsInfo.payCoin
        // A shopType of 0 selects the icon_taobao_small set; any other value selects the
        // icon_tianmao_small set. The chosen icon goes in front of the title and is also the
        // fallback shop logo.
        val drawableIcon:Int
        val drawableShopIcon:Int
        //商店类型展示
        if (goodsInfo.shopType == 0){
            drawableIcon = R.mipmap.icon_taobao_small
            drawableShopIcon = R.mipmap.taobao
            mHeaderBinding.goodsDetailShopType.setImageResource(R.mipmap.icon_tb_text)

        }else{
            drawableIcon = R.mipmap.icon_tianmao_small
            drawableShopIcon = R.mipmap.tianmao
            mHeaderBinding.goodsDetailShopType.setImageResource(R.mipmap.icon_tm_text)
        }
        //商品名称，会新增名称前的商店图标
        mHeaderBinding.goodsDetailTitle.text =
            TextAndPictureHelper.getText(mActivity,goodsInfo.title,drawableIcon)
        //商店logo路径
        val shopLogo = goodsInfo.shopLogo
        // A logo that starts with the tested host prefix has no scheme, so "https:" is put in
        // front of it. Any other non-empty logo is loaded as it is, and a null or empty logo falls
        // back to the drawable chosen above.
        if (shopLogo != null && StringHelper.isNotEmpty(shopLogo)){
            if (shopLogo.startsWith("//img.alicdn.com")){
                GlideHelper.loadWithRoundCorner(mHeaderBinding.goodsDetailShopIcon,"https:$shopLogo",10)
            }else{
                GlideHelper.loadWithRoundCorner(mHeaderBinding.goodsDetailShopIcon,shopLogo,10)
            }
        }else{
            GlideHelper.loadWithRoundCorner(mHeaderBinding.goodsDetailShopIcon,drawableShopIcon,10)
        }

        // Coupon and commission fields are emptied and hidden, because the price here is shown in
        // coins and not in money.
        mHeaderBinding.goodsDetailCouponGroup.setGone()
        mHeaderBinding.goodsDetailCouponMoney.text = ""
        mHeaderBinding.goodsDetailItemEndPrice.text = goodsCoin.toString()
        mBinding.goodsDetailCoin.text = "$goodsCoin 积分"
        mHeaderBinding.goodsDetailTkMoney.text = ""
        mHeaderBinding.goodsDetailTkMoney.setGone()

        // The original price is drawn struck through; the OR keeps the paint flags that were
        // already set.
        mHeaderBinding.goodsDetailItemPrice.text = "¥"+goodsInfo.originalPrice
        mHeaderBinding.goodsDetailItemPrice.paint.flags = mHeaderBinding.goodsDetailItemPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        mHeaderBinding.goodsDetailShopName.text = goodsInfo.shopName.toString()
        // The validity text is set only when both coupon times are non-empty; otherwise the view
        // keeps the text it already had.
        if (StringHelper.isNotEmpty(goodsInfo.couponStartTime) && StringHelper.isNotEmpty(goodsInfo.couponEndTime)){
            mHeaderBinding.goodsDetailGetCouponTime.text =
                "有效期\n截止时间：${goodsInfo.couponEndTime}"
        }
        // The description group is shown only for a non-empty desc, and its text is cleared when
        // it is hidden.
        if (!TextUtils.isEmpty(goodsInfo.desc)){
            mHeaderBinding.goodsDetailDescGroup.setVisible()
            mHeaderBinding.goodsDetailDesc.text = goodsInfo.desc
        }else{
            mHeaderBinding.goodsDetailDescGroup.setGone()
            mHeaderBinding.goodsDetailDesc.text = ""
        }

        // A favoriteState of 0 shows the black like icon and black text; any other value shows the
        // red ones.
        if (goodsInfo.favoriteState == 0){
            val drawable =
                ContextCompat.getDrawable(mActivity, R.mipmap.icon_like_black)
            mBinding.goodsDetailLike.setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawable, null, null)
            mBinding.goodsDetailLike.setTextColor(AppHelper.getColors(R.color.textColorBlack))
        }else{
            val drawable =
                ContextCompat.getDrawable(mActivity, R.mipmap.icon_like_red)
            mBinding.goodsDetailLike.setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawable, null, null)
            mBinding.goodsDetailLike.setTextColor(AppHelper.getColors(R.color.textColorRed))
        }

    }

    /**
     * Builds the header list with mainPic first and then each imgs entry that is non-empty and not
     * already present. For example, mainPic "a" with imgs "a,,b" gives ["a", "b"].
     */
    private fun initShowHeadViewPager(goodsInfo: ModelResponse.GoodsTbDetailInfo) {
        //头图
        val imgs = goodsInfo.imgs
        val video = goodsInfo.video
        val mainPic = goodsInfo.mainPic

        listHeadImage.clear()
        if (mainPic != null && StringHelper.isNotEmpty(mainPic)){
            listHeadImage.add(mainPic)
        }
        if (imgs != null && StringHelper.isNotEmpty(imgs)){
            val split = imgs.split(",")
            for (imgUrl in split){
                if (StringHelper.isNotEmpty(imgUrl) && !listHeadImage.contains(imgUrl)){
                    listHeadImage.add(imgUrl)
                }
            }
        }
        //设置头部ViewPager
        mHeaderBinding.viewPager.init(mHeadImageAdapter,3,true)
        //ViewPager指示标签
        mHeaderBinding.viewPagerIndicator.setDefaultSize(3,6,9,6,6)
        // The indicator is linked to the pager, starting from position 0.
        mHeaderBinding.viewPagerIndicator.updateUpWithViewPager2(mHeaderBinding.viewPager,0)
    }

    /**
     * Each hasObservers check stops a second observer from being added if this method runs again.
     */
    override fun createObserver() {
        //商品详情部分
        if (!mViewModel.getGoodsDetailLiveData.hasObservers()){
            mViewModel.getGoodsDetailLiveData.observe(this,{resp->
                mSmartBinding.smartRefreshLayout.finishLoadMore()
                // The refresh indicator is stopped on every response, whether it succeeds or
                // fails.
                mSmartBinding.smartRefreshLayout.finishRefresh()
                // A null from getOrNull is shown as a network error, and a failed result shows its
                // own msg. A successful result with null data leaves the screen unchanged.
                val result = resp.getOrNull()
                if (result == null){
                    showWarnToast(R.string.net_error)
                }else{
                    if (result.isFailure){
                        showWarnToast(result.msg)
                    }else{
                        result.data?.let { data ->
                            initShow(data)
                        }
                    }
                }
            })
        }

        // Handles the result of addFavoriteGoods, which setOnFavoriteClick triggers.
        if (!mViewModel.addFavoriteGoodsLiveData.hasObservers()){
            mViewModel.addFavoriteGoodsLiveData.observe(this,{resp->
                val result = resp.getOrNull()
                if (result == null){
                    showWarnToast(R.string.net_error)
                }else{
                    if (result.isFailure){
                        showWarnToast(result.msg)
                    }else{
                        result.data?.let { favoriteGoods ->
                            val goodsId = favoriteGoods.goodsId
                            val favorite = favoriteGoods.favoriteState
                            // The result is applied only when its goodsId equals this screen's
                            // goodsId.
                            if (goodsId == this.goodsId){
                                // Keeps the cached info in step with the server's state.
                                mGoodsInfo?.favoriteState = favorite
                                if (favorite == 0){
                                    val bundle = Bundle().apply {
                                        putInt("favorite", 0)
                                        putString("goodsId", this@GoodsDetailFragment.goodsId)
                                    }
                                    // Posts the state 0 with this goodsId under
                                    // FAVORITE_GOODS_TAOBAO, then switches the button to black.
                                    EventBusHelper.postBundleOk(EventCommon.Goods.FAVORITE_GOODS_TAOBAO, bundle)
                                    val drawable =
                                        ContextCompat.getDrawable(mActivity, R.mipmap.icon_like_black)
                                    mBinding.goodsDetailLike.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                        null,
                                        drawable,
                                        null,
                                        null
                                    )
                                    showSuccessToast("取消成功")
                                    mBinding.goodsDetailLike.setTextColor(
                                        AppHelper.getColors(
                                            R.color.textColorBlack
                                        )
                                    )
                                }else{
                                    // Any favorite value other than 0 is posted as 1 and turns the
                                    // button red.
                                    val bundle = Bundle().apply {
                                        putInt("favorite", 1)
                                        putString("goodsId", this@GoodsDetailFragment.goodsId)
                                    }
                                    EventBusHelper.postBundleOk(EventCommon.Goods.FAVORITE_GOODS_TAOBAO, bundle)
                                    val drawable =
                                        ContextCompat.getDrawable(mActivity, R.mipmap.icon_like_red)
                                    mBinding.goodsDetailLike.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                        null,
                                        drawable,
                                        null,
                                        null
                                    )
                                    showSuccessToast("收藏成功")
                                    mBinding.goodsDetailLike.setTextColor(
                                        AppHelper.getColors(
                                            R.color.textColorRed
                                        )
                                    )
                                }
                            }
                        }

                    }
                }
            })
        }

    }

    /**
     * Assigned to mBinding.click in initView; it handles the bottom bar actions.
     */
    inner class ProxyClick{
        //收藏
        fun setOnFavoriteClick(){
            // Without a logged-in user, the app shows a warning and opens LoginActivity instead of
            // sending the favorite request.
            if (appViewModel.userInfo.value == null){
                showWarnToast("请先登录后兑换")
                startActivity(LoginActivity::class.java)
            }else{
                mViewModel.addFavoriteGoods(goodsId)
            }
        }

        //兑换
        fun setOnPayCoinClick(){
            // Requires a user and enough coins. For example, a balance of 80 against a goodsCoin
            // of 100 gives the warning, while a balance of 100 opens PayOrderFragment.
            val userInfo = appViewModel.userInfo.value
            if (userInfo == null){
                showWarnToast("请先登录后兑换")
                startActivity(LoginActivity::class.java)
            }else{
                if (userInfo.coin < goodsCoin){
                    showWarnToast("积分余额不足，快去做任务吧")
                }else{
                    // The payment screen gets this goodsId and an empty orderId.
                    val bundle = Bundle().apply {
                        putString("goodsId",goodsId)
                        putString("orderId","")
                    }
                    startContainerActivity(PayOrderFragment::class.java.canonicalName,bundle)
                }
            }

        }

        //分享
        fun setOnShareClick(){
            // Opens the share screen without passing any arguments.
            startContainerActivity(GoodsShareFragment::class.java.canonicalName)
        }

        fun setOnPayMoneyClick(){

        }

    }

    /**
     * Reads the identifiers before any loading starts; a missing argument falls back to 0 or "",
     * which stops loadDataOnce from sending a request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            ids = it.getInt("ids",0)
            goodsId = it.getString("goodsId","")
        }
    }

    /**
     * This screen takes no action on bus messages.
     */
    override fun eventMessageOk(message: EventMessage) {
    }
}
