/*
 * Shows a text message in a popup placed just above an anchor view and centred on it, with a
 * filled SquareView (mSvDown) drawn under the text. configTopOffset places the content by setting
 * padding on the mClBg container instead of moving the window. updateView copies the stored string
 * into the text view. Tapping the text closes the popup.
 */
package com.talravel.crossborder.widget.popup_manager

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.aidata.common.widget.SquareView
import com.talravel.crossborder.R

open class MessagePopupManager(context: Context, private var content: String) : BasePopupManager(context) {

    override fun getLayoutId(): Int {
        return R.layout.popup_message
    }

    override fun configTopOffset(parent: View) {
        val location = IntArray(2)
        parent.getLocationOnScreen(location)
        //计算偏移
        val y_top =location[1] - StatusBarUtil.getStatusBarHeight(context)-
                mWindowContentView.findViewById<LinearLayout>(R.id.mLl).layoutParams.height-
                mWindowContentView.findViewById<SquareView>(R.id.mSvDown).layoutParams.height
        // measure(0,0) uses unspecified specs so that mLl gets a measuredWidth here; the x
        // centring below depends on it.
        mWindowContentView.measure(0,0)
        // Centres mLl on the anchor, for example anchor x 100 and width 200 with mLl 120 wide
        // gives 100 + 100 - 60 = 140.
        val x_left =location[0] + parent.width /2 -
                mWindowContentView.findViewById<LinearLayout>(R.id.mLl).measuredWidth /2
        // Both offsets become left and top padding of the root container, so y_top lifts the
        // message block and mSvDown above the anchor's top edge.
        mWindowContentView.findViewById<ConstraintLayout>(R.id.mClBg)
                .setPadding(x_left, y_top, 0, 0)
    }

    override fun initView(contentView: View) {
        contentView.findViewById<TextView>(R.id.mTvContent).setOnClickListener {
            mWindow?.dismiss()
        }
        contentView.findViewById<SquareView>(R.id.mSvDown)?.setFullColor(Color.parseColor("#e6000000"))
    }

    override fun updateView(contentView: View) {
        super.updateView(contentView)
        // The text is read from content on each update, so a setMessage call shows up at the next
        // updateView.
        contentView.findViewById<TextView>(R.id.mTvContent).setText(content)
    }

    fun setMessage(content: String = ""){
        this.content = content
    }
}
