/*
 * Declares the view and presenter interfaces for a sample detail screen. The Presenter side takes
 * a sample id or a URL list to start work, and the View side receives the results as callbacks.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.sample.impl

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.CheckBlogCollectInfoBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.SamplePicInfoBean

interface SampleDetailContract {
    interface View : BaseContract.BaseView {
        fun onFreshDataSuc(bean: SamplePicInfoBean?)
        fun onUpdateSampleStatusSuccess()

        fun onDeleteSampleSuc()

        fun onDataNotExist()

        fun onGetSampleDynamicListSuc(result: ArrayList<CheckBlogCollectInfoBean>?)

    }

    interface Presenter<T> : BaseContract.BasePresenter<T> {
        fun reFreshData(sampleId: String)
        /**
         * op is a plain Int code; this interface does not limit its values.
         */
        fun updateSampleStatus(sampleId: String, op: Int)

        fun deleteSample(sampleId: String)
        fun downloadPicture(urlList: ArrayList<String>)

        fun getSampleDynamicList(id: String)
    }
}
