/*
 * Declares the search screen's MVP contract. The presenter starts a full search, a similar-blogger
 * lookup by keyword or a hot-word fetch, and the view gets each result through its own success
 * callback.
 */
package com.talravel.crossborder.mvp.search.impl

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.mvp.search.model.AlikeBloggerBean
import com.talravel.crossborder.mvp.search.model.SearchWordsFilterBean
import com.talravel.crossborder.mvp.search.model.TotalSearchItemBean

interface SearchContract {
    interface Presenter<in T> :BaseContract.BasePresenter<T>{
        fun totalSearch(keyWords:String)
        fun getAlikeBloggerList(keyWords:String)
        fun getHotWordsList()
    }

    interface View :BaseContract.BaseView{
        fun onGetTotalSearchSuc(data: ArrayList<TotalSearchItemBean>?)
        fun onGetAlikeBloggerListSuc(t: List<AlikeBloggerBean>)
        fun onGetHotWordsListSuc(t: ArrayList<SearchWordsFilterBean>?)
    }
}
