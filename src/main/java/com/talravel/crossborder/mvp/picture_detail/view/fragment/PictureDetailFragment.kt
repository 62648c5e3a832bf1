/*
 * Shows the detail page of one social-media post: a swipeable image pager with label boxes,
 * blogger and post info, and a bottom pager with a design tab and, except on platform 50, a
 * similar-images tab. The host calls setData first. lazyLoadData then asks the presenter for the
 * post, which answers through onGetDetailSuccess or showNoAuthView. bindViews builds the bottom
 * fragments once, fills the image pager and sets views for platform 11 (INS) or 50 (Pinterest).
 * Tag clicks and selections from PictureVpAdapter are passed to both bottom fragments. EventBus is
 * registered in initWidget and unregistered in onDestroyView, so the preview screen can move the
 * pager by posting UpdateCurrentBean with this instance's mPageID.
 */
package com.talravel.crossborder.mvp.picture_detail.view.fragment

import android.Manifest
import android.app.ActivityOptions
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.flyco.tablayout.listener.OnTabSelectListener
import com.tbruyelle.rxpermissions2.RxPermissions
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.App
import com.talravel.crossborder.R
import com.talravel.crossborder.adapter.FragmentAdapter
import com.talravel.crossborder.base.BaseActivity
import com.talravel.crossborder.base.BaseInjectLazyLoadFragment
import com.talravel.crossborder.mvp.camera.view.activity.CameraActivity
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model.AddIntoInspirationBlogBean
import com.talravel.crossborder.mvp.picture_detail.impl.PictureDetailContract
import com.talravel.crossborder.mvp.picture_detail.model.BlogDetailInfoBean
import com.talravel.crossborder.mvp.picture_detail.model.Image
import com.talravel.crossborder.mvp.picture_detail.model.PictureDetailBean
import com.talravel.crossborder.mvp.picture_detail.model.PictureDetailPageBean
import com.talravel.crossborder.mvp.picture_detail.view.activity.PictureDetailPageActivity
import com.talravel.crossborder.mvp.picture_detail.view.activity.PreviewPictureActivity
import com.talravel.crossborder.mvp.picture_detail.view.activity.UpdateCurrentBean
import com.talravel.crossborder.mvp.picture_detail.view.adapter.PictureVpAdapter
import com.talravel.crossborder.mvp.picture_detail.view.dialog.PicDownloadBottomDialog
import com.talravel.crossborder.mvp.social_media.impl.presenter.PictureDetailPresenter
import com.talravel.crossborder.mvp.social_media.view.activity.BloggerDetailActivity
import com.talravel.crossborder.mvp.social_media.view.activity.PaletteDetailActivity
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.BuriedPointUtil
import com.talravel.crossborder.utils.CheckManager
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.GlideUtil
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.app_link.AppLink
import com.talravel.crossborder.utils.app_link.AppLinkManager
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.widget.popup_manager.adapter.SystemMenuAdapter
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import kotlinx.android.synthetic.main.fragment_picture_detail.*
import kotlinx.android.synthetic.main.system_menu_list.view.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Presenter-driven view for the post detail screen, loaded lazily when the fragment first becomes
 * visible.
 */
class PictureDetailFragment : BaseInjectLazyLoadFragment<PictureDetailPresenter>(), PictureDetailContract.View {

    override fun getLayoutId(): Int = R.layout.fragment_picture_detail

    /**
     * Image URL the page should open on; initPicViewPage matches it against the image list and
     * starts at page 0 when no image has this URL.
     */
    private var mMainUrl: String = ""
    /**
     * Bottom pager pages: index 0 is always PictureDesignFragment, and index 1 is
     * PictureSimiarPicFragment only when the platform is not 50. The list is filled once, in
     * bindViews, while it is still empty.
     */
    private val mBottomFragments = arrayListOf<Fragment>()
    private var mPageIndex = 0
    private lateinit var pictureVpAdapter: PictureVpAdapter
    /**
     * A random UUID plus the class name, so each fragment instance has a distinct id; onEventPost
     * acts only on events carrying this id.
     */
    private val mPageID = UUID.randomUUID().toString() + this::class.java.name
    /**
     * Page models for the image pager. getNewDataList refills this same list instance in place, so
     * the adapter built on it and the scroll listener that reads heights from it see the same
     * data.
     */
    private val mPicturePageBeanList = arrayListOf<PictureDetailPageBean>()
    /**
     * Holds only the latest storage-permission subscription from downloadPicture, so each new
     * download choice replaces the reference; onDestroyView disposes it.
     */
    private var mDisposable: Disposable? = null
    /**
     * Defaults to 11 until setData overwrites it. Both the analytics branch and the platform-50
     * layout branches read this field, not the platformId of the loaded post.
     */
    private var mPlatformId = 11
    private var mUnionId: String = ""

    var mBlogId = ""
    var mBloggerId = ""
    private var mBlogDetailInfo: BlogDetailInfoBean? = null
    private var mRootViewPager: ViewPager? = null
    private var mIsRecommend: Boolean = false

    /**
     * Menu popup created on first use by showPopWindow and reused after that.
     */
    private var mWindow: PopupWindow? = null

    /**
     * Logs a page view each time the fragment becomes visible: platform 11 uses the INS event
     * name, and every other id uses the Pinterest event name. Both carry the post and blogger ids.
     */
    override fun onFragmentVisible() {
        super.onFragmentVisible()
        if (mPlatformId == 11) {
            BuriedPointUtil.buriedPoint(context, "social_medial_ins_image_detail_page",
                    "社媒-INS-帖子详情",
                    mapOf("postId" to mBlogId, "bloggerId" to mBloggerId))
        } else {
            BuriedPointUtil.buriedPoint(context, "social_medial_pin_image_detail_page",
                    "社媒-Pinterest-帖子详情",
                    mapOf("postId" to mBlogId, "bloggerId" to mBloggerId))
        }
    }

