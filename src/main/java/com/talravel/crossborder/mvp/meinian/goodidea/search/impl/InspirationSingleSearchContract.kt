/*
 * Extends the picture contracts for a single search. The presenter takes a keyword and a rank
 * type, can search image tags, and can remove a blog from an inspiration or move it between two.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.search.impl

import com.talravel.crossborder.mvp.meinian.goodidea.search.view.bean.ImgTagsBean
import com.talravel.crossborder.old_zhiyi.base.impl.BasePictureContract

import java.util.ArrayList

interface InspirationSingleSearchContract {
    interface View : BasePictureContract.View {
        fun onSearchTagsList(tagList: ArrayList<ImgTagsBean>?)
        /**
         * This reports only the blog id. The removeBlogfromInspiration call takes nullable ids.
         */
        fun onRemoveBlogFromInspiration(blogId: String)
    }

    interface Presenter<V> : BasePictureContract.Presenter<V> {
        fun searchImgTags()
        fun setKeyWords(keyWord: String)
        fun setRankType(type: String)
        fun removeBlogfromInspiration(blogId:String?, inspirationId:String?,)
        fun editBlogFormSubInspiration(blogId: String, fromInspirationId: String, toInspirationId: String)
    }

}
