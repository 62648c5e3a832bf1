/*
 * Abstract base for a zone root screen, whose subclasses supply the mini program id, logo, monitor
 * type, permission flag, tabs and search navigation. initWidget sizes the title bar under the
 * status bar, then builds one of two views from isHasPrefecturePermission: a tabbed ViewPager tied
 * to HostSlidingTabLayout, or a child no-auth fragment placed below the title. The tab list in
 * mFragmentTabs is shared between page setup and the page-change callback, so its order defines
 * page indexes. EventBus registration in initWidget is paired with unregistering in onDestroyView,
 * and incoming events are filtered by minProgramId before reaching subclass hooks.
 */
package com.talravel.crossborder.mvp.prefecture.home.view.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.aidata.common.widget.ControlScrollViewPager
import com.talravel.crossborder.R
import com.talravel.crossborder.adapter.RemoveableFragmentAdapter
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.MonitorManageDialog
import com.talravel.crossborder.mvp.prefecture.home.model.PrefecturePageTypeUtils
import com.talravel.crossborder.mvp.prefecture.home.model.PrefectureRootPageChangeEvent
import com.talravel.crossborder.mvp.prefecture.home.view.fragment.auth.PrefectureNoAuthFragment
import com.talravel.crossborder.mvp.prefecture.leaderboard.model.event.MineProgramSwitchToForegroundEvent
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.adapter.OnPageChangeListenerAdapter
import com.talravel.crossborder.utils.ext.changeInVisibleState
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.ext.getMarginLayoutParams
import com.talravel.crossborder.utils.fragment.FragmentHelper
import com.talravel.crossborder.utils.fragment.FragmentTab
import com.talravel.crossborder.utils.mini_program.ext.hideMiniProgram
import com.talravel.crossborder.widget.HostSlidingTabLayout
import com.talravel.crossborder.widget.IconFontTextView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 专区根页面【父类】Fragment
 */
@Suppress("LeakingThis")
abstract class PrefectureRootFragment : BaseFragment(), IPrefectureRootHandler {

    override fun getLayoutId() = R.layout.frag_prefecture_root

    /**
     * Filled only by injectFragmentTabs inside initAuthView, so it stays empty on the
     * no-permission path; its order is the ViewPager page order used by onPageSelected.
     */
    protected val mFragmentTabs: MutableList<FragmentTab> = mutableListOf()

    /**
     * 对应小程序的id
     */
    abstract val minProgramId: String

    /**
     * 标题栏logo的图片资源id
     */
    @get:DrawableRes
    abstract val prefectureLogoResId: Int

    /**
     * 标题栏logo旁的文字
     */
    abstract val prefectureLogoText: String


    /**
     * 监控功能菜单弹窗的类型参数
     */
    abstract val prefectureMonitorType: String

    /**
     * 判断是否有专区权限
     */
    abstract val isHasPrefecturePermission: Boolean

    /**
     * 注入对应的Fragment Tab
     */
    abstract fun injectFragmentTabs(fragmentTabs: MutableList<FragmentTab>)


    /**
     * initTitleBar must run first: initNoAuthView reads the title height that initTitleBar has
     * already enlarged by the status bar height.
     */
    override fun initWidget() {
        super.initWidget()
        initTitleBar()
        // The permission flag is read once here, so a later change in permission does not rebuild
        // the page.
        if (isHasPrefecturePermission) {
            initAuthView()
        } else {
            initNoAuthView()
        }

        // Paired with unregister in onDestroyView so events stop reaching this fragment once its
        // view is gone.
        EventBus.getDefault().register(this)
    }

