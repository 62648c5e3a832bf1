/*
 * Shows a simple menu popup whose string entries are supplied by the caller and which opens just
 * below an anchor view. initRecyclerView asks OnMenuPopupCallback.onBindData to fill the list,
 * sizes the content box from the entry count, then hands the list to a SystemMenuAdapter. A tap
 * passes the item back through onItemClickListener and closes the window.
 */
package com.talravel.crossborder.widget.popup_manager

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talravel.aidata.common.utils.DensityUtils
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.widget.popup_manager.adapter.SystemMenuAdapter

class SimpleMenuPopupManager(context: Context, val callback: OnMenuPopupCallback) :
    BasePopupManager(context) {
    override fun initView(contentView: View) {
        val rv = contentView.findViewById<RecyclerView>(R.id.mRvList)
        initRecyclerView(rv)
    }

    override fun configTopOffset(parent: View) {
        var location = IntArray(2)
        parent.getLocationOnScreen(location)

        // Anchor's screen Y minus the status bar height, plus the anchor height, places the menu
        // directly below the anchor.
        val offset: Int =
            location[1] - StatusBarUtil.getStatusBarHeight(context) + parent.height

        // The 10dp right padding keeps the menu off the right edge.
        mWindowContentView.findViewById<ConstraintLayout>(R.id.mCl).setPadding(
            0, offset, DensityUtils.dip2px(context, 10f), 0
        )
    }


    /**
     * 初始化 rv
     */
    private fun initRecyclerView(rv: RecyclerView) {
        //创建适配器
        val adapter = SystemMenuAdapter()
        //关联Adapter
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = adapter

        // Filled by the callback in place; the content height below is computed from its size, so
        // entries must be added inside onBindData.
        val list: MutableList<String> = mutableListOf()
        callback.onBindData(list)
        val layoutParam =
            mWindowContentView.findViewById<LinearLayout>(R.id.mLlContent).layoutParams as ConstraintLayout.LayoutParams
        // Each entry takes 50dp, plus 15dp in total; e.g. 3 entries give 165dp.
        layoutParam.height = AppUtils.dp2px(50f) * list.size + AppUtils.dp2px(15f)
        //设置点击事件
        adapter.setOnItemClickListener { _, _, position ->
            //获取数据
            adapter.getItem(position)?.let {
                callback.onItemClickListener(it)
            }
            // The window is dismissed after every tap, even when getItem returns null and nothing
            // is reported.
            mWindow?.dismiss()
        }
        adapter.setNewData(list)
    }

    override fun getLayoutId() = R.layout.system_menu_list


    /**
     * onBindData fills the menu entries once while the view is built, and onItemClickListener
     * receives the tapped entry's text.
     */
    interface OnMenuPopupCallback {
        fun onBindData(data: MutableList<String> )
        fun onItemClickListener(item: String)
    }

}
