/*
 * A reduced form of the annotation-detail contract: list and delete requests with their two
 * callbacks, with no edit-mode or loading flags and no save or upload.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.impl

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.mvp.meinian.goodidea.picture.model.PicAnnotationBean

interface AnnotationListContract {
    interface View : BaseContract.BaseView{
        fun onGetPicAnnotationListSuc(bean: PicAnnotationBean)
        fun onDeleteAnnotationListSuc(mainUrl:String,collectId:String,id:String)
    }
    interface Presenter<T> : BaseContract.BasePresenter<T> {
        fun getPicAnnotationList(type:String, mainUrl:String, targetId:String)
        fun deleteAnnotation(type:String,map: HashMap<String, String>)
    }
}
