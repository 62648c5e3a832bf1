/*
 * Lists process steps, each showing its name and a two-digit number. setNewData assigns the
 * numbers from 1 and flags the first and last steps before the base adapter takes the list.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.sample.view.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.meinian.goodidea.sample.bean.SampleProcessBean

class SampleProcessItemAdapter : BaseQuickAdapter<SampleProcessBean.Step, BaseViewHolder>(R.layout.adapter_sample_process_item) {
    override fun convert(helper: BaseViewHolder, item: SampleProcessBean.Step) {
        helper.itemView.findViewById<TextView>(R.id.tvName).text = item.stepName
        // Pads single digits, so 7 shows as "07" and 12 as "12".
        helper.itemView.findViewById<TextView>(R.id.tvNo).text = item.no.let { if (it<10) "0$it" else "$it" }
    }

    override fun setNewData(data: MutableList<SampleProcessBean.Step>?) {

        // These numbers are what tvNo displays, so steps must come in through setNewData to be
        // numbered.
        data?.forEachIndexed { index, checkBlogCollectInfoBean ->
            checkBlogCollectInfoBean.no = index + 1

            if (index == 0) {
                checkBlogCollectInfoBean.isFirstItem = true
            }
            if (index == data.size - 1) {
                checkBlogCollectInfoBean.isLastItem = true
            }
        }

        super.setNewData(data)
    }

    /**
     * Declares the sequence number and first/last flags that the setNewData loops write.
     */
    interface IProcessItem {
        var no:Int
        var isFirstItem:Boolean
        var isLastItem:Boolean
    }
}
