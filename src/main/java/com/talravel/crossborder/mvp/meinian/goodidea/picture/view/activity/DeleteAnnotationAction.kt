/*
 * Deletes one picture annotation from the annotation detail screen. If the annotation id is empty,
 * it only leaves edit mode. Otherwise it builds a request map for the presenter and hides the item
 * panel if that panel is showing.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.view.activity

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.meinian.goodidea.picture.model.PicAnnotationBean
import com.talravel.crossborder.mvp.meinian.goodidea.picture.presenter.AnnotationDetailPresenter
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.widget.SoftKeyBoardControllerConstrainLayout

internal class DeleteAnnotationAction(
    private val bean: PicAnnotationBean.BaseBlogAnnotationDTO,
    private val activity: AnnotationDetailActivity
): Function0<Unit> {
    override fun invoke() {
        // An empty id sends nothing to the presenter and returns after exitEdit.
        if (bean.id == "") {
            activity.exitEdit()
            return
        }
        val data=HashMap<String,String>()
        data["id"]=bean.id.toString()
        data["targetId"]=bean.targetId?:""
        data["mainUrl"]=activity.mMainUrl
        // A non-empty mInspirationId adds entityId and inspirationId with type "0". The presenter
        // call's first argument repeats this test, so both values always agree.
        if (activity.mInspirationId != ""){
            data["entityId"]=bean.entityId?:""
            data["inspirationId"]=activity.mInspirationId
            data["type"]="0"
        } else{
            data["type"]="1"
        }
        (activity.mPresenter as AnnotationDetailPresenter).deleteAnnotation(if (activity.mInspirationId.isNotEmpty()) "0" else "1",
            data,activity.findViewById<SoftKeyBoardControllerConstrainLayout>(R.id.mClEdit).isVisible)
        // The presenter also receives whether mClEdit is visible. If mClItem is visible,
        // doAnnotationAnimation runs with false and 0.
        if (activity.findViewById<ConstraintLayout>(R.id.mClItem).isVisible){
            activity.doAnnotationAnimation(false, 0)
        }
    }
}
