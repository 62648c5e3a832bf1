/*
 * Picture-detail contract whose View receives a list of PictureDetailBean, while the Presenter<T>
 * fetches detail, declares applyBloggerInclude and starts downloads.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.impl

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.mvp.picture_detail.model.PictureDetailBean

interface PictureDetailContract {

    interface View : BaseContract.BaseView {
        /**
         * 获取详情成功
         */
        fun onGetDetailSuccess(result: ArrayList<PictureDetailBean>)
    }

    interface Presenter<T> : BaseContract.BasePresenter<T> {
        /**
         * 获取图片详情
         */
        fun getPictureDetail(unionId: String, blogId: String, platformId: Int? = null)

        fun applyBloggerInclude(bloggerId: String, nickName: String)
        /**
         * 下载
         */
        fun startDownload(urlList: ArrayList<String>)
    }
}
