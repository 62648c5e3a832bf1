/*
 * Lays out tag TextViews in one horizontal row and, when their combined width exceeds the
 * available width, shortens tags by dropping trailing separator-split parts behind an ellipsis, or
 * drops whole tags. setTags pairs each inflated child with a TagItem at the same index, so child
 * order and mTagItems order must stay aligned. Each onMeasure restores remaining tags to full text
 * and measures them, then walks left to right and calls shrinkIfOverflow, which shrinks the
 * overflowing tag first and then earlier ones through shrinkItemItSelf. Tags that still cannot fit
 * are flagged isRemove, their views are removed from the end, and a posted layout pass places the
 * rest.
 */
package com.talravel.crossborder.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.ext.marginLayoutParams

/**
 * 支持英文逗号 ", " 和 中文顿号 "、"
 */
class SmartFlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Default right gap is 8dp; the smart_flow_tag_margin_right attribute overrides it, and
     * createTagView applies it as each tag's right margin.
     */
    private var mTagMarginRight = AppUtils.dp2px(8f)
    /**
     * Entry i describes child i. Items are flagged isRemove rather than deleted, and their views
     * are removed only from the tail, so the remaining indices stay matched.
     */
    private val mTagItems = mutableListOf<TagItem>()
    /**
     * Layout inflated for each tag; its root must be a TextView because createTagView casts it.
     */
    private var mTagLayoutResId = R.layout.item_search_blogger_tag

    init {
        context.obtainStyledAttributes(attrs, R.styleable.SmartFlowLayout).run {
            mTagMarginRight = getDimension(
                R.styleable.SmartFlowLayout_smart_flow_tag_margin_right,
                AppUtils.dp2px(8f).toFloat()
            ).toInt()
            mTagLayoutResId = getResourceId(
                R.styleable.SmartFlowLayout_smart_flow_tag_layout_id,
                R.layout.item_search_blogger_tag
            )
            recycle()
        }
    }

    /**
     * Replaces all tags. labelSplitChar decides how each tag's text splits into the parts that
     * shrinking drops one by one.
     */
    fun setTags(tags: List<String>, labelSplitChar: String = "、") {
        // Views and items are cleared together so indices realign, and fresh TagItems start with
        // no isRemove flags.
        removeAllViews()
        mTagItems.clear()
        tags.forEach {
            val item = TagItem(content = it, targetTagView = createTagView(it), splitChar = labelSplitChar)
            addView(item.targetTagView)
            mTagItems.add(item)
        }
    }

    //构建标签View
    private fun createTagView(content: String): TextView {
        // Inflating with this as root but not attaching gives the view MarginLayoutParams from
        // generateLayoutParams(attrs), so the right margin can be set; addView attaches it
        // afterwards.
        return (LayoutInflater.from(context).inflate(mTagLayoutResId, this, false) as TextView).apply {
            setMaxLines(1)
            marginLayoutParams?.rightMargin = mTagMarginRight
            text = content
        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val maxWidth = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val maxHeight = MeasureSpec.getSize(heightMeasureSpec)


        // Full text is restored before measuring, so each pass starts from unshrunk widths rather
        // than the previous pass's shrunk ones.
        measureAllChildren(widthMeasureSpec, heightMeasureSpec)

        val (childrenTotalWidth, maxChildrenHeight) = calculateWidthAndHeight()

        // Example: maxWidth 300 and widths 120, 100, 150 total 370. The first two fit (220), the
        // third must shrink to 80 or less, otherwise earlier tags are shrunk, otherwise it and any
        // later tags are removed.
        if (childrenTotalWidth > maxWidth) {
            //  所有item的宽度加起来是否超过了最大宽度，超过了最大宽度，进行收缩
            var tempShownWidth = 0
            for ((index, _) in children.withIndex()) {
                val tagItem = mTagItems[index]
                if (shouldSkipChild(index)) continue

                if (tempShownWidth + tagItem.currentWidth <= maxWidth) {
                    tempShownWidth += tagItem.currentWidth
                    continue
                }
                //  超过最大宽度，尝试收缩
                if (shrinkIfOverflow(widthMeasureSpec, heightMeasureSpec, index, tagItem, tempShownWidth)) {
                    //  收缩成功 重新计算 tempShownWidth
                    tempShownWidth = 0
                    // The sum is rebuilt because shrinking may have changed earlier tags' widths,
                    // not just this one.
                    mTagItems.slice(0..index).forEach {
                        tempShownWidth += it.currentWidth
                    }
                } else {
                    //  收缩失败，删除当前及之后的view
                    for (i in index..<getChildCount()) {
                        // The range end is read once, and each removeViewAt(index) shifts the next
                        // view into index, so this strips the tail one view at a time while
                        // flagging the matching items.
                        mTagItems[i].isRemove = true
                        removeViewAt(index)
                    }
                    // Views were removed during measurement, so another pass is posted to run
                    // after this one and measure only the remaining children.
                    post {
                        requestLayout()
                    }
                    break
                }
            }
        }

        val totalWidth = mTagItems.filter { !it.isRemove }.sumOf { it.currentWidth }
        // Width is the remaining tags' margin-inclusive sum capped at the available width, unless
        // the parent fixes it exactly; height is the tallest child plus its vertical margins.
        setMeasuredDimension(if (widthMode != MeasureSpec.EXACTLY) totalWidth.coerceAtMost(maxWidth) else maxWidth, maxChildrenHeight)

    }


    /**
     * 检查是否超过最大宽度，超过则先尝试收缩自身，自身收缩失败时从后往前依次收缩前面的Item，
     * 任一收缩成功即返回true
     */
    private fun shrinkIfOverflow(widthMeasureSpec: Int, heightMeasureSpec: Int, currentIndex: Int, tagItem: TagItem, tempShownTotalWidth: Int): Boolean {
        // Sum of the widths of visible tags before currentIndex.
        var tempShownWidth = tempShownTotalWidth
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec)

        return if (shrinkItemItSelf(widthMeasureSpec, heightMeasureSpec, tagItem, tempShownWidth, maxWidth)) {
            true
        } else {
            //  自身收缩失败，依次向前尝试
            tempShownWidth += tagItem.currentWidth
            // Adding the current tag's already minimal width, then subtracting each earlier tag's
            // width in turn, leaves the width of everything else, which becomes the budget tag i
            // is shrunk against.
            for (i in currentIndex - 1 downTo 0) {
                val item = mTagItems[i]
                //  计算当前item显示后的 width
                tempShownWidth -= item.currentWidth
                //  收缩当前item
                if (shrinkItemItSelf(widthMeasureSpec, heightMeasureSpec, item, tempShownWidth, maxWidth)) {
                    return true
                }
                //  收缩失败，加回该item当前宽度
                tempShownWidth += item.currentWidth
            }
            // Earlier tags that failed keep their shortened text and width. So on false, some may
            // already be shortened while onMeasure removes the current tag.
            false
        }
    }


    /**
     * 收缩当前item，不断收缩直到能显示当，若收缩至内容为空都无法满足小于最大宽度时，返回false
     */
    private fun shrinkItemItSelf(widthMeasureSpec: Int, heightMeasureSpec: Int, tagItem: TagItem, tempShownWidth: Int, maxWidth: Int): Boolean {
        // Width of the other visible tags; this tag's new width is added on each attempt.
        var tmpShownWidth = tempShownWidth
        // Each loop shows one fewer leading part. For example "A、B、C" becomes "A、B…", then "A…",
        // and stays "A…" at index 0, so there are at most part-count measurements.
        while (tagItem.canShrink()) {
            //  收缩标签
            tagItem.apply {
                targetTagView.apply {
                    tagItem.shrinkSelf()
                    //  重新设置文本
                    tagItem.refreshTagText()
                    // Remeasures with the new text, and adds margins so currentWidth matches
                    // calculateWidthAndHeight's figure.
                    measureChildWithMargins(this, widthMeasureSpec, 0, heightMeasureSpec, 0)
                    tagItem.currentWidth = measuredWidth + getHorizontalMargin(this)
                    //  收缩后是否小于最大宽度，是，则停止收缩
                    if (tmpShownWidth + currentWidth <= maxWidth) {
                        return true
                    }
                }
            }
        }
        // Reached when even the shortest form overflows; the tag keeps that shortest text and
        // width.
        return false
    }

    private fun measureAllChildren(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        children.forEachIndexed { index, view ->
            val tagItem = mTagItems[index]
            if (shouldSkipChild(index)) return@forEachIndexed
            // Resetting shrinkIndex makes refreshTagText put back the full content.
            tagItem.resetShrinkState()
            tagItem.refreshTagText()
            measureChildWithMargins(view, widthMeasureSpec, 0, heightMeasureSpec, 0)
        }
    }

    /**
     * True only for items flagged isRemove.
     */
    private fun shouldSkipChild(index: Int): Boolean {
        val tagItem = mTagItems[index]
        if (tagItem.isRemove) {
            return true
        }
        return false
    }

    /**
     * 计算标签总宽，最高View High
     */
    private fun calculateWidthAndHeight(): Pair<Int, Int> {
        // setFullWidth records the unshrunk width and also resets currentWidth, which
        // resetShrinkState reuses on the next pass.
        var totalWidth = 0
        var maxHeight = 0
        children.forEachIndexed { index, view ->
            val tagItem = mTagItems[index]
            if (shouldSkipChild(index)) return@forEachIndexed
            //  设置元素全貌宽度
            tagItem.setFullWidth(view.measuredWidth + getHorizontalMargin(view))
            maxHeight = maxHeight.coerceAtLeast(view.measuredHeight + getVerticalMargin(view))
            totalWidth += tagItem.currentWidth
        }
        return Pair(totalWidth, maxHeight)
    }


    /**
     * Each side counts as zero when the marginLayoutParams extension yields null.
     */
    private fun getHorizontalMargin(child: View): Int {
        val marginParams = child.marginLayoutParams
        val marginRight = marginParams?.rightMargin ?: 0
        val marginLeft = marginParams?.leftMargin ?: 0
        return marginLeft + marginRight
    }

    private fun getVerticalMargin(child: View): Int {
        val marginParams = child.marginLayoutParams
        val topMargin = marginParams?.topMargin ?: 0
        val bottomMargin = marginParams?.bottomMargin ?: 0
        return topMargin + bottomMargin
    }

    /**
     * Places children left to right in one row from the top-left padding. There is no wrapping, so
     * only onMeasure's shrinking and removal keep tags inside the width.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var currentTop = paddingTop
        var currentLeft = paddingLeft
        for (child in children) {
            val marginParams = child.marginLayoutParams
            currentLeft += (marginParams?.leftMargin ?: 0)
            child.layout(
                currentLeft,//left
                currentTop + (marginParams?.topMargin ?: 0),//top
                currentLeft + child.measuredWidth,//right
                currentTop + (marginParams?.topMargin ?: 0) + child.measuredHeight//bottom
            )
            currentLeft += (marginParams?.rightMargin ?: 0) + child.measuredWidth
        }
    }


    /**
     * Margin params for every child, which margin reads and measureChildWithMargins rely on.
     */
    override fun generateDefaultLayoutParams(): LayoutParams {
        return MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return MarginLayoutParams(context, attrs)
    }

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams {
        return MarginLayoutParams(p)
    }

    /**
     * Holds one tag's text split into parts and how many leading parts are shown. currentWidth is
     * the margin-inclusive width at the current shrink state.
     */
    data class TagItem(val content: String, var targetTagView: TextView, var isRemove: Boolean = false,var splitChar: String = ",") {

        var currentWidth = 0
        private var fullWidth = 0

        //  内容拆解
        private val mElements = mutableListOf<String>()

        //  最终文本……下标 ,该字段是向前开的区间 即[0, index)
        private var shrinkIndex = 0

        /**
         * Single-part tags get no ellipsis, so shrinking them never changes their text.
         */
        private val moreThanOneElement: Boolean

        init {
            //  按分隔符拆分内容
            mElements.addAll(content.split(splitChar))
            // split always yields at least one part (an empty string gives one empty part), so
            // shrinkIndex starts at the part count, meaning full text.
            if (mElements.isNotEmpty()) {
                shrinkIndex = mElements.size
            }
            moreThanOneElement = mElements.size > 1
        }

        fun setFullWidth(width: Int) {
            fullWidth = width
            currentWidth = width
        }

        fun getFullWidth(): Int {
            return fullWidth
        }

        fun canShrink(): Boolean {
            // Shrinking is allowed while at least one part is shown; the final step to 0 still
            // shows the first part.
            return shrinkIndex >= 1
        }

        /**
         * 收缩当前元素
         */
        fun shrinkSelf() {
            // Clamped so a call at 0 leaves the index at 0.
            shrinkIndex--
            if (shrinkIndex < 0) {
                shrinkIndex = 0
            }
        }


        /**
         *  根据下标更新当前标签显示文字
         */
        private fun getCurrentTagText(): String {
            val end: String = if (moreThanOneElement) "…" else ""

            // At 0 the first part is kept with an ellipsis, or returned bare if it is blank.
            if (shrinkIndex <= 0) {
                val firstItem = mElements.getOrNull(0) ?: ""
                return if (firstItem.isBlank()) firstItem else firstItem + end
            }
            if (shrinkIndex >= mElements.size) {
                return content
            }
            // With parts A, B, C, splitChar "、" and index 2, this gives "A、B…".
            return mElements.slice(0..<shrinkIndex).joinToString(splitChar) + end
        }

        fun resetShrinkState() {
            if (mElements.isNotEmpty()) {
                shrinkIndex = mElements.size
            }
            // Reverts to the last recorded full width until calculateWidthAndHeight records a
            // fresh one.
            currentWidth = fullWidth
        }

        fun refreshTagText() {
            targetTagView.text = getCurrentTagText()
        }

    }
}