    /**
     * Shows the no-permission overlay with the server's message and hides the collect and camera
     * icons, so neither action is offered for a post that could not be loaded.
     */
    override fun showNoAuthView(errorDesc: String) {
        mNoAuthView.changeVisibleState(true)
        mNoAuthView.setBackgroundColor(Color.WHITE)
        // The empty listener still makes the overlay clickable, so taps stop at it and do not
        // reach the views underneath.
        mNoAuthView.setOnClickListener {

        }
        mNoAuthView.findViewById<TextView>(R.id.tvMessage).text = errorDesc
        mItvCollect?.changeVisibleState(false)
        mIconCamera?.changeVisibleState(false)
    }

    /**
     * Presenter success callback. The bean is stored before bindViews runs, because bindViews and
     * the click handlers it installs read mBlogDetailInfo later. A null result binds an empty
     * image list.
     */
    override fun onGetDetailSuccess(result: BlogDetailInfoBean?) {
        mBlogDetailInfo = result
        bindViews(result?.images ?: emptyList())

    }

    override fun lazyLoad() {
        super.lazyLoad()
    }
    
    /**
     * Called from the one-shot CheckManager observer. While checking is on, the jump bar is hidden
     * and the icon-font glyphs are replaced by plain words. When it is off, the glyph strings are
     * restored. Any exception, such as a view lookup returning null after the view is gone, is
     * ignored.
     */
    private fun showOrHideCheckingView(checking: Boolean) {
        try {
            if (checking) {
                mLlJump?.changeVisibleState(false)//点击跳转不可用
                mTvIconComment.text = "评论"
                mTvIconCollect.text = "收藏"
                mTvIconLike.text = "点赞"
                mTvIconXhsLike.text = "点赞"
            } else {
                mLlJump?.changeVisibleState(true)//点击跳转恢复可用
                mTvIconComment.text = getString(R.string.icon_comment)
                mTvIconLike.text = getString(R.string.icon_like)
                mTvIconXhsLike.text = getString(R.string.icon_like)
                mTvIconCollect.text = getString(R.string.icon_collect)
            }
        } catch (e: java.lang.Exception) {
        }

    }

