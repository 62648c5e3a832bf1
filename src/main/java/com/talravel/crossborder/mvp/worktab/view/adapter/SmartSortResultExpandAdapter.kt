/*
 * Two-level category picker. Each outer row shows a classify name and, when it has children, a
 * three-column grid filled by a nested SmartSortResultExpandItemAdapter. Every nested adapter
 * shares the same mSelectName list. A click in any grid goes through setSelectName, which updates
 * that list according to mType, reports the clicked name to mFunction and redraws every outer row,
 * so each grid is rebuilt and its highlights follow the shared list.
 */
package com.talravel.crossborder.mvp.worktab.view.adapter

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.worktab.model.WorkTabSmartSortBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.RecyclerItemDecoration

class SmartSortResultExpandAdapter(
    activity: Activity,
    private val mType: Int,
    layoutRes: Int,
    private val mFunction: (String) -> Unit
) :
    BaseQuickAdapter<WorkTabSmartSortBean.ItemBean, BaseViewHolder>(layoutRes) {

    private val mActivity = activity

    /**
     * Shared by reference with every nested adapter. It holds display names, not ids, so two
     * children with the same name are selected together.
     */
    var mSelectName = ArrayList<String>()

    override fun convert(helper: BaseViewHolder, item: WorkTabSmartSortBean.ItemBean) {
        bindView(helper, item)
    }

    private fun bindView(helper: BaseViewHolder, item: WorkTabSmartSortBean.ItemBean) {
        //title
        helper.itemView.findViewById<TextView>(R.id.mTvTitle).text = item.classifyName
        //data
        if (item.childrenList.isNullOrEmpty()) {
            // Rows without children stop here and get no nested adapter.
            return
        }
        // A new nested adapter is made on every bind and gets the shared list itself, not a copy.
        val adapter = SmartSortResultExpandItemAdapter(mSelectName)
        adapter.setOnItemClickListener { _, _, i ->
            val bean = adapter.data[i]
            // Uses rootClassifyName when classifyName is null or empty, the same label the item
            // adapter shows, so the selection matches the highlight.
            setSelectName((if ((bean.classifyName ?: "") == "") bean.rootClassifyName else bean.classifyName) ?: "")
        }
        // The layout manager and decoration are set only the first time a view holder is bound;
        // adding the decoration on every rebind would stack the spacing.
        if (helper.itemView.findViewById<RecyclerView>(R.id.mRvList).layoutManager == null) {
            helper.itemView.findViewById<RecyclerView>(R.id.mRvList).layoutManager =
                GridLayoutManager(mActivity, 3)
            helper.itemView.findViewById<RecyclerView>(R.id.mRvList).addItemDecoration(
                RecyclerItemDecoration(
                    9,
                    AppUtils.dp2px(9f)
                )
            )
        }
        helper.itemView.findViewById<RecyclerView>(R.id.mRvList).adapter = adapter
        adapter.setNewData(item.childrenList)
    }

    fun setSelectName(name: String) {
        // mType 1 keeps one name, replacing any earlier one, and any other value toggles the name.
        // Example from ["A"]: clicking "B" gives ["B"] with type 1 and ["A", "B"] otherwise, and
        // clicking "A" again in the second case gives ["B"].
        if (mType == 1) {
            mSelectName.clear()
            mSelectName.add(name)
        } else {
            if (mSelectName.contains(name)) {
                mSelectName.remove(name)
            } else {
                mSelectName.add(name)
            }
        }
        // The callback gets the clicked name even when the click removed it, so read getSelectName
        // for the resulting set.
        mFunction.invoke(name)
        notifyDataSetChanged()
    }

    fun clearSelectName() {
        mSelectName.clear()
        notifyDataSetChanged()
    }

    /**
     * Returns the live list, not a copy; caller changes show in the rows after the next redraw.
     */
    fun getSelectName(): ArrayList<String> = mSelectName
}
