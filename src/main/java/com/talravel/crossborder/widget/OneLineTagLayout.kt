/*
 * Shows text tags in a single row, leaving out tags that don't fit instead of wrapping them.
 * setData inflates one tag view per item with its text capped at maxTagWidth and adds it as a
 * child. onMeasure re-measures each tag at its own size. onLayout places tags left to right from
 * the left padding, all at the top padding, and stops at the first tag whose running width reaches
 * the available width. Tags after that point are not positioned by the pass.
 */
package com.talravel.crossborder.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ext.getMarginLayoutParams

class OneLineTagLayout : LinearLayout {

    /**
     * Default cap of 80dp. It is copied into each tag only when the tag is created.
     */
    private var maxTagWidth: Int = AppUtils.dp2px(80F)
    private val mData: MutableList<Item> = arrayListOf()
    private val tagViews: MutableList<View> = arrayListOf()
    private val moreView: View

    data class Item(val text: String)

    constructor(context: Context) : super(context) {
        orientation = HORIZONTAL
        moreView = LayoutInflater.from(getContext())
            .inflate(R.layout.adapter_site_circle_tag, this as ViewGroup, false)
        /**
         * A spec of 0 on both axes is UNSPECIFIED, so this yields the view's natural size.
         */
        moreView.measure(0, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = HORIZONTAL
        moreView = LayoutInflater.from(getContext())
            .inflate(R.layout.adapter_site_circle_tag, this as ViewGroup, false)
        moreView.measure(0, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        orientation = HORIZONTAL
        moreView = LayoutInflater.from(getContext())
            .inflate(R.layout.adapter_site_circle_tag, this as ViewGroup, false)
        moreView.measure(0, 0)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Measures each tag against the full parent specs with nothing marked as used, so a tag's
        // size does not depend on the space LinearLayout gave the tags before it.
        tagViews.forEach {
            measureChildWithMargins(
                it, widthMeasureSpec, 0, heightMeasureSpec, 0
            )
        }
    }

    /**
     * allWidth sums each tag's width plus both horizontal margins and must stay strictly below
     * maxWidth. Example: width 300 and padding 10 per side give maxWidth 280; tags of 100 place at
     * running widths 100 and 200, and the third reaches 300 and ends the loop. A tag ending
     * exactly at maxWidth is also left out. Top margins are ignored.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var allMeasuredWidth = paddingLeft
        val viewTopPadding = paddingTop
        val maxWidth = width - paddingLeft - paddingRight
        var allWidth = 0
        for (item in tagViews) {
            val itemWidth =
                item.measuredWidth + (item.getMarginLayoutParams()?.leftMargin
                    ?: 0) + (item.getMarginLayoutParams()?.rightMargin ?: 0)
            val childMeasuredWidth =
                allMeasuredWidth + (item.getMarginLayoutParams()?.leftMargin ?: 0)
            allWidth += itemWidth
            if (allWidth < maxWidth) {
                item.layout(
                    childMeasuredWidth,
                    viewTopPadding,
                    childMeasuredWidth + item.measuredWidth,
                    viewTopPadding + item.measuredHeight
                )
                allMeasuredWidth =
                    childMeasuredWidth + item.measuredWidth + (item.getMarginLayoutParams()?.rightMargin
                        ?: 0)
            } else {
                break
            }
        }
    }

    /**
     * Replaces every child, including any added by other means, with new tag views. Items are
     * still appended to mData.
     */
    fun setData(items: List<Item>) {
        mData.addAll(items)
        tagViews.clear()
        this.removeAllViews()
        items.forEach {
            val itemView = createTagView(it)
            tagViews.add(itemView)
            this.addView(itemView)
        }
    }

    private fun createTagView(item: Item): View {
        val view =
            LayoutInflater.from(context).inflate(R.layout.adapter_shop_tag, this, false)
        val tagText = view.findViewById<TextView>(R.id.tv_text)
        tagText.text = item.text
        tagText.maxWidth = maxTagWidth
        return view
    }

    /**
     * Affects only tags created afterwards, so call this before setData.
     */
    fun setMaxTagWidth(maxWidth: Int) {
        this.maxTagWidth = maxWidth
    }
}
