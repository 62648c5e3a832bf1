/*
 * Shows a single-choice list of processes, each row holding its own nested vertical list of steps
 * and a selected or unselected icon. The choice is kept only as a row index. It starts at 0, so
 * the first row is selected by default. select() moves it and redraws every row, and selectItem
 * reads the bean at that index from the current data.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.sample.view.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.meinian.goodidea.sample.bean.SampleProcessBean
import com.talravel.crossborder.mvp.meinian.goodidea.sample.view.manager.SampleProcessSelectItemDecoration

class SampleProcessSelectAdapter : BaseQuickAdapter<SampleProcessBean, BaseViewHolder>(R.layout.adapter_sample_process_select) {
    private var selectPosition = 0
    val selectItem
        get() = getItem(selectPosition)

    override fun convert(helper: BaseViewHolder, item: SampleProcessBean) {
        val mRvProcess = helper.getView<RecyclerView>(R.id.mRvProcess)
        // Rows are recycled, so the nested adapter is created and wired only on the first bind of
        // a holder; later binds just swap its data.
        var adapter = mRvProcess.adapter as? SampleProcessItemAdapter
        if (adapter == null){
            mRvProcess.layoutManager = LinearLayoutManager(mContext)
            adapter = SampleProcessItemAdapter()
            mRvProcess.adapter = adapter
            // Removing any existing decoration first keeps exactly one decoration on the nested
            // list.
            if (mRvProcess.itemDecorationCount > 0){
                mRvProcess.removeItemDecorationAt(0)
            }
            mRvProcess.addItemDecoration(SampleProcessSelectItemDecoration())
        }
        adapter.setNewData(item.steps?.toMutableList())
        val res = if (selectPosition == helper.adapterPosition) {
            R.drawable.icon_member_share_selected
        } else {
            R.drawable.icon_member_share_unselected
        }
        helper.getView<ImageView>(R.id.ivSelect).setBackgroundResource(res)
        helper.getView<TextView>(R.id.mTvTitle).text = item.processName
    }

    /**
     * Returns early when the index is unchanged; otherwise notifyDataSetChanged rebinds all rows
     * so the previously selected row's icon reverts.
     */
    fun select(position: Int){
        if (selectPosition == position){
            return
        }
        selectPosition = position
        notifyDataSetChanged()
    }
}
