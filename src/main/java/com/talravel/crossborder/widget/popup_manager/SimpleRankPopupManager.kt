/*
 * Shows a dropdown list of ranking or sort options in a full-screen popup, with the list padded to
 * start just below an anchor view. Entries go through setAdapterData and setSelect into a
 * BaseRankAdapter, and a tap is reported to OnDropDownPopupCallback before the window closes.
 * mMaxHeight must be set before initView runs, since it is only read there, and mPaddingLeft and
 * mPaddingRight before configTopOffset. configWindow hooks dismissal so the manager takes itself
 * off the hosting CommonActivity's dialog list.
 */
package com.talravel.crossborder.widget.popup_manager

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talravel.aidata.common.frame.base.CommonActivity
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.aidata.common.widget.MaxHeightRecyclerView
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseThemeStrategy
import com.talravel.crossborder.base.CrossBorderThemeStrategy
import com.talravel.crossborder.utils.PopupWindowExt
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.widget.popup_manager.adapter.BaseRankAdapter

/**
 * 普通排序下拉列表
 */
open class SimpleRankPopupManager(
    context: Context,
    private var callback: OnDropDownPopupCallback? = null,
    private val hasDimBackground: Boolean = true,
    private val isGrayBg: Boolean = false,
    private val themeStrategy: BaseThemeStrategy = CrossBorderThemeStrategy
) :
    BasePopupManager(context) {
    /**
     * Shared with subclasses; it receives the theme strategy in initView before the list is bound.
     */
    protected var mRankAdapter: BaseRankAdapter = BaseRankAdapter()
    var mPaddingLeft = 0
    var mPaddingRight = 0
    /**
     * -1 means no height cap; any other value is applied to a MaxHeightRecyclerView when the list
     * is set up.
     */
    var mMaxHeight = -1

    /**
     * Kept so setAdapterData and setSelect can scroll; it stays null until initView runs, and
     * those scroll calls are skipped while it is null.
     */
    private var mRvList: RecyclerView? = null

    fun setCallback(cb: OnDropDownPopupCallback) {
        callback = cb
        // If the window already exists, the new callback configures it at once, because
        // configWindow only ran for the earlier callback.
        mWindow?.let { cb.configWindows(it) }
    }

    override fun initView(contentView: View) {
        mRankAdapter.mThemeStrategy = themeStrategy
        initRecyclerView(contentView.findViewById(R.id.mRvList))
        var viewBg = contentView.findViewById<View>(R.id.viewBg)
        // The dim layer is optional in the layout; when it is present, its visibility follows
        // hasDimBackground.
        viewBg?.let { changeVisibleState(it, hasDimBackground) }

        // Only the list background changes: gray rounded-bottom shape when isGrayBg, otherwise the
        // default rounded-bottom shape.
        if(isGrayBg){
            contentView.findViewById<MaxHeightRecyclerView>(R.id.mRvList).setBackgroundResource(R.drawable.shape_left_bottom_right_bottom_16dp_bg_gray_fafbfc)
        }else {
            contentView.findViewById<MaxHeightRecyclerView>(R.id.mRvList).setBackgroundResource(R.drawable.shape_left_bottom_right_bottom_16dp)
        }
    }

    override fun configTopOffset(parent: View) {
        var location = IntArray(2)
        // Unlike the menu popups, this uses the position inside the window rather than on screen
        // before subtracting the status bar height.
        parent.getLocationInWindow(location)

        val offset: Int =
            location[1] - StatusBarUtil.getStatusBarHeight(context) + parent.height

        // The top padding moves the list below the anchor, and the left and right padding come
        // from setPadding.
        mWindowContentView.findViewById<ConstraintLayout>(R.id.mCl).setPadding(
            mPaddingLeft, offset, mPaddingRight, 0
        )
    }

    fun setPadding(left: Int, right: Int) {
        mPaddingLeft = left
        mPaddingRight = right
    }

    /**
     * 初始化 rv
     */
    private fun initRecyclerView(rv: RecyclerView) {
        //关联Adapter
        rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        //设置点击事件
        mRankAdapter.setOnItemClickListener { _, _, position ->
            mRankAdapter.getItem(position)?.let {
                // The callback is told only when the tapped position has an item, and it gets the
                // adapter and position rather than the value.
                callback?.onItemClickListener(mRankAdapter, position)
            }
            // Refreshes every row after the callback, so selection changes it made on the adapter
            // are drawn before the window closes.
            mRankAdapter.notifyDataSetChanged()
            mWindow?.dismiss()
        }
        rv.adapter = mRankAdapter
        if (rv is MaxHeightRecyclerView) {
            if (mMaxHeight != -1) {
                // Setting mMaxHeight after this point has no effect on the current list.
                rv.setMaxHeight(mMaxHeight.toFloat())
            }
        }
        mRvList = rv
    }

    /**
     * Full-screen in both directions, so the dim layer covers everything and the list's placement
     * comes only from the padding in configTopOffset.
     */
    override fun createPopupWindow(): PopupWindow {
        //创建 popup
        return PopupWindowExt(
            null, mWindowContentView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun getLayoutId() = R.layout.dialog_category_select_top

    /**
     * 设置 适配器数据
     * @param list List<String>
     */
    fun setAdapterData(list: List<String>) {
        mRankAdapter.setNewData(list)
        // A new list always starts scrolled to the top.
        mRvList?.scrollToPosition(0)
        mRankAdapter.notifyDataSetChanged()
    }

    /**
     * 获取当前列表数据
     */
    fun getAdapterData() = mRankAdapter.data

    /**
     * 设置选中条目
     */
    fun setSelect(position: Int) {
        // Marks the chosen row in the adapter and scrolls it into view.
        mRankAdapter.setPosition(position)
        mRvList?.scrollToPosition(position)
    }

    interface OnDropDownPopupCallback {
        fun configWindows(window: PopupWindow)
        fun onItemClickListener(adapter: BaseRankAdapter, position: Int)
    }

    override fun configWindow(window: PopupWindow) {
        (window as? PopupWindowExt)?.apply {
            // Runs alongside the base dismiss behaviour through super.onDismiss, then removes this
            // manager from the activity's dialog list when the context is a CommonActivity.
            mProxyDismissListener = object : PopupWindowExt.OnProxyDismissListener() {
                override fun onDismiss() {
                    super.onDismiss()
                    (context as? CommonActivity)?.removeDialogIntoList(this@SimpleRankPopupManager)
                }
            }
        }
        // Called on every window configuration, so the callback can adjust the window after the
        // dismiss hook is installed.
        callback?.configWindows(window)
    }
}
