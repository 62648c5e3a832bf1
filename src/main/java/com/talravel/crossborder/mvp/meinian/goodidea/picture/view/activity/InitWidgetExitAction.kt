/*
 * Callable with no arguments; invoking it only calls exitEdit on the held activity.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.view.activity

internal class InitWidgetExitAction(
    private val activity: AnnotationDetailActivity
): Function0<Unit> {
    override fun invoke() {
        activity.exitEdit()
    }
}