    /**
     * 初始化TitleBar
     */
    protected open fun initTitleBar() {
        // Growing the height and adding an equal top padding keeps the original content height
        // below the status bar; with a 132px title and a 72px status bar the bar becomes 204px
        // tall, with 132px left for content.
        requireView().findViewById<ConstraintLayout>(R.id.mClTitle).apply {
            layoutParams.height += StatusBarUtil.getStatusBarHeight(supportActivity)
        }
        requireView().findViewById<ConstraintLayout>(R.id.mClTitle).apply {
            setPadding(0, StatusBarUtil.getStatusBarHeight(supportActivity), 0, 0)
        }

        inflateLogoView()

        requireView().findViewById<View>(R.id.mSearchView).setOnClickListener {
            jumpToSearchView()
        }

        requireView().findViewById<IconFontTextView>(R.id.mSmallSearch).setOnClickListener {
            jumpToSearchView()
        }

        // Opens the monitor menu with a single item and passes the permission flag along with it.
        requireView().findViewById<IconFontTextView>(R.id.mItvMore).setOnClickListener {
            getBaseActivity()?.showMonitorFunctionMenuDialog(
                supportActivity,
                prefectureMonitorType,
                listOf(MonitorManageDialog.Item("监控管理", isHasPrefecturePermission))
            )

        }

        requireView().findViewById<IconFontTextView>(R.id.mItvHide).setOnClickListener {
            // context is null once the fragment is detached, in which case the click does nothing.
            context?.hideMiniProgram(minProgramId)
        }

    }

    /**
     * Without permission both search entries are hidden at once; with permission the choice
     * between the full search bar and the small icon waits for the next layout pass, when
     * mTvSearch has a real width to measure.
     */
    fun refreshSearchViewState() {
        val isHasAuth = isHasPrefecturePermission
        if (!isHasAuth) {
            requireView().findViewById<View>(R.id.mSearchGroup).changeVisibleState(false)
            requireView().findViewById<View>(R.id.mSmallSearch).changeVisibleState(false)
            return
        }
        requireView().findViewById<View>(R.id.mSearchGroup).changeInVisibleState(false)
        requireView().findViewById<ConstraintLayout>(R.id.mClTitle).post {
            //这里可能销毁了，页面销毁了，故加此判断
            if (view?.findViewById<View>(R.id.mClTitle) == null) {
                return@post
            }
            if (isSingleLineTextFullyDisplayed(requireView().findViewById(R.id.mTvSearch))) {
                requireView().findViewById<View>(R.id.mSearchGroup).changeVisibleState(true)
                requireView().findViewById<View>(R.id.mSmallSearch).changeVisibleState(false)
            } else {
                requireView().findViewById<View>(R.id.mSearchGroup).changeVisibleState(false)
                requireView().findViewById<View>(R.id.mSmallSearch).changeVisibleState(true)
            }
        }
    }

    /**
     * Compares the text's drawn width with the width left inside the padding; text measuring 180px
     * in a 200px view with 12px padding on each side leaves 176px, so this returns false and the
     * small icon is shown.
     */
    private fun isSingleLineTextFullyDisplayed(textView: TextView): Boolean {
        val textWidth = textView.paint.measureText(textView.text.toString())
        val viewWidth = textView.width - textView.paddingLeft - textView.paddingRight
        return textWidth <= viewWidth
    }


