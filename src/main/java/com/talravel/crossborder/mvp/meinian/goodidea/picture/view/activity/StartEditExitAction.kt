package com.talravel.crossborder.mvp.meinian.goodidea.picture.view.activity

/**
 * Callback that closes the annotation editor when editing is started.
 */
internal class StartEditExitAction(
    private val activity: AnnotationDetailActivity
): Function0<Unit> {
    override fun invoke() {
        activity.exitEdit()
    }
}
