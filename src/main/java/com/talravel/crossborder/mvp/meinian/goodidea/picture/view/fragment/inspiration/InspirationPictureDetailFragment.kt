package com.talravel.crossborder.mvp.meinian.goodidea.picture.view.fragment.inspiration

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talravel.crossborder.base.BaseInjectFragment
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model.InspirationPicStyleBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.BlogInspirationBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.CheckBlogCollectInfoBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.activity.InspirationDetailActivity
import com.talravel.crossborder.mvp.meinian.goodidea.picture.impl.inspiration.InspirationPictureDetailContract
import com.talravel.crossborder.mvp.meinian.goodidea.picture.model.ZyPictureDetailPageBean
import com.talravel.crossborder.mvp.meinian.goodidea.picture.presenter.inspiration.InspirationPictureDetailPresenter
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.adapter.BlogInspirationAdapter
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.adapter.MarkHistoryAdapter
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.adapter.PictureVpAdapter
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.adapter.RelateItemAdapter
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.dialog.PicInfoDialog
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.dialog.ShowDesignItemDialog
import com.talravel.crossborder.mvp.meinian.goodidea.sample.bean.SampleProcessBean
import com.talravel.crossborder.mvp.meinian.goodidea.sample.view.dialog.SampleProcessSelectDialog
import com.talravel.crossborder.mvp.picture_detail.model.PictureDetailBean
import com.talravel.crossborder.mvp.social_media.view.adapter.PatternDetailFeatureAdapter
import com.talravel.crossborder.mvp.worktab.model.ZhiKuanSitePlatformDataSource
import com.talravel.crossborder.mvp.worktab.model.ZkSitePlatformBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.RecyclerItemDecoration
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.fragment_inspiration_picture_detail.*
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList
import java.util.UUID

