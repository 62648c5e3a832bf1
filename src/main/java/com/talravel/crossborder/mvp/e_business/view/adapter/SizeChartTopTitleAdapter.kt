/*
 * Binds the size chart header columns with a Chinese name and an optional English name. It can
 * also give the last column a fixed width for equal-width layouts set through setEqual.
 */
package com.talravel.crossborder.mvp.e_business.view.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.e_business.model.SizeChartBean
import com.talravel.crossborder.utils.ext.changeVisibleState

class SizeChartTopTitleAdapter :
    BaseQuickAdapter<SizeChartBean, BaseViewHolder>(R.layout.item_size_chart_title) {
    private var mIsEqual = false
    private var mWidth = 0


    override fun convert(helper: BaseViewHolder, item: SizeChartBean) {
        helper.itemView.findViewById<TextView>(R.id.tvCnName).text = item.cnName
        helper.itemView.findViewById<TextView>(R.id.tvEnName).text = item.enName

        // The English name line is hidden when empty, so a title with only a Chinese name takes a
        // single line.
        helper.itemView.findViewById<TextView>(R.id.tvEnName).changeVisibleState(!item.enName.isNullOrEmpty())

        val constraintLayout = helper.itemView.findViewById<ConstraintLayout>(R.id.ll)
        val layoutParams = constraintLayout.layoutParams
        // Only the last column gets the fixed width, and only when equal mode is on and the width
        // is non-zero. For example, setEqual(true, 200) with five titles makes column 4 200px
        // wide, and the rest wrap their content.
        layoutParams.width = if (mIsEqual && mWidth != 0 && helper.adapterPosition == data.size - 1) {
            mWidth
        } else {
            ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    fun setEqual(isEqual: Boolean, width: Int) {
        mIsEqual = isEqual
        mWidth = width
        notifyDataSetChanged()
    }
}
