/*
 * Declares the contract for an inspiration's detail screen: a View with seven outcome methods and
 * a generic Presenter with twelve requests. Several requests have a View method carrying the same
 * value, such as setTop with onSetTopSuc, editShareStatus with onEditShareStatus, and checkLink
 * with onCheckLinkResult.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.impl

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.CheckUrlBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.InspirationDetailBean

interface InspirationDetailContract {

    interface View : BaseContract.BaseView {

        fun initInspirationInfo(bean: InspirationDetailBean?)

        fun onDeleteInspirationSuc()

        fun onEditShareStatus(shareStatus: Int)

        fun onSetTopSuc(isSetTop: Boolean)

        fun onBatchImgSuc(result: Any?, operateType: Int, parentId: String, name: String)

        fun onLinkSuc(s: String?)

        fun onCheckLinkResult(link: String, bean: CheckUrlBean?)
    }

    interface Presenter<T> : BaseContract.BasePresenter<T> {

        fun init(id: String?)

        fun loadInspirationInfo()

        fun deleteInspiration(inspirationId: String)

        fun editShareStatus(shareStatus: Int, inspirationId: String)

        fun setTop(isSetTop: Boolean)

        fun getLink()

        fun checkLink(link: String)

        fun createSubInspiration(blogId: String, name: String)

        fun exitInspiration()

        /**
         * Defaults declared here apply to calls made through this interface, and overriding
         * implementations cannot restate them. Because map has no default yet follows parameters
         * that do, a caller relying on those defaults must pass map by name.
         */
        fun BatchImg(isSelectAll: Boolean, idList: List<String>, operateType: Int, targetInspirationId: String? = null, clearData: Boolean? = false, map: Map<String, Any?>, inspirationName: String? = null)

        fun moveChildInspiration(parentId: String, targetId: String)

        fun startDownload(urlList: ArrayList<String>)

    }
}
