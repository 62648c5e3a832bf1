/*
 * A smaller upload contract that keeps image upload and sample submission. Its uploadSample takes
 * no sampleId, and it adds a process list request whose result reaches the View through
 * showSampleProcessListSuccess.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.sample.impl

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.ImgUrl
import com.talravel.crossborder.mvp.meinian.goodidea.sample.bean.SampleProcessBean

interface UploadSampleContract2 {

    interface View : BaseContract.BaseView {
        fun onUploadReturn(isSuc: Boolean)
        /**
         * Success and failure both return an ImgUrl list and a position, matching uploadImg's
         * parameters.
         */
        fun onUploadImgSuc(list: ArrayList<ImgUrl>, position: Int)
        fun onUploadImgFail(list: ArrayList<ImgUrl>, position: Int)
        fun showSampleProcessListSuccess(list: ArrayList<SampleProcessBean>)
    }

    interface Presenter<T> : BaseContract.BasePresenter<T> {

        fun uploadImg(list: ArrayList<ImgUrl>, position: Int)

        fun uploadSample(alreadyUploadPicList: List<ImgUrl>?, hashMap: HashMap<String, String>)

        fun getSampleProcessList()

    }
}
