/*
 * Builds a work screen with a user header, a scrolling banner, a grid of four quick entries and a
 * three-page pager tied to a tab strip. loadData starts three presenter requests, and their
 * results come back through the WorkTabContract.View callbacks, which fill the banner and the
 * weekly summary text. Per-tab counts sit in a companion map that every instance shares.
 * onChangeTabNum writes that map, and changeTabState reads it through getNum to add a count to the
 * selected tab's title. initWidget registers with EventBus and onDestroyView unregisters, so those
 * two calls must stay paired.
 */
package com.talravel.crossborder.mvp.worktab.view.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager

import com.flyco.tablayout.listener.OnTabSelectListener
import com.gongwen.marqueen.SimpleMF
import com.gongwen.marqueen.SimpleMarqueeView
import com.tbruyelle.rxpermissions2.RxPermissions
import com.talravel.aidata.common.frame.base.BaseEventBean
import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.aidata.common.utils.NumberUtils
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.aidata.common.utils.startActivity
import com.talravel.crossborder.R
import com.talravel.crossborder.adapter.FragmentAdapter
import com.talravel.crossborder.base.BaseInjectFragment
import com.talravel.crossborder.mvp.camera.view.activity.CameraActivity
import com.talravel.crossborder.mvp.login.view.activity.tips.BaseWebActivity
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.activity.InspirationEditActivity
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.activity.UploadInspirationActivity
import com.talravel.crossborder.mvp.meinian.goodidea.sample.view.activity.ManageSampleActivity
import com.talravel.crossborder.mvp.meinian.goodidea.search.view.activity.InspirationSearchActivity
import com.talravel.crossborder.mvp.mine.model.HomeBannerBean
import com.talravel.crossborder.mvp.worktab.impl.WorkTabContract
import com.talravel.crossborder.mvp.worktab.model.UserWeekCollectBean
import com.talravel.crossborder.mvp.worktab.presenter.WorkTabPresenter
import com.talravel.crossborder.mvp.worktab.view.activity.StyleDuplicateCheckingActivity
import com.talravel.crossborder.mvp.worktab.view.activity.WorkTabSmartSortAllActivity
import com.talravel.crossborder.mvp.worktab.view.adapter.WorkTabEntryItem
import com.talravel.crossborder.mvp.worktab.view.adapter.WorkTabQuickEntryAdapter
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.GlideUtil
import com.talravel.crossborder.utils.ToastUtils

