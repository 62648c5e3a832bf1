/*
 * Binds operation records into timeline rows and marks the first row as the current entry. That
 * row gets a theme-colored dot, a bold description and dark text, while every later row gets a
 * gray dot, normal weight and gray text. As in MarkHistoryAdapter, the row's position compared
 * with the size of data decides which connector lines are hidden. Here the operator name is shown
 * in full.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.view.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.aidata.common.widget.CircleView
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.CheckBlogCollectInfoBean

class PicInfoAdapter : BaseQuickAdapter<CheckBlogCollectInfoBean, BaseViewHolder>(R.layout.item_dialog_pic_info) {
    override fun convert(helper: BaseViewHolder?, item: CheckBlogCollectInfoBean?) {

        helper?.itemView?.findViewById<TextView>(R.id.mTvMarkedName)?.text = item?.operationDesc

        helper?.itemView?.findViewById<TextView>(R.id.mTvMarkedDate)?.text = item?.operationTime

        helper?.itemView?.findViewById<TextView>(R.id.mTvMarkedUserName)?.text = item?.operationName

        when (helper?.adapterPosition) {
            0 -> {
                // In a one-item list row 0 is also the last row, and the inner data.size - 1 check
                // is only reached from the else branch, so the bottom line is hidden here.
                if (helper.adapterPosition == data.size - 1) {

                    helper.itemView.findViewById<View>(R.id.mViewLineBottom).visibility = View.GONE
                }

                helper.itemView.findViewById<View>(R.id.mViewLineTop).visibility = View.GONE

                // First-row styling is applied whenever position 0 is bound.
                helper.itemView.findViewById<CircleView>(R.id.mViewCircle)?.setmBgColor(mContext.resources.getColor(R.color.app_theme_color))
                helper.itemView.findViewById<TextView>(R.id.mTvMarkedName).typeface = Typeface.DEFAULT_BOLD
                helper.itemView.findViewById<TextView>(R.id.mTvMarkedUserName)?.setTextColor(mContext.resources.getColor(R.color.black_21))
                helper.itemView.findViewById<TextView>(R.id.mTvMarkedName)?.setTextColor(mContext.resources.getColor(R.color.black_21))
                helper.itemView.findViewById<TextView>(R.id.mTvMarkedDate)?.setTextColor(mContext.resources.getColor(R.color.black_21))
            }
            else -> {
                // Every non-first row sets its dot, typeface and text colors again, so a recycled
                // holder that last showed the first row loses that styling.
                helper?.itemView?.findViewById<CircleView>(R.id.mViewCircle)?.setmBgColor(mContext.resources.getColor(R.color.gray_cc))

                // With 4 items, position 3 hides its bottom line, while positions 1 and 2 show
                // both lines.
                when(helper?.adapterPosition){
                    data.size-1->{
                        helper.itemView.findViewById<View>(R.id.mViewLineBottom)?.visibility = View.GONE
                        helper.itemView.findViewById<View>(R.id.mViewLineTop)?.visibility = View.VISIBLE
                    }
                    else->{
                        helper?.itemView?.findViewById<View>(R.id.mViewLineTop)?.visibility = View.VISIBLE
                        helper?.itemView?.findViewById<View>(R.id.mViewLineBottom)?.visibility = View.VISIBLE
                    }
                }

                helper?.itemView?.findViewById<TextView>(R.id.mTvMarkedName)?.typeface = Typeface.DEFAULT
                helper?.itemView?.findViewById<TextView>(R.id.mTvMarkedUserName)?.setTextColor(mContext.resources.getColor(R.color.gray_727374))
                helper?.itemView?.findViewById<TextView>(R.id.mTvMarkedName)?.setTextColor(mContext.resources.getColor(R.color.gray_727374))
                helper?.itemView?.findViewById<TextView>(R.id.mTvMarkedDate)?.setTextColor(mContext.resources.getColor(R.color.gray_727374))
            }
        }
    }
}
