/*
 * Requests deletion of the activity's current inspiration through the presenter, and uses an empty
 * id if mInspirationBean or its id is null.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.activity

/**
 *删除弹窗-点击确定回调
 */
internal class SystemAdapterDeleteConfirm(private val activity: InspirationDetailActivity) : Function0<Unit> {

    override fun invoke() {
        activity.mPresenter.deleteInspiration(activity.mInspirationBean?.id ?: "")
    }
}
