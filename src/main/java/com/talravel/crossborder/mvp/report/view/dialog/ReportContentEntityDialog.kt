/*
 * Shows the constructor's entity list as a side panel and passes the tapped entity to the
 * constructor's callback. The same list feeds the adapter and resolves click positions, so both
 * must stay in step. initView wires the close button, the list and a count title, while
 * initDialogConfig sizes the window to a 315dp-wide, full-height panel at the end edge. The
 * BlankView loading and error callbacks do nothing here.
 */
package com.talravel.crossborder.mvp.report.view.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talravel.crossborder.R
import com.talravel.crossborder.base.FixDialogFragment
import com.talravel.crossborder.mvp.report.model.ReportContentDialogEntityBean
import com.talravel.crossborder.mvp.report.view.adapter.ReportContentEntityAdapter
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.widget.filter.support.BlankView

class ReportContentEntityDialog(
    list: ArrayList<ReportContentDialogEntityBean>,
    function: (ReportContentDialogEntityBean) -> Unit
) : FixDialogFragment(), BlankView {

    /**
     * Holds the caller's list itself, not a copy, so changes the caller makes later show up in
     * both the adapter and the click lookup.
     */
    private val data: ArrayList<ReportContentDialogEntityBean> = list
    private val mFunction: (ReportContentDialogEntityBean) -> Unit = function

    private lateinit var mAdapter: ReportContentEntityAdapter

    override fun getContentViewId(): Int {
        return R.layout.dialog_report_content_entity
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val mIvClose = view.findViewById<View>(R.id.mIvClose)
        val mRv = view.findViewById<RecyclerView>(R.id.mRvItemList)
        val mTvTitle = view.findViewById<TextView>(com.jalnobex.wafadapter.R.id.mTvTitle)

        mIvClose.setOnClickListener {
            dismiss()
        }

        mRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mAdapter = ReportContentEntityAdapter()
        mAdapter.setOnItemClickListener { _, _, position ->
            val entity = data[position]
            mFunction.invoke(entity)
        }
        mRv.adapter = mAdapter
        mAdapter.setNewData(data)

        // Appends the entity count, so a three-entry list ends with 3; the ?. skips this if the
        // layout lacks that id.
        mTvTitle?.text = "文中提及 ${data.size}"
    }

    override fun initDialogConfig(dialog: Dialog) {
        super.initDialogConfig(dialog)
        val window = dialog.window
        if (window != null) {
            // Full-height panel sliding in from the end edge
            window.setGravity(Gravity.END)
            window.setWindowAnimations(R.style.right_dialog_animation)
            val attributes = window.attributes
            // x and y are pixel offsets measured from the gravity edge.
            attributes.x = -20
            attributes.y = 0
            attributes.width = AppUtils.dp2px(315f)
            // -1 is MATCH_PARENT, giving full window height.
            attributes.height = -1
            window.attributes = attributes
            dialog.setCanceledOnTouchOutside(true)
            val decorView = window.decorView
            decorView.setBackgroundResource(R.drawable.shape_blue_f8f9fa)
            // Zero clears all system UI visibility flags on the decor view.
            decorView.systemUiVisibility = 0
            if (Build.VERSION.SDK_INT >= 21) {
                dialog.window?.statusBarColor = Color.TRANSPARENT
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
    }

    /**
     * Each BlankView callback is empty, so loading, error and account events change nothing in
     * this dialog.
     */
    override fun complete() {
    }

    override fun hideLoading() {
    }

    override fun showError(msg: String?) {
    }

    override fun showInvalidAccount(type: Int) {
    }

    override fun showLoading() {
    }
}
