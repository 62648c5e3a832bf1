/*
 * Shows a single-choice drop-down list. initView finds the max-height RecyclerView in the content
 * layout, gives it a vertical layout manager, and routes the adapter's item clicks to the stored
 * popup callback with the adapter and the clicked position. Callers then fill the rows with
 * setAdapterData and mark a row with setSelect.
 */
package com.talravel.crossborder.widget.dropdown.single

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talravel.aidata.common.widget.MaxHeightRecyclerView
import com.talravel.crossborder.R
import com.talravel.crossborder.widget.dropdown.multi.BaseFirstAdapter
import com.talravel.crossborder.widget.dropdown.multi.IViewDelegate

abstract class BaseSingleDropDownViewDelegate : IViewDelegate {

    /**
     * Null means a row tap does nothing, because the click lambda calls it with a safe call.
     */
    protected var mItemSelectCallback: SingleDropDownPopupManager.OnDropDownPopupCallback? = null
    private lateinit var mAdapter: BaseFirstAdapter

    override val contentViewId: Int
        get() = R.layout.dialog_category_select_top

    override fun initView(contentView: View) {
        val mRvList: MaxHeightRecyclerView = contentView.findViewById(R.id.mRvList) as MaxHeightRecyclerView
        initRv(mRvList)
    }

    private fun initRv(mRvList: RecyclerView) {
        mRvList.layoutManager = LinearLayoutManager(mRvList.context, LinearLayoutManager.VERTICAL, false)
        // The lambda reads mItemSelectCallback at click time, so a callback set after initView
        // still receives clicks.
        mAdapter.setOnItemClickListener { _, _, position ->
            mItemSelectCallback?.onItemClickListener(mAdapter, position)
        }
        mRvList.adapter = mAdapter
    }


    fun setAdapterData(list: List<String>) {
        // The list is cast to MutableList before setNewData replaces the adapter's rows, and then
        // the whole list is redrawn.
        mAdapter.setNewData(list as MutableList<String>?)
        mAdapter.notifyDataSetChanged()
    }

    fun getAdapterData(): List<String> = mAdapter.data

    fun setSelect(position: Int) {
        mAdapter.setSelection(position)
    }

    open fun setOnDropDownPopupCallback(callback: SingleDropDownPopupManager.OnDropDownPopupCallback?){
        mItemSelectCallback = callback
    }

}