import kotlinx.android.synthetic.main.fragment_worktab.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class WorkTabFragment : BaseInjectFragment<WorkTabPresenter>(), WorkTabContract.View {
    override fun initPresenter() {
        super.initPresenter()
        // Attaches this fragment as the presenter's view, so that results from the requests in
        // loadData return through the override callbacks below.
        mPresenter.attachView(this)
    }

    override fun initInject() {
        super.initInject()
        // Injects this fragment's dependencies through fragmentComponent; onEventSticky checks
        // isPresenterInitialized before it touches mPresenter.
        fragmentComponent.inject(this)
    }

    companion object {

        /**
         * Maps a tab title to the key its count is stored under. Any other title gives null, and
         * because onChangeTabNum only writes non-null keys, a null lookup always falls through to
         * 0 in getNum.
         */
        private fun getNumKeyByTabName(tabName: String): String? {
            return when (tabName) {
                "灵感集" -> {
                    TYPE_INSPIRATION
                }
                "已采集" -> {
                    TYPE_COLLECTED
                }
                "待审核" -> {
                    TYPE_CHECKING
                }
                else -> {
                    null
                }
            }
        }

        //type_inspiration
        const val TYPE_INSPIRATION = "type_inspiration"

        //type_collected
        const val TYPE_COLLECTED = "type_collected"

        //type_checking
        const val TYPE_CHECKING = "type_checking"

        /**
         * Lives in the companion, so counts outlive any single fragment instance and are shared by
         * all of them. Only the three TYPE_ keys can be read back through getNum.
         */
        private val mTabNumMap: MutableMap<String?, Int> = mutableMapOf()

        /**
         * Example: a title of "已采集" resolves to TYPE_COLLECTED; if onChangeTabNum stored 12 there,
         * this returns 12, otherwise 0.
         */
        fun getNum(tabName: String): Int {
            return mTabNumMap[getNumKeyByTabName(tabName)] ?: 0
        }

    }

    /**
     * Found inside mLlBanner in initWidget with a safe cast, so it stays null if the view is
     * missing or of another type; every later use goes through ?.
     */
    private var mBannerMarqueeView: SimpleMarqueeView<String>? = null
    private var mFragments = ArrayList<Fragment>()
    private var mExpainUrl: String = ""

    override fun getLayoutId(): Int = R.layout.fragment_worktab

    /**
     * Expands the app bar first, then asks each page in mFragments to scroll to its top.
     */
    fun setScroll() {
        mAbl.setExpanded(true)
        mFragments.forEachIndexed { index, fragment ->
            if (index == 0) {
                (mFragments[index] as WorkTabInspirationFragment).scrollToTop()
            } else {
                (mFragments[index] as WorkTabAllFragment).scrollToTop()
            }
        }
    }

    /**
     * mFragments and mTitles must both hold three entries before the adapter and tab strip are
     * built, because the adapter, the offscreen limit and the tab strip are all sized from them.
     */
    override fun initWidget() {
        super.initWidget()
        EventBus.getDefault().register(this)
        mBannerMarqueeView =
            mLlBanner.findViewById<SimpleMarqueeView<String>>(R.id.tvBannerMessage) as? SimpleMarqueeView<String>
        initUserInfoView()

        (mCdl.layoutParams as ConstraintLayout.LayoutParams).topMargin = StatusBarUtil.getStatusBarHeight(requireContext())

        mVp.isScrollEnabled(true)
        mClSearch.setOnClickListener {
            startActivity(Intent(activity, InspirationSearchActivity::class.java))
        }
        mIconCamera.setOnClickListener {
            val intent = Intent(activity, CameraActivity::class.java)
            intent.putExtra("platformId", -1001)
            startActivity(intent)
        }

        tvCreate.setOnClickListener {
            activity?.startActivity(InspirationEditActivity::class.java)
        }

        mFragments.add(WorkTabInspirationFragment())
        mFragments.add(WorkTabAllFragment())
        mFragments.add(WorkTabPendingCheckFragment())

        // Cleared before refilling so that mTitles holds exactly the three titles, index-aligned
        // with the three pages added above.
        mTitles.clear()
        mTitles.add("灵感集")
        mTitles.add("已采集")
        mTitles.add("待审核")

        val fragmentAdapter =
            FragmentAdapter(childFragmentManager, mTitles.toTypedArray(), mFragments, false)

        mVp.adapter = fragmentAdapter
        // With a limit equal to the page count (3), every page stays created while the user
        // switches tabs.
        mVp.offscreenPageLimit = mTitles.size

        mStl.setViewPager(mVp, mTitles.toTypedArray())
        // Tapping a tab and swiping a page both route to changeViewState, so tab styling follows
        // either kind of input.
        mStl.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                changeViewState(position)
            }

            override fun onTabReselect(position: Int) {

            }
        })
        mVp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                changeViewState(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        mStl.currentTab = 0

        initQuickEntry()
    }

    /**
     * Both values are read from stored user info with an empty-string default, so a missing name
     * shows blank text.
     */
    private fun initUserInfoView() {
        //昵称
        val nickName by SpUserInfoUtils("name", "")

        //头像
        val avatar by SpUserInfoUtils("avatar", "")

        GlideUtil.loadUserCircle(this, avatar, ivAvatar)
        tvName.text = nickName
    }

    @SuppressLint("SetTextI18n")
    private fun changeViewState(position: Int) {
        changeTabState(position)
        // The create button is shown only while the first title's page is selected.
        tvCreate.isVisible = mTitles[position] == "灵感集"
    }

    /**
     * Only the selected tab gets bold text and a count suffix; others show the bare title.
     * Example: position 1 with a stored count of 12 shows "已采集(12)" in bold, while a count of 0
     * adds no suffix.
     */
    private fun changeTabState(selectPosition: Int) {
        mFragments.forEachIndexed { index, _ ->
            if (index == selectPosition) {
                val num = getNum(mTitles[index])
                val suffix = if (num > 0) "($num)" else ""
                mStl.getTitleView(index).typeface = Typeface.DEFAULT_BOLD
                mStl.getTitleView(index).text = mTitles[index] + suffix
            } else {
                mStl.getTitleView(index).typeface = Typeface.DEFAULT
                mStl.getTitleView(index).text = mTitles[index]
            }
        }
    }

    private fun initQuickEntry() {
        val mTestAdapter = WorkTabQuickEntryAdapter()
        mRvQuickEntry.adapter = mTestAdapter
        mRvQuickEntry.layoutManager = GridLayoutManager(context, 4)
        // Dispatches on the clicked item's title, so these strings must match the titles added to
        // the list below.
        mTestAdapter.setOnItemClickListener { _, _, position ->
            if (AppUtils.isFastClick()) return@setOnItemClickListener
            when (mTestAdapter.data[position].title) {
                "上传图片" -> {
                    // Passing false requests only the two storage permissions, not the camera.
                    startUploadImgActivity(false)
                }
                "智能分类" -> {
                    startActivity(
                        Intent(
                            activity,
                            WorkTabSmartSortAllActivity::class.java
                        )
                    )
                }
                "样衣管理" -> {
                    //样衣管理
                    val meiNianSampleManager by SpUserInfoUtils(
                        "meinian_sample_manager",
                        0
                    )
                    // The flag is read from stored user info on every tap; only the value 1 opens
                    // the screen, and any other value, including the default 0, shows a toast.
                    if (meiNianSampleManager == 1) {
                        activity?.startActivity(ManageSampleActivity::class.java)
                    } else {
                        ToastUtils.showToast("暂无相关权限")
                    }
                }
                "款式查重" -> {
                    //重复图片查看
                    val permission by SpUserInfoUtils("meinian_duplicate_images", 0)
                    if (permission == 1) {
                        activity?.startActivity(StyleDuplicateCheckingActivity::class.java)
                    } else {
                        ToastUtils.showToast("暂无相关权限")
                    }
                }
            }
        }
        // List order sets grid order; with four columns the four entries fill one row.
        val list = ArrayList<WorkTabEntryItem>()
        list.add(WorkTabEntryItem("上传图片"))
        list.add(WorkTabEntryItem("智能分类"))
        list.add(WorkTabEntryItem("款式查重"))
        list.add(WorkTabEntryItem("样衣管理"))
        mTestAdapter.setNewData(list)
    }

    /**
     * Initialized at construction, so it is ready before initWidget runs even though it is
     * declared down here.
     */
    private val mTitles = ArrayList<String>()

    fun setPage(position: Int) {
        // false switches without smooth scrolling; the tab strip's listeners then update the tab
        // styling.
        mStl.setCurrentTab(position, false)
    }

    override fun onGetShowStatus(link: String) {
        mExpainUrl = link
    }

    override fun onGetUserWeekCollectMessageSuccess(bean: UserWeekCollectBean) {
        // A null ranking is shown as 1; the collect count is formatted through
        // NumberUtils.getNumber.
        tvDesc.text = "本周采集 ${
            NumberUtils.getNumber(
                bean.blogNum
            )
        }，排名NO.${bean.ranking ?: 1}"
    }

    override fun onBannerDataSuc(list: ArrayList<HomeBannerBean>) {
        // An empty list hides the banner and sets the quick-entry grid's top margin to 0; a
        // non-empty list shows it with a 20dp margin.
        val isNoData = list.isEmpty()
        if (!isNoData) {
            val marqueeFactory = SimpleMF<String>(activity)
            // Only names are shown; the click handler below looks up jumpUrl in the same list by
            // position.
            marqueeFactory.setData(list.map { it.name })
            mBannerMarqueeView?.setMarqueeFactory(marqueeFactory)
            mBannerMarqueeView?.setOnItemClickListener { _, _, position ->
                if (position != -1) {
                    val intent = Intent(activity, BaseWebActivity::class.java)
                    // getOrNull turns an out-of-range position into an empty url instead of
                    // throwing.
                    intent.putExtra("url", list.getOrNull(position)?.jumpUrl ?: "")//跳转URL
                    startActivity(intent)
                }
            }
            mBannerMarqueeView?.startFlipping()
        }
        mLlBanner.isVisible = !isNoData
        (mRvQuickEntry.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin =
            if (!isNoData) AppUtils.dp2px(20f) else 0
    }

    /**
     * Starts three independent requests; each result arrives later through its own view callback,
     * in no fixed order.
     */
    override fun loadData() {
        super.loadData()
        mPresenter.getBannerData()
        mPresenter.showStatus()
        mPresenter.getUserWeekCollectMessage()
    }

    /**
     * requestEachCombined emits one combined result: granted only when every listed permission is
     * granted; otherwise the rationale flag separates a plain denial from one where the user chose
     * not to be asked again.
     */
    private fun startUploadImgActivity(isCamera: Boolean) {
        val rxPermissions = RxPermissions(this)
        val request = if (isCamera) {
            rxPermissions.requestEachCombined(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            )
        } else {
            rxPermissions.requestEachCombined(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
        request.subscribe { permission ->
            if (permission.granted) {
                val intent =
                    Intent(activity, UploadInspirationActivity::class.java)
                // The isCamera flag travels to the upload screen under the "type" key.
                intent.putExtra("type", isCamera)
                startActivity(intent)
            } else if (permission.shouldShowRequestPermissionRationale) {
                // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时。还会提示请求权限的对话框
                ToastUtils.showToast("请先授权所需权限")
            } else {
                ToastUtils.showToast("请先打开系统\"设置\"-\"应用权限\"打开所需相机、相册权限\"")
            }

        }
    }


    /**
     * Stores the count and then restyles the tabs for the current page, so the selected title's
     * suffix updates at once. Example: onChangeTabNum(TYPE_CHECKING, 3) while on page 2 shows
     * "待审核(3)".
     */
    fun onChangeTabNum(type: String, count: Int) {
        mTabNumMap[type] = count
        changeTabState(mVp.currentItem)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the flipping and EventBus registration started from initWidget and
        // onBannerDataSuc.
        mBannerMarqueeView?.stopFlipping()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Being sticky, the last posted event is delivered again right after registration in
     * initWidget. The handler acts only while the fragment is added and the presenter exists, and
     * only for eventId 66, which re-requests the weekly summary.
     */
    @Subscribe(sticky = true)
    fun onEventSticky(event: BaseEventBean) {
        if (this.isAdded && isPresenterInitialized()) {
            if (event.eventId == 66) {
                mPresenter.getUserWeekCollectMessage()
            }
        }
    }
}
