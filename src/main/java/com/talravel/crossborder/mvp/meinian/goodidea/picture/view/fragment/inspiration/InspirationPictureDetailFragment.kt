/*
 * Shows the detail of one inspiration picture record: a paged picture pager with design tags, rows
 * describing the source (link, blogger, brand or shop, and source numbers), related blog
 * inspirations, linked SKU items and a panel for the mark review workflow. initWidget reads the
 * arguments, registers with EventBus and sets up the inspiration list, and loadData shows the
 * loading cover and asks ZhiKuanSitePlatformDataSource for all platform sites through
 * mZkSiteCallBack. Detail results come back through the presenter's view callbacks into bindViews,
 * which picks the current PictureDetailBean, hands it to the parent fragment and then fills the
 * source rows, the bottom buttons and the pager in that order. mPictureDetailBean and mPlatformId
 * drive nearly every visibility and click decision, and mPicturePageList holds the pager pages.
 * Mark, sample and delete buttons call the presenter, and EventBus events or presenter replies
 * trigger getPictureDetail again, which rebinds the whole screen.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.view.fragment.inspiration

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.talravel.aidata.common.frame.base.BaseEventBean
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectFragment
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model.InspirationPicStyleBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.activity.EditInspirationPicActivity
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.dialog.JumpToZhiyiConfirmDialog
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.BlogInspirationBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.CheckBlogCollectInfoBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.activity.InspirationDetailActivity
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.dialog.PicDownloadBottomDialog
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.dialog.SampleCreateSucDialog
import com.talravel.crossborder.mvp.meinian.goodidea.picture.impl.inspiration.InspirationPictureDetailContract
import com.talravel.crossborder.mvp.meinian.goodidea.picture.model.AnnotationRefreshEvent
import com.talravel.crossborder.mvp.meinian.goodidea.picture.model.ZyPictureDetailPageBean
import com.talravel.crossborder.mvp.meinian.goodidea.picture.presenter.inspiration.InspirationPictureDetailPresenter
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.activity.AnnotationListActivity
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.activity.InspirationPictureDetailPageActivity
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.activity.InspirationPreviewPictureActivity
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.adapter.BlogInspirationAdapter
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.adapter.MarkHistoryAdapter
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.adapter.PictureVpAdapter
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.adapter.RelateItemAdapter
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.dialog.MarkPicManageDialog
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.dialog.PicDeleteDialog
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.dialog.PicInfoDialog
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.dialog.ShowDesignItemDialog
import com.talravel.crossborder.mvp.meinian.goodidea.sample.bean.SampleProcessBean
import com.talravel.crossborder.mvp.meinian.goodidea.sample.view.activity.ManageSampleActivity
import com.talravel.crossborder.mvp.meinian.goodidea.sample.view.dialog.SampleProcessSelectDialog
import com.talravel.crossborder.mvp.picture_detail.model.PictureDetailBean
import com.talravel.crossborder.mvp.picture_detail.view.activity.UpdateCurrentBean
import com.talravel.crossborder.mvp.social_media.model.PatternDetailFeatureBean
import com.talravel.crossborder.mvp.social_media.view.adapter.PatternDetailFeatureAdapter
import com.talravel.crossborder.mvp.worktab.model.SmartSortMap
import com.talravel.crossborder.mvp.worktab.model.ZhiKuanSitePlatformDataSource
import com.talravel.crossborder.mvp.worktab.model.ZkSitePlatformBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.CrossBorderNumberUtils
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.RecyclerItemDecoration
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.widget.ZhyYiNumberUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.UUID
import kotlinx.android.synthetic.main.fragment_inspiration_picture_detail.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * View half of InspirationPictureDetailContract, with the presenter supplied through
 * BaseInjectFragment. Several callbacks cast parentFragment to
 * InspirationPictureDetailTotalFragment without a check, so the fragment has to be hosted by that
 * parent, or those calls throw ClassCastException.
 */
