/*
 * Declares the MVP contract between a screen that adds pictures or goods into inspiration boards
 * and the presenter that serves it. The Presenter methods start requests: SKU, same-picture info,
 * goods detail, whale categories, the board list and the quick board, plus adding to a board and
 * batch edits. The View methods are result callbacks, often in success and error pairs such as
 * onGetSkuSuc and onGetSkuError, or onChangeSuc and onChangeFail.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration.impl

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.mvp.e_business.model.GoodsDetailBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model.AddIntoInspirationBlogBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model.BaseSkuBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.InspirationBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.InspirationCollectUserBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.InspirationDetailBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.WhaleCategoryBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.WhalePickBean

interface AddIntoInspirationContract {

    interface View : BaseContract.BaseView {

        fun onGetPicStatusSuc()
        fun onGetSkuAgain(bean: BaseSkuBean?)
        fun onGetSkuSuc(bean: BaseSkuBean?)
        fun onGetSkuError()
        fun onChangeSuc(id: String, isAdd: Boolean)
        fun onGetUserSuc(list: List<InspirationCollectUserBean>?)
        fun onGetWhaleSuc(list: List<WhaleCategoryBean>?)
        fun onGetWhaleError()
        fun onGetGoodsDetailSuccess(data: GoodsDetailBean?)
        /**
         * The null default lets a caller report a failure without a message.
         */
        fun onGetGoodsDetailError(error: String? = null)
        fun onChangeFail()

        /**
         * start matches the start argument of getInspirationList, and noMore tells the view
         * whether further pages exist.
         */
        fun onAddInspirationListResult(list: MutableList<InspirationBean>?, start: Int, noMore: Boolean)
        //快捷灵感板
        fun onGetQuickInspiration(bean: InspirationDetailBean?)
    }
    interface Presenter<T> : BaseContract.BasePresenter<T> {
        /**
         * inspirationSubId is the only nullable argument here; the selection is passed as
         * isSelectAll together with idList.
         */
        fun BatchImg(isSelectAll: Boolean, inspirationId: String, idList: ArrayList<String>, operateType: Int, inspirationSubId: String?)

        fun getSamePicInfo(itemId: String)

        fun getItemSku(itemId: String)
        fun getJudgeShelves(itemId: String, isBuyPick: Boolean)
        /**
         * The two overloads differ only by the WhalePickBean. isChooseHelper has a default but
         * inspirationSubId after it does not, so a positional call must still pass isChooseHelper;
         * otherwise inspirationSubId must be named.
         */
        fun addToInspiration(blogId: List<AddIntoInspirationBlogBean>?, inspirationId: String?, bean: WhalePickBean?, isChooseHelper: Boolean? = false, inspirationSubId: String?)
        fun addToInspiration(blogId: List<AddIntoInspirationBlogBean>?, inspirationId: String?, isChooseHelper: Boolean? = false, inspirationSubId: String?)
        fun getWhaleCategory()
        fun getGoodsInfo(itemId: String)
        fun getInspirationList(keyWords: String?, start: Int)
        fun getQuickInspiration()
    }

}
