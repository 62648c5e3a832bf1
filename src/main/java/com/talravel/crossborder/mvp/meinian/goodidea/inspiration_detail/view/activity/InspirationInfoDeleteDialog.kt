/*
 * Builds a new InspirationDeleteDialog whose confirm action is InspirationInfoDeleteConfirm,
 * stores it in the activity's mInspirationDeleteDialog field and shows it.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.activity

import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.dialog.InspirationDeleteDialog

/**
 *展示删除弹窗
 */
internal class InspirationInfoDeleteDialog (private val activity: InspirationDetailActivity) : Function0<Unit> {

    override fun invoke() {
        // Each call replaces the stored dialog with a fresh one.
        activity.mInspirationDeleteDialog = InspirationDeleteDialog(activity, mOnConfirm = InspirationInfoDeleteConfirm(activity))
        activity.mInspirationDeleteDialog?.show()
    }
}
