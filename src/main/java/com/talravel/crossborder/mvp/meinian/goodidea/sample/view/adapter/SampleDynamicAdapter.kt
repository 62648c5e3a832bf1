/*
 * Binds operation records into rows of description, time and operator. Before passing a new list
 * to the base adapter, setNewData numbers the items from 1 and flags the first and last items.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.sample.view.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.CheckBlogCollectInfoBean

class SampleDynamicAdapter : BaseQuickAdapter<CheckBlogCollectInfoBean, BaseViewHolder>(R.layout.adapter_sample_dynamic) {
    override fun convert(helper: BaseViewHolder, item: CheckBlogCollectInfoBean) {
        helper.itemView.findViewById<TextView>(R.id.tvName).text = item.operationDesc
        helper.itemView.findViewById<TextView>(R.id.tvTime).text = item.operationTime
        helper.itemView.findViewById<TextView>(R.id.tvUserName).text = item.operationName
    }

    override fun setNewData(data: MutableList<CheckBlogCollectInfoBean>?) {

        // Three items get no values 1, 2 and 3, with index 0 flagged first and index 2 flagged
        // last. A single item gets both flags. A null list skips the loop.
        data?.forEachIndexed { index, checkBlogCollectInfoBean ->
            checkBlogCollectInfoBean.no = index + 1

            if (index == 0) {
                checkBlogCollectInfoBean.isFirstItem = true
            }
            if (index == data.size - 1) {
                checkBlogCollectInfoBean.isLastItem = true
            }
        }

        // The base adapter receives the list only after the beans are changed, so rows bound
        // afterwards see the numbers and flags.
        super.setNewData(data)
    }
}
