/*
 * Calls the presenter's exitInspiration with no arguments and reads no activity state.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.activity

/**
 *退出灵感回调
 */
internal class SystemAdapterExitDialog(private val activity: InspirationDetailActivity) : Function0<Unit> {

    override fun invoke() {
        activity.mPresenter.exitInspiration()
    }
}
