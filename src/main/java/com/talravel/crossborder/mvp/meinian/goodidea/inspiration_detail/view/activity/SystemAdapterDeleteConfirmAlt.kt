/*
 * Does the same as SystemAdapterDeleteConfirm: deletes the current inspiration through the
 * presenter, and falls back to an empty id when none is set.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.activity

/**
 *删除弹窗-点击确定回调
 */
internal class SystemAdapterDeleteConfirmAlt(private val activity: InspirationDetailActivity) : Function0<Unit> {

    override fun invoke() {
        activity.mPresenter.deleteInspiration(activity.mInspirationBean?.id ?: "")
    }
}
