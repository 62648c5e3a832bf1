/*
 * Shows up to three circular avatars: setPackList keeps the last three items, reorders them and
 * adds one bordered CircleImageView per item. onMeasure derives a small and a big radius from the
 * width and sizes the children exactly, then onLayout places them by child count and loads each
 * item's image URL. The radius fields are written in onMeasure and read in onLayout, so layout
 * depends on a measure pass having run first.
 */
package com.talravel.crossborder.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.children
import com.lzy.widget.CircleImageView
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.GlideUtil
import com.talravel.crossborder.utils.ext.getMarginLayoutParams

class ImagePackContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : LinearLayout(context, attrs) {

    private val mPackList: MutableList<ImagePackItem> = mutableListOf()

    private var mBigViewRadius: Int = 0

    private var mSmailViewRadius: Int = 0

    @SuppressLint("DrawAllocation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Runs first because the radii below are derived from measuredWidth.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val margin = this.getMarginLayoutParams()?.leftMargin ?: 0
        val margin2 = this.getMarginLayoutParams()?.rightMargin ?: 0
        val maxWidth = measuredWidth
        val smallRadius = (maxWidth * 0.39285713f).toInt() / 2
        mSmailViewRadius = smallRadius

        // Example: a width of 1000 px gives a small radius of 392 / 2 = 196 and a big one of 547 /
        // 2 = 273.
        val bigRadius = (maxWidth * 0.54761904f).toInt() / 2

        mBigViewRadius = bigRadius

        // With three children, index 2 is the big circle; any other count sizes every child small.
        if (childCount == 3) {
            children.forEachIndexed { index, view ->
                if (index == 2) {
                    view.measure(getBigViewMeasureSpec(), getBigViewMeasureSpec())
                } else {
                    view.measure(getSmallViewMeasureSpec(), getSmallViewMeasureSpec())
                }
            }
        } else {
            children.forEach {
                it.measure(getSmallViewMeasureSpec(), getSmallViewMeasureSpec())
            }
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        val centerY = height / 2
        val centerX = width / 2
        if (childCount == 3) {
            // The small circles touch the left and right edges; the big one is centred and, being
            // added last, draws over them.
            getChildAt(0).layout(0, centerY - mSmailViewRadius, mSmailViewRadius * 2, centerY + mSmailViewRadius)
            getChildAt(1).layout(width - mSmailViewRadius * 2, centerY - mSmailViewRadius, width, centerY + mSmailViewRadius)
            getChildAt(2).layout(centerX - mBigViewRadius, centerY - mBigViewRadius, centerX + mBigViewRadius, centerY + mBigViewRadius)
        } else if (childCount == 2) {
            // Centres sit dis either side of centerX, so the two circles overlap by 2 * dp2px(14F)
            // and child 0 goes on the right. More than three children are not placed.
            val dis = mSmailViewRadius - AppUtils.dp2px(14F)
            getChildAt(0).layout(centerX + dis - mSmailViewRadius, centerY - mSmailViewRadius
                    , centerX + dis + mSmailViewRadius, centerY + mSmailViewRadius)
            getChildAt(1).layout(centerX - dis - mSmailViewRadius, centerY - mSmailViewRadius
                    , centerX - dis + mSmailViewRadius, centerY + mSmailViewRadius)
        } else if (childCount == 1) {
            getChildAt(0).layout(centerX - mSmailViewRadius, centerY - mSmailViewRadius, centerX + mSmailViewRadius, centerY + mSmailViewRadius)
        }

        // Runs on every layout pass; items without a URL are skipped, and each child must be an
        // ImageView for the cast.
        children.forEachIndexed { index, newView ->
            val item = mPackList.getOrNull(index) ?: return@forEachIndexed

            val url = item.imageUrl ?: return@forEachIndexed
            GlideUtil.loadBloggerCircle(url, newView as ImageView)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }

    fun setPackList(list: List<ImagePackItem>) {
        mPackList.clear()
        val subList = list.takeLast(3)

        // [a, b, c] becomes [b, c, a], putting a in the big centre circle; [a, b] becomes [b, a],
        // putting a on the left.
        when (subList.size) {
            3 -> {
                mPackList.add(subList[1])
                mPackList.add(subList[2])
                mPackList.add(subList[0])
            }
            2 -> {
                mPackList.add(subList[1])
                mPackList.add(subList[0])
            }
            else -> mPackList.addAll(subList)
        }

        removeAllViews()
        mPackList.forEach {
            addView(generateImageView(it))
        }
    }

    private fun generateImageView(imagePackItem: ImagePackItem): View {
        val iv = CircleImageView(context)
        iv.borderWidth = AppUtils.dp2px(3F)
        iv.borderColor = imagePackItem.borderColor
        iv.isBorderOverlay = true
        iv.setTag(R.id.imagePackTag, imagePackItem)
        return iv
    }

    private fun getSmallViewMeasureSpec() = MeasureSpec.makeMeasureSpec(mSmailViewRadius * 2, MeasureSpec.EXACTLY)

    private fun getBigViewMeasureSpec() = MeasureSpec.makeMeasureSpec(mBigViewRadius * 2, MeasureSpec.EXACTLY)
}
