/*
 * Binds operation records into a timeline-style list where each row shows a description, a time
 * and an operator name. The row's position, read from adapterPosition and the adapter's current
 * data size at bind time, decides how the row looks. The first row is highlighted with a
 * theme-colored circle, bold dark name and dark text, and has no top connector. The last row has
 * no bottom connector, and middle rows show both connectors in gray styling.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.sample.view.adapter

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
        // A null helper makes this comparison false, so binding falls to the else branch, where
        // every call is null-safe. With three items, position 0 hides its top line, 1 shows both
        // lines and 2 hides its bottom line.
        if (helper?.adapterPosition == 0) {
            // A one-item list is both first and last, so both connector lines are hidden.
            if (helper.adapterPosition == data.size - 1) {
                helper.itemView.findViewById<View>(R.id.mViewLineBottom).visibility = View.GONE
            }
            helper.itemView.findViewById<View>(R.id.mViewLineTop).visibility = View.GONE
            // Passes the theme color to the circle through its setter.
            helper.itemView.findViewById<CircleView>(R.id.mViewCircle)?.setmBgColor(mContext.resources.getColor(R.color.app_theme_color))
            helper.itemView.findViewById<TextView>(R.id.mTvMarkedName).typeface = Typeface.DEFAULT_BOLD
            helper.itemView.findViewById<TextView>(R.id.mTvMarkedUserName)?.setTextColor(mContext.resources.getColor(R.color.black_21))
            helper.itemView.findViewById<TextView>(R.id.mTvMarkedName)?.setTextColor(mContext.resources.getColor(R.color.black_21))
            helper.itemView.findViewById<TextView>(R.id.mTvMarkedDate)?.setTextColor(mContext.resources.getColor(R.color.black_21))
        } else {
            // Every non-first row gets a gray circle.
            helper?.itemView?.findViewById<CircleView>(R.id.mViewCircle)?.setmBgColor(mContext.resources.getColor(R.color.gray_cc))
            // Last row of a list with more than one item: the top line joins the previous row and
            // the bottom line is dropped.
            if (helper?.adapterPosition == data.size - 1) {
                helper.itemView.findViewById<View>(R.id.mViewLineBottom)?.visibility = View.GONE
                helper.itemView.findViewById<View>(R.id.mViewLineTop)?.visibility = View.VISIBLE
            } else {
                // Both lines are set back to visible because a holder recycled from the first or
                // last row may still have one hidden.
                helper?.itemView?.findViewById<View>(R.id.mViewLineTop)?.visibility = View.VISIBLE
                helper?.itemView?.findViewById<View>(R.id.mViewLineBottom)?.visibility = View.VISIBLE
            }
            // Resets the plain typeface and gray colors, since a recycled first-row holder keeps
            // the bold style and dark text.
            helper?.itemView?.findViewById<TextView>(R.id.mTvMarkedName)?.typeface = Typeface.DEFAULT
            helper?.itemView?.findViewById<TextView>(R.id.mTvMarkedUserName)?.setTextColor(mContext.resources.getColor(R.color.gray_727374))
            helper?.itemView?.findViewById<TextView>(R.id.mTvMarkedName)?.setTextColor(mContext.resources.getColor(R.color.gray_727374))
            helper?.itemView?.findViewById<TextView>(R.id.mTvMarkedDate)?.setTextColor(mContext.resources.getColor(R.color.gray_727374))
        }
    }
}
