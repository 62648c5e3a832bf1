/*
 * Shows the detail screen for one TikTok video: the cover, music, duration, description, topics,
 * blogger card and a one-tab data pager. Setup attaches the presenter and hands it the intent's
 * "id". loadData then asks it for the video info, which comes back through initVideoInfo. That
 * callback stores mBean, fills the views, builds the pager once and fires the page exposure event.
 * The top bar is inflated from a stub and wires back, menu, collect and camera actions. The
 * companion launch picks one of two subclasses, depending on whether the caller runs in the main
 * task.
 */
package com.talravel.crossborder.mvp.social_media.view.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.tbruyelle.rxpermissions2.RxPermissions
import com.talravel.aidata.common.utils.NumberUtils
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.App
import com.talravel.crossborder.R
import com.talravel.crossborder.adapter.FragmentAdapter
import com.talravel.crossborder.base.BaseInjectActivity
import com.talravel.crossborder.mvp.camera.view.activity.CameraActivity
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model.AddIntoInspirationBlogBean
import com.talravel.crossborder.mvp.social_media.impl.TikTokVideoDetailContract
import com.talravel.crossborder.mvp.social_media.model.TikTokVideoInfoBean
import com.talravel.crossborder.mvp.social_media.presenter.TikTokVideoDetailPresenter
import com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.video_detail.TikTokVideoDetailDataFragment
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.BuriedPointUtil
import com.talravel.crossborder.utils.CheckManager
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.GlideUtil
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.aliyun_upload.support.observable.Observer
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.mini_program.ext.isInMainTask
import com.talravel.crossborder.widget.IconFontTextView
import com.talravel.crossborder.widget.popup_manager.adapter.SystemMenuAdapter
import kotlinx.android.synthetic.main.activity_tiktok_video_detail.*
import kotlinx.android.synthetic.main.layout_tiktok_video_detail_top_view.*

open class TikTokVideoDetailShellActivity : BaseInjectActivity<TikTokVideoDetailPresenter>(), TikTokVideoDetailContract.View {


    override fun initPresenter() {
        super.initPresenter()
        mPresenter.attachView(this)
    }

    override fun initInject() {
        super.initInject()
        activityComponent.inject(this)
    }

    override fun initStatusBar() {
        super.initStatusBar()
        StatusBarUtil.setColor(this, Color.WHITE, 0)
    }

    override fun initVariables() {
        super.initVariables()
        // The extra may be null here. launch returns before starting the screen when the id is
        // null or empty.
        mPresenter.init(intent.getStringExtra("id"))
    }

    override fun initWidget() {
        super.initWidget()
        inflateTopView()
    }

    // Stays null until initVideoInfo runs. The camera, download and exposure paths all check it
    // first, so they do nothing before the info arrives.
    protected var mBean: TikTokVideoInfoBean? = null
    // The back, menu, collect and camera views live in the stub's layout. Their findViewById
    // lookups only succeed after inflate(), so the stub must be set up and inflated first.
    // Subclasses may override this to build a different top bar.
    protected open fun inflateTopView() {
        val stub = mLlTitle.findViewById<ViewStub>(R.id.mClEdit)
        stub.layoutResource = R.layout.layout_tiktok_video_detail_top_view
        stub.inflate()
        mLlTitle.findViewById<IconFontTextView>(R.id.mTvBack).setOnClickListener {
            finish()
        }
        mLlTitle.findViewById<IconFontTextView>(R.id.mIconMenu).setOnClickListener {
            showPopWindow()
        }
        mLlTitle.findViewById<IconFontTextView>(R.id.mItvCollect).setOnClickListener {
            val list = mutableListOf<AddIntoInspirationBlogBean>()
            // Uses the id the presenter received in init. The !! throws if that id is null.
            list.add(AddIntoInspirationBlogBean(mPresenter.mId!!, 95))
            collect(list)
        }
        mLlTitle.findViewById<IconFontTextView>(R.id.mIconCamera).setOnClickListener {
            val url = mBean?.ossMainImageUrl
            // Tapping the camera does nothing until video info with a cover URL has loaded.
            if (url.isNullOrEmpty()) {
                return@setOnClickListener
            }
            val rxPermission = RxPermissions(this)
            // requestEachCombined emits one combined result. It is granted only when all three
            // permissions are granted. It carries the rationale flag when some permission was
            // denied but can still be asked again. Otherwise the final branch covers the
            // permanently denied case.
            rxPermission.requestEachCombined(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            ).subscribe { permission ->
                if (permission.granted) {
                    val intent = Intent(this, CameraActivity::class.java)
                    intent.putExtra("url", url)
                    intent.putExtra("platformId", 95)
                    startActivity(intent)
                } else if (permission.shouldShowRequestPermissionRationale) {
                    ToastUtils.showToast("请先授权所需权限")
                } else {
                    ToastUtils.showToast("请先打开系统\"设置\"-\"应用权限\"打开所需相机、相册权限\"")
                }
            }
        }

    }

