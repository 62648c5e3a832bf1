/*
 * Shows a popup with a three-column grid of string options plus reset and confirm buttons.
 * initView binds the views and wires the adapter and listeners, and confirm sends the adapter's
 * selected ids to the callback before closing the window. initView must run before setAdapterData,
 * because the list view is lateinit.
 */
package com.talravel.crossborder.widget.popup_manager

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.widget.popup_manager.adapter.MultiSelectAdapter

open class SingleStyleManager(
    context: Context,
    val callback: OnPopManagerCallback
) : BasePopupManager(context) {

    //View引用
    protected lateinit var mRvFliter: RecyclerView
    protected lateinit var mTvReset: TextView
    protected lateinit var mTvConfirm: TextView


    protected open var mSubAdapter: MultiSelectAdapter = MultiSelectAdapter()

    //初始化View
    override fun initView(contentView: View) {

        initViewRef(contentView)
        mRvFliter.layoutManager = createLayoutManager()
        mRvFliter.adapter = mSubAdapter
        // A null entry at the clicked position is passed on as an empty string.
        mSubAdapter.setOnItemClickListener { _, _, position ->
            mSubAdapter.selectedId(
                (mSubAdapter.data[position] as String?) ?: ""
            )
        }

        mTvReset.setOnClickListener {
            mSubAdapter.clearSelectedId()
        }
        mTvConfirm.setOnClickListener {
            // toList hands the callback a separate list, so later changes to the adapter's
            // selection don't alter what was delivered.
            callback.onSelected(mSubAdapter.mSelectedId.toList())
            mWindow?.dismiss()
        }
    }

    protected open fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(context, 3)
    }

    protected open fun initViewRef(contentView: View) {
        mRvFliter = contentView.findViewById(R.id.mRvFliter)
        mTvReset = contentView.findViewById(R.id.mTvReset)
        mTvConfirm = contentView.findViewById(R.id.mTvConfirm)
    }

    override fun configTopOffset(parent: View) {
        //设置顶部偏移量
        val location = IntArray(2)
        parent.getLocationOnScreen(location)

        //计算顶部
        val top = location[1] - StatusBarUtil.getStatusBarHeight(context) + parent.height

        mWindowContentView.setPadding(0, top, 0, 0)
    }

    override fun configWindow(window: PopupWindow) {
        callback.configWindows(window)
    }

    fun setSelect(list: List<String>){
        // Clearing first makes the given list replace the previous selection rather than add to
        // it.
        mSubAdapter.clearSelectedId()
        mSubAdapter.mSelectedId.addAll(list)
        mSubAdapter.notifyDataSetChanged()
    }

    fun setAdapterData(data: List<String>){
        mSubAdapter.setNewData(data)
        updateRvHeight()
    }

    /**
     * More than 6 items caps the list at 6 rows of 50dp (300dp), and fewer than 4 uses a fixed
     * 200dp. Counts of 4 to 6 get 50dp per item, e.g. 5 items give 250dp.
     */
    private fun updateRvHeight(){
        val dataSize = mSubAdapter.data.size
        val height = if (dataSize > 6){
            AppUtils.dp2px(50f) * 6
        }else if (dataSize < 4){
            AppUtils.dp2px(200f)
        }else{
            AppUtils.dp2px(50f) * dataSize
        }

        // If the view has no layout params yet, the new height is not applied.
        mRvFliter.layoutParams?.height = height

    }

    override fun getLayoutId(): Int = R.layout.pop_window_single_style

    interface OnPopManagerCallback: BaseDropDownPopupManager.OnBaseDropDownPopupCallback {

        fun onSelected(list: List<String>)
    }


}