    /**
     * Binds the loaded post. It returns at once when mHslPoint is null, which happens once the
     * fragment view is gone. It builds the bottom tabs on the first call only, fills the image
     * pager, then fills the blogger and post sections for the post's platformId.
     */
    private fun bindViews(result: List<Image>) {
        if (mHslPoint == null) return
        val designTitleList = arrayListOf<String>()
        designTitleList.add(resources.getString(R.string.design_consideration))
        // Platform 50 has only the design tab, so the tab strip is hidden and a plain title is
        // shown instead. Other platforms get a second, similar-images tab.
        if (mPlatformId == 50) {
            mClTab.visibility = View.GONE
            mTvPinDesignTitle.visibility = View.VISIBLE
        } else {
            designTitleList.add("相似灵感")
        }

        // True only on the call that creates the bottom fragments, which needs mBottomFragments
        // empty and mVp present. It is passed to initPicViewPage as isSetVp, so that method adds
        // its page listener once instead of once per bind.
        val createFragment = if (mBottomFragments.size == 0) {
            if (mVp != null) {
                mBottomFragments.add(PictureDesignFragment())
                if (mPlatformId != 50) {
                    mBottomFragments.add(PictureSimiarPicFragment())
                }
                mVp.adapter = FragmentAdapter(childFragmentManager, designTitleList.toTypedArray(), mBottomFragments, false)
                mStl.setViewPager(mVp, designTitleList.toTypedArray())
                // Keeps every bottom tab alive offscreen: 1 page on platform 50, 2 otherwise.
                mVp.offscreenPageLimit = designTitleList.size
                mItvCollect.setOnClickListener {
                    val blogIdList = arrayListOf<AddIntoInspirationBlogBean>()
                    blogIdList.add(AddIntoInspirationBlogBean(
                            mBlogDetailInfo?.blogId ?: "",
                            if (mBlogDetailInfo?.platformId == 11) {
                                // The second field of the collect request is 97 when the loaded
                                // post's platformId is 11 and 96 for any other platform.
                                97
                            } else {
                                96
                            }))
                    (activity as? BaseActivity)?.collect(blogIdList)

                }
                mIconCamera.setOnClickListener {
                    BuriedPointUtil.buriedPoint(context, "search_with_image_entrance_clicked",
                            "图搜入口点击", mapOf("source" to "帖子详情"))
                    // The image search starts from the image shown in the pager now. Nothing
                    // happens when the adapter has no current URL.
                    val url = pictureVpAdapter.currentUrl
                    if (url.isEmpty()) return@setOnClickListener
                    // requestEachCombined emits one combined result for the three permissions. The
                    // camera screen opens only when all are granted. When a rationale is due, a
                    // short prompt is shown. Otherwise the user is told to enable the permissions
                    // in system settings.
                    RxPermissions(this).requestEachCombined(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA)
                            .subscribe {
                                if (it.granted) {
                                    val intent = Intent(context, CameraActivity::class.java)
                                    intent.putExtra("url", url)
                                    intent.putExtra("platformId", mBlogDetailInfo?.platformId)
                                    activity?.startActivity(intent)
                                } else if (it.shouldShowRequestPermissionRationale) {
                                    ToastUtils.showToast("请先授权所需权限")
                                } else {
                                    ToastUtils.showToast("请先打开系统\"设置\"-\"应用权限\"打开所需相机、相册权限\"")
                                }
                            }
                }
                mVp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {

                    }

                    override fun onPageScrolled(
                            position: Int,
                            positionOffset: Float,
                            positionOffsetPixels: Int
                    ) {

                    }

                    // Selecting the similar-images tab (position 1) refreshes that fragment, so it
                    // loads for the current box when it first comes into view.
                    override fun onPageSelected(position: Int) {
                        if (position == 1) {
                            (mBottomFragments.getOrNull(1) as? PictureSimiarPicFragment)?.refresh()
                        } else if (position == 0) {
                            mVpList.currentItem
                        }
                    }

                })
                true
            } else {
                false
            }
        } else {
            false
        }

        //跳转到名称为设计要点的页面
        if (mStl != null) {
            // Each bind resets the bottom tabs to the design tab without animation.
            mStl.setCurrentTab(0, false)
        }

        initPicViewPage(result, createFragment)
        // Focus moves to the root layout, so a child view does not take focus and scroll the page
        // when data arrives.
        mCl.isFocusable = true
        mCl.isFocusableInTouchMode = true
        mCl.requestFocus()
        // Chooses the layout from the platformId of the loaded post: 11 fills the INS blogger and
        // post views, 50 the Pinterest ones, and any other id uses the goods layout. For INS the
        // remark views are hidden again after changeVisibility("ins") made them visible.
        when (mBlogDetailInfo?.platformId) {
            11 -> {
                initInsBlogger()
                initInsBlog()
                changeVisibility("ins")
                mTvRemark.visibility = View.GONE
                mTvIconRemark.visibility = View.GONE
            }
            50 -> {
                changeVisibility("pinterest")
                initPinterestBlogger()
                initPinterestBlog()
            }
            else -> {
                changeVisibility("goods")
            }
        }
        // One-shot observer: on its first change it applies the checking state and unregisters
        // itself. It is added before loadConfig, so a config that arrives right away still reaches
        // it.
        CheckManager.addObservers(object : com.talravel.crossborder.utils.aliyun_upload.support.observable.Observer {
            override fun onChanged() {
                showOrHideCheckingView(CheckManager.isChecking)
                CheckManager.removeObservers(this)
            }
        })
        CheckManager.loadConfig()
        // Download and collect do nothing until the post detail has loaded. The download handler
        // keeps the image list of this bind.
        mLlDownload.setOnClickListener {
            if (mBlogDetailInfo == null) {
                return@setOnClickListener
            }
            downloadPicture(result)
        }
        mLlCollect.setOnClickListener {
            if (mBlogDetailInfo == null) {
                return@setOnClickListener
            }
            showCollectDialog()
        }
    }

    /**
     * Fills the Pinterest post section. The description is trimmed and hidden when blank, and it
     * can fold again after it is expanded. Like and collect counts use the shared number
     * formatter. The video marker shows only when blogType is 2. The title is hidden when blank
     * after trimming.
     */
    private fun initPinterestBlog() {
        val description = mBlogDetailInfo?.textContent?.trim()?.toString()?.takeIf {
            !it.isNullOrBlank()
        }
        if (description == null) {
            mTvDes.visibility = View.GONE
        } else {
            mTvDes.visibility = View.VISIBLE
            mTvDes.text = description
            mTvDes.setCanFoldAgain(true)
        }
        mTvDate.text = DateUtils.formatToYMD(mBlogDetailInfo?.sourceTime)
        //互动点赞数
        mTvXhsLike.text = AppUtils.formatBloggerTotalNumber(mBlogDetailInfo?.likeNum.toString())
        //互动收藏数
        mTvCollectNum.text = AppUtils.formatBloggerTotalNumber(mBlogDetailInfo?.collectNum.toString())
        //判断是否为视频帖子
        if (mBlogDetailInfo?.blogType == 2) {
            mClXhsJump.visibility = View.VISIBLE
            mClXhsJump.findViewById<TextView>(R.id.mTvVideo).text = "视频帖子"
        } else {
            mClXhsJump.visibility = View.GONE
        }
        val title = mBlogDetailInfo?.title?.trim()?.toString()?:""
        mTvTitle.text = title
        if (title.isBlank()) {
            mTvTitle.visibility = View.GONE
        } else {
            mTvTitle.visibility = View.VISIBLE
        }
    }

    /**
     * Fills the Pinterest blogger row. The avatar is requested at 32 dp. The jump link opens the
     * blogger page with platform 50. The board row shows only when the board id is not blank, and
     * tapping it opens that board.
     */
    private fun initPinterestBlogger() {
        val bloggerInfo = mBlogDetailInfo?.bloggerInfo
        val url = AppUtils.formatPictureUrlFromDp(bloggerInfo?.headImg, 32)
        GlideUtil.loadBloggerCircle(this, url, mIvBlogger)
        mTvName.text = bloggerInfo?.nickName
        mTvJumpPage.setOnClickListener {
            BloggerDetailActivity.launch(supportActivity, bloggerInfo?.bloggerId, 50)
        }
        mTvJumpPage.text = "达人主页"
        mTvType.text = "粉丝数 ${AppUtils.formatBloggerTotalNumber(bloggerInfo?.fansNum)}"
        //画板id
        val boardId = mBlogDetailInfo?.boardInfo?.boardId?:""
        mLlPaletteInfo.changeVisibleState(!boardId.isBlank())
        //画板名称
        mLlPaletteInfo.findViewById<TextView>(R.id.tvBoardName).text = mBlogDetailInfo?.boardInfo?.boardName?:""
        mLlPaletteInfo.findViewById<TextView>(R.id.tvBoardName).paint.isUnderlineText = true
        mLlPaletteInfo.setOnClickListener { PaletteDetailActivity.start(requireActivity(), boardId) }
    }

    /**
     * Builds the full-screen menu popup on first use, then shows the same instance each time.
     * Tapping the popup's background layout dismisses it. The list's top margin is the menu icon's
     * layout height plus 10 dp, so the list appears below the icon.
     */
    private fun showPopWindow() {
        if (mWindow == null) {
            val mContentView = layoutInflater.inflate(R.layout.system_menu_list, null)
            initSystemAdapter(mContentView)
            mWindow = PopupWindow(mContentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            mWindow!!.setOnDismissListener {
            }
            mContentView.mCl.setOnClickListener { mWindow!!.dismiss() }
            mWindow?.isOutsideTouchable = true
            mWindow?.isFocusable = true
            val layoutParams2 = mIconMenu.layoutParams as ConstraintLayout.LayoutParams
            val svUpLayoutParams = mContentView.sv_up.layoutParams as ConstraintLayout.LayoutParams
            svUpLayoutParams.topMargin = layoutParams2.height + AppUtils.dp2px(10f)
        }
        mWindow?.showAtLocation(mIconMenu, Gravity.TOP, 0, 0)
    }

    /**
     * Fills the popup menu with one entry of a fixed 65 dp height. Clicks are dispatched by the
     * entry's text: that entry calls App.instance.backToFirstActivity. Every click then closes the
     * popup.
     */
    private fun initSystemAdapter(mContentView: View) {
        val systemMenuAdapter = SystemMenuAdapter()
        mContentView.mRvList.layoutManager = LinearLayoutManager(requireActivity())
        mContentView.mRvList.adapter = systemMenuAdapter
        val list = arrayListOf<String>()
        list.add("返回首页")
        val llLayoutParams = mContentView.mLlContent.layoutParams as ConstraintLayout.LayoutParams
        llLayoutParams.height = AppUtils.dp2px(65f)
        systemMenuAdapter.setOnItemClickListener { _, _, position ->
            when (list[position]) {
                "返回首页" -> {
                    App.instance.backToFirstActivity()
                }
            }
            mWindow?.dismiss()
        }
        systemMenuAdapter.setNewData(list)
    }

    /**
     * First resets the shared views to one base state: the collect bar, jump bar, comment and sale
     * counts and INS item views are hidden, and the blogger row and its link are shown. Each type
     * then turns on its own set. bindViews passes only "ins", "pinterest" or "goods". The
     * "insItem" branch differs from "ins" by showing the item title and hiding all counts.
     */
    private fun changeVisibility(type: String) {
        mViewBottomBg.visibility = View.VISIBLE
        mLlCollect.visibility = View.GONE
        mClBlogger.visibility = View.VISIBLE
        mTvJumpPage.visibility = View.VISIBLE
        mLlJump.visibility = View.GONE
        mTvIconCommentNum.visibility = View.GONE
        mTvIconSaleNum.visibility = View.GONE
        mTvCommentNum.visibility = View.GONE
        mTvSaleNum.visibility = View.GONE
        mLlInsItemBrand.visibility = View.GONE
        mTvInsItemTitle.visibility = View.GONE
        when (type) {
            "insItem" -> {
                tvPublishName.visibility = View.GONE
                mTvIconMorePublish.visibility = View.GONE
                //更多发布
                mTvTitle.visibility = View.GONE
                mTvInsItemTitle.visibility = View.VISIBLE
                //小红书专用 收藏/点赞 隐藏展示view及状态文字
                mClXhsJump.visibility = View.GONE
                mTvXhsLike.visibility = View.GONE
                mTvIconXhsLike.visibility = View.GONE
                mTvIconCollect.visibility = View.GONE
                mTvCollectNum.visibility = View.GONE
                mIvBlogger.visibility = View.VISIBLE
                mViewBlogger.visibility = View.VISIBLE
                mTvIconLike.visibility = View.GONE
                mTvLike.visibility = View.GONE
                mTvComment.visibility = View.GONE
                mTvIconComment.visibility = View.GONE
                mTvRemark.visibility = View.GONE
                mTvIconRemark.visibility = View.GONE
            }
            "ins" -> {
                tvPublishName.visibility = View.GONE
                mTvIconMorePublish.visibility = View.GONE
                //更多发布
                mTvTitle.visibility = View.GONE
                //小红书专用 收藏/点赞 隐藏展示view及状态文字
                mClXhsJump.visibility = View.GONE
                mTvXhsLike.visibility = View.GONE
                mTvIconXhsLike.visibility = View.GONE
                mTvIconCollect.visibility = View.GONE
                mTvCollectNum.visibility = View.GONE
                mIvBlogger.visibility = View.VISIBLE
                mViewBlogger.visibility = View.VISIBLE
                mTvIconLike.visibility = View.VISIBLE
                mTvLike.visibility = View.VISIBLE
                mTvComment.visibility = View.VISIBLE
                mTvIconComment.visibility = View.VISIBLE
                mTvRemark.visibility = View.VISIBLE
                mTvIconRemark.visibility = View.VISIBLE
            }
            "pinterest" -> {
                //隐藏视频帖子标志
                mClXhsJump.visibility = View.GONE
                tvPublishName.visibility = View.GONE
                mTvIconMorePublish.visibility = View.GONE
                //更多发布
                mTvTitle.visibility = View.VISIBLE

                mIvBlogger.visibility = View.VISIBLE
                mViewBlogger.visibility = View.VISIBLE
                mTvIconLike.visibility = View.GONE
                mTvLike.visibility = View.GONE
                mTvComment.visibility = View.GONE
                mTvIconComment.visibility = View.GONE
                mTvRemark.visibility = View.GONE
                mTvIconRemark.visibility = View.GONE
                //小红书专用 收藏/点赞 显示view及状态文字
                mTvIconXhsLike.visibility = View.VISIBLE
                mTvXhsLike.visibility = View.VISIBLE
                mTvIconCollect.visibility = View.VISIBLE
                mTvCollectNum.visibility = View.VISIBLE
            }
            else -> {
                mTvIconCollect.visibility = View.GONE
                mTvCollectNum.visibility = View.GONE
                mTvIconXhsLike.visibility = View.GONE
                mTvXhsLike.visibility = View.GONE
                //小红书专用 隐藏最小跳转栏
                mClXhsJump.visibility = View.GONE

                tvPublishName.visibility = View.VISIBLE
                mTvIconMorePublish.visibility = View.GONE
                //更多发布
                mLlCollect.visibility = View.GONE
                mTvTitle.visibility = View.VISIBLE
                mIvBlogger.visibility = View.GONE
                mViewBlogger.visibility = View.GONE
                mTvIconLike.visibility = View.GONE
                mTvLike.visibility = View.GONE
                mTvComment.visibility = View.GONE
                mTvIconComment.visibility = View.GONE
                mTvRemark.visibility = View.GONE
                mTvIconRemark.visibility = View.GONE
            }
        }
        // The external-app jump bar is offered for the listed types. When the post's platformId is
        // neither 11 nor 50, the bar is hidden again even though an icon is still loaded. Tapping
        // the bar opens the post URL as an Instagram post for 11 or a Pinterest pin for 50. An
        // empty string is passed when the URL is null.
        when (type) {
            "pinterest", "wb", "ins", "xhs", "insItem" -> {
                mLlJump.visibility = View.VISIBLE
                val requestManager = Glide.with(mIvJump)
                val requestBuilder = when (mBlogDetailInfo?.platformId) {
                    11 -> {
                        requestManager.load(R.drawable.icon_ins)
                    }
                    50 -> {
                        requestManager.load(R.drawable.ic_logo_pinterest)
                    }
                    else -> {
                        mLlJump.visibility = View.GONE
                        requestManager.load(R.drawable.icon_ins)
                    }
                }
                requestBuilder.into(mIvJump)
                mLlJump.setOnClickListener {
                    if (mBlogDetailInfo == null) {
                        return@setOnClickListener
                    }
                    when (mBlogDetailInfo?.platformId) {
                        11 -> {
                            AppLinkManager.openApp(requireActivity(), AppLink.Detail.InstagramPost(mBlogDetailInfo?.blogUrl ?: ""))
                        }
                        50 -> {
                            AppLinkManager.openApp(requireActivity(), AppLink.Detail.PinterestPin(mBlogDetailInfo?.blogUrl ?: ""))
                        }
                    }
                }
            }
        }
        //添加第一条历史记录
        if (activity !is PictureDetailPageActivity) {
            return
        }
        (activity as PictureDetailPageActivity).addFirstHistory()
    }

    /**
     * Asks in a bottom dialog whether to save every image or the current one, then requests
     * storage permissions. ALL collects each non-empty URL from the adapter's data. SINGLE takes
     * the current URL. Any other type passes an empty list to the host's startDownload.
     */
    private fun downloadPicture(result: List<Image>) {
        PicDownloadBottomDialog(requireActivity()) { type ->
            val subscribe = RxPermissions(this).requestEachCombined(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe {
                        if (it.granted) {
                            val urlList = arrayListOf<String>()
                            when (type) {
                                PicDownloadBottomDialog.DownLoadType.ALL -> {
                                    pictureVpAdapter.mData.forEach { bean ->
                                        bean.url.let { item ->
                                            if (!item.isNullOrEmpty()) {
                                                urlList.add(item)
                                            }
                                        }
                                    }
                                }
                                PicDownloadBottomDialog.DownLoadType.SINGLE -> {
                                    urlList.add(pictureVpAdapter.currentUrl)
                                }
                                else -> {}
                            }
                            (activity as? BaseActivity)?.startDownload(urlList)
                        } else if (it.shouldShowRequestPermissionRationale) {
                            ToastUtils.showToast("请先授权所需权限")
                        } else {
                            ToastUtils.showToast("请先打开系统\"设置\"-\"应用权限\"打开所需相机、相册权限\"")
                        }
                    }
            mDisposable = subscribe
        }.show()
    }

    /**
     * Fills the INS post section. The description is hidden when null or blank, but unlike the
     * Pinterest variant it is not trimmed. Comment and like counts use the shared number
     * formatter.
     */
    private fun initInsBlog() {
        val description = mBlogDetailInfo?.textContent?.takeIf {
            !it.isNullOrBlank()
        }
        if (description == null) {
            mTvDes.visibility = View.GONE
        } else {
            mTvDes.visibility = View.VISIBLE
            mTvDes.text = description
        }
        mTvDate.text = DateUtils.formatToYMD(mBlogDetailInfo?.sourceTime)
        mTvRemark.visibility = View.GONE
        mTvIconRemark.visibility = View.GONE
        mTvComment.text = AppUtils.formatBloggerTotalNumber(mBlogDetailInfo?.commentNum)
        mTvLike.text = AppUtils.formatBloggerTotalNumber(mBlogDetailInfo?.likeNum.toString())
    }

    /**
     * Fills the INS blogger row. Here the whole row, not just the link text, opens the blogger
     * page with platform 11.
     */
    private fun initInsBlogger() {
        val bloggerInfo = mBlogDetailInfo?.bloggerInfo
        val url = AppUtils.formatPictureUrlFromDp(bloggerInfo?.headImg, 32)
        GlideUtil.loadBloggerCircle(this, url, mIvBlogger)
        mTvName.text = bloggerInfo?.nickName
        mClBlogger.setOnClickListener {
            BloggerDetailActivity.launch(supportActivity, bloggerInfo?.bloggerId, 11)
        }
        mTvJumpPage.text = "达人主页"
        mTvType.text = "INS达人"
    }

    /**
     * Turns the API images into pager pages. A missing width or height falls back to the screen
     * width. A computed height of 0 or less becomes the screen width. Boxes are filtered through
     * formatLabelList. The pages are then sorted by imageGroupIndex and copied into
     * mPicturePageBeanList.
     */
    private fun getNewDataList(result: List<Image>?) {
        val newDataList = arrayListOf<PictureDetailPageBean>()
        val screenWidth = AppUtils.getScreenWidth()
        result?.forEach {
            val height = it.height ?: screenWidth
            val width = it.width ?: screenWidth
            val wHeight = AppUtils.calcPhotoHeight(width, height, screenWidth).let { h ->
                if (h <= 0) {
                    //设置错误图片的高度
                    screenWidth
                } else {
                    h
                }
            }
            val formatLabelList = formatLabelList(it)
            val bean = PictureDetailPageBean(wHeight, formatLabelList, it.picUrl, screenWidth, it.imageGroupIndex)
            newDataList.add(bean)
        }
        if (newDataList.size > 1) {
            newDataList.sortBy { it.index }
        }
        mPicturePageBeanList.clear()
        mPicturePageBeanList.addAll(newDataList)
    }

    /**
     * Fills the image pager and sets up its listeners. With more than one image, the dot indicator
     * and shadow are shown and the start page is the image whose URL equals mMainUrl. The pager
     * height is set at once to that page's height, or to the screen width when there are no pages.
     */
    private fun initPicViewPage(result: List<Image>, isSetVp: Boolean? = false) {
        getNewDataList(result)
        var pageIndex = 0
        if (mPicturePageBeanList.size > 1) {
            mHslPoint.visibility = View.VISIBLE
            mViewShadow.visibility = View.VISIBLE
            mHslPoint.addPoint(mPicturePageBeanList.size, 1)
            pageIndex = mPicturePageBeanList.indexOfFirst {
                it.url == mMainUrl
            }.let {
                // indexOfFirst returns -1 when no page has the main URL; that case falls back to
                // the first page.
                if (it < 0) {
                    0
                } else {
                    it
                }
            }
        } else {
            mHslPoint.visibility = View.GONE
            mViewShadow.visibility = View.GONE
        }

        //设置初始图片高度
        val lp = mVpList.layoutParams
        lp.height = mPicturePageBeanList.getOrNull(pageIndex)?.height ?: AppUtils.getScreenWidth()
        mVpList.layoutParams = lp

        // A new adapter is created on every bind, so the listeners below are attached to each new
        // adapter. The page listener on mVpList is added only when isSetVp is true.
        pictureVpAdapter = PictureVpAdapter(mPicturePageBeanList, mVpList)
        mVpList.adapter = pictureVpAdapter
        // Runs when the user taps a box on an image. A null box resets the bottom area: the app
        // bar expands, the design area is hidden and the similar fragment's query is cleared. A
        // box without design elements also hides the design area. Otherwise, the first tap shows
        // the tab strip and allows swiping between the bottom tabs.
        pictureVpAdapter.setOnTagClickListener { labelBean ->
            Log.d("pictureVpAdapter", (labelBean == null).toString())
            if (labelBean == null) {
                mAbl?.setExpanded(true)
                designDataIsEmpty()
                (mBottomFragments.getOrNull(1) as? PictureSimiarPicFragment)?.clearMap()
                return@setOnTagClickListener
            }
            if (!labelBean.isHasDesignElement()) {
                mAbl?.setExpanded(true)
                designDataIsEmpty()
            } else {
                //第一次展开
                if ((mStl != null) && mStl.visibility == View.GONE) {
                    mStl.visibility = View.VISIBLE
                    mTvSubTitle.visibility = View.GONE
                    val scrollViewPager = mVp
                    scrollViewPager?.isScrollEnabled(true)
                    if (mStl.currentTab != 0) {
                        mStl.setCurrentTab(0, false)
                    }
                }
            }
            // The tapped box goes to the design fragment, with platform 11 when the post has no
            // platformId. The similar fragment gets the current image URL, this fragment's
            // platform id and the box. Its second argument says whether the similar tab is
            // showing, in which case it can reload at once.
            val designFragment = mBottomFragments[0] as PictureDesignFragment
            designFragment.initDesignData(labelBean, mBlogDetailInfo?.platformId ?: 11)
            val pictureUrlMap = hashMapOf<String, Any>()
            pictureUrlMap["mainUrl"] = pictureVpAdapter.currentUrl
            pictureUrlMap["platformIdList"] = arrayListOf(mPlatformId.toString())
            pictureUrlMap["box"] = labelBean

            // On platform 50 the bottom pager is stretched to full height and the app bar
            // collapses to show the design tab. On other platforms the design tab is chosen when
            // the tab strip is visible, and the similar tab when it is not.
            if (mPlatformId == 50) {
                mVp.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                mVp.requestLayout()
                mTvPinDesignTitle.visibility = View.VISIBLE
                mAbl?.setExpanded(false)
                mStl?.setCurrentTab(0, false)
            } else {
                if (mStl != null && (mStl.visibility == View.VISIBLE)) {
                    mAbl?.setExpanded(false)
                    mStl?.setCurrentTab(0, false)
                } else {
                    mStl?.setCurrentTab(1, false)
                }
            }
            (mBottomFragments.getOrNull(1) as? PictureSimiarPicFragment)?.setMap(pictureUrlMap, mVp.currentItem == 1)
        }
        // Runs when a box becomes the selected one, not only on a tap. It also scrolls the control
        // view to the top and turns on nested scrolling. It makes the bottom pager visible on
        // platform 50, or makes the hidden tab strip visible, before sending the box to both
        // bottom fragments the way the tap handler does.
        pictureVpAdapter.setOnTagSelected { labelBean ->
            if (labelBean == null) {
                mAbl?.setExpanded(true)
                designDataIsEmpty()
                (mBottomFragments.getOrNull(1) as? PictureSimiarPicFragment)?.clearMap()
                return@setOnTagSelected
            }
            //只有其中一个可显示，需要回到第一个布局并展开最少区域
            if (mStl != null && mVp != null) {
                mControlScrollView.smoothScrollTo(0, 0)
                mControlScrollView.noIntercept = true
                mNsvPicture.enableNestScroll = true
                when {
                    mPlatformId == 50 -> {
                        mVp.visibility = View.VISIBLE
                        mTvPinDesignTitle.visibility = View.VISIBLE
                    }
                    mStl.visibility == View.GONE -> {
                        mStl.visibility = View.VISIBLE
                        mVp.visibility = View.VISIBLE
                    }
                }
            }
            if (!labelBean.isHasDesignElement()) {
                if (mAbl != null) {
                    mAbl?.setExpanded(true)
                }
                designDataIsEmpty()
            }
            val designFragment = mBottomFragments[0] as PictureDesignFragment
            designFragment.initDesignData(labelBean, mBlogDetailInfo?.platformId ?: 11)
            val pictureUrlMap = hashMapOf<String, Any>()
            pictureUrlMap["mainUrl"] = pictureVpAdapter.currentUrl
            pictureUrlMap["platformIdList"] = arrayListOf(mPlatformId.toString())
            pictureUrlMap["box"] = labelBean
            if (mStl != null) {
                if (mStl.visibility == View.VISIBLE) {
                    mStl.setCurrentTab(0, false)
                } else {
                    mStl.setCurrentTab(1, false)
                }
            }

            if (mVp != null) {
                (mBottomFragments.getOrNull(1) as? PictureSimiarPicFragment)?.setMap(pictureUrlMap, mVp?.currentItem == 1)
            }
        }
        // Opens the full-screen preview with a shared-element transition named "picture". The list
        // is passed as JSON, along with the tapped index and mPageID, so the preview can post
        // UpdateCurrentBean back to this instance.
        pictureVpAdapter.setOnItemClickListener { list, position ->
            //预览配图
            val intent = Intent(activity, PreviewPictureActivity::class.java)
            intent.putExtra("index", position)
            intent.putExtra("dataList", GsonUtil.mGson.toJson(list))
            intent.putExtra("pageId", mPageID)
            intent.putExtra("blogId", mBlogDetailInfo?.blogId ?: "")
            intent.putExtra("platformId", mPlatformId)
            startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(mActivity, mVpList, "picture").toBundle())
        }
        if (isSetVp == true) {
            mVpList.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                    if (mVpList != null) {
                        // When the pager comes to rest, the adapter's design list for the page is
                        // refreshed 50 ms later. Any exception in that delayed call is only
                        // printed.
                        if (state == ViewPager.SCROLL_STATE_IDLE) {
                            val currentItem = mVpList.currentItem
                            AppUtils.runOnUIDelayed({
                                try {
                                    pictureVpAdapter.notifyDesignList(currentItem)
                                } catch (e: java.lang.Exception) {
                                    e.printStackTrace()
                                }
                            }, 50)
                        }
                    }
                }

                // Blends the pager height between the current and next page while swiping. With
                // heights 800 and 1200 and an offset of 0.25, it gives 800 × 0.75 + 1200 × 0.25 =
                // 900. The last page has no next page, so it is skipped.
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    if (mVpList != null) {
                        if (position != mPicturePageBeanList.size - 1) {
                            val ft = ((mPicturePageBeanList[position].height ?: 0) * (1 - positionOffset) + (mPicturePageBeanList[position + 1].height
                                    ?: 0) * positionOffset).toInt()
                            val lp = mVpList.layoutParams
                            lp.height = ft
                            mVpList.layoutParams = lp
                        }
                    }

                }

                override fun onPageSelected(position: Int) {
                    // Moves the dot indicator to the selected image.
                    mHslPoint.selectPoint(position)
                }
            })
        }
        mStl.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabReselect(position: Int) {

            }

            override fun onTabSelect(position: Int) {

            }


        })
        // Jumps to the start page without animation, after the adapter and listeners are in place.
        mVpList.setCurrentItem(pageIndex, false)
    }


    /**
     * Keeps a box when its category is not blank, or, when it is blank, when its categories list
     * is not empty. A box with a blank category and an empty or null categories list is dropped.
     * Images with no boxes give null.
     */
    private fun formatLabelList(bean: Image): List<Image.Boxe>? {
        return bean.boxes?.filter { item ->
            if (item.category.isNullOrBlank()) {
                !item.categories.isNullOrEmpty()
            } else {
                true
            }
        }
    }

    override fun initInject() {
        fragmentComponent.inject(this)
    }

    /**
     * The presenter gets mPlatformId here, so setData has to run before this step for the
     * presenter to see the caller's platform rather than the default 11.
     */
    override fun initPresenter() {
        mPresenter.attachView(this)
        mPresenter.mPlatformId = mPlatformId
    }

    /**
     * Called by the host before the fragment loads. It stores the ids and the start image URL that
     * initPresenter, lazyLoadData and bindViews read later.
     */
    fun setData(blogId: String, bloggerId: String, pageIndex: Int, mainUrl: String, platformId: Int) {
        mBlogId = blogId
        mBloggerId = bloggerId
        mPageIndex = pageIndex
        mMainUrl = mainUrl
        mPlatformId = platformId
    }

    override fun initWidget() {
        super.initWidget()
        EventBus.getDefault().register(this)
        mTvBack.setOnClickListener {
            activity?.onBackPressed()
        }
        //系统功能菜单弹框
        mIconMenu.setOnClickListener {
            showPopWindow()
        }
    }

    /**
     * The blogger id is handed to the presenter before the request, so the presenter has it while
     * the post loads.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        mPresenter.mBloggerId = mBloggerId
        mPresenter.getPictureDetail(mBlogId)
    }

    fun setRootViewPager(vpList: ViewPager?) {
        mRootViewPager = vpList
    }

    /**
     * Moves the image pager to the index sent back by the preview screen, but only for events
     * carrying this instance's page id and only while the pager view exists.
     */
    @Subscribe
    fun onEventPost(event: UpdateCurrentBean) {
        if (event.pageId == mPageID) {
            if (mVpList != null) {
                mVpList.setCurrentItem(event.index, false)
            }
        }
    }

    /**
     * Releases the download permission subscription and the EventBus registration made in
     * initWidget.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mDisposable?.dispose()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Collapses the design area when the selected box has none. It hides the bottom pager, and the
     * tab strip or platform-50 title, and stops nested scrolling. It returns early once the
     * fragment's views are gone.
     */
    fun designDataIsEmpty() {
        if (mTvSubTitle == null) {
            return
        }
        if (mPlatformId == 50) {
            mTvPinDesignTitle.visibility = View.GONE
            mVp.visibility = View.GONE
            mControlScrollView.noIntercept = false
            mNsvPicture.enableNestScroll = false
        } else {
            mVp.visibility = View.GONE
            if (mStl != null) {
                mStl.visibility = View.GONE
            }
            mControlScrollView.noIntercept = false
            mNsvPicture.enableNestScroll = false
        }
    }


    private fun formatLabelList(list: PictureDetailBean.BoxLabelRet?): HashMap<Int, ArrayList<PictureDetailBean.BoxLabelRet.FinalLabelArray>> {
        val labelMap = hashMapOf<Int, ArrayList<PictureDetailBean.BoxLabelRet.FinalLabelArray>>()
        list?.finalLabelArray?.forEach {
            val key = it?.type ?: 0
            val tmpList = labelMap[key]
            if (tmpList == null) {
                labelMap[key] = arrayListOf(it)
            } else {
                tmpList.add(it)
                labelMap[key] = tmpList
            }
        }
        return labelMap
    }


    private fun sortLabel(labelMap: HashMap<Int, ArrayList<PictureDetailBean.BoxLabelRet.FinalLabelArray>>): ArrayList<ArrayList<PictureDetailBean.BoxLabelRet.FinalLabelArray>> {
        val list = arrayListOf<ArrayList<PictureDetailBean.BoxLabelRet.FinalLabelArray>>()
        addListElement(labelMap, list, 2)
        addListElement(labelMap, list, 11)
        addListElement(labelMap, list, 3)
        addListElement(labelMap, list, 4)
        addListElement(labelMap, list, 5)
        addListElement(labelMap, list, 13)
        addListElement(labelMap, list, 20)
        addListElement(labelMap, list, 8)
        return list
    }

    private fun addListElement(labelMap: HashMap<Int, ArrayList<PictureDetailBean.BoxLabelRet.FinalLabelArray>>,
                               sortList: ArrayList<ArrayList<PictureDetailBean.BoxLabelRet.FinalLabelArray>>, type: Int) {
        val tmpList = labelMap[type]
        if (tmpList?.isNotEmpty() == true) {
            sortList.add(tmpList)
        }
    }

    /**
     * Returns the collect bar for a guide to point at, or null when the bar is missing or hidden.
     */
    fun getCollectView(): View? {
        if (mLlCollect == null) return null
        if (mLlCollect.visibility == View.GONE) return null
        return mLlCollect
    }

    /**
     * Shows the collect tip with the two-character word "采集" in bold and highlights the collect
     * icon. After 3 seconds a touch-catcher view appears. The first touch on it hides both the
     * catcher and the tip, and returning false leaves that touch unconsumed.
     */
    fun showGuide() {
        mSvCollect.setFullColor(AppUtils.getColor(R.color.blue_00abff))
        mClCollectTips?.visibility = View.VISIBLE
        val tipString = resources.getString(R.string.collect_tips)
        val spannedString = SpannableString(tipString)
        spannedString.setSpan(StyleSpan(Typeface.BOLD), spannedString.indexOf("采集"), spannedString.indexOf("采集") + 2,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        mTvCollectTips?.text = spannedString
        mTvCollectTips?.movementMethod = LinkMovementMethod.getInstance()
        AppUtils.runOnUIDelayed({
            mViewClick?.visibility = View.VISIBLE
            mViewClick?.setOnTouchListener { _, _ ->
                mViewClick?.visibility = View.GONE
                mClCollectTips.visibility = View.GONE
                return@setOnTouchListener false
            }
        }, 3000)
        mClCollectTips.visibility = View.VISIBLE
    }

    private fun showCollectDialog() {

    }

}