    /**
     * Both views share one FrameLayout and are vertically centered: the icon is 26dp wide and the
     * text starts 34dp in, leaving an 8dp gap between them.
     */
    protected open fun inflateLogoView() {
        requireView().findViewById<FrameLayout>(R.id.mFlLogo).addView(
            ImageView(mContext).apply {
                setImageResource(prefectureLogoResId)
            },
            FrameLayout.LayoutParams(
                AppUtils.dp2px(26F),
                AppUtils.dp2px(26F),
            ).apply {
                gravity = Gravity.CENTER_VERTICAL
            }
        )

        requireView().findViewById<FrameLayout>(R.id.mFlLogo).addView(
            TextView(mContext).apply {
                textSize = 14F
                // Passing the current typeface keeps the default font family and only adds bold.
                setTypeface(typeface, Typeface.BOLD)
                setTextColor(ContextCompat.getColor(requireActivity(), R.color.black_21))
                text = prefectureLogoText
            },
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                marginStart = AppUtils.dp2px(34F)
                gravity = Gravity.CENTER_VERTICAL
            }
        )
    }

    /*
    * ----------------------------------------------------------------------------------------------------
    * 加载无权限页面
    * ----------------------------------------------------------------------------------------------------
    *
    * */
    private fun initNoAuthView() {
        // Showing the no-auth view also calls refreshSearchViewState, which hides both search
        // entries because permission is false on this path.
        showNoAuthView(true)

        // The top margin equals the full title height, status bar included, so the no-auth content
        // starts below the title bar; if the layout params are not margin params, the margin is
        // left unchanged.
        requireView().findViewById<View>(R.id.mFlNoAuthContainer).getMarginLayoutParams()?.run {
            topMargin =
                requireView().findViewById<ConstraintLayout>(R.id.mClTitle).layoutParams.height
        }

        // The factory is passed as a function reference, so the helper decides when to build the
        // fragment under the tag "prefecture_no_auth".
        FragmentHelper.addOrShowFragment(
            childFragmentManager,
            R.id.mFlNoAuthContainer,
            "prefecture_no_auth",
            ::createNoAuthFragment
        )
    }

    /*
    * ----------------------------------------------------------------------------------------------------
    * 加载有权限页面
    * ----------------------------------------------------------------------------------------------------
    *
    * */
    private fun initAuthView() {
        showNoAuthView(false)

        // Subclasses append their tabs to the shared list; titles and fragments below are mapped
        // from it in the same order, keeping page indexes aligned.
        this.injectFragmentTabs(this.mFragmentTabs)

        val listTabTitles = this.mFragmentTabs.map { it.title }
        val listTabFragments = this.mFragmentTabs.map { it.fragment }

        val adapter = RemoveableFragmentAdapter(
            childFragmentManager,
            listTabTitles.toTypedArray(),
            listTabFragments,
            false
        )
        // Swiping is turned off, so pages change only through the tab layout or setCurrentItem.
        this.requireView().findViewById<ControlScrollViewPager>(R.id.mVp).isScrollEnabled(false)
        this.requireView().findViewById<ControlScrollViewPager>(R.id.mVp)
            .offscreenPageLimit = listTabTitles.size
        this.requireView().findViewById<ControlScrollViewPager>(R.id.mVp).adapter = adapter
        this.requireView().findViewById<ControlScrollViewPager>(R.id.mVp)
            .addOnPageChangeListener(object : OnPageChangeListenerAdapter() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // position indexes mFragmentTabs directly because the adapter was built from
                    // that list in the same order.
                    onTabChanged(mFragmentTabs[position])
                }

            })

        //关联上ViewPager和TabLayout
        val hostSlidingTabLayout = this.requireView().findViewById<HostSlidingTabLayout>(R.id.mSlTlHost)
        val hostViewPagerTabLayout = this.requireView().findViewById<ViewPager>(R.id.mVp)
        // The same title array given to the adapter is given to the tab layout, so tab labels and
        // pages match one to one.
        hostSlidingTabLayout.setViewPager(hostViewPagerTabLayout, listTabTitles.toTypedArray())


        //定位到正确的Tab
        locateToTargetPage(listTabTitles)
    }

    /**
     * 创建无权限的Fragment
     * @return 无权限的Fragment
     */
    abstract fun createNoAuthFragment(): PrefectureNoAuthFragment


    /**
     * 定位到正确的Tab
     */
    private fun locateToTargetPage(titleList: List<String>) {
        //需要定位的【path】
        val string: String? = arguments?.getString("route_path")
        // A missing route_path becomes an empty string; the first segment from analysisPath is
        // used if it is not blank, otherwise defaultLocatePageTitle.
        val route_path = string ?: ""
        val defaultTitle =
            PrefecturePageTypeUtils.analysisPath(route_path).firstOrNull()?.takeIf { it.isNotBlank() }
                ?: defaultLocatePageTitle
        // indexOf gives -1 for a title not among the tabs, and ViewPager clamps a negative index
        // to the first page.
        this.requireView().findViewById<ControlScrollViewPager>(R.id.mVp)
            .setCurrentItem(titleList.indexOf(defaultTitle))
    }


    /**
     * Subclasses can override the tab chosen when the route gives no usable title.
     */
    protected open val defaultLocatePageTitle = "商品库"


    /**
     * The no-auth container and the auth layout are always set to opposite visibility.
     */
    private fun showNoAuthView(isVisible: Boolean) {
        this.requireView().findViewById<View>(R.id.mFlNoAuthContainer).changeVisibleState(isVisible)
        this.requireView().findViewById<View>(R.id.mLlAuthView).changeVisibleState(!isVisible)

        if (isVisible) {
            refreshSearchViewState()
        }


    }


    /**
     * Returns the title height after initTitleBar has added the status bar height.
     */
    override fun getTopContentHeight(): Int {
        return requireView().findViewById<ConstraintLayout>(R.id.mClTitle).layoutParams.height
    }

    /**
     * Matches the tab by its exact title: the "排行榜" tab gets white backgrounds on the search bar,
     * small search icon and menu, while every other tab gets the gradient ones.
     */
    open fun onTabChanged(currentTab: FragmentTab) {
        if (currentTab.title == "排行榜") {
            this.requireView().findViewById<View>(R.id.mSearchView)
                .setBackgroundResource(R.drawable.bg_corner_16_white_shape)
            this.requireView().findViewById<IconFontTextView>(R.id.mSmallSearch)
                .setBackgroundResource(R.drawable.shape_circle_white_corner_16)
            requireView().findViewById<LinearLayout>(R.id.llMenu)
                .setBackgroundResource(R.drawable.shape_border_f0_1dp_bg_white_corner_16dp)
        } else {
            this.requireView().findViewById<View>(R.id.mSearchView)
                .setBackgroundResource(R.drawable.shape_gradient_t_f2f3f5_to_b_f7f8fa_corner_16)
            this.requireView().findViewById<IconFontTextView>(R.id.mSmallSearch)
                .setBackgroundResource(R.drawable.shape_circle_gradient_t_f2f3f5_to_b_f7f8fa_corner_16)
            requireView().findViewById<LinearLayout>(R.id.llMenu)
                .setBackgroundResource(R.drawable.shape_border_f0_1dp_corner_16dp)
        }
    }


    /*
    * --------------------------------------------------------------------------------------------------
    * 跳转搜索页面
    * --------------------------------------------------------------------------------------------------
    * */

    /**
     * 跳转搜索页面
     */
    abstract fun jumpToSearchView()


    /*
    * --------------------------------------------------------------------------------------------------
    * 注销【EventBus注册】
    * --------------------------------------------------------------------------------------------------
    * */
    override fun onDestroyView() {
        // Unregisters before the base teardown so no event handler runs against a view that is
        // being destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }


    /*
    * --------------------------------------------------------------------------------------------------
    * [MineProgramSwitchToForegroundEvent]事件处理
    * --------------------------------------------------------------------------------------------------
    * */

    @Subscribe
    fun onMiniProgramSwitchToForeground(event: MineProgramSwitchToForegroundEvent) {
        // Events for other mini programs are ignored; matching ones pass their bundle to the
        // overridable hook below.
        if (event.miniProgramId != this.minProgramId) {
            return
        }
        onMiniProgramSwitchToForeground(event.bundle)
    }

    /**
     * Does nothing by default; subclasses override it to react when their mini program returns to
     * the foreground.
     */
    protected open fun onMiniProgramSwitchToForeground(bundle: Bundle) {

    }


    /*
    * --------------------------------------------------------------------------------------------------
    * [PrefectureRootPageChangeEvent]事件处理
    * --------------------------------------------------------------------------------------------------
    * */
    @Subscribe
    fun changePage(event: PrefectureRootPageChangeEvent) {
        // The event's prefectureType is compared with minProgramId, so senders must put the mini
        // program id in that field.
        if (event.prefectureType != minProgramId) {
            return
        }
        changePageFromEvent(event)
    }

    abstract fun changePageFromEvent(event: PrefectureRootPageChangeEvent)


}
