package com.talravel.aidata.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.flyco.tablayout.SlidingTabLayout

/**
 * SlidingTabLayout whose tab titles sit at the bottom centre of their tabs, so titles of different
 * sizes (a larger selected one) share one bottom line.
 */
class CenterBottomSlidingTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SlidingTabLayout(context, attrs, defStyleAttr) {

    override fun notifyDataSetChanged() {
        super.notifyDataSetChanged()
        for (i in 0 until tabCount) {
            val title = getTitleView(i) ?: continue
            (title.layoutParams as? RelativeLayout.LayoutParams)?.let {
                it.removeRule(RelativeLayout.CENTER_IN_PARENT)
                it.addRule(RelativeLayout.CENTER_HORIZONTAL)
                it.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                title.layoutParams = it
            }
        }
    }
}
