/*
 * Creates and shows a delete dialog whose confirm action is SystemAdapterDeleteConfirm, and keeps
 * it in mInspirationDeleteDialog.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.activity

import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.dialog.InspirationDeleteDialog

/**
 *展示删除弹窗
 */
internal class SystemAdapterDeleteDialog (private val activity: InspirationDetailActivity) : Function0<Unit> {

    override fun invoke() {
        // Any earlier dialog reference is overwritten, not reused.
        activity.mInspirationDeleteDialog = InspirationDeleteDialog(activity, mOnConfirm = SystemAdapterDeleteConfirm(activity))
        activity.mInspirationDeleteDialog?.show()
    }
}
