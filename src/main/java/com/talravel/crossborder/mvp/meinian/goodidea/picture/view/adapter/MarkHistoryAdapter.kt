/*
 * Binds operation records into rows of a vertical timeline, each showing the operation
 * description, its time and the operator name cut to 8 characters, beside a gray dot.
 * BaseQuickAdapter calls convert once per bound row. The row's adapter position, compared with the
 * size of data, decides which connector lines above and below the dot are hidden, so the timeline
 * starts at the first row and ends at the last.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.view.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.aidata.common.widget.CircleView
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.CheckBlogCollectInfoBean

class MarkHistoryAdapter : BaseQuickAdapter<CheckBlogCollectInfoBean, BaseViewHolder>(R.layout.item_mark_history) {
    override fun convert(helper: BaseViewHolder?, item: CheckBlogCollectInfoBean?) {

        helper?.itemView?.findViewById<TextView>(R.id.mTvMarkedName)?.text = item?.operationDesc

        helper?.itemView?.findViewById<TextView>(R.id.mTvMarkedDate)?.text = item?.operationTime

        // User names longer than 8 characters are cut and end with "..."
        helper?.itemView?.findViewById<TextView>(R.id.mTvMarkedUserName)?.text = if ((item?.operationName?.length ?: 0) > 8) {
            "${item?.operationName?.substring(0, 8)}..."
        } else {
            // A name of 8 characters or fewer is shown as is, and a null name passes through
            // unchanged.
            item?.operationName
        }

        helper?.itemView?.findViewById<CircleView>(R.id.mViewCircle)?.setmBgColor(mContext.resources.getColor(com.talravel.crossborder.R.color.gray_cc))

        // With 3 items, position 0 hides its top line, position 2 hides its bottom line and
        // position 1 shows both.
        when (helper?.adapterPosition) {
            0 -> {
                // A one-item list makes row 0 also the last row, and the data.size - 1 branch is
                // never reached for it, so the bottom line is hidden here.
                if (helper.adapterPosition == data.size - 1) {

                    helper.itemView.findViewById<View>(R.id.mViewLineBottom).visibility = View.GONE
                }

                helper.itemView.findViewById<View>(R.id.mViewLineTop).visibility = View.GONE
            }
            data.size - 1 -> {
                helper.itemView.findViewById<View>(R.id.mViewLineBottom)?.visibility = View.GONE
                helper.itemView.findViewById<View>(R.id.mViewLineTop)?.visibility = View.VISIBLE
            }
            else -> {
                helper?.itemView?.findViewById<View>(R.id.mViewLineTop)?.visibility = View.VISIBLE
                helper?.itemView?.findViewById<View>(R.id.mViewLineBottom)?.visibility = View.VISIBLE
            }
        }
    }
}
