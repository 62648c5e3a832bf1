/*
 * Declares the MVP contract for editing an inspiration picture. The presenter loads picture
 * detail, SKU style info, team property definitions for a gender, picture tags and the member
 * list, and each result goes to a matching View callback. It also uploads images and submits edits
 * or additions. The submit methods take a RequestBody the caller has already built, so its content
 * is decided outside the presenter.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration.impl

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model.InspirationPicStyleBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model.PicTagBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model.TeamPropertyBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.ImgUrl
import com.talravel.crossborder.mvp.picture_detail.model.PictureDetailBean
import com.talravel.crossborder.mvp.team.model.MemberInfoBean
import okhttp3.RequestBody

interface EditInspirationPicContract {

    interface View : BaseContract.BaseView {
        fun onMemberListSuc(bean: ArrayList<MemberInfoBean>?)
        fun onGetSKUDetailSuccess(result: InspirationPicStyleBean?)
        fun onGetPropertyBeanSuc(list: ArrayList<TeamPropertyBean>?)
        fun onGetDetailSuccess(result: ArrayList<PictureDetailBean>?)
        fun onGetTagSuccess(result: ArrayList<PicTagBean>?)
        fun onUploadReturn(isSuc: Boolean)
        /**
         * The success and failure callbacks take the same list, position and isEditPic. The view
         * can therefore find the affected image in its own list whichever way the upload ends.
         */
        fun onUploadImgSuc(list: ArrayList<ImgUrl>, position: Int, isEditPic: Boolean, entityId: String? = null)
        fun onUploadImgFail(list: ArrayList<ImgUrl>, position: Int, isEditPic: Boolean, entityId: String? = null)
    }

    interface Presenter<T> : BaseContract.BasePresenter<T> {
        fun getPicInfo(unionId: String?, blogId: String?, inspirationId: String)
        fun getItemSkuInfo(inspirationId: String, entityId: String)
        fun getPropertyList(gender: String)
        fun getPicTags(entityId: String)
        /**
         * isEditBlog is a nullable Boolean that defaults to false, so callers may pass true, false
         * or null.
         */
        fun uploadImg(list: ArrayList<ImgUrl>, position: Int, isEditBlog: Boolean? = false)
        fun uploadPicStyleInfo(requestBody: RequestBody)
        fun addIntoInspiration(requestBody: RequestBody)
        fun getMemberList()
    }
}
