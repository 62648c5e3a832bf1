/*
 * Shows guide overlays over a window as an ordered sequence of page groups. addGuideSequence sets
 * the order and indexes groups by key, and addGuidePage checks a page, files it into its group and
 * then retries the start. Showing begins only when every group reports its data prepared and
 * nothing is already showing. It then puts the controller's overlay on the decor view and shows
 * the groups one at a time through completion callbacks, and a listener can pause a group that
 * resumeShowGuidePage later continues. Instances are cached per window and type in a shared
 * companion map, each tied to a lifecycle probe, and onDestroy removes them.
 */
package com.talravel.crossborder.widget.new_guide

import android.content.Context
import android.view.Window
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.king.zxing.util.LogUtils
import com.talravel.aidata.common.utils.KhLog
import com.talravel.aidata.widget.new_guide.lifecycle.LifecycleFactory
import com.talravel.crossborder.widget.new_guide.controller.GuidePageRootGroupController
import com.talravel.crossborder.widget.new_guide.model.GuidePage
import com.talravel.crossborder.widget.new_guide.model.GuidePageGroup
import com.talravel.crossborder.widget.new_guide.model.NewGuideMap

/**
 * The constructor is private, so instances come from with(), which reuses one per window and type.
 */
class NewGuide private constructor(val window: Window, val type: String) {

    /**
     * Stops the sequence from restarting while it runs; it is set when showing starts and cleared
     * only by dismiss().
     */
    private var isGuideShowing = false
    private var mOnGuidePageStateChangedListener: OnGuidePageStateChangedListener? = null
    private val mList: MutableList<GuidePage> = mutableListOf()
    private val mContext: Context = window.context
    /**
     * Owns the overlay view group that inflateRootView attaches and dismiss() removes.
     */
    internal var mGuidePageRootGroupController: GuidePageRootGroupController = GuidePageRootGroupController(mContext)

    //缩略图map 存放 mGuidePageGroupList集合中的数据，是一组 有前后顺序的序列 有吸附关系
    private val mGuidePageGroupMap: MutableMap<String, GuidePageGroup> = mutableMapOf()


    //缩略图集合 ，是一组 有前后顺序的序列
    private val mGuidePageGroupList: MutableList<GuidePageGroup> = mutableListOf()

    //待显示的 缩略图索引
    private var mPendingShowPageGroupIndex: Int = -1


    interface OnGuidePageStateChangedListener {
        /**
         * 缩略图组 开始展示时回调，返回 false 时暂停显示该组，之后可通过 resumeShowGuidePage 恢复
         */
        fun onGuidePageGroupStart(guidePageGroup: GuidePageGroup): Boolean
    }

    fun setOnGuidePageStateChangedListener(listener: OnGuidePageStateChangedListener) {
        mOnGuidePageStateChangedListener = listener
    }

    /**
     * 添加一组 有前后顺序的序列  一定要在 adddGuidePage 前把所有的Group加入到map中，不然会无法查询到 group
     */
    fun addGuideSequence(list: List<GuidePageGroup>) {
        // Only the list is cleared, so groups from an earlier call stay in the map and still take
        // pages while no longer being shown. A repeated key is replaced by the newer group.
        this@NewGuide.mGuidePageGroupList.clear()
        this@NewGuide.mGuidePageGroupList.addAll(list)
        mGuidePageGroupList.forEach {
            // Each group gets a reference to this guide before any page is added to it.
            it.attachNewGuide(this@NewGuide)
            mGuidePageGroupMap[it.groupKey] = it
        }
    }

    /**
     * 添加新的引导页 到对应的分组中，添加后检查所有分组是否可以开始显示
     */
    fun addGuidePage (groupKey: String, guidePage: GuidePage) {
        checkParams(guidePage)

        // An unknown key gives null, so the page is dropped without error but the start check
        // below still runs.
        val groupTemp = mGuidePageGroupMap[groupKey]
        groupTemp?.addPage(guidePage)
        KhLog.e("cache data---" + guidePage.tag)

        mGuidePageGroupMap.forEach {
            KhLog.e("cache data " + it.value)
        }

        KhLog.e("cache data---")

        // Pages may arrive in any order, and each one retries the start, which goes ahead only
        // once every group is prepared.
        showAllGuidePage()
    }

    /**
     * 所有分组数据都准备好且当前未在显示时，从第一组开始按顺序显示
     */
    private fun showAllGuidePage() {
        // For example, with groups A and B registered and only A prepared, this returns and a
        // later page for B triggers the start.
        if (!checkGuidePageState() || isGuideShowing) {
            return
        }

        isGuideShowing = true

        //创建Decor
        inflateRootView()
        //创建显示缩略图组
        startShowGuidePage(0)
    }

    /**
     * 往界面顶层添加 阴影图层
     */
    private fun inflateRootView() {
        // The cast throws ClassCastException if the decor view is not a FrameLayout.
        val decorView = window.decorView as FrameLayout

        // Skips adding again when the overlay is already a direct child, so repeated starts do not
        // stack overlays.
        if (mGuidePageRootGroupController.isDirectChildInViewGroup(decorView)) {
            return
        }

        mGuidePageRootGroupController.addPageViewGroupToParent(decorView)
    }

