/*
 * Contract for the inspiration picture-detail screen. Its Presenter<T> declares requests for
 * detail, collect info, SKU info, blogger checks, sample processes and uploads, downloads,
 * marking, and moving or removing images between inspirations. The View declares the callbacks for
 * these requests. Several pairs share parameters; for example, checkBloggerDetailInfo and
 * onCheckBloggerDetailInfoReturn both carry bloggerId and platformId. No callback is named after
 * checkLink or markPic.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.impl.inspiration

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model.InspirationPicStyleBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.BlogInspirationBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.CheckBlogCollectInfoBean
import com.talravel.crossborder.mvp.meinian.goodidea.sample.bean.SampleProcessBean
import com.talravel.crossborder.mvp.picture_detail.model.PictureDetailBean

interface InspirationPictureDetailContract {

    interface View : BaseContract.BaseView {
        /**
         * 获取详情成功
         */
        fun onGetDetailSuccess(result: ArrayList<PictureDetailBean>?)

        fun onRefreshDetailSuccess(result: ArrayList<PictureDetailBean>)

        fun oncheckBlogCollectInfoSuc(result: ArrayList<CheckBlogCollectInfoBean>?)

        fun onCheckBloggerDetailInfoReturn(bloggerId: String, status: Int?, platformId:Int)

        fun showSampleProcessListSuccess(list: ArrayList<SampleProcessBean>)

        fun onCreateSampleReturn(sampleId: String, result: Boolean)

        fun onShowNoAuth(tips: String?)

        fun onGetSKUDetailSuccess(result: InspirationPicStyleBean?)

        fun onGetBlogInspirationList(list: ArrayList<BlogInspirationBean>?)

        fun onChangeSuc(id:String,inspirationId:String,collectId:String,changeType:String)
    }

    interface Presenter<T> : BaseContract.BasePresenter<T> {
        /**
         * 获取图片详情
         */
        fun getPictureDetail(unionId: String?, blogId: String?, inspirationId: String? = null, isRefresh: Boolean? = false,shareUrl:String?)

        fun movePicIntoInspiration(blogId: String?, fromInspirationId: String, toInspirationId: String)

        /**
         * Removes one blog image from an inspiration collection.
         */
        fun removeBlogfromInspiration(imageGroupEntityId: String?, id: String, collectId: String)

        fun checkBlogCollectInfo(id: String)

        fun getItemSkuInfo(inspirationId: String, entityId: String)

        fun checkBloggerDetailInfo(bloggerId: String, platformId: Int)

        fun checkLink(link: String)

        fun getSampleProcessList()

        fun uploadSample(hashMap: HashMap<String, String>)

        /**
         * 下载
         */
        fun startDownload(urlList: ArrayList<String>)

        /**
         * markStatus and markTimes are plain Int, and isRecall and isReStart are nullable with no
         * default, so every call supplies all six values.
         */
        fun markPic(inspirationId: String, imageGroupEntityId: String, markStatus: Int,markTimes:Int, isRecall: Boolean?, isReStart: Boolean?)

        fun getBlogInspirationList(blogId: String?)
    }
}
