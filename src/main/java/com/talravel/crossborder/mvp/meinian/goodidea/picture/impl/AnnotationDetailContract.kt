/*
 * Pairs a View of result callbacks with a Presenter<T> of annotation requests on one picture. The
 * nullable isNeedExitEdit flag appears on both the list request and its callback, so a caller's
 * choice can be handed back with the result.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.impl

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.mvp.meinian.goodidea.picture.model.PicAnnotationBean

interface AnnotationDetailContract {
    interface View : BaseContract.BaseView{
        fun onGetPicAnnotationListSuc(bean: PicAnnotationBean,isNeedExitEdit:Boolean?)
        fun onDeleteAnnotationSuc(mainUrl:String,collectId:String,id:String)
        fun onModifyAnnotationListSuc(mainUrl:String,collectId:String,id:String,isNeedExitEdit:Boolean?=false)
        fun onUploadImgSuc(url:String)
    }
    interface Presenter<T> : BaseContract.BasePresenter<T> {
        /**
         * Kotlin overrides can't redeclare these defaults, so every implementation inherits them.
         */
        fun getPicAnnotationList(type:String, mainUrl:String, targetId:String, isNeedExitEdit:Boolean?, isShowLoading:Boolean?=true)
        fun deleteAnnotation(type:String,map: HashMap<String, String>,isNeedExitEdit:Boolean?)
        fun saveAnnotation(type:String,map: HashMap<String, String>,isNeedExitEdit:Boolean?=false,isShowLoading:Boolean?=true)
        fun uploadImg(filePath: String?)
    }
}