class InspirationPictureDetailFragment : BaseInjectFragment<InspirationPictureDetailPresenter>(),
    InspirationPictureDetailContract.View {
    //灵感笔记Id》
    var mBlogId = ""
    /**
     * Read from the "index" argument in initWidget; defaults to 0 when the argument is absent.
     */
    private var mPageIndex = 0
    /**
     * Inspiration id taken from the arguments; it is passed unchanged to AnnotationListActivity,
     * while reloads use the id stored on mPictureDetailBean instead.
     */
    var mInspirationId = ""

    /**
     * Share URL from the arguments; it is passed to every getPictureDetail reload, so refreshed
     * details are requested with the same share context as the first load.
     */
    var mShareUrl = ""
    /**
     * Main picture URL from the arguments. bindViews uses it to choose which detail bean is
     * current, and initViewPage uses it to choose the starting page.
     */
    private var mMainUrl = ""

    /**
     * When true, onGetBlogInspirationList keeps the blog inspiration section hidden even if the
     * list has entries.
     */
    private var mIsOfficeInspiration = false

    //平台Id
    private var mPlatformId = 11
    /**
     * Created in initViewPage on each bind. downloadPicture reads it directly, so calling
     * downloadPicture before the first detail arrives throws UninitializedPropertyAccessException;
     * onConfigurationChanged swallows that case in its catch.
     */
    private lateinit var pictureVpAdapter: PictureVpAdapter
    /**
     * Pages shown by the pager. getNewDataList clears and refills this same list instance instead
     * of replacing it, and that instance is what PictureVpAdapter is constructed with.
     */
    private var mPicturePageList = ArrayList<ZyPictureDetailPageBean>()
    /**
     * Unique per fragment instance: a random UUID plus the class name. It goes to the preview
     * screen as "pageId", and onEventPost only follows UpdateCurrentBean events carrying this
     * value, so several fragments of this type do not move each other's pagers.
     */
    private val mPageID = UUID.randomUUID().toString() + this::class.java.name
    /**
     * Created on the first non-empty SKU list in setItemSkuInfo and reused after that.
     */
    private var mRelateItemAdapter: RelateItemAdapter? = null
    /**
     * Created in initPattern only when pattern data exists; setRvPatternFeature is reached only
     * after that point, which keeps the lateinit from being read uninitialized.
     */
    private lateinit var mFeatureAdapter: PatternDetailFeatureAdapter
    /**
     * Kept so a tag click while a dialog is showing does not open a second one, and so
     * dismissDialog and onDestroyView can close it.
     */
    private var mShowDesignItemDialog: ShowDesignItemDialog? = null
    /**
     * Holds the storage permission subscription from downloadPicture; each call replaces it, and
     * onDestroyView disposes only the latest one.
     */
    private var mDisposable: Disposable? = null
    /**
     * The detail currently shown, picked by bindViews; null until the first result arrives or when
     * the result list is empty, in which case every dependent view takes its null fallback.
     */
    var mPictureDetailBean: PictureDetailBean? = null
    /**
     * Created the first time more than one sample process has to be offered, then reused.
     */
    private lateinit var mSampleProcessSelectDialog: SampleProcessSelectDialog
    /**
     * Null until showSampleProcessListSuccess stores the list; while null, upgradeSample sends no
     * request.
     */
    private var mSampleProcessList: List<SampleProcessBean>? = null
    /**
     * Created once in initMarkStatus, which also attaches it to mRvMarkHistoryList.
     */
    private var mMarkHistoryAdapter: MarkHistoryAdapter? = null
    /**
     * Raw detail list from the last bind, kept so onConfigurationChanged can rebuild the pages
     * with the current screen width.
     */
    private var mPictureDetailBeanList = ArrayList<PictureDetailBean>()
    /**
     * Assigned in initBlogInspiration, which initWidget runs before any inspiration list can
     * arrive.
     */
    private lateinit var mBlogInspirationAdapter: BlogInspirationAdapter
    /**
     * Platform ids for which the blogger row may appear; checked against mPlatformId in
     * initResourceData.
     */
    private val mSupportResourceBloggerPlatformIdList: ArrayList<Int> by lazy(SupportResourceBloggerPlatformIds)
    internal val mZkSiteList = ArrayList<ZkSitePlatformBean>()

    // 站点信息回调：站点列表到达后加载图片详情
    private val mZkSiteCallBack: ZhiKuanSitePlatformDataSource.OnResultCallback by lazy { ZkSiteCallBack(this) }
    /**
     * Platform ids for which the resource link row is shown; checked against the bean's own
     * platformId rather than mPlatformId.
     */
    private val mSupportResourceLinkPlatformIdList: ArrayList<Int> by lazy(SupportResourceLinkPlatformIds)
    /**
     * Platform ids for which the source data row (likes, comments and similar counts) is shown;
     * checked against mPlatformId.
     */
    private val mSupportResourceInfoPlatformIdList: ArrayList<Int> by lazy(SupportResourceInfoPlatformIds)

    /**
     * Returns the URL of the page the pager shows. A null pager is treated as page 0, and a
     * missing page or null URL gives an empty string; for three pages with page 2 shown, the third
     * page's URL is returned.
     */
    fun getCurrentUrl(): String {
        return mPicturePageList.getOrNull(mVpList?.currentItem ?: 0)?.url ?: ""
    }

    override fun initInject() {
        fragmentComponent.inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    /**
     * Runs before loadData. Every argument has a fallback, but for "platformId" Bundle.getInt
     * returns 0 when the key is missing and 11 only when the arguments bundle itself is null;
     * bindViews overwrites mPlatformId anyway once a detail arrives.
     */
    override fun initWidget() {
        super.initWidget()
        // Must stay paired with the unregister in onDestroyView; EventBus throws if the same
        // subscriber is registered twice, so this has to run once per view.
        EventBus.getDefault().register(this)
        //获取数据
        mIsOfficeInspiration = arguments?.getBoolean("isOfficeInspiration", false) ?: false
        mBlogId = arguments?.getString("blogId", "") ?: ""
        mPageIndex = arguments?.getInt("index", 0) ?: 0
        mMainUrl = arguments?.getString("mainUrl", "") ?: ""
        mInspirationId = arguments?.getString("inspirationId", "") ?: ""
        mPlatformId = arguments?.getInt("platformId") ?: 11
        mShareUrl = arguments?.getString("shareUrl") ?: ""
        initBlogInspiration()
    }

    /**
     * The loading cover shown here stays up until bindViews hides it when detail data arrives.
     */
    override fun loadData() {
        super.loadData()
        mViewLoadingColor.visibility = View.VISIBLE
        // 获取站点信息
        ZhiKuanSitePlatformDataSource.getAllPlatformSites(mZkSiteCallBack)
    }

    /**
     * Fills the mark status panel from the collect history. The panel stays hidden when the
     * history is empty and when the user holds neither "FS06" nor "FCS07"; initMarkStatus runs
     * only for visible panels.
     */
    override fun oncheckBlogCollectInfoSuc(result: ArrayList<CheckBlogCollectInfoBean>?) {
        // The synthetic view lookup returns null once the view is destroyed, so a late presenter
        // reply is ignored here.
        if (mLlMarkStatus == null) {
            return
        }
        if (result.isNullOrEmpty()) {
            mLlMarkStatus.visibility = View.GONE
            return
        }
        val permissions = mPictureDetailBean?.loginUserInfo?.inspirationPermissions
        if (permissions?.contains("FS06") == true || permissions?.contains("FCS07") == true) {//标记历史按钮是否启用：专属标记按钮 门店标记按钮 控制
            mLlMarkStatus.visibility = View.VISIBLE
        } else {
            mLlMarkStatus.visibility = View.GONE
            return
        }
        initMarkStatus(result)
        //查看更多事件
        mIconMarkHistoryShowAll.setOnClickListener {
            // The dialog gets the whole history, while initMarkStatus shows at most the first two
            // entries inline.
            PicInfoDialog(requireContext(), result).show()
        }
    }

    /**
     * Initial detail reply; goes through the same bindViews path as a refresh.
     */
    override fun onGetDetailSuccess(result: ArrayList<PictureDetailBean>?) {
        bindViews(result)
    }

    /**
     * Public so other screens can close the design item dialog; it only calls dismiss when the
     * dialog is showing.
     */
    fun dismissDialog() {
        if (mShowDesignItemDialog?.isShowing == true) {
            mShowDesignItemDialog?.dismiss()
        }
    }

    /**
     * The parent gets the SKU data only when it is non-null, but setItemSkuInfo runs in both
     * cases, so a null reply hides the related items section.
     */
    override fun onGetSKUDetailSuccess(result: InspirationPicStyleBean?) {
        if (result != null) {
            (parentFragment as InspirationPictureDetailTotalFragment).setSkuData(result)
        }
        setItemSkuInfo(result)
    }

    /**
     * 初始化 灵感笔记列表
     */

    private fun initBlogInspiration() {
        // Builds the horizontal blog inspiration list; items arrive later through
        // onGetBlogInspirationList.
        val adapter = BlogInspirationAdapter()
        mBlogInspirationAdapter = adapter
        mRvInspirationList.layoutManager =
            LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        // The decoration takes 48 and a spacing of 10dp converted to pixels by AppUtils.dp2px.
        mRvInspirationList.addItemDecoration(
            RecyclerItemDecoration(
                48, AppUtils.dp2px(10f)
            )
        )
        mRvInspirationList.adapter = adapter
        // Each tap opens InspirationDetailActivity with the tapped item's inspirationId under
        // "id"; the cast assumes every adapter item is a BlogInspirationBean.
        adapter.setOnItemClickListener { _, _, position ->
            val dataTbean = adapter.data[position] as BlogInspirationBean
            val intent = Intent(activity, InspirationDetailActivity::class.java)
            intent.putExtra("id", dataTbean.inspirationId)
            startActivity(intent)
        }
    }

    /**
     * Central bind step, used for both the first load and every refresh, so every section is
     * rebuilt from the newest data.
     */
    private fun bindViews(result: ArrayList<PictureDetailBean>?) {
        var realIndex = 0
        if (!result.isNullOrEmpty()) {
            // Picks the first bean whose mainUrl equals mMainUrl, or 0 when none does. With
            // mainUrls [a, b, c] and mMainUrl b the index is 1; with mMainUrl z it is 0.
            realIndex = result.indexOfFirst { it.mainUrl == mMainUrl }.let { if (it < 0) 0 else it }
        }
        mViewLoadingColor?.visibility = View.GONE
        // With a null or empty result this is null, and the rest of the bind runs with null
        // fallbacks.
        mPictureDetailBean = result?.getOrNull(realIndex)
        // mPlatformId must be set before initResourceData and initBottomMarkClickEvent, which read
        // it. A null bean or a null platformId gives 999, which matches none of the explicit
        // branches below.
        mPlatformId =
            mPictureDetailBean?.platformId ?: 999 //默认值999
        (parentFragment as InspirationPictureDetailTotalFragment).setDataBean(mPictureDetailBean)
        // The order matters: source rows first, then bottom buttons, then the pager; initViewPage
        // also records the raw list for configuration changes.
        initResourceData()
        initBottomMarkClickEvent()
        initViewPage(result)
    }

    /**
     * Shows the pattern section only when patternAbroadDTO exists. The adapter is created once,
     * guarded by isInitialized, so repeated binds reuse it.
     */
    private fun initPattern() {
        if (mPictureDetailBean?.patternAbroadDTO == null) {
            mLlPattern.visibility = View.GONE
            return
        } else {
            mLlPattern.visibility = View.VISIBLE
            if (!::mFeatureAdapter.isInitialized) {
                mRvPattern.layoutManager = LinearLayoutManager(requireActivity())
                mFeatureAdapter = PatternDetailFeatureAdapter().also {
                    mRvPattern.adapter = it
                }
            }
        }
        setRvPatternFeature()
    }

    /**
     * 是否是指口站点
     */
    private fun checkIsZkSite(platformId: Int?): Boolean {
        // Only -999 counts as the Zk site; a null id returns false.
        return (platformId != null && platformId == -999)
    }

    // Builds the pattern feature list from the picture detail data and shows it in the pattern section.
    private fun setRvPatternFeature() {
        // Builds up to three feature rows, each added only when its list is non-empty. For
        // example, a pattern type list with entries, an empty design type list and a colour list
        // with entries give two rows.
        val rvList = ArrayList<PatternDetailFeatureBean>()
        if (mPictureDetailBean?.patternAbroadDTO?.patternTypeList?.isNotEmpty() == true) {
            rvList.add(
                PatternDetailFeatureBean(
                    "图案类型",
                    mPictureDetailBean?.patternAbroadDTO?.patternTypeList?.toMutableList()
                )
            )
        }
        if (mPictureDetailBean?.patternAbroadDTO?.designTypeList?.isNotEmpty() == true) {
            rvList.add(
                PatternDetailFeatureBean(
                    "定位满印",
                    mPictureDetailBean?.patternAbroadDTO?.designTypeList?.toMutableList()
                )
            )
        }
        // Presence is tested on patternColorList, while the colours shown come from
        // patternColorEntityList with null colours dropped.
        if (mPictureDetailBean?.patternAbroadDTO?.patternColorList?.isNotEmpty() == true) {
            rvList.add(
                PatternDetailFeatureBean(
                    "图案颜色",
                    null,
                    mPictureDetailBean?.patternAbroadDTO?.patternColorEntityList?.map { it.color }
                        ?.filterNotNull()?.toMutableList()
                )
            )
        }
        // Visibility follows whether any row was built, so pattern data whose three lists are all
        // empty hides the section that initPattern had just shown. The !! throws if the view is
        // already gone.
        view?.findViewById<View>(R.id.mLlPattern)!!.changeVisibleState(rvList.isNotEmpty())
        mFeatureAdapter.setNewData(rvList)
    }

    /**
     * Fills the resource link, blogger and resource data rows; the whole resource info
     * block is hidden when none of them is shown.
     */
    private fun initResourceData() {
        // Pattern first, then the link row, the blogger row and the data row; the last step
        // decides the outer block from the three rows' final visibility.
        initPattern()

        // The link row shows when the bean's platformId is in the link list or mPlatformId is the
        // Zk site id.
        if (mSupportResourceLinkPlatformIdList.contains(mPictureDetailBean?.platformId)
                || checkIsZkSite(mPlatformId)) {
            view!!.findViewById<LinearLayout>(R.id.mLlResourceLink).visibility = View.VISIBLE

            // For platform 100 a platformType that SiteConfigDataSource marks as unsupported hides
            // the row again, even though it passed the check above.
            if (mPlatformId == 100
                    && SiteConfigDataSource.isUnSupportPrefecturePlatformType(mPictureDetailBean?.crossBorderDTO?.platformType ?: "")) {
                view!!.findViewById<LinearLayout>(R.id.mLlResourceLink).visibility = View.GONE
            }

            // The listener is set whenever the first check passed, including the platform 100 case
            // where the row was hidden. It dispatches on mPlatformId against the Constant ids; an
            // id with no matching branch does nothing on tap.
            view!!.findViewById<LinearLayout>(R.id.mLlResourceLink).setOnClickListener {
                when (mPlatformId) {
                    // Douyin video and Douyin little shop show a toast when their URL is empty;
                    // the other branches launch WebActivity with whatever URL is present.
                    Constant.SMART_SORT_DOUYIN -> {
                        //抖音视频连接
                        if (TextUtils.isEmpty(mPictureDetailBean?.dyVideoDataDTO?.url)) {
                            ToastUtils.showToast(this@InspirationPictureDetailFragment.getString(R.string.link_is_empty))
                        } else {
                            WebActivity.launchActivity(this@InspirationPictureDetailFragment.context, mPictureDetailBean?.dyVideoDataDTO?.url, "抖音视频链接")
                        }
                    }
                    Constant.SMART_SORT_TICKTOK -> {
                        WebActivity.launchActivity(this@InspirationPictureDetailFragment.context, mPictureDetailBean?.tiKTokAbroadDataDTO?.realUrl, "TikTok链接")
                    }
                    Constant.SMART_SORT_XIAOHONGSHU -> {
                        WebActivity.launchActivity(this@InspirationPictureDetailFragment.context, mPictureDetailBean?.xhsDataDTO?.url, "小红书视频链接")
                    }
                    Constant.SMART_SORT_PINTEREST -> {
                        //pinterest视频链接
                        WebActivity.launchActivity(this@InspirationPictureDetailFragment.context, mPictureDetailBean?.pinterestDataDTO?.url
                                ?: "", "pinterest视频链接")
                    }
                    Constant.SMART_SORT_DOUYIN_LITTLE_SHOP -> {
                        if (TextUtils.isEmpty(mPictureDetailBean?.dyItemDataDTO?.url)) {
                            ToastUtils.showToast(this@InspirationPictureDetailFragment.getString(R.string.link_is_empty))
                        } else {
                            WebActivity.launchActivity(this@InspirationPictureDetailFragment.context, mPictureDetailBean?.dyItemDataDTO?.url, "抖音商品销量链接")
                        }
                    }
                    Constant.SMART_SORT_TAOBAO ->
                        WebActivity.launchActivity(this@InspirationPictureDetailFragment.context, mPictureDetailBean?.itemDataDTO?.url, "电商销量链接")

                    Constant.SMART_SORT_CROSS_BORDER -> {

                        // A cross-border item opens the local shop page URL when its platformType
                        // is a supported prefecture type, otherwise its own item URL.
                        if (SiteConfigDataSource.isSupportPrefecturePlatformType(mPictureDetailBean?.crossBorderDTO?.platformType ?: "")) {
                            WebActivity.launchActivity(this@InspirationPictureDetailFragment.context, mPictureDetailBean?.crossBorderDTO?.localShopInfo?.realUrl, "日本链接")
                        } else {
                            WebActivity.launchActivity(this@InspirationPictureDetailFragment.context, mPictureDetailBean?.crossBorderDTO?.url
                                    ?: "", "跨境电商链接")
                        }
                    }

                    Constant.SMART_SORT_ZHIXINGHAO -> {
                        WebActivity.launchActivity(this@InspirationPictureDetailFragment.context, mPictureDetailBean?.zxhBlogDataDTO?.url, "达人链接")
                    }
                    Constant.SMART_SORT_MAGAZINES -> {
                        WebActivity.launchActivity(this@InspirationPictureDetailFragment.context, mPictureDetailBean?.fashionMasterpieceDataDTO?.url
                                ?: "", "杂志链接")
                    }
                    Constant.SMART_SORT_INS -> {
                        WebActivity.launchActivity(this@InspirationPictureDetailFragment.context, mPictureDetailBean?.insItemDataDTO?.link
                                ?: "", "Instagram链接")
                    }
                }
            }

        } else {
            view!!.findViewById<LinearLayout>(R.id.mLlResourceLink).visibility = View.GONE
        }

        // The blogger row shows when mPlatformId is in the blogger list or is the Zk site id. Each
        // branch sets a title and a name; the ifEmpty blocks run only when the name is empty (null
        // is mapped to "" first), recolour the name, change the title to "来源" and return a fixed
        // source label as the name.
        if (mSupportResourceBloggerPlatformIdList.contains(mPlatformId) || checkIsZkSite(mPlatformId)) {
            view!!.findViewById<LinearLayout>(R.id.mLlBlogger).visibility = View.VISIBLE
            when (mPlatformId) {
                // The inner when switches on the bean's platformId, which normally equals
                // mPlatformId because bindViews copied it; id 2 falls to the else branch and uses
                // insItemDataDTO.
                2, 11, 19, 37 -> {
                    //达人名称，为空时显示来源
                    view!!.findViewById<TextView>(R.id.mTvBloggerTitle).text = "达人"
                    view!!.findViewById<TextView>(R.id.mTvBloggerName).text =
                            when (mPictureDetailBean?.platformId) {
                                // For example, a null bloggerName becomes "", so the title becomes
                                // "来源" and the name "INS".
                                11 -> (mPictureDetailBean?.insDataDTO?.bloggerName ?: "").ifEmpty {
                                    view!!.findViewById<TextView>(R.id.mTvBloggerName).setTextColor(resources.getColor(R.color.black_21))
                                    view!!.findViewById<TextView>(R.id.mTvBloggerTitle).text = "来源"
                                    "INS"
                                }
                                37 -> (mPictureDetailBean?.xhsDataDTO?.bloggerName ?: "").ifEmpty {
                                    view!!.findViewById<TextView>(R.id.mTvBloggerName).setTextColor(resources.getColor(R.color.black_21))
                                    view!!.findViewById<TextView>(R.id.mTvBloggerTitle).text = "来源"
                                    "小红书"
                                }
                                19 -> (mPictureDetailBean?.dyVideoDataDTO?.streamerName ?: "").ifEmpty {
                                    view!!.findViewById<TextView>(R.id.mTvBloggerName).setTextColor(resources.getColor(R.color.black_21))
                                    view!!.findViewById<TextView>(R.id.mTvBloggerTitle).text = "来源"
                                    "抖音作品"
                                }
                                else -> (mPictureDetailBean?.insItemDataDTO?.bloggerName ?: "").ifEmpty {
                                    view!!.findViewById<TextView>(R.id.mTvBloggerName).setTextColor(resources.getColor(R.color.black_21))
                                    view!!.findViewById<TextView>(R.id.mTvBloggerTitle).text = "来源"
                                    "INS商品"
                                }
                            }
                }
                // No fallback here: a null nickname leaves the name blank, and the blank check
                // after the when then hides the row.
                49 -> {
                    //达人名称
                    view!!.findViewById<TextView>(R.id.mTvBloggerTitle).text = "达人"
                    view!!.findViewById<TextView>(R.id.mTvBloggerName).text = mPictureDetailBean?.zxhBlogDataDTO?.nickname
                }
                50 -> {
                    view!!.findViewById<TextView>(R.id.mTvBloggerTitle).text = "博主"
                    view!!.findViewById<TextView>(R.id.mTvBloggerName).text = (mPictureDetailBean?.pinterestDataDTO?.nickName ?: "").ifEmpty {
                        view!!.findViewById<TextView>(R.id.mTvBloggerName).setTextColor(resources.getColor(R.color.black_21))
                        view!!.findViewById<TextView>(R.id.mTvBloggerTitle).text = "来源"
                        "Pinterest"
                    }
                }
                96 -> {
                    view!!.findViewById<TextView>(R.id.mTvBloggerTitle).text = "博主"
                    view!!.findViewById<TextView>(R.id.mTvBloggerName).text = (mPictureDetailBean?.pinterestAbroadDataDTO?.nickName ?: "").ifEmpty {
                        view!!.findViewById<TextView>(R.id.mTvBloggerName).setTextColor(resources.getColor(R.color.black_21))
                        view!!.findViewById<TextView>(R.id.mTvBloggerTitle).text = "来源"
                        "Pinterest"
                    }
                }
                // Here the fallback label comes from SmartSortMap.mapName(mPlatformId) instead of
                // a fixed string.
                97 -> {
                    view!!.findViewById<TextView>(R.id.mTvBloggerTitle).text = "博主"
                    view!!.findViewById<TextView>(R.id.mTvBloggerName).text = (mPictureDetailBean?.insDataDTO?.bloggerName ?: "").ifEmpty {
                        view!!.findViewById<TextView>(R.id.mTvBloggerName).setTextColor(resources.getColor(R.color.black_21))
                        view!!.findViewById<TextView>(R.id.mTvBloggerTitle).text = "来源"
                        SmartSortMap.mapName(mPlatformId)
                    }
                }
                95 -> {
                    view!!.findViewById<TextView>(R.id.mTvBloggerTitle).text = "达人"
                    view!!.findViewById<TextView>(R.id.mTvBloggerName).text = (mPictureDetailBean?.tiKTokAbroadDataDTO?.userName ?: "").ifEmpty {
                        view!!.findViewById<TextView>(R.id.mTvBloggerName).setTextColor(resources.getColor(R.color.black_21))
                        view!!.findViewById<TextView>(R.id.mTvBloggerTitle).text = "来源"
                        SmartSortMap.mapName(mPlatformId)
                    }
                }
                // Brand group. Each id reads the brand from its own DTO, and an empty result falls
                // back to a fixed source label.
                9, 38, 42, 43, 44, 48, 51 -> {
                    //品牌名称，为空时显示来源
                    view!!.findViewById<TextView>(R.id.mTvBloggerTitle).text = resources.getString(R.string.brand)
                    view!!.findViewById<TextView>(R.id.mTvBloggerName).text =
                            when (mPictureDetailBean?.platformId) {
                                51 -> (mPictureDetailBean?.standaloneSiteDataDTO?.brand ?: "").ifEmpty {
                                    view!!.findViewById<TextView>(R.id.mTvBloggerName).setTextColor(resources.getColor(R.color.black_21))
                                    view!!.findViewById<TextView>(R.id.mTvBloggerTitle).text = "来源"
                                    "MUSINSA"
                                }
                                44 -> (mPictureDetailBean?.standaloneSiteDataDTO?.brand ?: "").ifEmpty {
                                    view!!.findViewById<TextView>(R.id.mTvBloggerName).setTextColor(resources.getColor(R.color.black_21))
                                    view!!.findViewById<TextView>(R.id.mTvBloggerTitle).text = "来源"
                                    "SSENSE"
                                }
                                47 -> (mPictureDetailBean?.fashionMasterpieceDataDTO?.brand ?: "").ifEmpty {
                                    view!!.findViewById<TextView>(R.id.mTvBloggerName).setTextColor(resources.getColor(R.color.black_21))
                                    view!!.findViewById<TextView>(R.id.mTvBloggerTitle).text = "来源"
                                    mPictureDetailBean?.fashionMasterpieceDataDTO?.columnName
                                }
                                38 -> (mPictureDetailBean?.dewuDataDTO?.brand ?: "").ifEmpty {
                                    view!!.findViewById<TextView>(R.id.mTvBloggerName).setTextColor(resources.getColor(R.color.black_21))
                                    view!!.findViewById<TextView>(R.id.mTvBloggerTitle).text = "来源"
                                    "得物"
                                }
                                // The elvis chain falls back only on null: an empty brand string
                                // does not try brandObj, it goes straight to the ifEmpty label. Id
                                // 9 prefers brandSelectedDataDTO.brand, while 48, 42 and 43 prefer
                                // brandObj.brand over brand.
                                9 -> (mPictureDetailBean?.brandSelectedDataDTO?.brand
                                        ?: mPictureDetailBean?.brandSelectedDataDTO?.brandObj?.brand ?: "").ifEmpty {
                                    view!!.findViewById<TextView>(R.id.mTvBloggerName).setTextColor(resources.getColor(R.color.black_21))
                                    view!!.findViewById<TextView>(R.id.mTvBloggerTitle).text = "来源"
                                    "品牌预售"
                                }
                                48 -> (mPictureDetailBean?.standaloneSiteDataDTO?.brandObj?.brand
                                        ?: mPictureDetailBean?.standaloneSiteDataDTO?.brand ?: "").ifEmpty {
                                    view!!.findViewById<TextView>(R.id.mTvBloggerName).setTextColor(resources.getColor(R.color.black_21))
                                    view!!.findViewById<TextView>(R.id.mTvBloggerTitle).text = "来源"
                                    "SHOPBOP"
                                }
                                42 -> (mPictureDetailBean?.standaloneSiteDataDTO?.brandObj?.brand
                                        ?: mPictureDetailBean?.standaloneSiteDataDTO?.brand ?: "").ifEmpty {
                                    view!!.findViewById<TextView>(R.id.mTvBloggerName).setTextColor(resources.getColor(R.color.black_21))
                                    view!!.findViewById<TextView>(R.id.mTvBloggerTitle).text = "来源"
                                    "N-A-P"
                                }
                                43 -> (mPictureDetailBean?.standaloneSiteDataDTO?.brandObj?.brand
                                        ?: mPictureDetailBean?.standaloneSiteDataDTO?.brand ?: "").ifEmpty {
                                    view!!.findViewById<TextView>(R.id.mTvBloggerName).setTextColor(resources.getColor(R.color.black_21))
                                    view!!.findViewById<TextView>(R.id.mTvBloggerTitle).text = "来源"
                                    "发发奇"
                                }
                                else -> (mPictureDetailBean?.runwayDataDTO?.brand ?: "").ifEmpty {
                                    view!!.findViewById<TextView>(R.id.mTvBloggerName).setTextColor(resources.getColor(R.color.black_21))
                                    view!!.findViewById<TextView>(R.id.mTvBloggerTitle).text = "来源"
                                    "发布会"
                                }
                            }
                }
                8 -> {
                    //展示店铺名称
                    view!!.findViewById<TextView>(R.id.mTvBloggerTitle).text = resources.getString(R.string.shop)
                    view!!.findViewById<TextView>(R.id.mTvBloggerName).text = (mPictureDetailBean?.itemDataDTO?.shopName ?: "").ifEmpty {
                        view!!.findViewById<TextView>(R.id.mTvBloggerName).setTextColor(resources.getColor(R.color.black_21))
                        view!!.findViewById<TextView>(R.id.mTvBloggerTitle).text = "来源"
                        "电商款式"
                    }
                }

                // Three cases for platform 100. 1688 platform types and supported prefecture types
                // show the shop name when localShopInfo.isIncluded is true and "店铺未收录" otherwise;
                // unsupported prefecture types blank both texts, which hides the row; any other
                // type shows the site name.
                100 -> {
                    val platformType = mPictureDetailBean?.crossBorderDTO?.platformType
                    if (SiteConfigDataSource.get1688PlatformIdList().contains(platformType)
                            || SiteConfigDataSource.isSupportPrefecturePlatformType(platformType
                                    ?: "")) {
                        view!!.findViewById<TextView>(R.id.mTvBloggerTitle).text = "店铺"
                        val flag = mPictureDetailBean?.crossBorderDTO?.localShopInfo?.isIncluded == true
                        view!!.findViewById<TextView>(R.id.mTvBloggerName).text = if (flag) {
                            mPictureDetailBean?.crossBorderDTO?.localShopInfo?.shopName
                                    ?: ""
                        } else {
                            "店铺未收录"
                        }
                    } else if (SiteConfigDataSource.isUnSupportPrefecturePlatformType(mPictureDetailBean?.crossBorderDTO?.platformType
                                    ?: "")) {
                        view!!.findViewById<TextView>(R.id.mTvBloggerTitle).text = ""
                        view!!.findViewById<TextView>(R.id.mTvBloggerName).text = ""

                    } else {
                        view!!.findViewById<TextView>(R.id.mTvBloggerTitle).text = "站点"
                        view!!.findViewById<TextView>(R.id.mTvBloggerName).text = mPictureDetailBean?.crossBorderDTO?.siteName ?: ""
                    }
                }
                18 -> {
                    view!!.findViewById<TextView>(R.id.mTvBloggerTitle).text = "小店"
                    view!!.findViewById<TextView>(R.id.mTvBloggerName).text = (mPictureDetailBean?.dyItemDataDTO?.shopName ?: "").ifEmpty {
                        view!!.findViewById<TextView>(R.id.mTvBloggerName).setTextColor(resources.getColor(R.color.black_21))
                        view!!.findViewById<TextView>(R.id.mTvBloggerTitle).text = "来源"
                        "抖音商品"
                    }
                }
                // The columns "杂志" and "杂志大片" show the magazine name under the title "杂志"; other
                // columns show the brand. The fallback is the column name, and a null column name
                // leaves the name blank, which hides the row.
                47 -> {
                    //时尚杂志，杂志栏目显示杂志名，其余显示品牌名称
                    view!!.findViewById<TextView>(R.id.mTvBloggerTitle).text = if (mPictureDetailBean?.fashionMasterpieceDataDTO?.columnName == "杂志" || mPictureDetailBean?.fashionMasterpieceDataDTO?.columnName == "杂志大片") "杂志" else resources.getString(R.string.brand)
                    view!!.findViewById<TextView>(R.id.mTvBloggerName).text = ((if (mPictureDetailBean?.fashionMasterpieceDataDTO?.columnName == "杂志" || mPictureDetailBean?.fashionMasterpieceDataDTO?.columnName == "杂志大片") mPictureDetailBean?.fashionMasterpieceDataDTO?.magazineName else mPictureDetailBean?.fashionMasterpieceDataDTO?.brand)
                            ?: "").ifEmpty {
                        view!!.findViewById<TextView>(R.id.mTvBloggerName).setTextColor(resources.getColor(R.color.black_21))
                        view!!.findViewById<TextView>(R.id.mTvBloggerTitle).text = "来源"
                        mPictureDetailBean?.fashionMasterpieceDataDTO?.columnName
                    }
                }
                // Sets neither text, so the row shows whatever the two views already hold.
                41 -> {
                }
                else -> if (checkIsZkSite(mPlatformId)) {
                    // The Zk site shows the standalone site brand, or blank, which hides the row.
                    view!!.findViewById<TextView>(R.id.mTvBloggerTitle).text = resources.getString(R.string.brand)
                    view!!.findViewById<TextView>(R.id.mTvBloggerName).text = mPictureDetailBean?.standaloneSiteDataDTO?.brand
                            ?: ""
                } else {
                    // Remaining ids get the title "来源" and the name chosen by the bean's own
                    // platformId; ids not listed below leave the name text as it was.
                    view!!.findViewById<TextView>(R.id.mTvBloggerTitle).text = "来源"
                    view!!.findViewById<TextView>(R.id.mTvBloggerName).setTextColor(resources.getColor(R.color.black_21))
                    when (mPictureDetailBean?.platformId) {
                        26 -> view!!.findViewById<TextView>(R.id.mTvBloggerName).text = "用户上传"
                        39 -> {
                            // Season, city and "街拍" joined, with "-modelName" appended only when a
                            // model name exists. With season S, city C and model M the text is
                            // "SC街拍-M"; without a model it is "SC街拍".
                            val msg = "${mPictureDetailBean?.streetSnapDataDTO?.season
                                    ?: ""}${mPictureDetailBean?.streetSnapDataDTO?.city
                                    ?: ""}街拍${mPictureDetailBean?.streetSnapDataDTO?.modelName.run {
                                if (isNullOrEmpty()) {
                                    ""
                                } else {
                                    "-$this"
                                }
                            }}"
                            view!!.findViewById<TextView>(R.id.mTvBloggerName).text = msg
                        }
                        7 -> view!!.findViewById<TextView>(R.id.mTvBloggerName).text = "批发市场-" + mPictureDetailBean?.wholesaleDataDTO?.marketName
                        6 -> view!!.findViewById<TextView>(R.id.mTvBloggerName).text = "零售市场-" + mPictureDetailBean?.retailDataDTO?.city
                    }
                }
            }
            // Runs after every branch, so the row is shown only when the name ended up non-blank,
            // whatever the branch did to the title.
            view!!.findViewById<LinearLayout>(R.id.mLlBlogger).changeVisibleState(!view!!.findViewById<TextView>(R.id.mTvBloggerName).text.isBlank())
            // Tapping does nothing for the Zk site. The other cases dispatch on mPlatformId: INS
            // abroad and TikTok abroad build a profile URL from the user name, Pinterest does
            // nothing, Taobao opens the shop URL only when it is non-empty, and cross-border picks
            // a URL by platformType.
            view!!.findViewById<LinearLayout>(R.id.mLlBlogger).setOnClickListener {
                if (checkIsZkSite(mPlatformId)) {
                    return@setOnClickListener
                }
                when (mPlatformId) {
                    Constant.SMART_SORT_INS_ABROAD -> {
                        WebActivity.launchActivity(this@InspirationPictureDetailFragment.context, "https://www.instagram.com/${mPictureDetailBean?.insDataDTO?.bloggerName}/", "博主详情")
                    }
                    Constant.SMART_SORT_TICKTOK_ABROAD -> {
                        WebActivity.launchActivity(this@InspirationPictureDetailFragment.context, "https://www.tiktok.com/@${mPictureDetailBean?.tiKTokAbroadDataDTO?.userName}", "博主详情")
                    }
                    Constant.SMART_SORT_PINTEREST -> {
                    }
                    Constant.SMART_SORT_TAOBAO -> {
                        if (!TextUtils.isEmpty(mPictureDetailBean?.itemDataDTO?.shopUrl)) {
                            WebActivity.launchActivity(this@InspirationPictureDetailFragment.context, mPictureDetailBean?.itemDataDTO?.shopUrl, "店铺链接")
                        }
                    }
                    Constant.SMART_SORT_CROSS_BORDER -> {

                        // Supported prefecture types open the local shop page only when the shop
                        // is included; unsupported types do nothing.
                        if (SiteConfigDataSource.isSupportPrefecturePlatformType(mPictureDetailBean?.crossBorderDTO?.platformType ?: "")) {
                            if (mPictureDetailBean?.crossBorderDTO?.localShopInfo?.isIncluded == true) {
                                WebActivity.launchActivity(this@InspirationPictureDetailFragment.context, mPictureDetailBean?.crossBorderDTO?.localShopInfo?.shopDetailUrl, "店铺链接")
                            }
                        } else if (SiteConfigDataSource.isUnSupportPrefecturePlatformType(mPictureDetailBean?.crossBorderDTO?.platformType ?: "")) {
                            return@setOnClickListener
                        } else {
                            WebActivity.launchActivity(this@InspirationPictureDetailFragment.context, mPictureDetailBean?.crossBorderDTO?.shopUrl, "店铺链接")
                        }
                    }

                    else -> {
                        // The zxh blogger URL opens when there is one.
                        if (mPictureDetailBean?.zxhBlogDataDTO?.url != null
                                && !TextUtils.isEmpty(mPictureDetailBean?.zxhBlogDataDTO?.url)) {
                            WebActivity.launchActivity(this@InspirationPictureDetailFragment.context, mPictureDetailBean?.zxhBlogDataDTO?.url, "达人详情")
                        }
                    }
                }
            }
        } else {
            view!!.findViewById<LinearLayout>(R.id.mLlBlogger).visibility = View.GONE
        }

        // The view count starts hidden on each bind and is turned back on only by 18, 19, 37, 49
        // and 50. The title is reset to "原文数据" so that a previous 201 bind does not leave "发布时间"
        // behind.
        if (mSupportResourceInfoPlatformIdList.contains(mPlatformId)) {
            view!!.findViewById<TextView>(R.id.mTvViewNum).visibility = View.GONE
            view!!.findViewById<LinearLayout>(R.id.mLlResourceData).visibility = View.VISIBLE
            view!!.findViewById<TextView>(R.id.mTvResourceDataTitle).text = "原文数据"
            when (mPlatformId) {
                8 -> {
                    // Missing numbers count as 0 before formatting with
                    // ZhyYiNumberUtils.getNumber.
                    view!!.findViewById<TextView>(R.id.mTvLikeNum).text = "月销量 ${ZhyYiNumberUtils.getNumber(mPictureDetailBean?.itemDataDTO?.saleMonthly
                            ?: 0)}"
                    view!!.findViewById<TextView>(R.id.mTvCommitsNum).text = "收藏 ${ZhyYiNumberUtils.getNumber(mPictureDetailBean?.itemDataDTO?.collect
                            ?: 0)}"
                }
                11 -> {
                    // Rounding to whole numbers below 10000 is asked only for id 11. Other
                    // platforms use the default formatting of getNumber.
                    view!!.findViewById<TextView>(R.id.mTvLikeNum).text = "点赞 ${(ZhyYiNumberUtils.getNumber(mPictureDetailBean?.insDataDTO?.likeNum
                            ?: 0, isRoundWhenLessThan10000 = true))}"
                    view!!.findViewById<TextView>(R.id.mTvCommitsNum).text = "评论 ${(ZhyYiNumberUtils.getNumber(mPictureDetailBean?.insDataDTO?.commentNum
                            ?: 0, isRoundWhenLessThan10000 = true))}"
                }
                100 -> {
                    // Cross-border, TikTok abroad, Pinterest abroad and INS abroad counts go
                    // through CrossBorderNumberUtils.getNumber with the value turned into a
                    // string.
                    view!!.findViewById<TextView>(R.id.mTvLikeNum).text = "销量 ${CrossBorderNumberUtils.getNumber(mPictureDetailBean?.crossBorderDTO?.saleVolumeMonthly.toString())}"
                    view!!.findViewById<TextView>(R.id.mTvCommitsNum).text = "评价 ${CrossBorderNumberUtils.getNumber(mPictureDetailBean?.crossBorderDTO?.itemEvaluate.toString())}"
                }
                // Shows a formatted publish date instead of counts, with the like text cleared and
                // the title changed.
                201 -> {
                    view!!.findViewById<TextView>(R.id.mTvLikeNum).text = ""
                    view!!.findViewById<TextView>(R.id.mTvResourceDataTitle).text = "发布时间"
                    view!!.findViewById<TextView>(R.id.mTvCommitsNum).text = DateUtils.formatToYMD(mPictureDetailBean?.patternAbroadDTO?.sourceTime
                            ?: "")
                }
                18 -> {
                    view!!.findViewById<TextView>(R.id.mTvViewNum).visibility = View.VISIBLE
                    view!!.findViewById<TextView>(R.id.mTvViewNum).text = "月浏览量 ${ZhyYiNumberUtils.getNumber(mPictureDetailBean?.dyItemDataDTO?.viewMonthly
                            ?: 0)}"
                    view!!.findViewById<TextView>(R.id.mTvLikeNum).text = "月销量 ${ZhyYiNumberUtils.getNumber(mPictureDetailBean?.dyItemDataDTO?.saleMonthly
                            ?: 0)}"
                    view!!.findViewById<TextView>(R.id.mTvCommitsNum).text = "月点赞 ${ZhyYiNumberUtils.getNumber(mPictureDetailBean?.dyItemDataDTO?.likeMonthly
                            ?: 0)}"
                }
                19 -> {
                    view!!.findViewById<TextView>(R.id.mTvViewNum).visibility = View.VISIBLE
                    view!!.findViewById<TextView>(R.id.mTvViewNum).text = "点赞 ${ZhyYiNumberUtils.getNumber(mPictureDetailBean?.dyVideoDataDTO?.likeNum
                            ?: 0)}"
                    view!!.findViewById<TextView>(R.id.mTvLikeNum).text = "评论 ${ZhyYiNumberUtils.getNumber(mPictureDetailBean?.dyVideoDataDTO?.commentNum
                            ?: 0)}"
                    view!!.findViewById<TextView>(R.id.mTvCommitsNum).text = "转发 ${ZhyYiNumberUtils.getNumber(mPictureDetailBean?.dyVideoDataDTO?.forwardNum
                            ?: 0)}"
                }
                37 -> {
                    view!!.findViewById<TextView>(R.id.mTvViewNum).visibility = View.VISIBLE
                    view!!.findViewById<TextView>(R.id.mTvViewNum).text = "点赞 ${ZhyYiNumberUtils.getNumber(mPictureDetailBean?.xhsDataDTO?.likeNum
                            ?: 0)}"
                    view!!.findViewById<TextView>(R.id.mTvLikeNum).text = "评论 ${ZhyYiNumberUtils.getNumber(mPictureDetailBean?.xhsDataDTO?.commentNum
                            ?: 0)}"
                    view!!.findViewById<TextView>(R.id.mTvCommitsNum).text = "收藏 ${ZhyYiNumberUtils.getNumber(mPictureDetailBean?.xhsDataDTO?.collectNum
                            ?: 0)}"
                }
                38 -> {
                    view!!.findViewById<TextView>(R.id.mTvLikeNum).text = "销量 ${ZhyYiNumberUtils.getNumber(mPictureDetailBean?.dewuDataDTO?.saleVolume
                            ?: 0)}"
                    view!!.findViewById<TextView>(R.id.mTvCommitsNum).text = "评论 ${ZhyYiNumberUtils.getNumber(mPictureDetailBean?.dewuDataDTO?.comment
                            ?: 0)}"
                }
                49 -> {
                    view!!.findViewById<TextView>(R.id.mTvViewNum).visibility = View.VISIBLE
                    // Platform 49 formats its counts with getZxhNumber instead of getNumber.
                    view!!.findViewById<TextView>(R.id.mTvViewNum).text = "点赞 ${ZhyYiNumberUtils.getZxhNumber(mPictureDetailBean?.zxhBlogDataDTO?.likeNum
                            ?: 0)}"
                    view!!.findViewById<TextView>(R.id.mTvLikeNum).text = "评论 ${ZhyYiNumberUtils.getZxhNumber(mPictureDetailBean?.zxhBlogDataDTO?.commentNum
                            ?: 0)}"
                    view!!.findViewById<TextView>(R.id.mTvCommitsNum).text = "收藏 ${ZhyYiNumberUtils.getZxhNumber(mPictureDetailBean?.zxhBlogDataDTO?.collectNum
                            ?: 0)}"
                }
                // Only the view count and the commits text are written here; mTvLikeNum keeps
                // whatever text it already had.
                50 -> {
                    view!!.findViewById<TextView>(R.id.mTvViewNum).visibility = View.VISIBLE
                    view!!.findViewById<TextView>(R.id.mTvViewNum).text = "点赞 ${ZhyYiNumberUtils.getNumber(mPictureDetailBean?.pinterestDataDTO?.likeNum
                            ?: 0L)}"
                    view!!.findViewById<TextView>(R.id.mTvCommitsNum).text = "收藏 ${ZhyYiNumberUtils.getNumber(mPictureDetailBean?.pinterestDataDTO?.collectNum
                            ?: 0)}"
                }
                95 -> {
                    view!!.findViewById<TextView>(R.id.mTvLikeNum).text = "点赞 ${CrossBorderNumberUtils.getNumber( mPictureDetailBean?.tiKTokAbroadDataDTO?.likeNum?.toString())}"
                    view!!.findViewById<TextView>(R.id.mTvCommitsNum).text = "评论 ${CrossBorderNumberUtils.getNumber( mPictureDetailBean?.tiKTokAbroadDataDTO?.commentCount.toString())}"
                }
                96 -> {
                    view!!.findViewById<TextView>(R.id.mTvLikeNum).text = "点赞 ${CrossBorderNumberUtils.getNumber( mPictureDetailBean?.pinterestAbroadDataDTO?.likeNum?.toString())}"
                    view!!.findViewById<TextView>(R.id.mTvCommitsNum).text = "收藏 ${CrossBorderNumberUtils.getNumber( mPictureDetailBean?.pinterestAbroadDataDTO?.collectNum.toString())}"
                }
                97 -> {
                    view!!.findViewById<TextView>(R.id.mTvLikeNum).text = "点赞 ${CrossBorderNumberUtils.getNumber( mPictureDetailBean?.insDataDTO?.likeNum?.toString())}"
                    view!!.findViewById<TextView>(R.id.mTvCommitsNum).text = "评论 ${CrossBorderNumberUtils.getNumber( mPictureDetailBean?.insDataDTO?.commentNum.toString())}"
                }
                else -> {}
            }
        } else {
            view!!.findViewById<LinearLayout>(R.id.mLlResourceData).visibility = View.GONE
        }

        // The outer block disappears only when every one of the three rows reports GONE; any other
        // state leaves it visible.
        view!!.findViewById<LinearLayout>(R.id.mLlResourceInfo).visibility = if (view!!.findViewById<LinearLayout>(R.id.mLlResourceData).visibility == View.GONE &&
                view!!.findViewById<LinearLayout>(R.id.mLlResourceLink).visibility == View.GONE &&
                view!!.findViewById<LinearLayout>(R.id.mLlBlogger).visibility == View.GONE) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * Shows the confirm dialog for leaving to the zhiyi app; called from taps on related SKU
     * items.
     */
    private fun jumpToZhiyiApp(){
        JumpToZhiyiConfirmDialog(supportActivity).show()
    }

    /**
     * 下载图片，弹窗中选择下载全部或当前图片
     */
    fun downloadPicture() {
        // The bottom dialog reports whether the user chose all pictures, then storage read and
        // write permissions are requested as one combined result. Granted collects every non-empty
        // page URL, or just the current one, and passes them to mPresenter.startDownload; a denial
        // that may still be asked again shows one toast, and a permanent denial shows a toast
        // pointing to system settings.
        val downloadDialog = PicDownloadBottomDialog(requireActivity()) { isDownAll ->
            mDisposable = RxPermissions(this).requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                ?.subscribe { permission ->
                    if (permission.granted) {
                        val imgUrls = arrayListOf<String>()
                        if (isDownAll) {
                            pictureVpAdapter.mData.forEach {
                                if (!it.url.isNullOrEmpty()) {
                                    imgUrls += it.url!!
                                }
                            }
                        } else {
                            imgUrls += pictureVpAdapter.getCurrentUrl()
                        }
                        mPresenter.startDownload(imgUrls)
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        ToastUtils.showToast("请先授权所需权限")
                    } else {
                        ToastUtils.showToast("请先打开系统\"设置\"-\"应用权限\"打开所需相机、相册权限\"")
                    }
                }
        }
        downloadDialog.show()

    }

    //把详情列表转成分页数据
    private fun getNewDataList(result: ArrayList<PictureDetailBean>?) {
        // Turns each detail bean into a pager page sized for the current screen width. Missing
        // width or height defaults to the screen width, and a computed height of 0 or less falls
        // back to the screen width, so every page gets a positive height.
        val sourceList = arrayListOf<ZyPictureDetailPageBean>()
        val width = AppUtils.getScreenWidth()
        result?.forEach {
            val designInfoList: List<PictureDetailBean.BoxLabelRet> = formatLabelList(it)
            val bean = ZyPictureDetailPageBean(AppUtils.calcPhotoHeight(it.width ?: width, it.height
                    ?: width, width).let { if (it <= 0) width else it },
                    designInfoList.toMutableList(), it.mainUrl, width, it.imageGroupIndex, it.imageGroupEntityId
                    , it.platformId, it.itemDataDTO, it.itemExpandInfo, it.inspirationId
            )
            sourceList.add(bean)
        }
        // Sorted ascending by each page's index; sortBy is stable, so pages with equal indexes
        // keep the server order.
        if (sourceList.size > 1) {
            sourceList.sortBy { it.index }
        }
        // Cleared and refilled in place, so every holder of this list instance sees the new pages.
        mPicturePageList.clear()
        mPicturePageList.addAll(sourceList)

    }

    //图片viewPage初始化
    private fun initViewPage(result: ArrayList<PictureDetailBean>?) {
        var width = AppUtils.getScreenWidth()
        // Stores the raw list so onConfigurationChanged can rebuild the pages later without a new
        // request.
        mPictureDetailBeanList.clear()
        result?.let {
            mPictureDetailBeanList.addAll(it)
        }
        //转一下列表类型
        getNewDataList(result)
        //默认展示图片的索引
        var index = 0
        // With more than one page the dots and shadow show, and the starting page is the first
        // page whose URL equals mMainUrl; the labelled run block lets the return leave
        // forEachIndexed at the first match. With one page or none, index stays 0.
        if (mPicturePageList.size > 1) {
            mHslPoint.visibility = View.VISIBLE
            mViewShadow.visibility = View.VISIBLE
            mHslPoint.addPoint(mPicturePageList.size, 1)
            run loop@{
                mPicturePageList.forEachIndexed { i, p ->
                    if (p.url == mMainUrl) {
                        index = i
                        return@loop
                    }
                }
            }
        } else {
            mViewShadow.visibility = View.GONE
            mHslPoint.visibility = View.GONE
        }
        // The pager starts at the starting page's height, or the screen width when there is no
        // page.
        val layoutParams = mVpList.layoutParams
        //根据当前图片的高度显示高度
        layoutParams.height = mPicturePageList.getOrNull(index)?.height ?: width

        // bindViews can run again on refresh, so the old pages are removed before the new adapter
        // is set.
        mVpList.removeAllViews()
        mVpList.layoutParams = layoutParams

        pictureVpAdapter = PictureVpAdapter(mPicturePageList, mVpList)

        mVpList.adapter = pictureVpAdapter
        //设计
        pictureVpAdapter.setOnTagSelected {
        }
        //某一个设计点的点击事件回调
        pictureVpAdapter.setOnTagClickListener {
            // A null tag is ignored.
            it ?: return@setOnTagClickListener

            // A new design item dialog is created only when none is showing; initRv gets
            // mPlatformId before the dialog is shown.
            if (mShowDesignItemDialog?.isShowing != true) {
                mShowDesignItemDialog = ShowDesignItemDialog(requireContext(), this, it)
                mShowDesignItemDialog?.initRv(mPlatformId)

                if (mShowDesignItemDialog?.isShowing != true) {
                    mShowDesignItemDialog?.show()
                }
            }

        }

        // The preview screen gets the page list as JSON, the tapped position, mPageID so it can
        // report back through UpdateCurrentBean, delete rights when the user holds "FS05" or
        // "FCS06", and the collect id.
        pictureVpAdapter.setOnItemClickListener { list, position ->
            val intent = Intent(activity, InspirationPreviewPictureActivity::class.java)
            intent.putExtra("index", position)
            intent.putExtra("dataList", GsonUtil.mGson.toJson(list))
            intent.putExtra("pageId", mPageID)
            intent.putExtra("hasAuthDeletePic", mPictureDetailBean?.loginUserInfo?.inspirationPermissions?.let {
                it.contains("FS05") || it.contains("FCS06")
            } ?: false)
            intent.putExtra("collectId", mPictureDetailBean?.collectId ?: "")
            startActivity(intent)
        }

        mVpList.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // State 0 is ViewPager's idle state. 50 ms after scrolling stops, the page that is
            // current at that moment is asked to refresh its design list, and any exception is
            // only printed.
            override fun onPageScrollStateChanged(state: Int) {
                // The same lookup guard as in onPageScrolled: after the view is gone the callback
                // does nothing.
                if (view?.findViewById<View>(R.id.mVpList) == null) {
                    return
                }
                //在vp滑动结束后通知新页面去查看需不需要更新数据
                if (state == 0) {
                    val currentItem = mVpList.currentItem
                    AppUtils.runOnUIDelayed({
                        try {
                            pictureVpAdapter.notifyDesignList(currentItem)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }, 50)
                }
            }

            // Blends the pager height between the current page and the next one while swiping.
            // With heights 800 and 1200 and an offset of 0.25 the height is 800×0.75 + 1200×0.25 =
            // 900. The last page returns early because there is no next page, and a missing height
            // counts as 0.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                if (view?.findViewById<View>(R.id.mVpList) == null) {
                    return
                }
                //需要根据渐变计算vp的高度
                if (position == mPicturePageList.size - 1) {
                    return
                }
                val layoutParams = mVpList.layoutParams
                //计算改变高度
                fun getHeight(): Int {
                    return ((mPicturePageList[position].height ?: 0) * (1 - positionOffset) + ((mPicturePageList[position + 1].height ?: 0) * positionOffset)).toInt()
                }
                layoutParams.height = getHeight()
                mVpList.layoutParams = layoutParams
            }

            // Moves the dot indicator and shows the annotation count of the entry at that position
            // in the result list, or 0.
            override fun onPageSelected(position: Int) {
                mHslPoint.selectPoint(position)
                mTvAnnotation.text = "批注 ${result?.getOrNull(position)?.annotationNum ?: 0}"
            }

        })
        // Keeps up to five pages alive beside the current one: three pages give 3, eight pages
        // give 5.
        mVpList.offscreenPageLimit = if (mPicturePageList.size <= 5) mPicturePageList.size else 5

        // Jumps without animation; the annotation text is then set directly for the starting page.
        mVpList.setCurrentItem(index, false)
        mTvAnnotation.text = "批注 ${result?.getOrNull(mVpList.currentItem)?.annotationNum ?: 0}"
        mLlAnnotation.setOnClickListener { openAnnotationList(it) }

    }

    /**
     * Collects the URLs of all pages, skipping null ones, and opens the annotation list at the
     * pager's current page. The cast of the pager lookup throws if the view is already gone.
     */
    private fun openAnnotationList(view: View?) {
        val intent = Intent(activity, AnnotationListActivity::class.java)
        val list = arrayListOf<String>()

        mPicturePageList.forEach {
            list.add(it.url ?: return@forEach)
        }
        intent.putExtra("id", mPictureDetailBean?.collectId ?: "")
        intent.putExtra("inspirationId", mInspirationId)
        intent.putExtra("mainUrl", list)
        intent.putExtra("entityId", mPictureDetailBean?.imageGroupEntityId ?: "")
        intent.putExtra("position", (getView()?.findViewById<View>(R.id.mVpList) as ViewPager).currentItem)
        // Roles "1" and "2" may always edit; role "3" only as owner
        intent.putExtra("isHasAbleEdit", mPictureDetailBean?.loginUserInfo?.role == "1" || mPictureDetailBean?.loginUserInfo?.role == "2" ||
                (mPictureDetailBean?.loginUserInfo?.role == "3" && mPictureDetailBean?.ownerStatus == 1))
        Log.d("asdasd",
                (mPictureDetailBean?.loginUserInfo?.role == "1" || mPictureDetailBean?.loginUserInfo?.role == "2" ||
                        (mPictureDetailBean?.loginUserInfo?.role == "3" && mPictureDetailBean?.ownerStatus == 1)).toString())
        startActivity(intent)
    }

    /**
     * Ignores the reply once the view is gone; the section is hidden for an empty list or when
     * mIsOfficeInspiration is true.
     */
    override fun onGetBlogInspirationList(list: ArrayList<BlogInspirationBean>?) {
        getView()?.findViewById<LinearLayout>(R.id.mLlInspiration) ?: return
        if (list.isNullOrEmpty() || mIsOfficeInspiration) {
            getView()?.findViewById<LinearLayout>(R.id.mLlInspiration)?.visibility = View.GONE
        } else {
            getView()?.findViewById<LinearLayout>(R.id.mLlInspiration)?.visibility = View.VISIBLE
            mBlogInspirationAdapter.setNewData(list)
        }
    }

    /**
     * Keeps the label boxes that have type-1 labels. A box is added once for every type-1 entry in
     * its finalLabelArray, so a box with two such entries appears twice; null boxes are skipped.
     */
    private fun formatLabelList(it: PictureDetailBean): List<PictureDetailBean.BoxLabelRet> {
        val labelList = arrayListOf<PictureDetailBean.BoxLabelRet>()

        it.boxLabelRetList?.forEach { bean ->
            bean ?: return@forEach
            bean.finalLabelArray?.forEach { retBean ->
                if (retBean?.type == 1) {
                    labelList.add(bean)
                }
            }
        }
        return labelList
    }

    @Subscribe
    fun refresh(event: BaseEventBean) {
        // 17: label refresh for this picture, 18: mark state change of this picture
        if (event.eventId == 17) {
            // Event 17 matters only when its object equals this picture's imageGroupEntityId or
            // its item id; otherwise it belongs to another picture.
            if (event.eventObj != mPictureDetailBean?.imageGroupEntityId && event.eventObj != mPictureDetailBean?.itemDataDTO?.itemId) {
                return
            }
            mPresenter.getPictureDetail(mPictureDetailBean?.unionId, mPictureDetailBean?.imageGroupEntityId, mPictureDetailBean?.inspirationId
                    ?: "", true, mShareUrl)
        } else if (event.eventId == 18) {
            // The params are read with safe casts, so a markStatus or markTimes that is not an Int
            // becomes null.
            val params = event.params
            val marktId = params?.get("blogId")?.toString() ?: ""
            val markStatus = params?.get("markStatus") as? Int
            val markTimes = params?.get("markTimes") as? Int

            if (marktId != mPictureDetailBean?.imageGroupEntityId) {
                return
            }
            // Reloads only when the status or the count differs from the bean; a null value from a
            // failed cast counts as different unless the bean's value is null too.
            if (markStatus == mPictureDetailBean?.markStatus && markTimes == mPictureDetailBean?.markTimes) {
                return
            }
            mPresenter.getPictureDetail(mPictureDetailBean?.unionId, mPictureDetailBean?.imageGroupEntityId, mPictureDetailBean?.inspirationId
                    ?: "", true, mShareUrl)
        }
    }

    /**
     * Refresh replies rebuild the whole screen through bindViews.
     */
    override fun onRefreshDetailSuccess(result: ArrayList<PictureDetailBean>) {
        bindViews(result)
    }

    /**
     * Follows the preview screen: when the preview opened by this fragment reports index 3, this
     * pager moves to page 3.
     */
    @Subscribe
    fun onEventPost(bean: UpdateCurrentBean) {
        if (bean.pageId == mPageID) {
            getView()?.findViewById<ViewPager>(R.id.mVpList)?.currentItem = bean.index
        }
    }

    /**
     * Fills the mark panel: status text, history list, and which action buttons show for the
     * current status and permissions.
     */
    private fun initMarkStatus(result: ArrayList<CheckBlogCollectInfoBean>){
        fun hasInspirationPermissions(value:String):Boolean{
           return mPictureDetailBean?.loginUserInfo?.inspirationPermissions?.contains(value)==true
        }
        // Status 0 and 1 have fixed texts. Status 2 names the rejecting round, or "已" when at most
        // one round is needed; with needMarkTimes 3 and markTimes 2 it reads "审核状态：二审拒回". Any
        // other status, null included, shows "N审通过" for counts 1 to 9, otherwise "待审核".
        mTvMarkStatus.text=when(mPictureDetailBean?.markStatus){
            0->"待提审"
            1-> "已通过"
            2->"审核状态：${if ((mPictureDetailBean?.needMarkTimes ?: 0)<=1)"已" else when(mPictureDetailBean?.markTimes){
                1-> "一审"
                2-> "二审"
                3-> "三审"
                4-> "四审"
                5-> "五审"
                6-> "六审"
                7-> "七审"
                8-> "八审"
                9-> "九审"
                else -> "已"
            }}拒回"
            else -> when(mPictureDetailBean?.markTimes){
                1-> "一审通过"
                2-> "二审通过"
                3-> "三审通过"
                4-> "四审通过"
                5-> "五审通过"
                6-> "六审通过"
                7-> "七审通过"
                8-> "八审通过"
                9-> "九审通过"
                else -> "待审核"
            }
        }
        if (mMarkHistoryAdapter == null){
            mMarkHistoryAdapter = MarkHistoryAdapter()
            mRvMarkHistoryList.adapter=mMarkHistoryAdapter
            mRvMarkHistoryList.layoutManager=LinearLayoutManager(activity)
        }
        if (!hasInspirationPermissions("FS16") && !hasInspirationPermissions("FCS16")){
            mRvMarkHistoryList.visibility=View.GONE
            mIconMarkHistoryShowAll.visibility=View.GONE
        }else{
            mRvMarkHistoryList.visibility=View.VISIBLE
            mIconMarkHistoryShowAll.visibility=View.VISIBLE
        }
        // Every action button is hidden first, so a rebind after a status change does not keep the
        // previous status's buttons.
        mTvSingleButton.visibility=View.GONE
        mTvPicDelete.visibility=View.GONE
        mTvComfirm.visibility=View.GONE
        mTvRefuse.visibility=View.GONE
        mTvMarkStatusSetting.visibility = View.GONE
        when(mPictureDetailBean?.markStatus){
            //待提审
            0->{
               // Reviewer rights ("FS08" or "FCS09") take priority over submitter rights ("FS07"
               // or "FCS08") when the user holds both.
               if (hasInspirationPermissions("FS08") || hasInspirationPermissions("FCS09")){
                   mTvComfirm.visibility=View.VISIBLE
                   mTvRefuse.visibility=View.VISIBLE
                   // The confirm button says "通过" when this approval is the last needed round,
                   // otherwise the next round's name. With needMarkTimes 1 and markTimes 0 it is
                   // "通过"; with needMarkTimes 3 and markTimes 0 it is "一审通过".
                   val confirmTitle=if ((mPictureDetailBean?.needMarkTimes ?: 0)==(mPictureDetailBean?.markTimes ?: 0)+1){
                       "通过"
                   }else{
                       "${when(mPictureDetailBean?.markTimes){
                           1-> "二审"
                           2-> "三审"
                           3-> "四审"
                           4-> "五审"
                           5-> "六审"
                           6-> "七审"
                           7-> "八审"
                           8-> "九审"
                           else -> "一审"
                       }}通过"
                   }
                   mTvComfirm.text=confirmTitle
                  mTvMarkStatusSetting.visibility = View.GONE
                    mTvComfirm.setOnClickListener(::onMarkGenerateClick)
                   mTvRefuse.setOnClickListener(::onMarkRejectClick)
                }else if (hasInspirationPermissions("FS07") || hasInspirationPermissions("FCS08")) {
                   mTvSingleButton.visibility = View.VISIBLE
                   mTvSingleButton.text = "提交审核"
                       mTvSingleButton.setOnClickListener(::onMarkWaitingClick)
                   }

            }
            //已拒绝
            2->{
                // A rejected picture only offers deletion, and only with "FS03" or "FCS03".
                if (hasInspirationPermissions("FS03") || hasInspirationPermissions("FCS03")){
                    mTvPicDelete.visibility=View.VISIBLE
                    mTvPicDelete.setOnClickListener(::onDeleteClick)
                }
            }
            // Status 3 uses the same title rule as status 0 but wires the re-mark handlers.
            // Submitters see the delete button relabelled "撤回提交" and wired to cancelling the
            // submission.
            3->{
                if (hasInspirationPermissions("FS08") || hasInspirationPermissions("FCS09")){
                    mTvComfirm.visibility=View.VISIBLE
                    mTvRefuse.visibility=View.VISIBLE
                    if (mPictureDetailBean?.markStatus==3&&(mPictureDetailBean?.markTimes ?: 0)+1==mPictureDetailBean?.needMarkTimes){
                        mTvComfirm.text="通过"
                    }else{
                        val confirmTitle="${when(mPictureDetailBean?.markTimes){
                            1-> "二审"
                            2-> "三审"
                            3-> "四审"
                            4-> "五审"
                            5-> "六审"
                            6-> "七审"
                            7-> "八审"
                            8-> "九审"
                            else -> "一审"
                        }}通过"
                        mTvComfirm.text=confirmTitle
                    }
                    mTvComfirm.setOnClickListener(::onRemarkGenerateClick)
                    mTvRefuse.setOnClickListener(::onRemarkRejectClick)
                }else if (hasInspirationPermissions("FS07") || hasInspirationPermissions("FCS08")) {
                    mTvPicDelete.visibility = View.VISIBLE
                    mTvPicDelete.text = "撤回提交"
                        mTvPicDelete.setOnClickListener(::onCancelMarkClick)
                    }else{
                   mTvComfirm.visibility=View.GONE
                    mTvRefuse.visibility=View.GONE
                }
            }
            //已通过
            1->{
                // An approved picture offers "设为样衣" to users holding "FS13" or "FCS14".
                if (hasInspirationPermissions("FS13") || hasInspirationPermissions("FCS14")){
                    mTvSingleButton.visibility=View.VISIBLE
                    mTvSingleButton.text="设为样衣"
                    mTvSingleButton.setOnClickListener(::onCreateSampleClick)
                }
            }
        }
        // The settings button is for reviewers only, and stays hidden while the picture awaits
        // submission or has been submitted without any round yet; status 3 with markTimes 1 shows
        // it.
        if (hasInspirationPermissions("FS08")||hasInspirationPermissions("FCS09")) {
        //待提审或尚未审核过时不显示审核设置
        when {
            mPictureDetailBean?.markStatus==0 -> {
                mTvMarkStatusSetting.visibility = View.GONE
            }
            mPictureDetailBean?.markStatus==3 && (mPictureDetailBean?.markTimes ?: 0)==0-> {
                mTvMarkStatusSetting.visibility = View.GONE
            }
            else -> {
                mTvMarkStatusSetting.visibility = View.VISIBLE
                mTvMarkStatusSetting.setOnClickListener(::onMarkManageClick)
            }
        }
        }else{
            mTvMarkStatusSetting.visibility=View.GONE
        }
        // At most two history entries show inline, and the show-all icon appears only when there
        // are more: five entries show two plus the icon.
        if(result.size> 2){
            mMarkHistoryAdapter?.setNewData(result.subList(0,2))
            mIconMarkHistoryShowAll.visibility=View.VISIBLE
        }else{
            mMarkHistoryAdapter?.setNewData(result)
            mIconMarkHistoryShowAll.visibility=View.GONE
        }
        if (result.isEmpty()){
            mRvMarkHistoryList.visibility=View.GONE
        }else{
            mRvMarkHistoryList.visibility=View.VISIBLE
        }

    }

    // Marks the picture; it becomes status 1 once the needed mark count is reached, otherwise status 3.
    private fun onMarkGenerateClick(view: View) {
        // Final status 1 when needMarkTimes is at most markTimes + 1, otherwise 3. The round sent
        // is 1 for status 0, else markTimes + 1; with needMarkTimes 2, markTimes 0 and status 0 it
        // sends status 3 for round 1.
        mPresenter.markPic(
            mPictureDetailBean?.inspirationId ?: "",
            mPictureDetailBean?.imageGroupEntityId ?: "",
            if ((mPictureDetailBean?.needMarkTimes ?: 0) <= (mPictureDetailBean?.markTimes ?: 0) + 1) 1 else 3,
            if ((mPictureDetailBean?.markStatus ?: 0) == 0) 1 else (mPictureDetailBean?.markTimes ?: 0) + 1,
            false, false
        )
    }

    /**
     * Rejects in the round after the last recorded one: status 2 with markTimes + 1.
     */
    private fun onMarkRejectClick(view: View) {
        mPresenter.markPic(
            mPictureDetailBean?.inspirationId ?: "",
            mPictureDetailBean?.imageGroupEntityId ?: "",
            2, (mPictureDetailBean?.markTimes ?: 0) + 1, false, false
        )
    }

    /**
     * Submits for review: status 3 with round 0, which is the state that initMarkStatus treats as
     * submitted but not yet reviewed.
     */
    private fun onMarkWaitingClick(view: View) {
        mPresenter.markPic(
            mPictureDetailBean?.inspirationId ?: "",
            mPictureDetailBean?.imageGroupEntityId ?: "",
            3, 0, false, false
        )
    }

    /**
     * A stored sample clothing value of 0 shows the no-permission toast before the status check is
     * made.
     */
    private fun onCreateSampleClick(view: View) {
        val sampleClothingAuth: Int by SpUserInfoUtils("meinian_sample_clothing", 0)
        if (sampleClothingAuth == 0) {
            context?.resources?.getString(R.string.no_auth)?.let {
                ToastUtils.showCenterToast(it)
            }
            return
        }
        // A sample can only be created from a picture with mark status 1
        if (mPictureDetailBean?.markStatus != 1) {
            ToastUtils.showToast(getString(R.string.tips_pic_create_sample))
            return
        }
        upgradeSample()
    }

    /**
     * The mark call with the delete flag is sent only after the user confirms in PicDeleteDialog.
     */
    private fun onDeleteClick(view: View) {
        val picDeleteDialog = PicDeleteDialog(requireContext()) {
            mPresenter.markPic(
                mPictureDetailBean?.inspirationId ?: "",
                mPictureDetailBean?.imageGroupEntityId ?: "",
                0, 0, false, true
            )
        }
        picDeleteDialog.show()
    }

    /**
     * Wired only for status 3. Approval is final only when exactly one round is left:
     * needMarkTimes 2 with markTimes 1 sends status 1, and needMarkTimes 3 with markTimes 1 sends
     * status 3 for round 2.
     */
    private fun onRemarkGenerateClick(view: View) {
        val needMarkTimes = mPictureDetailBean?.needMarkTimes ?: 0
        val markTimes = mPictureDetailBean?.markTimes ?: 0
        var markStatus = 3
        if (needMarkTimes == markTimes + 1 && (mPictureDetailBean?.markStatus ?: 0) == 3) {
            markStatus = 1
        }
        mPresenter.markPic(
            mPictureDetailBean?.inspirationId ?: "",
            mPictureDetailBean?.imageGroupEntityId ?: "",
            markStatus,
            if ((mPictureDetailBean?.markStatus ?: 0) == 0) 0 else (mPictureDetailBean?.markTimes ?: 0) + 1,
            false, false
        )
    }

    /**
     * Same request as onMarkRejectClick, used from the status 3 buttons.
     */
    private fun onRemarkRejectClick(view: View) {
        mPresenter.markPic(
            mPictureDetailBean?.inspirationId ?: "",
            mPictureDetailBean?.imageGroupEntityId ?: "",
            2, (mPictureDetailBean?.markTimes ?: 0) + 1, false, false
        )
    }

    /**
     * Withdraws the submission: status 0, round 0, with the first flag set.
     */
    private fun onCancelMarkClick(view: View) {
        mPresenter.markPic(
            mPictureDetailBean?.inspirationId ?: "",
            mPictureDetailBean?.imageGroupEntityId ?: "",
            0, 0, true, false
        )
    }

    /**
     * The first dialog action sends the same withdraw request as onCancelMarkClick; the second
     * goes through the delete confirmation.
     */
    private fun onMarkManageClick(view: View) {
        val dialog = MarkPicManageDialog(requireActivity(), {
            mPresenter.markPic(
                mPictureDetailBean?.inspirationId ?: "",
                mPictureDetailBean?.imageGroupEntityId ?: "",
                0, 0, true, false
            )
        }, {
            onDeleteClick(view)
        })
        dialog.show()
    }

    /**
     * Returns true only when the dialog was shown. A null list returns false without calling back;
     * a single process is passed straight to the callback. Callers must not pass an empty list,
     * because first() would throw; upgradeSample checks for that case before calling.
     */
    private fun showSampleProcessSelectDialog(callback: (SampleProcessBean) -> Unit): Boolean {
        val sampleProcessList = mSampleProcessList ?: return false
        if (sampleProcessList.size == 1) {
            sampleProcessList[0]?.let { callback(it) }
            return false
        }
        if (!::mSampleProcessSelectDialog.isInitialized) {
            mSampleProcessSelectDialog = SampleProcessSelectDialog(supportActivity)
        }
        // The callback is replaced on every call, so the reused dialog reports to the latest
        // caller.
        mSampleProcessSelectDialog.setOnSelectCallback(SampleProcessSelectCallback {
            callback(it)
        })
        sampleProcessList.let {
            mSampleProcessSelectDialog.setData(it)
            mSampleProcessSelectDialog.setSelectItem(it.first())
        }
        mSampleProcessSelectDialog.show()
        return true
    }

    /**
     * An empty process list creates the sample with an empty process id; otherwise a process is
     * chosen, directly or through the dialog, first. While the list is still null no request is
     * sent.
     */
    private fun upgradeSample() {
        if (mSampleProcessList?.isEmpty() == true) {
            onRequestUpgradeSampleStep("")
        } else {
            showSampleProcessSelectDialog {
                onRequestUpgradeSampleStep(it.id ?: "")
            }
        }
    }

    /**
     * The request names the picture by its imageGroupEntityId under "blogId" and sends mPlatformId
     * as a string.
     */
    private fun onRequestUpgradeSampleStep(processId: String) {
        mPresenter.uploadSample(HashMap<String, String>().apply {
            put("inspirationId", mPictureDetailBean?.inspirationId ?: "")
            put("processId", processId)
            put("blogId", mPictureDetailBean?.imageGroupEntityId ?: "")
            put("collectId", mPictureDetailBean?.collectId ?: "")
            put("platformId", "$mPlatformId")
        })
    }

    override fun showSampleProcessListSuccess(list: ArrayList<SampleProcessBean>) {
        mSampleProcessList = list
    }

    companion object {
        /**
         * Default note type for the jump to a 小红书 note when the note has no type.
         */
        private const val VIDEO_TYPE = "video"
    }

    /**
     * The download-styled button is grey without "FS05" or "FCS06"; with either right, tapping
     * opens EditInspirationPicActivity, otherwise it only shows a toast.
     */
    private fun initBottomMarkClickEvent() {
        val btnAuthority = mPictureDetailBean?.loginUserInfo?.inspirationPermissions?.let { list ->
            list.contains("FS05") || list.contains("FCS06")
        } ?: false

        mLlDownload.setBackgroundResource(if (btnAuthority) R.drawable.bg_corner_22_line_gray_cc_1_white_shape else R.drawable.shape_fff2f2f2_radius_22dp)
        mTvDownload.setTextColor(Color.parseColor(if (btnAuthority) "#FF4D4D4D" else "#FFCCCCCC"))
        mLlDownload.setOnClickListener {
            if (btnAuthority){
                startActivity(Intent(activity, EditInspirationPicActivity::class.java).apply {
                    putExtra("blogId", mPictureDetailBean?.imageGroupEntityId?:"")
                    putExtra("unionId", mPictureDetailBean?.unionId?:"")
                    putExtra("inspirationId", mPictureDetailBean?.inspirationId?:"")
                })
            } else {
                ToastUtils.showToast("暂无相关权限")
            }

        }

        // The jump button exists only for the listed platform ids; the icon is picked by id, and
        // 41 without a product URL hides the button again while its icon is chosen.
        val jumpStatus = mPictureDetailBean?.platformId in mutableListOf(11, 37, 41, 8, 18, 19, 50, 97, 95, 96, 100)
        if (!jumpStatus){
            mLlJump.visibility = View.GONE
        } else {
            mLlJump.visibility = View.VISIBLE
            Glide.with(mIvJump)
                .load(if (mPictureDetailBean?.platformId == 11
                    || mPictureDetailBean?.platformId == 97) R.drawable.icon_ins
                else when(mPictureDetailBean?.platformId){
                    41-> if (mPictureDetailBean?.insItemDataDTO?.productUrl.isNullOrEmpty()){
                        mLlJump.visibility = View.GONE
                        R.drawable.icon_ins_goods
                    }else{
                        R.drawable.icon_ins_goods
                    }
                    19 -> R.drawable.tiktok_outside_page
                    8 -> R.drawable.taobao
                    18 -> R.drawable.tiktok_outside_page
                    37 -> R.drawable.icon_xiaohongshu
                    95 -> R.drawable.tiktok_outside_page
                    50 -> R.drawable.ic_logo_pinterest
                    96 -> R.drawable.ic_logo_pinterest
                    100 -> R.drawable.icon_ins_goods
                else -> {
                    mLlJump.visibility = View.GONE
                    R.drawable.icon_xiaohongshu }
            }).into(mIvJump)
            // Dispatches on the bean's platformId when tapped. Ids 8, 18 and 37 use mBlogId from
            // the arguments rather than a field of the bean, and 19 and 95 do nothing unless the
            // video id or source blog id is present.
            mLlJump.setOnClickListener {
                val mBean = mPictureDetailBean ?: return@setOnClickListener
                when(mBean.platformId){
                    //淘宝
                    8 -> {
                        AppUtils.startJumpPage(requireActivity(), mBlogId, true)
                    }
                    //抖音商品
                    18 -> {
                        // The Douyin product page URL is built by appending mBlogId to a fixed
                        // product path.
                        val productUrl = "https://haohuo.jinritemai.com/views/product/item2?id=" + mBlogId
                        AppUtils.startJumpToDouyinGoodsDetail(requireActivity(), productUrl, mBlogId)
                    }
                    //抖音视频
                    19 ->{
                        mBean.dyVideoDataDTO?.videoId?.run {
                            AppUtils.startJumpToDouyinVideoDetail(requireActivity(), this)
                        }
                    }
                    //ins商品
                    41 ->{
                        val productUrl = mBean.insItemDataDTO?.productUrl?:""
                        AppUtils.startJumpToInsDetail(requireActivity(), productUrl)
                    }
                    //ins
                    11, 97 ->{
                        val blogUrl = mBean.insDataDTO?.blogUrl?:""
                        AppUtils.startJumpToInsDetail(requireActivity(), blogUrl)
                    }
                    //小红书
                    37 ->{
                        val mNoteType = mBean.xhsDataDTO?.noteType?: VIDEO_TYPE
                        AppUtils.startJumpToXhsDetail(requireActivity(), mBlogId, mNoteType)
                    }
                    //tiktok视频
                    95 -> {
                        mBean.tiKTokAbroadDataDTO?.sourceBlogId?.run {
                            AppUtils.startJumpToTikTokVideoDetail(requireActivity(), this, mBean.tiKTokAbroadDataDTO?.tiktokUrl?:"")
                        }
                    }
                    //pinterest
                    50 ->{
                        AppUtils.jumpToPinterest(supportActivity as Activity, mBean.pinterestDataDTO?.pinUrl?:"")
                    }
                    //pinterest
                    96 -> {
                        AppUtils.jumpToPinterest(supportActivity as Activity,  mBean.pinterestAbroadDataDTO?.jumpUrl?:"")
                    }
                    100 ->{
                        AppUtils.jumpUrl(supportActivity as Context, mBean.crossBorderDTO?.itemSiteUrl?:"")
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_inspiration_picture_detail
    }

    /**
     * Hides the related items section for a null bean or an empty list. The adapter and its click
     * handler are created once; each tap shows the zhiyi confirm dialog.
     */
    private fun setItemSkuInfo(itemBean: InspirationPicStyleBean?) {
        if (itemBean?.itemInfoDTOList.isNullOrEmpty()) {
            mClEInspiration.visibility = View.GONE
        } else {
            mClEInspiration.visibility = View.VISIBLE
            if (mRelateItemAdapter == null) {
                mRelateItemAdapter = RelateItemAdapter()
                mRvRelateItemList.layoutManager = LinearLayoutManager(activity)
                mRvRelateItemList.adapter = mRelateItemAdapter
                mRelateItemAdapter!!.setOnItemClickListener { adapter, view, position ->
                    jumpToZhiyiApp()
                }
            }

            mRelateItemAdapter?.setNewData(itemBean?.itemInfoDTOList)

        }

    }

    /**
     * Public reload. An empty id keeps the bean's current inspirationId; the result comes back
     * through onRefreshDetailSuccess and rebinds everything.
     */
    fun refreshData(inspirationId: String) {
        if (inspirationId != "") {
            mPictureDetailBean?.inspirationId = inspirationId
        }
        mPresenter.getPictureDetail(
            mPictureDetailBean?.unionId,
            mPictureDetailBean?.imageGroupEntityId,
            mPictureDetailBean?.inspirationId ?: "",
            true,
            mShareUrl
        )
    }

    /**
     * Nothing happens when creation failed. In the success dialog, a callback value of false opens
     * ManageSampleActivity.
     */
    override fun onCreateSampleReturn(sampleId: String, result: Boolean) {
        if (result) {
            val sampleDialog = SampleCreateSucDialog(requireContext(), sampleId) {
                if (!it) {
                    //立即查看
                    val intent = Intent(activity, ManageSampleActivity::class.java)
                    startActivity(intent)
                }
            }
            sampleDialog.show()
        }
    }

    override fun onCheckBloggerDetailInfoReturn(
        bloggerId: String,
        status: Int?,
        platformId: Int
    ) {

    }

    override fun onShowNoAuth(tips: String?) {
        (parentFragment as InspirationPictureDetailTotalFragment).showNoAuth(tips)
    }

    /**
     * After a delete, the map is filled and the host activity is finished; that cast requires
     * InspirationPictureDetailPageActivity. Event 83 and then event 66 are posted either way, with
     * the map empty unless it was a delete. A move stores the new inspirationId and reloads with
     * it.
     */
    override fun onChangeSuc(
        id: String,
        inspirationId: String,
        collectId: String,
        changeType: String
    ) {
        val hashMap: MutableMap<String, String> = mutableMapOf()
        if (changeType == "delete") {
            hashMap["is_delete"] = "1"
            hashMap["blogId"] = id
            hashMap["collectId"] = collectId
            (activity as InspirationPictureDetailPageActivity).finish()
        }

        EventBus.getDefault().post(
            BaseEventBean(
                83
            )
        )
        EventBus.getDefault()
            .post(
                BaseEventBean(
                    66,
                    "", inspirationId, params = hashMap
                )
            )

        if (changeType == "move") {
            mPictureDetailBean?.inspirationId = inspirationId
            mPresenter.getPictureDetail(
                mPictureDetailBean?.unionId,
                mPictureDetailBean?.imageGroupEntityId,
                inspirationId,
                shareUrl = mShareUrl
            )
        }
    }

    /**
     * Undoes what setup registered: closes the design dialog, disposes the permission
     * subscription, drops the site callback so a late site result is not delivered, and
     * unregisters from EventBus to match initWidget.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mShowDesignItemDialog?.let { if (it.isShowing) it.dismiss() }
        mDisposable?.dispose()
        ZhiKuanSitePlatformDataSource.unRegisterResultCallback(mZkSiteCallBack)
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun freshAnnotation(bean: AnnotationRefreshEvent) {
        // Reloads only for type 0 events about this picture's inspiration and collect id.
        if (bean.type == 0 && bean.inspirationId == mPictureDetailBean?.inspirationId && bean.id == mPictureDetailBean?.collectId) {
            mPresenter.getPictureDetail(
                mPictureDetailBean?.unionId,
                mPictureDetailBean?.imageGroupEntityId,
                mPictureDetailBean?.inspirationId,
                shareUrl = mShareUrl
            )
        }
    }

    override fun onFragmentVisible() {
        super.onFragmentVisible()

    }

    // Rebuilds the pages and resizes the pager to the height of the current page.
    override fun onConfigurationChanged(newConfig: Configuration) {
        // Rebuilds the pages because the screen width, and so every page height, may change with
        // the configuration. When the current page's height is unchanged the method returns before
        // the adapter is notified. Any exception, such as an empty page list before the first
        // bind, is swallowed.
        super.onConfigurationChanged(newConfig)
        try {
            getNewDataList(mPictureDetailBeanList)
            val mCurrentItem = mVpList!!.currentItem
            val mHeight = mPicturePageList[mCurrentItem].height ?: 0
            val layoutParams = mVpList!!.layoutParams
            if (layoutParams.height == mHeight) {
                return
            } else {
                layoutParams.height = mHeight
            }
            mVpList.layoutParams = layoutParams

            pictureVpAdapter.mData = mPicturePageList
            pictureVpAdapter.notifyDataSetChanged()

        } catch (e: Exception) {

        }

    }
}