    /**
     * 检测所有的缩略图组是否已经准备好 显示
     */
    private fun checkGuidePageState(): Boolean {
        // With no sequence registered nothing may start, even though all() on an empty list would
        // return true.
        if (mGuidePageGroupList.isEmpty()) {
            return false
        }
        return mGuidePageGroupList.all { it.isDatePrepared() }
    }


    /**
     * 刷新数据后，按顺序显示缩略图，或者恢复显示 是新增缩略图后 逻辑重新跑了一遍
     */
    private fun startShowGuidePage(index: Int, isResume: Boolean = false) {

        // Passing the last group ends the guide. With 3 groups, finishing index 2 calls index 3,
        // which dismisses.
        if (index >= mGuidePageGroupList.size) {
            //全部显示过了
            this.dismiss()
            return
        }

        val guidePageGroup = mGuidePageGroupList[index]

        // A resumed call skips the listener so the paused group is not vetoed again.
        if (!isResume) {
            if (guidePageGroup.hasShowLimit()) {
                // Only groups with a show limit ask the listener. With no listener, or when it
                // returns true, the group shows at once.
                mOnGuidePageStateChangedListener?.run {
                    if (!onGuidePageGroupStart(guidePageGroup)) {
                        //记录待显示的索引，等待恢复显示
                        mPendingShowPageGroupIndex = index
                        // isGuideShowing stays true here, so new pages do not restart the sequence
                        // from group 0 while it is paused.
                        return
                    }
                }
            }
        }

        // Each group's completion callback moves on to the next index, so groups show strictly one
        // after another.
        mGuidePageGroupList[index].show {
            //当前组显示结束后 显示下一组
            startShowGuidePage(index + 1)
        }
    }

    /**
     * 恢复 应该显示的缩略图
     */
    fun resumeShowGuidePage() {
        // Resuming needs a sequence that is still fully prepared and has already started.
        if (!checkGuidePageState() || !isGuideShowing) {
            return
        }
        // 没有待显示的分组
        if (mPendingShowPageGroupIndex < 0) {
            return
        }
        // After the paused group, later groups follow the normal chain and ask the listener again.
        startShowGuidePage(mPendingShowPageGroupIndex, true)
    }

    /**
     * 检查参数正确性
     */
    private fun checkParams(page: GuidePage) {
        // Placeholder pages may have no anchor view, but every other page needs one.
        if (page.anchorView == null && !page.isPlaceHolder) {
            throw IllegalArgumentException("anchorView不能为空")
        }
        if (page.resId == 0) {
            throw IllegalArgumentException("资源id不能为空")
        }
        if (!page.isHasBindHost()) {
            throw IllegalArgumentException("page 需要绑定Fragment 或者 Activity")
        }
        // An empty map only logs, and the page then goes on to a lookup that returns null.
        if (mGuidePageGroupMap.isEmpty()) {
            LogUtils.e("未注册引导分组 ${page.tag}")
        }
    }

    // 不再显示时 从 map 中消除
    fun onDestroy() {
        mList.forEach {
            it.recycle()
        }
        mList.clear()
        // Removes this instance from the shared cache so with() builds a new one for this window
        // and type next time.
        mNewGuideMap.removeByValue(this)
    }

    fun dismiss() {
        // Clearing the flag lets a later addGuidePage start the sequence again from group 0.
        isGuideShowing = false
        mGuidePageRootGroupController.dismiss()
    }

    companion object {

        /**
         * 存放 所有活跃状态的 生命周期管理探针
         */
        private val mNewGuideMap: NewGuideMap = NewGuideMap()

        /**
         * 将 缩略图 与 Activity 绑定
         */
        fun with(activity: FragmentActivity,type: String): NewGuide {

            // The activity is the lifecycle host for its own window.
            val window = activity.window
            return with(
                window,
                activity,
                type
            )
        }

        /**
         * 将 缩略图 与 window 绑定
         */
        fun with(window: Window,windowHost: Any, type: String,): NewGuide {

            // A cached instance is returned as it is, and windowHost is then not used.
            var newGuide = mNewGuideMap.getNewGuide(window,type)
            if (newGuide != null) {
                return newGuide
            }

            newGuide = NewGuide(window,type)

            // 生成界面的生命周期探针 ，获得生命周期
            // 1. 已添加过 缩略图
            val lifecycle = if (mNewGuideMap.getWindowLifecycle(window) == null) {
                // 如果为空 则获取一个新的 探针
                LifecycleFactory.getLifecycleManager(windowHost)
            } else {
                // Every guide on the same window shares the probe already stored for that window.
                mNewGuideMap.getWindowLifecycle(window)!!
            }

            // The new guide is added to the probe and then cached together with that probe.
            lifecycle.add(newGuide)

            mNewGuideMap.add(lifecycle, newGuide)

            return newGuide
        }

        /**
         * 将所有 与 activity 绑定的停止显示
         */
        fun dismiss(activity: FragmentActivity) {
            // Dismisses every cached guide on this window whatever its type, and they all stay
            // cached.
            mNewGuideMap.getNewGuide(activity.window).forEach {
                it.dismiss()
            }
        }
    }
}