    private var mWindow: PopupWindow? = null

    // The popup is built lazily on the first tap and reused afterwards, so later taps only show it
    // again.
    private fun showPopWindow() {
        if (mWindow == null) {
            val view = layoutInflater.inflate(R.layout.system_menu_list, null)
            initSystemAdapter(view)
            // The window fills the screen. A tap on its root mCl dismisses it, so that root acts
            // as a backdrop.
            mWindow = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            mWindow?.setOnDismissListener({
            })
            view.findViewById<ConstraintLayout>(R.id.mCl).setOnClickListener {
                mWindow?.dismiss()
            }
            mWindow?.isOutsideTouchable = true
            mWindow?.isFocusable = true

            val params =
                mIconMenu.layoutParams as ConstraintLayout.LayoutParams
            val upParams = view.findViewById<View>(R.id.sv_up).layoutParams as ConstraintLayout.LayoutParams
            // Pushes the menu list down by the menu icon's layout height plus 10dp, so it sits
            // below the title bar.
            upParams.topMargin = params.height + AppUtils.dp2px(10f)
        }
        mWindow?.showAtLocation(mIconMenu, Gravity.TOP, 0, 0)
    }

    private fun initSystemAdapter(view: View) {
        val adapter = SystemMenuAdapter()
        view.findViewById<RecyclerView>(R.id.mRvList).layoutManager = LinearLayoutManager(this)
        view.findViewById<RecyclerView>(R.id.mRvList).adapter = adapter
        val list = mutableListOf<String>()
        list.add("返回首页")
        val layoutParams = view.findViewById<LinearLayout>(R.id.mLlContent).layoutParams as ConstraintLayout.LayoutParams
        // The content height is fixed at 65dp, which fits the single entry added above.
        layoutParams.height = AppUtils.dp2px(65f)
        // Each click matches the tapped label against the entry text. Any click closes the popup,
        // whether or not it matched.
        adapter.setOnItemClickListener { adapter, view, position ->
            if (list[position] == "返回首页") {
                App.instance.backToFirstActivity()
            }
            mWindow?.dismiss()
        }
        adapter.setNewData(list)
    }

    // Starts true so the first exposure can fire. onPause re-arms it, giving one event per visible
    // session.
    private var isPendingExposure = true

    override fun onResume() {
        super.onResume()
        // If the info has not arrived yet, exposure() does nothing and the flag stays pending.
        // initVideoInfo then fires the event later.
        exposure()
    }

    override fun onPause() {
        super.onPause()
        isPendingExposure = true
    }

    private fun exposure() {
        // Both conditions must hold. Resume before load: no event until initVideoInfo. Load before
        // resume: the event fires on resume. After pause and resume with data present, it fires
        // again.
        if (isPendingExposure && mBean != null) {
            isPendingExposure = false
            BuriedPointUtil.buriedPoint(
                this,
                "social_medial_tiktok_video_detail_page",
                "社媒-TikTok-作品详情",
                mapOf("videoId" to (mPresenter.mId ?: ""), "bloggerId" to (mBean?.userId ?: ""))
            )
        }
    }

    override fun loadData() {
        super.loadData()
        mPresenter.loadVideoInfo()
    }

