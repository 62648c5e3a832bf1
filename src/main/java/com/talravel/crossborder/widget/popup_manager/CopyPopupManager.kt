/*
 * Shows a popup that lets the user copy a stored text to the system clipboard and then dismisses
 * itself. setCopyMessage stores the text, and updateView hides the copy row while that text is
 * empty. configTopOffset pads the background so the bubble and its down arrow sit above the anchor
 * view. The email row is hidden when the view is created; updateView shows it and its divider only
 * when emailText is non-empty.
 */
package com.talravel.crossborder.widget.popup_manager

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.aidata.common.widget.SquareView
import com.talravel.crossborder.App
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.ext.changeVisibleState

/**
 * 复制弹框
 */
class CopyPopupManager(context: Context): BasePopupManager(context) {

    /**
     * Text put on the clipboard by the copy row; while it is empty, the next updateView hides that
     * row.
     */
    private var contextText = ""
    private var emailText = ""

    override fun getLayoutId(): Int {
        return R.layout.layout_copy_guide
    }

    override fun initView(contentView: View) {
        contentView.findViewById<TextView>(R.id.mTvCopyContent).setOnClickListener {
            pasteText(contextText)
            mWindow?.dismiss()
        }

        contentView.findViewById<TextView>(R.id.mTvCopyEmail).apply {
            changeVisibleState(this,false)
        }
        contentView.findViewById<SquareView?>(R.id.mSvDown)?.let {
            it.setFullColor(Color.parseColor("#e6000000"))
        }
    }

    private fun pasteText(text:String) {
        // Uses the application context; the safe cast leaves the clipboard untouched if the
        // service is not a ClipboardManager.
        val systemService = App.instance.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        systemService?.setPrimaryClip(ClipData.newPlainText("title", text))
        ToastUtils.showToast("复制成功")
    }

    override fun updateView(contentView: View) {
        super.updateView(contentView)
        contentView.findViewById<TextView>(R.id.mTvCopyContent).apply {
            changeVisibleState(this,contextText.length > 0)
        }
        contentView.findViewById<TextView>(R.id.mTvCopyEmail).apply {
           changeVisibleState(this,emailText.length > 0)
        }

        contentView.findViewById<View>(R.id.line).apply {
            changeVisibleState(this, emailText.length > 0)
        }

    }

    override fun configTopOffset(parent: View) {
        val location = IntArray(2)
        parent.getLocationOnScreen(location)
        val positionY =  location[1]
        val statusHeight = StatusBarUtil.getStatusBarHeight(context)
        // Heights come from layoutParams, so both views need fixed sizes in the layout;
        // WRAP_CONTENT or MATCH_PARENT would give negative constants here.
        val viewHeight = mWindowContentView.findViewById<LinearLayout>(R.id.mLl).layoutParams.height + mWindowContentView.findViewById<SquareView>(R.id.mSvDown).layoutParams.height
        // Top padding is the anchor's screen Y minus the status bar minus the popup height, e.g.
        // anchor at 800, status bar 60 and popup 200 give 540, lifting the bubble above the
        // anchor.
        mWindowContentView.findViewById<ConstraintLayout>(R.id.mClBg).setPadding(0,positionY - statusHeight - viewHeight, 0, 0)
    }

    fun setCopyMessage(content:String = "",email:String = "") {
        contextText = content
    }
}
