/*
 * Pairs a View that receives sample lists, a sample count and process lists with a Presenter that
 * asks for sample info and the process list.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.sample.impl

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.SamplePicInfoBean
import com.talravel.crossborder.mvp.meinian.goodidea.sample.bean.SampleProcessBean

interface UploadClothesContract {
    interface View : BaseContract.BaseView {
        fun onGetSample(start: Int, list: ArrayList<SamplePicInfoBean>?)
        fun onShowSampleAmount(num: Int)
        /**
         * Unlike the list in onGetSample, this list is non-null.
         */
        fun onGetSampleProcessListSuccess(list: ArrayList<SampleProcessBean>)

    }

    interface Presenter<T> : BaseContract.BasePresenter<T> {

        fun getSampleInfo(id: String, inspirationId: String, isShowLoading: Boolean)
        fun getSampleProcessList()
    }
}
