/*
 * Reuses SampleAdapter with the item_sample2 layout, adds the author name, and replaces the detail
 * text the base sets with a status label.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.sample.view.adapter

import android.app.Activity
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.SamplePicInfoBean

class SampleAdapterV2(context:Activity) :SampleAdapter(context,R.layout.item_sample2) {

    override fun convert(helper: BaseViewHolder, item: SamplePicInfoBean?) {
        // The base runs first so it fills the title and cover, and the status label below then
        // overwrites its code text.
        super.convert(helper, item)
        helper.itemView.findViewById<TextView>(R.id.tvAuthor).text = item?.createName

        // With no step, numeric state codes 0 to 8 each map to a fixed label, and any other or
        // null state gives empty text.
        if (item?.step==null) {
            helper.itemView.findViewById<TextView>(R.id.mTvDetail).text = when (item?.state) {
                0 -> "其他"
                1 -> "待打版"
                2 -> "打版中"
                3 -> "已打版"
                4 -> "打样中"
                5 -> "已打样"
                6 -> "已入库"
                7 -> "采购中"
                8 -> "已采买"
                else -> ""
            }
        }else{
            // Reaching here means item and step are non-null, so the label is built from the step
            // name. Statuses 0 and 2 give the same prefixed form, 1 gives the suffixed form, and 3
            // and -1 are fixed labels.
            helper.itemView.findViewById<TextView>(R.id.mTvDetail).text = when (item.stepStatus) {
                0 -> "待${item.step?.stepName}"
                1 -> "${item.step?.stepName}中"
                2 -> "待${item.step?.stepName}"
                3 -> "已入库"
                -1 -> "已终止"
                else -> ""
            }
        }

    }
}
