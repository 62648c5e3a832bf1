/*
 * Shows the detail page for one pattern entity. setData stores the id, source type and main image
 * url, lazyLoadData sends the id and source type to the presenter, and onGetDetailSuccess stores
 * the returned beans and calls bindViews. bindViews picks a section layout by source type, fills
 * the feature list from mCurrentDetailInfo and builds the image ViewPager from pages made by
 * getNewDataList. Swiping resizes the pager between neighbouring image heights; when scrolling
 * stops, mCurrentDetailInfo becomes the bean at that page and the feature list is rebuilt.
 * initWidget registers with EventBus and onDestroyView unregisters, and UpdateCurrentBean events
 * carrying this instance's mPageID move the pager.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.pinterest

import android.Manifest
import android.app.ActivityOptions
import android.content.Intent
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.talravel.aidata.common.frame.base.BaseEventBean
import com.talravel.aidata.common.utils.GsonUtil
import com.tbruyelle.rxpermissions2.RxPermissions
import com.talravel.aidata.common.utils.NumberUtils
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.App
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseActivity
import com.talravel.crossborder.base.BaseInjectLazyLoadFragment
import com.talravel.crossborder.mvp.e_business.view.activity.GoodsDetailActivity
import com.talravel.crossborder.mvp.e_business.view.activity.SiteDetailActivity
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model.AddIntoInspirationBlogBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.activity.AddIntoInspirationActivity
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.WhalePickBean
import com.talravel.crossborder.mvp.meinian.goodidea.picture.model.ZyPictureDetailPageBean
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.adapter.PictureVpAdapter
import com.talravel.crossborder.mvp.picture_detail.model.PatternAbroadBean
import com.talravel.crossborder.mvp.picture_detail.view.activity.PreviewPictureActivity
import com.talravel.crossborder.mvp.picture_detail.view.activity.UpdateCurrentBean
import com.talravel.crossborder.mvp.picture_detail.view.dialog.PicDownloadBottomDialog
import com.talravel.crossborder.mvp.social_media.impl.PatternDetailContract
import com.talravel.crossborder.mvp.social_media.model.PatternDetailFeatureBean
import com.talravel.crossborder.mvp.social_media.presenter.PatternDetailPresenter
import com.talravel.crossborder.mvp.social_media.view.activity.BloggerDetailActivity
import com.talravel.crossborder.mvp.social_media.view.adapter.PatternDetailFeatureAdapter
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.AppUtils.calcPhotoHeight
import com.talravel.crossborder.utils.AppUtils.dp2px
import com.talravel.crossborder.utils.AppUtils.screenHeight
import com.talravel.crossborder.utils.AppUtils.screenWidth
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.GlideUtil
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.widget.popup_manager.adapter.SystemMenuAdapter

import io.reactivex.disposables.Disposable

import java.util.UUID

import kotlinx.android.synthetic.main.frag_pattern_detail.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class PatternDetailFragment : BaseInjectLazyLoadFragment<PatternDetailPresenter>(), PatternDetailContract.View {

    /**
     * Source type values matched by bindViews; any other value, including the empty default of
     * mSourceType, is shown with the brand layout.
     */
    companion object {
        const val SOURCE_TYPE_BRAND = "brand"
        const val SOURCE_TYPE_CORSS_BOARD = "abroad"
        const val SOURCE_TYPE_PIN = "popular"
    }

    /**
     * Copy of the last detail result; the scroll listener reads the bean at the settled page index
     * from it.
     */
    private var mData = arrayListOf<PatternAbroadBean>()
    /**
     * Latest permission request subscription, disposed in onDestroyView.
     */
    private var mDisposable: Disposable? = null
    /**
     * Bean behind the feature list and the cross-border and pin sections. It starts as the first
     * result and is replaced when paging settles. Download and collect clicks do nothing while it
     * is null.
     */
    private var mCurrentDetailInfo: PatternAbroadBean? = null
    private lateinit var mFeatureAdapter: PatternDetailFeatureAdapter
    /**
     * Random per-instance key sent to PreviewPictureActivity as "pageId"; onEventPost reacts only
     * to events carrying this same key, so other detail fragments ignore them.
     */
    private val mPageID = UUID.randomUUID().toString() + javaClass.name
    private var mPageIndex = 0

    /**
     * Page descriptors rebuilt by getNewDataList; the same list object is handed to
     * PictureVpAdapter, and its heights drive the pager sizing.
     */
    private var mPicturePageBeanList = ArrayList<ZyPictureDetailPageBean>()

    private lateinit var pictureVpAdapter: PictureVpAdapter

    /**
     * Entity id used for the detail request, the collect blog id and the preview extras.
     */
    private var mId = ""

    /**
     * Url of the image to open first; initPicViewPage searches the pages for it, and it is passed
     * on to the collect screen.
     */
    private var mMainUrl = ""

    private var mSourceType = ""

    private var mRootViewPager: ViewPager? = null

    /**
     * A null result is bound as an empty list, leaving mCurrentDetailInfo null and the pager
     * without pages.
     */
    override fun onGetDetailSuccess(result: List<PatternAbroadBean>?) {
        mCurrentDetailInfo = result?.getOrNull(0)
        mData.clear()
        result?.let { mData.addAll(it) }
        bindViews(result ?: emptyList())
    }

    /**
     * Built on the first showPopWindow call and reused after that.
     */
    private var mWindow: PopupWindow? = null

    /**
     * The first call inflates the menu, fills it, and makes a full-screen popup whose background
     * mCl dismisses it. Later calls only show the cached window anchored at the top.
     */
    private fun showPopWindow() {
        if (mWindow == null) {
            val contentView = layoutInflater.inflate(R.layout.system_menu_list, null)

            initSystemAdapter(contentView)
            mWindow = PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            mWindow?.setOnDismissListener {

            }

            contentView.findViewById<ConstraintLayout>(R.id.mCl).setOnClickListener{
                mWindow!!.dismiss()
            }
            // Outside touches and the back key can dismiss the window because it is
            // outside-touchable and focusable.
            mWindow?.isOutsideTouchable = true
            mWindow?.isFocusable = true

            val iconLp = mIconMenu.layoutParams as ConstraintLayout.LayoutParams
            val upLp = contentView.findViewById<View>(R.id.sv_up).layoutParams as ConstraintLayout.LayoutParams

            // Pushes the menu body below the icon: a 40px icon with dp2px(10F) returning 30 gives
            // a 70px top margin.
            upLp.topMargin = iconLp.height + dp2px(10F)
        }
        mWindow?.showAtLocation(mIconMenu, Gravity.TOP, 0, 0)
    }

    /**
     * Builds the single-entry menu with its container fixed at 65dp. The click handler matches on
     * the label text, so the label added to dataList and the when branch must stay identical.
     * Every click closes the popup afterwards.
     */
    private fun initSystemAdapter(contentView: View){
        val menuAdapter = SystemMenuAdapter()
        contentView.findViewById<RecyclerView>(R.id.mRvList).layoutManager = LinearLayoutManager(requireActivity())
        contentView.findViewById<RecyclerView>(R.id.mRvList).adapter = menuAdapter
        val dataList = arrayListOf<String>()
        dataList.add("返回首页")

        val lp = contentView.findViewById<LinearLayout>(R.id.mLlContent).layoutParams as ConstraintLayout.LayoutParams
        lp.height = dp2px(65F)
        menuAdapter.setOnItemClickListener { adapter, view, position ->
            when(dataList[position]){
                "返回首页" -> {
                    App.instance.backToFirstActivity()
                }
            }
            mWindow?.dismiss()
        }

        menuAdapter.setNewData(dataList)
    }

    /**
     * The date row is first forced to 16dp, and only the pin branch resets it to wrap content.
     * Brand hides the blogger, description and item sections. Pin shows description and blogger.
     * Cross-border shows only the item card. A type matching no branch only changes the date
     * height.
     */
    private fun changeVisibility(type: String) {
        mClDate.layoutParams.height = dp2px(16F)
        when (type) {
            SOURCE_TYPE_BRAND -> {
                mClBlogger.visibility = View.GONE
                mLlDes.visibility = View.GONE
                mClItem.visibility = View.GONE
            }

            SOURCE_TYPE_PIN -> {
                mLlDes.visibility = View.VISIBLE
                mClBlogger.visibility = View.VISIBLE
                mClItem.visibility = View.GONE
                mClDate.layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
            }

            SOURCE_TYPE_CORSS_BOARD -> {
                mClBlogger.visibility = View.GONE
                mLlDes.visibility = View.GONE
                mClItem.visibility = View.VISIBLE
            }
        }
    }

    override fun initInject() {
        fragmentComponent.inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    /**
     * Must run before lazyLoadData, which sends mId and mSourceType to the presenter.
     */
    fun setData(imageGroupEntityId: String, sourceType: String, pageIndex: Int, mainUrl: String) {
        mId = imageGroupEntityId
        mSourceType = sourceType
        mPageIndex = pageIndex
        mMainUrl = mainUrl
    }

    /**
     * The EventBus registration made here is undone in onDestroyView.
     */
    override fun initWidget() {
        super.initWidget()
        EventBus.getDefault().register(this)
        mTvBack.setOnClickListener {
            activity?.onBackPressed()
        }

        mIconMenu.setOnClickListener {
            showPopWindow()
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mPresenter.getPatternDetail(mId, mSourceType)
    }

    //宝贝的下载功能
    private fun downloadPicture(mainUrlList: List<String>?) {
        // The callback runs once the user picks ALL or SINGLE. Both storage permissions are
        // requested together with one combined result. When granted, ALL collects every non-empty
        // page url from the adapter and SINGLE takes only the current page url. The list goes to
        // the host's startDownload only when the host is a BaseActivity. A denial that may still
        // show a rationale gets a shorter toast than a permanent one.
        val downloadBottomDialog = PicDownloadBottomDialog(requireActivity()) { type ->
            val permissions = RxPermissions(this@PatternDetailFragment)
            mDisposable = permissions
                    .requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe { permission ->
                        if (permission.granted) {
                            // 用户已经同意该权限
                            val data = arrayListOf<String>()
                            when {
                                PicDownloadBottomDialog.DownLoadType.ALL == type -> {
                                    pictureVpAdapter.mData.forEach {
                                        if (!it.url.isNullOrEmpty()) {
                                            data.add(it.url!!)
                                        }
                                    }
                                }
                                PicDownloadBottomDialog.DownLoadType.SINGLE == type -> {
                                    data.add(pictureVpAdapter.getCurrentUrl())
                                }
                            }
                            (activity as? BaseActivity)?.startDownload(data)
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // 用户拒绝了该权限，但没有选中『不再询问』
                            ToastUtils.showToast("请先授权所需权限")
                        } else {
                            ToastUtils.showToast("请先打开系统\"设置\"-\"应用权限\"打开所需相机、相册权限\"")
                        }
                    }

        }
        downloadBottomDialog.show()
    }

    //宝贝的收藏功能
    private fun showCollectDialog() {
        // Ignores repeated taps that AppUtils.isFastClick reports as too fast.
        if (AppUtils.isFastClick()) {
            return
        }

        // A one-element list naming this entity with platform id 201. The same list goes to the
        // sticky event and to quickCollect.
        val data = arrayListOf(
            AddIntoInspirationBlogBean(
                blogId = mId,
                platformId = 201
            )
        )
        val intent: Intent = Intent(activity, AddIntoInspirationActivity::class.java)
        // Posted sticky, so EventBus keeps the event and delivers it to a subscriber that
        // registers later, such as the collect screen once it starts.
        EventBus.getDefault().postSticky(
            BaseEventBean(
                16,
                GsonUtil.mGson.toJson(
                    data
                ),
                eventSubObj = GsonUtil.mGson.toJson(WhalePickBean())
            )
        )
        intent.putExtra("url", mMainUrl)
        // The collect screen opens with the pop animation only when the manager fires its
        // manual-collect callback; quickCollect starts the flow.
        mQuickCollectManager.registerOnCollectByManualCallback {
            activity?.startActivity(intent)
            activity?.overridePendingTransition(R.anim.activity_pop_open, R.anim.activity_pop_stay)
        }
        mQuickCollectManager.quickCollect(data)

    }

    /**
     * Fills the cross-border card from abroadData. Every field is read null-safely, so a missing
     * abroadData gives empty text plus whatever NumberUtils returns for null.
     */
    private fun initCrossPattern() {
        val abroadData = mCurrentDetailInfo?.abroadData

        val cover = abroadData?.picUrl
        GlideUtil.loadRoundedImage(cover, mIvItemCover, radius = dp2px(12F))

        mTvItemTitle.text = abroadData?.productName

        // Currency, a space, then the price; a missing currency leaves a leading space.
        mTvPrice.text = "${abroadData?.currency ?: ""} ${NumberUtils.getPrice(abroadData?.sprice)}"

        mTvTagOne.text = "月销 ${NumberUtils.getNumber(abroadData?.saleVolume30day)}"

        mTvTagTwo.text = "总销 ${NumberUtils.getNumber(abroadData?.saleVolumeTotal)}"

        // Underlines the whole platform name; an empty name gets a zero-length span.
        val string = SpannableString(abroadData?.platformName ?: "")
        val underlineSpan = UnderlineSpan()
        string.setSpan(underlineSpan, 0, string.length, 0)
        mTvPlatformName.text = string
        mTvPlatformName.setOnClickListener {
            SiteDetailActivity.start(requireContext(), abroadData?.platformType)
        }

        // Opens goods detail with empty strings in place of missing fields; does nothing without
        // abroadData.
        mClItem.setOnClickListener {
            abroadData?.run {
                GoodsDetailActivity.start(
                    requireContext(),
                    platformType ?: "",
                    productId ?: "",
                    picUrl ?: ""
                )
            }
        }

        mTvItemOnSaleDate.text =
            DateUtils.formatToYMD(abroadData?.onSaleDate)
    }

    /**
     * Text and counts prefer pinData and fall back to pinOriginData, but the date always comes
     * from pinOriginData. Blogger info uses the same fallback. The fans count and the jump link
     * come only from pinData, and the link is hidden when pinData is null.
     */
    private fun initPin() {
        val data = mCurrentDetailInfo?.pinData ?: mCurrentDetailInfo?.pinOriginData
        // Title and description are each hidden when null or blank, so no empty rows show.
        if (data?.description.isNullOrBlank()) {
            mTvDes.visibility = View.GONE
        } else {
            mTvDes.visibility = View.VISIBLE
            mTvDes.text = data?.description
        }

        if (data?.title.isNullOrBlank()) {
            mTvTitle.visibility = View.GONE
        } else {
            mTvTitle.visibility = View.VISIBLE
            mTvTitle.text = data?.title
        }

        mTvDate.text = DateUtils.formatToYMD(mCurrentDetailInfo?.pinOriginData?.publishTime)
        mTvLike.text = AppUtils.formatBloggerTotalNumber(data?.diggCount)
        mTvCollectNum.text = AppUtils.formatBloggerTotalNumber(data?.collectCount)
        val bloggerData = mCurrentDetailInfo?.pinData?.pinterestUserInfo ?: mCurrentDetailInfo?.pinOriginData?.pinterestUserInfo
        if (bloggerData == null) {
            mClBlogger.visibility = View.GONE
        } else {
            mTvJumpPage.changeVisibleState(mCurrentDetailInfo?.pinData != null)
            mTvFansNum.text =
                "粉丝数 ${AppUtils.formatBloggerTotalNumber(mCurrentDetailInfo?.pinData?.pinterestUserInfo?.fansCount)}"
            val url = AppUtils.formatPictureUrlFromDp(bloggerData.logo, 32)
            GlideUtil.loadBloggerCircle(this,url,mIvBlogger)
            mTvName.text = bloggerData.nickName
            mTvJumpPage.setOnClickListener {
                BloggerDetailActivity.launch(supportActivity, bloggerData.userId, 50)
            }
        }
    }
    /**
     * Every page is as wide as the screen, with its height scaled from the image's own size by
     * calcPhotoHeight. Missing width or height defaults to the screen width, and a non-positive
     * result falls back to the screen width, giving a square page.
     */
    private fun getNewDataList(listData: List<PatternAbroadBean>?) {
        val list = arrayListOf<ZyPictureDetailPageBean>()
        //获取屏幕的宽度
        val width = screenWidth

        // 该列表宽度一定，计算合适的高度
        listData?.apply {
            for (item in this) {
                // 需要根据宽高比例计算出合适的高度~ 如果没有直接用宽度填充
                val height = item.height ?: width
                val picWidth = item.width ?: width
                // 根据宽度比例计算高度
                val showHeight = calcPhotoHeight(picWidth, height, width)
                val realHeight = if (showHeight <= 0) width else showHeight

                val bean = ZyPictureDetailPageBean(realHeight, null, item.mainUrl, width, item.imageGroupIndex)

                list.add(bean)
            }
        }

        // Pages are ordered by imageGroupIndex; lists of zero or one entry need no sort.
        if (list.size > 1) {
            list.sortBy { it.index }
        }
        mPicturePageBeanList.clear()
        mPicturePageBeanList.addAll(list)
    }

    /**
     * Returns early when the synthetic lookup finds no mHslPoint, as when the view is not created
     * yet or is already destroyed.
     */
    private fun bindViews(result: List<PatternAbroadBean>?) {
        if (mHslPoint == null) return

        mCl.isFocusable = true
        mCl.isFocusableInTouchMode = true
        mCl.requestFocus()

        when (mSourceType) {
            SOURCE_TYPE_CORSS_BOARD -> {
                mTvPatternSource.text = "跨境热销"
                initCrossPattern()
                changeVisibility(SOURCE_TYPE_CORSS_BOARD)
            }
            SOURCE_TYPE_PIN -> {
                initPin()
                mTvPatternSource.text = "Pin图案"
                changeVisibility(SOURCE_TYPE_PIN)
            }
            else -> {
                mTvPatternSource.text = "品牌图案"
                changeVisibility(SOURCE_TYPE_BRAND)
            }
        }

        initPatternSign()

        initPicViewPage(result)

        mControlScrollView.noIntercept = false

        mIconDownload.setOnClickListener {
            if(mCurrentDetailInfo == null){
                return@setOnClickListener
            }
            // The null check runs at click time. The download list holds every result mainUrl with
            // nulls dropped.
            downloadPicture(result?.map { it.mainUrl }?.filterNotNull())
        }

        mIconCollect.setOnClickListener {
            if(mCurrentDetailInfo == null){
                return@setOnClickListener
            }
            showCollectDialog()
        }

        // post runs after layout, so the measured heights are set. Content is mCl + mLlPattern +
        // 51dp; the available space is screen minus status bar minus 44dp. Taller content lets the
        // bottom view wrap. Otherwise it fills the gap plus 33dp plus the status bar height.
        // Example: screen 2000, status bar 60, dp2px(44F) 132 gives 1808 available; content 1500
        // gives 308 + dp2px(33F) + 60.
        mCl.post {
            val totalHeight = mCl.measuredHeight + mLlPattern.measuredHeight + dp2px(51F)
            val bottomHeight = screenHeight - StatusBarUtil.getStatusBarHeight(requireContext()) - dp2px(44F)
            if(totalHeight > bottomHeight){
                mTvBottom.layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
            }else{
                mTvBottom.layoutParams.height = (bottomHeight - totalHeight + dp2px(33F)) + StatusBarUtil.getStatusBarHeight(requireContext())
            }
        }
    }

    /**
     * Each bind creates a new adapter, replacing the previous one.
     */
    private fun initPatternSign() {
        mRvPattern.layoutManager = LinearLayoutManager(requireActivity())
        mFeatureAdapter = PatternDetailFeatureAdapter()
        mRvPattern.adapter = mFeatureAdapter
        setRvPatternFeature()
    }

    /**
     * Builds up to three rows, each only when its source is non-empty: type, color and publish
     * time. Runs on bind and after every settled page change; a null mCurrentDetailInfo gives an
     * empty list.
     */
    private fun setRvPatternFeature() {
        val data = arrayListOf<PatternDetailFeatureBean>()
        if (!mCurrentDetailInfo?.patternTypeList.isNullOrEmpty()) {
            data.add(
                PatternDetailFeatureBean(
                    "图案类型",
                    typeList = mCurrentDetailInfo?.patternTypeList?.toMutableList()
                )
            )
        }

        if (!mCurrentDetailInfo?.patternColorList.isNullOrEmpty()) {
            data.add(
                PatternDetailFeatureBean(
                    "图案颜色",
                    colorList = mCurrentDetailInfo?.patternColorEntityList?.map { it.color }?.filterNotNull()?.toMutableList()
                )
            )
        }

        if (!mCurrentDetailInfo?.sourceTime.isNullOrEmpty()) {
            data.add(
                PatternDetailFeatureBean(
                    "发布时间",
                    date = mCurrentDetailInfo?.sourceTime
                )
            )
        }
        mFeatureAdapter.setNewData(data)
    }

    private fun initPicViewPage(result: List<PatternAbroadBean>?) {
        // 数据加工
        getNewDataList(result)

        var pagerIndex = 0
        // With several pages, the indicator and shadow show, and the loop finds the page whose url
        // equals mMainUrl. With three pages and the main url on the second, pagerIndex is 1. No
        // match leaves the index at size, so it is reset.
        if (mPicturePageBeanList.size > 1) {
            mHslPoint.visibility = View.VISIBLE
            mViewShadow.visibility = View.VISIBLE
            mHslPoint.addPoint(mPicturePageBeanList.size, 1)

            for (item in mPicturePageBeanList) {
                if (item.url == mMainUrl) {
                    break
                }
                pagerIndex++
            }
            // 未找到主图时从第一张开始
            if (pagerIndex >= mPicturePageBeanList.size) {
                pagerIndex = 0
            }
        } else {
            mHslPoint.visibility = View.GONE
            mViewShadow.visibility = View.GONE
        }

        //初始化ViewPager
        val params = mVpList.layoutParams
        // The pager starts at the start page's height; with no pages it falls back to the screen
        // width.
        params.height = mPicturePageBeanList.getOrNull(pagerIndex)?.height ?: screenWidth
        mVpList.layoutParams = params

        pictureVpAdapter = PictureVpAdapter(mPicturePageBeanList, mVpList)
        mVpList.adapter = pictureVpAdapter

        // 标签点击
        pictureVpAdapter.setOnTagClickListener {

        }
        // 标签转换
        pictureVpAdapter.setOnTagSelected {

        }
        // 图片点击
        pictureVpAdapter.setOnItemClickListener { data, position ->
            val intent = Intent(activity, PreviewPictureActivity::class.java)
            intent.putExtra("index", position)
            intent.putExtra("dataList", GsonUtil.mGson.toJson(data))
            intent.putExtra("pageId", mPageID)
            intent.putExtra("blogId", mId)
            intent.putExtra("platformId", 201)
            val compat: ActivityOptions = ActivityOptions.makeSceneTransitionAnimation(mActivity, mVpList, "picture")
            startActivity(intent, compat.toBundle())
        }

        // 由于滚动时，ViewPager会提前预加载下一个item，所以如果把当前页的高度直接设为ViewPager的高度
        // 会出现跳动。此处的解决方案是当开始滚动时，逐渐改变ViewPager高度到滚动结束后的高度
        // 这样一来便能更平滑自然
        mVpList.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // State 0 is the idle state. mCurrentDetailInfo becomes the mData bean at the current
            // item, or null when out of range. The feature list is rebuilt 50ms later, and
            // exceptions are only printed.
            override fun onPageScrollStateChanged(state: Int) {
                // 当滚动结束之后，更新当前图案信息及特征列表
                if (mVpList != null && state == 0) {
                    val posFinal = mVpList.currentItem
                    mCurrentDetailInfo = mData.getOrNull(posFinal)
                    AppUtils.runOnUIDelayed({
                        try {

                            setRvPatternFeature()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }, 50)
                }
            }

            // Linear blend of the two heights: 1000 and 1400 at offset 0.25 give 1000*0.75 +
            // 1400*0.25 = 1100. The last page is skipped since it has no next page, and missing
            // heights count as 0.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // 同时改变ViewPager的高度
                if (mVpList != null && position != mPicturePageBeanList.size - 1) {
                    val newHeight = (mPicturePageBeanList[position].height ?: 0) * (1 - positionOffset) +
                            (mPicturePageBeanList[position + 1].height ?: 0) * positionOffset

                    val newHeightInt = newHeight.toInt()
                    val params = mVpList.layoutParams
                    params.height = newHeightInt
                    mVpList.layoutParams = params
                }
            }

            // Keeps the dot indicator on the selected page.
            override fun onPageSelected(position: Int) {
                mHslPoint.selectPoint(position)
            }
        })
        // Jumps to the start page without animation after the listener is attached.
        mVpList.setCurrentItem(pagerIndex, false)
    }

    fun setRootViewPager(vpList: ViewPager?) {
        mRootViewPager = vpList
    }

    /**
     * Posted with the current index by the preview screen. Only a matching pageId moves the pager,
     * with no animation, and a missing view is skipped.
     */
    @Subscribe
    fun onEventPost(event: UpdateCurrentBean) {
        if (event.pageId == mPageID) {
            mVpList?.setCurrentItem(event.index, false)
        }
    }


    override fun getLayoutId(): Int = R.layout.frag_pattern_detail

    /**
     * Stops the permission subscription and ends the EventBus registration made in initWidget.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mDisposable?.dispose()
        EventBus.getDefault().unregister(this)
    }
}
