/*
 * Declares the contract for an upload-sample screen. The Presenter has requests to load
 * categories, members, labels and an existing sample, to upload images and to submit the sample.
 * The View receives each outcome through a callback.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.sample.impl

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.FliterDataBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.ImgUrl
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.SamplePicInfoBean
import com.talravel.crossborder.mvp.meinian.goodidea.sample.bean.SampleLabelBean
import com.talravel.crossborder.mvp.team.model.MemberInfoBean

interface UploadSampleContract {

    interface View : BaseContract.BaseView {
        fun onListResultSuc(list: ArrayList<FliterDataBean>)
        /**
         * The error callback may still carry a list, which can be null, while the success list is
         * non-null.
         */
        fun onListResultError(list: ArrayList<FliterDataBean>?)
        fun onUploadReturn(isSuc: Boolean)
        fun onSampleInfoReturn(bean: SamplePicInfoBean?)
        /**
         * Both image callbacks take the same list-and-position shape as uploadImg.
         */
        fun onUploadImgSuc(list: ArrayList<ImgUrl>, position: Int)
        fun onUploadImgFail(list: ArrayList<ImgUrl>, position: Int)
        fun onGetMemberSuccess(result: ArrayList<MemberInfoBean>?)

        fun onGetSampleLabelSuc(bean: SampleLabelBean?)
    }

    interface Presenter<T> : BaseContract.BasePresenter<T> {
        fun loadCategoryList()

        fun uploadImg(list: ArrayList<ImgUrl>, position: Int)

        /**
         * sampleId is nullable, so this call can be made without an existing sample id; field
         * values are passed as String pairs in hashMap.
         */
        fun uploadSample(alreadyUploadPicList: List<ImgUrl>?, hashMap: HashMap<String, String>, sampleId: String?)

        fun getSample(sampleId: String, sampleCode: String)

        fun getMemberList()

        fun getSampleLabelList()
    }
}
