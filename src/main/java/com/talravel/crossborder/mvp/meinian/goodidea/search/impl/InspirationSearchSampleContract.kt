/*
 * Defines the contract for a keyword sample search. The view is expected to call setKeyWords
 * before getSampleInfo, and the result returns to onGetSampleSuc together with a click integer.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.search.impl

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.SamplePicInfoBean

import java.util.ArrayList

interface InspirationSearchSampleContract {
    interface View : BaseContract.BaseView {
        fun onGetSampleSuc(click:Int,list: ArrayList<SamplePicInfoBean>?)
    }

    interface Presenter<V> : BaseContract.BasePresenter<V> {
        fun setKeyWords(keyWords: String)
        fun getSampleInfo(showLoading: Boolean)
    }
}
