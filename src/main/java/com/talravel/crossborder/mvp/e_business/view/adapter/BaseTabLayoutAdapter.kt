/*
 * Base adapter for a tab strip built on BaseQuickAdapter that tracks one selected position. Each
 * bind compares the holder's position with mSelectPos to choose the text colour, the fake-bold
 * title, the indicator and the right icon. Clicks pass through a wrapper that selects the tapped
 * tab before calling the caller's listener. Subclasses supply only the tab title.
 */
package com.talravel.crossborder.mvp.e_business.view.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ext.changeVisibleState

abstract class BaseTabLayoutAdapter<T>(@LayoutRes layoutId: Int = R.layout.adapter_tab_layout,
                                       val showRightIcon: Boolean = false,
                                       @DrawableRes private val rightIconRes: Int = -1,
                                       private val normalTextColor: Int = AppUtils.getColor(R.color.black_21),
                                       private var selectTextColor: Int = AppUtils.getColor(R.color.black_21),
                                       val showIndicator: Boolean = true) : BaseQuickAdapter<T, BaseViewHolder>(layoutId) {

    /**
     * Starts at 0, so the first tab appears selected before any click. select stores any value
     * without a range check.
     */
    protected var mSelectPos = 0

    abstract fun getTabTitle(item: T): CharSequence

    override fun convert(helper: BaseViewHolder, item: T) {

        val selected = helper.adapterPosition == mSelectPos

        helper.setText(R.id.tvTitle, getTabTitle(item))

        val colorInt = if (selected) selectTextColor else normalTextColor

        helper.itemView.findViewById<TextView>(R.id.tvTitle).paint.isFakeBoldText = selected

        helper.setTextColor(R.id.tvTitle, colorInt)

        // The indicator lookup is null-safe, so layouts without mViewIndicator still bind. The
        // ivIcon lookup below has no null check.
        helper.itemView.findViewById<ImageView>(R.id.mViewIndicator)?.changeVisibleState(selected && showIndicator)
        helper.itemView.findViewById<ImageView>(R.id.ivIcon).changeVisibleState(showRightIcon && selected)
        // -1 is the "no icon" value, which leaves the layout's own image in place.
        if (rightIconRes != -1) helper.itemView.findViewById<ImageView>(R.id.ivIcon).setImageResource(rightIconRes)


    }

    /**
     * The wrapper is installed even when listener is null, so taps still change the selection.
     */
    override fun setOnItemClickListener(listener: OnItemClickListener?) {
        super.setOnItemClickListener { adapter, view, position ->
            select(position)
            listener?.onItemClick(adapter, view, position)
        }
    }

    fun select(position: Int) {
        mSelectPos = position
        // Refreshes the whole list, so the previously selected row is redrawn unselected as well.
        notifyDataSetChanged()
    }

    fun getSelectItem(): T? {
        // Returns the item at the stored selection index, which select does not validate.
        return getItem(mSelectPos)
    }

}