    // The bean may be null. Then text fields get null or defaults such as 0, and the optional rows
    // are hidden.
    override fun initVideoInfo(bean: TikTokVideoInfoBean?) {
        mBean = bean
        exposure()
        // The empty-list check means the fragment and adapter are created only on the first call.
        // Later calls only refresh the views below. The mVp null check guards against the
        // synthetic view lookup returning null.
        if (mBottomFragments.size == 0 && mVp != null) {
            val videoDetailDataFragment = TikTokVideoDetailDataFragment()
            videoDetailDataFragment.arguments = bundleOf("id" to bean?.videoId,"publishStartDate" to DateUtils.convertIsoToStandard(bean?.publishedTime),"goodsNum" to (mBean?.productCount ?: "0"))
            mBottomFragments.add(videoDetailDataFragment)
            val repairArray1 = listOf("数据").toTypedArray()

            mVp.adapter = FragmentAdapter(
                supportFragmentManager,
                repairArray1,
                mBottomFragments, false
            )
            // Equals the tab count, which is 1, so the single page is always kept.
            mVp.offscreenPageLimit = repairArray1.size
            mVp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        }
        initPicView(bean?.ossMainImageUrl)

        mTvMusicName.text = bean?.musicName

        mTvDuration.text = toHmsFormat(bean?.duration ?: 0)
        // Visibility follows the field: an empty or null description hides the view.
        mTvDes.changeVisibleState(!bean?.description.isNullOrEmpty())
        mTvDes.text = bean?.description
        mTvDate.changeVisibleState(!bean?.publishedTime.isNullOrEmpty())
        mTvDate.text = DateUtils.convertIsoToStandard(bean?.publishedTime)
        GlideUtil.loadUserCircle(this, bean?.userLogo, mIvBlogger)
        mClBlogger.setOnClickListener {
            BloggerDetailActivity.launch(this, bean?.userId, 95)
        }
        // Joins the topics with spaces and a leading "#", so ["a","b"] becomes "#a #b". When the
        // list is null the text is left as it was, and the next line hides the view.
        bean?.topicList?.let { topicList ->
            var topic = ""
            topicList.forEach {
                topic += "${if (topic == "") "" else " "}#$it"
            }
            mTvTag.text = topic
        }
        mTvTag.changeVisibleState(!(bean?.topicList.isNullOrEmpty()))
        mTvName.text = bean?.userUniqueId
        mTvFansNum.text = "粉丝数 ${NumberUtils.getNumber(bean?.fansCount ?: 0)}"
        mCl.isFocusable = true
        mCl.isFocusableInTouchMode = true
        mCl.requestFocus()
        // A one-shot observer: after the first change it applies the checking flag and removes
        // itself. It is registered before loadConfig so that change is not missed. Each
        // initVideoInfo call registers another observer.
        CheckManager.addObservers(object : Observer {
            override fun onChanged() {
                showOrHideCheckingView(CheckManager.isChecking)
                CheckManager.removeObservers(this)
            }
        })
        CheckManager.loadConfig()
        mLlDownload.setOnClickListener {
            downloadPicture()
        }
    }

    // Splits seconds into hours, minutes and seconds. For example, 3725 gives 1 h, remainder 125,
    // then 2 min and 5 s, so "01:02:05". An input of 125 gives "02:05", with the hour part
    // dropped. Any negative value gives "00:00".
    private fun toHmsFormat(totalSeconds: Int): String {
        var min = totalSeconds
        if (min < 0)
            return "00:00"
        val hour = min / 3600
        min %= 3600
        val minute = min / 60
        min %= 60
        val second = min
        return if (hour == 0) {
            String.format("%02d:%02d", minute, second)
        } else {
            String.format("%02d:%02d:%02d", hour, minute, second)
        }
    }

    private fun initPicView(url: String?) {
        GlideUtil.loadImage(url, mIvCover)
    }

    private fun downloadPicture() {
        // Only starts when the loaded info has a cover URL. Otherwise the tap does nothing.
        mBean?.ossMainImageUrl?.let {
            this.startDownload(it)
        }
    }

    override fun getLayoutId() = R.layout.activity_tiktok_video_detail
    // While checking is on, the jump row is hidden. Otherwise it gets a click that opens the video
    // from its id and URL, with empty strings as defaults, and is shown. Any exception is caught
    // and ignored, leaving the row unchanged.
    private fun showOrHideCheckingView(checking: Boolean) {
        try {
            if (checking) {
                mLlJump?.changeVisibleState(false)
            } else {
                mLlJump?.setOnClickListener {
                    AppUtils.startJumpToTikTokVideoDetail(
                        this,
                        mBean?.videoId ?: "",
                        mBean?.tiktokUrl ?: ""
                    )
                }
                mLlJump?.changeVisibleState(true)
            }
        } catch (e: Exception) {

        }
    }

    // Backs the bottom pager. It is empty until the first initVideoInfo adds the data fragment,
    // which is what the guard there checks.
    private val mBottomFragments = mutableListOf<Fragment>()

    fun scrollToTop() {
        // Collapses the header by calling setExpanded(false) on mAbl.
        mAbl.setExpanded(false)
    }

    companion object {
        /**
         * A null or empty id is only logged, and no screen starts. Otherwise the id goes in the
         * "id" extra that initVariables reads.
         */
        fun launch(activity: Activity, id: String?) {
            if (id.isNullOrEmpty()) {
                Log.d("作品详情", "id为空异常")
                return
            }
            // Callers outside the main task get TikTokPrefectureVideoDetailActivity. Callers
            // inside it get TikTokVideoDetailActivity.
            val clazz = if (!activity.isInMainTask()) {
                TikTokPrefectureVideoDetailActivity::class.java
            } else {
                TikTokVideoDetailActivity::class.java
            }
            Intent(activity, clazz).apply {
                this.putExtra("id", id)
            }.let {
                activity.startActivity(it)
            }
        }
    }

}