class InspirationPictureDetailFragment : BaseInjectFragment<InspirationPictureDetailPresenter>(),
    InspirationPictureDetailContract.View {
    //灵感笔记Id》
    var mBlogId = ""
    private var mPageIndex = 0
    private var mInspirationId = ""

    private var mShareUrl = ""
    private var mMainUrl = ""

    private var mIsOfficeInspiration = false

    //平台Id
    private var mPlatformId = 11
    private var pictureVpAdapter: PictureVpAdapter? = null
    private var mPicturePageList = ArrayList<ZyPictureDetailPageBean>()
    /**
     * Unique per fragment instance, so two detail fragments of the same class never share this id.
     */
    private val mPageID = UUID.randomUUID().toString() + this::class.java.name
    private var mRelateItemAdapter: RelateItemAdapter? = null
    private lateinit var mFeatureAdapter: PatternDetailFeatureAdapter
    private var mShowDesignItemDialog: ShowDesignItemDialog? = null
    private var mDisposable: Disposable? = null
    var mPictureDetailBean: PictureDetailBean? = null
    private var mSampleProcessSelectDialog: SampleProcessSelectDialog? = null
    private var mSampleProcessList: List<SampleProcessBean>? = null
    private var mMarkHistoryAdapter: MarkHistoryAdapter? = null
    private var mPictureDetailBeanList = ArrayList<PictureDetailBean>()
    private lateinit var mBlogInspirationAdapter: BlogInspirationAdapter
    private val mSupportResourceBloggerPlatformIdList: ArrayList<Int> by lazy { arrayListOf<Int>() }
    private val mZkSiteList = ArrayList<ZkSitePlatformBean>()

    // 站点信息回调
    private val mZkSiteCallBack: ZhiKuanSitePlatformDataSource.OnResultCallback by lazy {
        object : ZhiKuanSitePlatformDataSource.OnResultCallback {
            override fun onResult(result: ArrayList<ZkSitePlatformBean>) {
                mZkSiteList.clear()
                mZkSiteList.addAll(result)
            }
        }
    }
    private val mSupportResourceLinkPlatformIdList: ArrayList<Int> by lazy { arrayListOf<Int>() }
    private val mSupportResourceInfoPlatformIdList: ArrayList<Int> by lazy { arrayListOf<Int>() }

    fun getCurrentUrl(): String {
        // Falls back to page 0 when the pager view is gone, and to an empty string when the index
        // is outside the page list.
        return mPicturePageList.getOrNull(mVpList?.currentItem ?: 0)?.url ?: ""
    }

    override fun initInject() {
        fragmentComponent.inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun initWidget() {
        super.initWidget()
        // Registered on every view initialisation; the matching unregister must run when the view
        // is torn down, or a second register throws.
        EventBus.getDefault().register(this)
        //获取数据
        mIsOfficeInspiration = arguments?.getBoolean("isOfficeInspiration", false) ?: false
        mBlogId = arguments?.getString("blogId", "") ?: ""
        mPageIndex = arguments?.getInt("index", 0) ?: 0
        mMainUrl = arguments?.getString("mainUrl", "") ?: ""
        mInspirationId = arguments?.getString("inspirationId", "") ?: ""
        // getInt returns 0 when the key is missing, so the 11 fallback only applies when arguments
        // itself is null.
        mPlatformId = arguments?.getInt("platformId") ?: 11
        mShareUrl = arguments?.getString("shareUrl") ?: ""
        initBlogInspiration()
    }

    override fun loadData() {
        super.loadData()
        mViewLoadingColor.visibility = View.VISIBLE
        // 获取站点信息
        ZhiKuanSitePlatformDataSource.getAllPlatformSites(mZkSiteCallBack)
    }

    override fun oncheckBlogCollectInfoSuc(result: ArrayList<CheckBlogCollectInfoBean>?) {
        // The synthetic view is null after the view is destroyed, so a late network result is
        // ignored.
        if (mLlMarkStatus == null) {
            return
        }
        if (result.isNullOrEmpty()) {
            mLlMarkStatus.visibility = View.GONE
            return
        }
        val permissions = mPictureDetailBean?.loginUserInfo?.inspirationPermissions
        // The mark section is shown only when the user holds one of these two inspiration
        // permissions; without them the history is hidden even if results exist.
        if (permissions?.contains("FS06") == true || permissions?.contains("FCS07") == true) {//标记历史按钮是否启用：专属标记按钮 门店标记按钮 控制
            mLlMarkStatus.visibility = View.VISIBLE
        } else {
            mLlMarkStatus.visibility = View.GONE
            return
        }
        initMarkStatus(result)
        //查看更多事件
        mIconMarkHistoryShowAll.setOnClickListener {
            PicInfoDialog(requireContext(), result).show()
        }
    }


    override fun onGetDetailSuccess(result: ArrayList<PictureDetailBean>?) {
        bindViews(result)
    }

    fun dismissDialog() {
        if (mShowDesignItemDialog?.isShowing == true) {
            mShowDesignItemDialog?.dismiss()
        }
    }

    override fun onGetSKUDetailSuccess(result: InspirationPicStyleBean?) {
        // The parent only receives non-null SKU data, while the item view is updated even with
        // null so it can clear itself.
        if (result != null) {
            (parentFragment as InspirationPictureDetailTotalFragment).setSkuData(result)
        }
        setItemSkuInfo(result)
    }

    /**
     * 初始化 灵感笔记列表
     */

    private fun initBlogInspiration() {
        val adapter = BlogInspirationAdapter()
        mBlogInspirationAdapter = adapter
        // The inspiration list scrolls horizontally; each click opens the detail screen for that
        // item's inspirationId.
        mRvInspirationList.layoutManager =
            LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        mRvInspirationList.addItemDecoration(
            RecyclerItemDecoration(
                48, AppUtils.dp2px(10f)
            )
        )
        mRvInspirationList.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val dataTbean = adapter.data[position] as BlogInspirationBean
            val intent = Intent(activity, InspirationDetailActivity::class.java)
            intent.putExtra("id", dataTbean.inspirationId)
            startActivity(intent)
        }
    }

    private fun bindViews(result: ArrayList<PictureDetailBean>?) {
        var realIndex = 0
        if (!result.isNullOrEmpty()) {
            // Picks the entry whose mainUrl matches the one passed in arguments; when nothing
            // matches (indexOfFirst returns -1) or the list is empty, it falls back to the first
            // entry, e.g. urls [a, b, c] with mMainUrl "b" gives 1, with "x" gives 0.
            realIndex = result.indexOfFirst { it.mainUrl == mMainUrl }.let { if (it < 0) 0 else it }
        }
        mViewLoadingColor?.visibility = View.GONE
        mPictureDetailBean = result?.getOrNull(realIndex)
        // Overwrites the platform id read from arguments; when no detail bean was found the value
        // becomes 999, not the argument or 11.
        mPlatformId =
            mPictureDetailBean?.platformId ?: 999 //默认值999
        (parentFragment as InspirationPictureDetailTotalFragment).setDataBean(mPictureDetailBean)
        // Resource data and the bottom mark click events are set up before the pager, so both see
        // the chosen mPictureDetailBean.
        initResourceData()
        initBottomMarkClickEvent()
        initViewPage(result)
    }


    private fun initPattern() {
        // Without pattern data the section is hidden and feature binding is skipped.
        if (mPictureDetailBean?.patternAbroadDTO == null) {
            mLlPattern.visibility = View.GONE
            return
        } else {
            mLlPattern.visibility = View.VISIBLE
            // The adapter is created once and reused when pattern data is rebound, so the layout
            // manager and adapter are not replaced on each refresh.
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
        // Only the id -999 counts as a ZK site; null and every other id return false.
        return (platformId != null && platformId == -999)
    }
}
