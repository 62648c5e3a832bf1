/*
 * A popup tip shown below an anchor view, with a small arrow at the anchor's right end and a text
 * box placed near that arrow. setTip must be called before the popup view is built or refreshed,
 * because initView and updateView copy mTip into the text. configTopOffset then measures the
 * content and pads the window so it starts under the anchor. It also positions the arrow and
 * shifts the box to keep it within mMaxWidth, which needs initView to have bound mRlContent first.
 */
package com.talravel.crossborder.widget

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.talravel.aidata.common.utils.ScreenUtils
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.aidata.common.widget.SquareView
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.AppUtils

class TipPopupManager(context: Context) : BasePopupManager(context) {
    private lateinit var mRlContent: View
    private var mTip = ""
    private var mMaxWidth = -1
    private var paddingGravity = Gravity.LEFT
    private var offsetBetweenBibleAndEdge = AppUtils.dp2px(40F)
    override fun initView(contentView: View) {
        contentView.findViewById<TextView>(R.id.mTvDetail).text = mTip
        mRlContent = contentView.findViewById(R.id.mRlContent)
    }

    override fun updateView(contentView: View) {
        super.updateView(contentView)
        contentView.findViewById<TextView>(R.id.mTvDetail).text = mTip
    }

    override fun configTopOffset(parent: View) {
        val location = IntArray(2)
        parent.getLocationInWindow(location)
        // The anchor's window y, minus the status bar height, plus the anchor height places the
        // tip just under the anchor.
        val topOffset = location[1] - StatusBarUtil.getStatusBarHeight(context) + parent.height

        var leftPadding = 0
        var rightPadding = 0

        if (mMaxWidth != -1) {
            // A height spec of 0 is UNSPECIFIED, so only the width is bounded.
            mRlContent.measure(
                    View.MeasureSpec.makeMeasureSpec(mMaxWidth, View.MeasureSpec.AT_MOST), 0
            )
            when (paddingGravity) {
                // With LEFT gravity, the unused screen width becomes left padding, which pushes
                // the content to the right side of the screen.
                Gravity.LEFT -> leftPadding = ScreenUtils.getScreenWidth() - mMaxWidth
                Gravity.RIGHT -> rightPadding = ScreenUtils.getScreenWidth() - mMaxWidth
            }
        } else {
            // This value is stored, so later calls take the first branch.
            mMaxWidth = ScreenUtils.getScreenWidth()
            mRlContent.measure(
                    View.MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenWidth(), View.MeasureSpec.AT_MOST), 0
            )
        }
        mWindowContentView.setPadding(
                leftPadding, topOffset, rightPadding, 0
        )
        val viewWidth = mRlContent.measuredWidth
        mWindowContentView.findViewById<SquareView>(R.id.svUp).mBorderColor = Color.parseColor("#1D2F54EB")
        mWindowContentView.findViewById<SquareView>(R.id.svUp).isDrawCustomBorder = true
        mWindowContentView.findViewById<SquareView>(R.id.svUp).invalidate()
        // The arrow's margin is measured from the padded edge: the anchor's right end, less 15dp,
        // less leftPadding.
        val marginLeft = location[0] + parent.width - AppUtils.dp2px(15F) -leftPadding
        val lp = mWindowContentView.findViewById<SquareView>(R.id.svUp).layoutParams
                as ViewGroup.MarginLayoutParams
        lp.leftMargin = marginLeft
        // With the arrow on the left half, the box starts offsetBetweenBibleAndEdge to its left;
        // on the right half, the box ends that far to its right. For example, marginLeft 955,
        // distance 120 and width 500 give 575.
        var offset = if (marginLeft < AppUtils.screenWidth / 2) {
            marginLeft - offsetBetweenBibleAndEdge
        } else {
            marginLeft + offsetBetweenBibleAndEdge - viewWidth
        }

        // The offset is clamped to 0..mMaxWidth - viewWidth; with mMaxWidth 1080, the 575 above
        // stays because 575 + 500 = 1075 fits.
        if (offset < 0) {
            offset = 0
        } else if (offset + viewWidth > mMaxWidth) {
            offset = mMaxWidth - viewWidth
        }
        val cLp = mRlContent.layoutParams as ViewGroup.MarginLayoutParams
        cLp.leftMargin = offset
    }

    fun setTip(tip: String) {
        mTip = tip
    }

    /**
     * paddingGravity is expected to be Gravity.LEFT or Gravity.RIGHT; any other value adds no
     * padding.
     */
    fun setMaxWidth(maxWidth: Int, paddingGravity: Int) {
        mMaxWidth = maxWidth
        this.paddingGravity = paddingGravity
    }

    fun setDistanceBetweenBibleAndEdge(distance: Int) {
        offsetBetweenBibleAndEdge = distance
    }

    override fun getLayoutId(): Int = R.layout.pop_window_tip
}
