/*
 * Shows a full-screen popup with a vertical list of platforms. Tapping an item sends its position
 * and data to `OnResultCallback`, marks it selected by `platformType` and dismisses the window.
 * The setters return `this`, so they can be chained. The padding and callback are read later, in
 * `configTopOffset` and `configWindow`, so they must be set before those run. On dismiss, the
 * popup removes itself from the hosting `CommonActivity`'s dialog list.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.view.popwindow

import android.content.Context
import android.view.View
import android.widget.PopupWindow
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talravel.aidata.common.frame.base.CommonActivity
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.e_business.model.SiteRelatedRegionBean
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.adapter.PrefectureRegionSwitchAdapter
import com.talravel.crossborder.utils.PopupWindowExt
import com.talravel.crossborder.widget.popup_manager.BasePopupManager

class PrefectureRegionSwitchPopManager(context: Context) : BasePopupManager(context) {

    private val mAdapter = PrefectureRegionSwitchAdapter()
    private var mRvList: RecyclerView? = null
    private var mData: MutableList<SiteRelatedRegionBean.Platform>? = null
    private var mOnResultCallback: OnResultCallback? = null
    /**
     * Horizontal padding in pixels, applied to the inner `mCl` layout by `configTopOffset`.
     */
    var mPaddingLeft = 0
    var mPaddingRight = 0
    var mMaxHeight = -1

    override fun getLayoutId(): Int {
        return R.layout.dialog_category_select_top
    }

    override fun initView(contentView: View) {
        mRvList = contentView.findViewById(R.id.mRvList)
        mRvList?.layoutManager = LinearLayoutManager(context)
        mRvList?.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val platform = mAdapter.getItem(position)
            // A position with no item is ignored: there is no callback and no dismiss.
            if (platform == null) return@setOnItemClickListener
            // The callback runs before the selection changes and before the window is dismissed.
            mOnResultCallback?.onItemSelected(position, platform)
            // A missing `platformType` is selected as an empty string.
            mAdapter.select(platform.platformType ?: "")
            mWindow?.dismiss()
        }
    }

    override fun configTopOffset(parent: View) {
        val location = IntArray(2) { 0 }
        // Uses window coordinates, so the offset is measured inside the Activity window rather
        // than on the whole screen.
        parent.getLocationInWindow(location)
        var top = location[1]
        val statusBarHeight = StatusBarUtil.getStatusBarHeight(context)
        top -= statusBarHeight
        // For example, a window y of 400, minus a status bar of 80, plus an anchor height of 100
        // gives a top padding of 420 px.
        top += parent.height
        // Only `mCl` is padded, so the list sits below the anchor and between the side insets.
        mWindowContentView.findViewById<ConstraintLayout>(R.id.mCl)
            .setPadding(mPaddingLeft, top, mPaddingRight, 0)
    }

    fun setCallback(callback: OnResultCallback): PrefectureRegionSwitchPopManager {
        mOnResultCallback = callback
        return this
    }

    fun setPadding(left: Int, right: Int): PrefectureRegionSwitchPopManager {
        mPaddingLeft = left
        mPaddingRight = right
        return this
    }

    /**
     * Replaces the adapter's list. Selection is by `platformType`, so an earlier selection can
     * still match items in the new list.
     */
    fun setAdapterData(data: MutableList<SiteRelatedRegionBean.Platform>): PrefectureRegionSwitchPopManager {
        mData = data
        mAdapter.setNewData(data)
        return this
    }

    fun selectPlatform(platformType: String): PrefectureRegionSwitchPopManager {
        mAdapter.select(platformType)
        return this
    }

    override fun createPopupWindow(): PopupWindow {
        return PopupWindowExt(
            null,
            mWindowContentView,
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * The safe cast means the dismiss listener is only installed on a `PopupWindowExt`, which is
     * what `createPopupWindow` returns. Assigning `mProxyDismissListener` replaces any listener
     * set before.
     */
    override fun configWindow(window: PopupWindow) {
        (window as? PopupWindowExt)?.mProxyDismissListener =
            object : PopupWindowExt.OnProxyDismissListener() {
                override fun onDismiss() {
                    // Keeps the base listener's dismiss behavior before the popup removes itself.
                    super.onDismiss()
                    // 弹窗关闭时从 Activity 的弹窗列表中移除
                    (context as? CommonActivity)?.removeDialogIntoList(this@PrefectureRegionSwitchPopManager)
                }
            }
        // Runs only if `setCallback` was called before the window was configured.
        mOnResultCallback?.configWindows(window)
    }

    interface OnResultCallback {
        fun configWindows(window: PopupWindow?)
        fun onItemSelected(position: Int, item: SiteRelatedRegionBean.Platform)
    }
}
