/*
 * Preview contract whose Presenter<T> takes download URLs and an OkHttp RequestBody edit, while
 * editBlogImageSuc has the same deleteUrl and position parameters as editBlogImage.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.impl

import com.talravel.aidata.common.frame.base.BaseContract
import okhttp3.RequestBody

interface InspirationPreviewPictureContract{
    interface View : BaseContract.BaseView {
        fun editBlogImageSuc(deleteUrl:String,position: Int)
    }
    interface Presenter<T> : BaseContract.BasePresenter<T> {
        fun startDownload(urlList: ArrayList<String>)
        fun editBlogImage(requestBody: RequestBody,deleteUrl:String,position: Int)
    }
}
