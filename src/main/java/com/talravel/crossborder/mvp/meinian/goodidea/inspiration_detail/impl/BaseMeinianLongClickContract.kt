/*
 * Declares the contract for a long-press action set: a View with four methods that receive
 * outcomes, and a generic Presenter with six requests for marking, sample upload, sample process
 * lists, downloads, and moving or removing blogs between inspirations.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.impl

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.mvp.meinian.goodidea.sample.bean.SampleProcessBean

interface BaseMeinianLongClickContract {

    interface View :BaseContract.BaseView {

        fun markPicSuc(inspirationId: String, imageGroupEntityId: String, markStatus: Int, markTimes: Int)

        fun onCreateSampleReturn(sampleId: String, result: Boolean)

        fun showSampleProcessListSuccess(list: ArrayList<SampleProcessBean>)

        fun onSucToDismiss()

    }

    interface Presenter<T> :BaseContract.BasePresenter<T> {

        /**
         * Takes the same four values that View.markPicSuc receives, plus a nullable isRecall flag
         * that callers may leave null.
         */
        fun markPic(inspirationId: String, imageGroupEntityId: String, markStatus: Int, markTimes: Int, isRecall: Boolean?)

        fun uploadSample(hashMap: HashMap<String, String>)

        fun getSampleProcessList()

        fun startDownload(urlList: ArrayList<String>)

        fun editBlogFormSubInspiration(blogId: String, fromInspirationId: String, toInspirationId: String)

        fun removeBlogfromInspiration(blogId: String?, inspirationId: String?, collectId: String)

    }

}
