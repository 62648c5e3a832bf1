/*
 * Shows a full-screen popup with a four-column grid of color choices and returns the picked colors
 * through the callback. Tapping a cell passes that color's name to the adapter's `select`, Reset
 * calls `clearAll`, and Confirm sends the callback every adapter item whose name is in `mSelect`,
 * then dismisses the window. `configTopOffset` pads the content so the grid starts just below the
 * anchor view. `setAdapter` and `setColor` use the `lateinit` adapter, so they only work after
 * `initView` has run.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.view.popwindow

import android.content.Context
import android.view.View
import android.widget.PopupWindow
import android.widget.RelativeLayout

import androidx.recyclerview.widget.GridLayoutManager

import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.R
import com.talravel.crossborder.base.model.ColorsBean
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.adapter.ColorAdapter
import com.talravel.crossborder.utils.PopupWindowExt
import com.talravel.crossborder.widget.BasePopupManager
import com.talravel.crossborder.widget.popup_manager.BaseDropDownPopupManager
import kotlinx.android.synthetic.main.pop_window_color.view.*

class ColorPopManager(context: Context, private val mOnPopManagerCallback: OnPopManagerCallback) : BasePopupManager(context) {

    private lateinit var mColorsAdapter: ColorAdapter

    override fun getLayoutId(): Int {
        return R.layout.pop_window_color
    }

    override fun initView(contentView: View) {
        mColorsAdapter = ColorAdapter(R.layout.item_worktab_smartsort_color)
        mColorsAdapter.setOnItemClickListener { adapter, view, position ->
            (mColorsAdapter.data[position] as ColorsBean).run {
                mColorsAdapter.select(name)
            }
        }
        contentView.rvColor.layoutManager = GridLayoutManager(context, 4)
        contentView.rvColor.adapter = mColorsAdapter
        contentView.tvReset.setOnClickListener {
            mColorsAdapter.clearAll()
        }
        contentView.tvConfirm.setOnClickListener {
            // The result keeps the adapter's list order, not the order in which colors were
            // tapped.
            val colorList = mColorsAdapter.data.filter { bean ->
                mColorsAdapter.mSelect.contains(bean.name)
            }
            mOnPopManagerCallback.onColorSelected(colorList)
            mWindow?.dismiss()
        }
    }

    // Screen y of the anchor, minus the status bar, plus the anchor height, becomes the top
    // padding. For example, 300 − 60 + 120 gives 360 px.
    override fun configTopOffset(parent: View) {
        val location = intArrayOf(0, 0)
        parent.getLocationOnScreen(location)
        var top = location[1]
        val statusBarHeight = StatusBarUtil.getStatusBarHeight(context)
        top -= statusBarHeight
        top += parent.height
        mWindowContentView.setPadding(0, top, 0, 0)
    }

    override fun configWindow(window: PopupWindow) {
        // The owner of the callback decides how the window is set up.
        mOnPopManagerCallback.configWindows(window)
    }

    override fun createPopupWindow(): PopupWindow {
        return object : PopupWindowExt(null, mWindowContentView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT) {

        }
    }

    // Replaces the grid contents. Selection is by name, so a name already selected stays selected
    // if it is still in the new list.
    fun setAdapter(list: MutableList<ColorsBean>) {
        mColorsAdapter.setNewData(list)
    }
    fun setColor(color:MutableList<String>){
        mColorsAdapter.select(color)
    }

    interface OnPopManagerCallback : BaseDropDownPopupManager.OnBaseDropDownPopupCallback {

        fun onColorSelected(colorList: List<ColorsBean>)
    }
}
