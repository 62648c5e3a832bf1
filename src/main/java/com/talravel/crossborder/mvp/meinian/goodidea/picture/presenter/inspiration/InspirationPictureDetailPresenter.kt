/*
 * Drives an inspiration picture detail screen: it loads the picture details, can add shop info
 * from a goods request, and reports results, toasts and events to the bound view. Loading is a
 * two-step chain: getPictureDetail stores the list in mPictureDetailBeanList and then always calls
 * getItemSkuInfo, which hands that list to the view together with SKU and collection data.
 * mIsReFresh, set at the start of getPictureDetail, decides in getItemSkuInfo whether the view
 * gets the refresh callback or the first-load callback. mCollectId comes from a successful detail
 * load and is sent in the event that markPic posts. The other methods each send one request
 * through mRetrofit, registered with addSubscribe.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.presenter.inspiration

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.e_business.model.GoodsCommonDataInfo
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model.InspirationPicStyleBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.BlogInspirationBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.CheckBlogCollectInfoBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.SampleCreateResultBean
import com.talravel.crossborder.mvp.meinian.goodidea.picture.impl.inspiration.InspirationPictureDetailContract
import com.talravel.crossborder.mvp.meinian.goodidea.sample.bean.SampleProcessBean
import com.talravel.crossborder.mvp.picture_detail.model.PictureDetailBean
import com.talravel.crossborder.mvp.social_media.model.BloggerInfoBean
import com.talravel.crossborder.mvp.worktab.model.MovePicBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.rxSchedulerHelper
import com.talravel.crossborder.utils.TipsToastUtils
import com.talravel.crossborder.utils.ToastUtils

import io.reactivex.Flowable

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import com.talravel.aidata.common.frame.base.BaseEventBean

class InspirationPictureDetailPresenter @Inject constructor(mRetrofit: RetrofitHelper) :
    RxPresenter<InspirationPictureDetailContract.View>(),
    InspirationPictureDetailContract.Presenter<InspirationPictureDetailContract.View> {

    /**
     * Written by getPictureDetail and read later in getItemSkuInfo's callbacks; because it lives
     * on the presenter, overlapping loads share it and the last call to set it decides which view
     * callback runs.
     */
    private var mIsReFresh: Boolean = false

    /**
     * Empty until a detail load reports success; then it holds the collectId of the first result
     * item.
     */
    var mCollectId: String = ""
    /**
     * Cleared and refilled on each detail response, successful or not; if the detail request
     * errors, it keeps the previous contents, which getItemSkuInfo still passes to the view.
     */
    var mPictureDetailBeanList = ArrayList<PictureDetailBean>()
    private val mRetrofit = mRetrofit

    /**
     * Asks for sample processes sorted by lastChooseTime in descending order; a null result
     * becomes an empty list, so the view always gets a list.
     */
    override fun getSampleProcessList() {
        val map = HashMap<String, String>()
        map["sortField"] = "lastChooseTime"
        map["sortType"] = "desc"
        addSubscribe(
            mRetrofit.getSampleProcessList(map)
                .compose(rxSchedulerHelper())
                .subscribeWith(object :
                    BaseSubscriber<BaseListResponse<SampleProcessBean>>(mView, true) {
                    override fun onSuccess(mData: BaseListResponse<SampleProcessBean>) {
                        val list = ArrayList<SampleProcessBean>()
                        mData.result?.let { list.addAll(it) }
                        mView?.showSampleProcessListSuccess(list)
                    }
                })
        )
    }

    /**
     * The single map is wrapped in a one-element list, so the JSON body is an array holding one
     * object.
     */
    override fun uploadSample(hashMap: HashMap<String, String>) {
        val list = ArrayList<HashMap<String, String>>()
        list.add(hashMap)
        val body = NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(list))
        addSubscribe(
            mRetrofit.uploadSampleInfofromPic(body)
                .compose(rxSchedulerHelper())
                .subscribeWith(object :
                    BaseSubscriber<BaseResponse<SampleCreateResultBean>>(mView, true) {
                    // The view is told the outcome on both success and failure; the sample code
                    // comes from the first successList entry, or is "" when that list is missing
                    // or empty.
                    override fun onSuccess(mData: BaseResponse<SampleCreateResultBean>) {
                        mView?.onCreateSampleReturn(
                            mData?.result?.successList?.getOrNull(0)?.sampleCode.orEmpty(),
                            mData.success == true
                        )
                        if (mData.success != true) {
                            mData.errorDesc?.let {
                                ToastUtils.showToast(it)
                            }
                        }
                    }
                })
        )
    }

    /**
     * Sends the one blog id as a single-element blogIdList; a null id is sent as "" and is not
     * skipped.
     */
    override fun removeBlogfromInspiration(
        imageGroupEntityId: String?,
        id: String,
        collectId: String
    ) {
        val map = HashMap<String, Any>()
        val list = ArrayList<String>()
        list.add(imageGroupEntityId.orEmpty())
        map["blogIdList"] = list
        map["inspirationId"] = id
        val body = NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map))
        addSubscribe(
            mRetrofit.removeBlogfromInspiration(body)
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseResponse<Int>>(mView) {
                    override fun onSuccess(mData: BaseResponse<Int>) {
                        if (mData.success == true) {
                            // The view gets the same ids it passed in, with the action tag
                            // "delete", so it can remove the item locally.
                            mView?.onChangeSuc(imageGroupEntityId.orEmpty(), id, collectId, "delete")
                        } else {
                            mView?.showError(mData.errorDesc)
                        }
                    }
                })
        )
    }

    override fun movePicIntoInspiration(
        blogId: String?,
        fromInspirationId: String,
        toInspirationId: String
    ) {
        // Moving into the same inspiration, or with either id empty, returns at once: no request
        // is made and the view gets no callback.
        if (fromInspirationId == toInspirationId) return
        if (toInspirationId == "" || fromInspirationId == "") return

        val map = HashMap<String, Any>()
        val movePicBean = ArrayList<MovePicBean>()
        movePicBean.add(
            MovePicBean(
                blogId.orEmpty(),
                fromInspirationId
            )
        )
        map["blogParamList"] = movePicBean
        map["toInspirationId"] = toInspirationId
        val body = NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map))
        addSubscribe(
            mRetrofit.movePicIntoInspiration(body)
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseResponse<Any>>(mView) {
                    override fun onSuccess(mData: BaseResponse<Any>) {
                        if (mData.success == true) {
                            ToastUtils.showCenterToast(
                                TipsToastUtils.SUCCESS,
                                "移动款式成功",
                                true
                            )
                            // The target inspiration id is reported as the new location; collectId
                            // is passed empty and the action tag is "move".
                            mView?.onChangeSuc(blogId.orEmpty(), toInspirationId, "", "move")
                        } else {
                            // Shows the server's errorDesc when present, otherwise a default
                            // failure text; the last argument is true only when the server sent no
                            // description.
                            ToastUtils.showCenterToast(
                                TipsToastUtils.FAIL,
                                mData.errorDesc ?: "移动款式失败，请稍后再试",
                                mData.errorDesc.isNullOrEmpty()
                            )
                        }
                    }
                })
        )
    }

    /**
     * Hands the URLs straight to AppUtils; no subscription is made, so the view gets no result
     * callback.
     */
    override fun startDownload(urlList: ArrayList<String>) {
        AppUtils.downloadMainUrl(urlList)
    }

    override fun checkBlogCollectInfo(id: String) {
        addSubscribe(
            mRetrofit.checkBlogCollectInfo(id, "1")
                .compose(rxSchedulerHelper())
                .subscribeWith(object :
                    BaseSubscriber<BaseListResponse<CheckBlogCollectInfoBean>>(mView) {
                    override fun onSuccess(mData: BaseListResponse<CheckBlogCollectInfoBean>) {
                        if (mData.success == true) {
                            // The whole result list, possibly null, is passed to the view.
                            mView?.oncheckBlogCollectInfoSuc(mData?.result)
                        } else {
                            mView?.showError(mData.errorDesc)
                        }
                    }
                })
        )
    }

    override fun getPictureDetail(
        unionId: String?, blogId: String?, inspirationId: String?,
        isRefresh: Boolean?, shareUrl: String?
    ) {
        // A null isRefresh counts as a first load.
        mIsReFresh = isRefresh ?: false
        addSubscribe(
            mRetrofit.getPictureDetailV2(unionId.orEmpty(), blogId.orEmpty(),inspirationId.orEmpty(),shareUrl.orEmpty())
                .flatMap {
                    // The platform type is read from the first result item only; an empty or
                    // missing list yields "", which fails every platform check below.
                    val platformType = it.result?.firstOrNull()?.crossBorderDTO?.platformType.orEmpty()
                    // For platform types in any of the five site lists, a second goods-detail
                    // request is chained in; any other type passes the response through unchanged
                    // via Flowable.just.
                    if (SiteConfigDataSource.get1688PlatformIdList().contains(platformType) || //1688
                        SiteConfigDataSource.getAliexpressPlatformIdList().contains(platformType) || //速卖通
                        SiteConfigDataSource.getTemuPlatformIdList().contains(platformType) || // Temu
                        SiteConfigDataSource.getAmazonPlatformIdList().contains(platformType) || // 亚马逊
                        SiteConfigDataSource.getTikTokPlatformIdList().contains(platformType) // Tiktok
                    ) {
                        mRetrofit
                            .getGoodsDetail(platformType, it.result?.firstOrNull()?.crossBorderDTO?.productId.orEmpty())
                            .map { resultBean->
                                val goodsResult = resultBean.result
                                // One ShopInfo is built from the goods response and assigned to
                                // every item's crossBorderDTO, so all items get the shop of the
                                // first item's product.
                                val localShopInfo = GoodsCommonDataInfo.ShopInfo(
                                    shopId= goodsResult?.shopId,
                                    shopName=goodsResult?.shopName,
                                    shopRecordDate = goodsResult?.shopRecordDate
                                )
                                it.result?.forEach {
                                    it.crossBorderDTO?.localShopInfo = localShopInfo
                                }
                                // The outer response is returned, so the stream still emits
                                // BaseListResponse<PictureDetailBean>; if the goods request fails,
                                // the whole chain errors and onError below handles it.
                                it
                            }
                    } else Flowable.just(it)
                }
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseListResponse<PictureDetailBean>>
                    (mView, true) {
                    override fun onSuccess(mData: BaseListResponse<PictureDetailBean>) {
                        // Called before the checks below, so the SKU request, and with it the
                        // view's detail callback, also happens when the server reports failure.
                        getItemSkuInfo(inspirationId.orEmpty(), blogId.orEmpty())
                        mPictureDetailBeanList.clear()
                        mData.result?.let {
                            mPictureDetailBeanList.addAll(it)
                        }
                        if (mData.success == true) {
                            mCollectId = mData.result?.getOrNull(0)?.collectId.orEmpty()
                        } else {
                            // Two specific error codes lead to onShowNoAuth, the second with a
                            // message; any other failure goes to showError with the server
                            // description.
                            if (mData.errorCode == "INS0041") {
                                mView?.onShowNoAuth("")
                            } else if(mData.errorCode == "INSPIRATION_BLOG_ERROR_0007") {
                                mView?.onShowNoAuth("该款式已不存在")
                            } else {
                                mView?.showError(mData.errorDesc)
                            }
                        }
                    }

                    // After the base error handling, the SKU step still runs, so the view receives
                    // whatever mPictureDetailBeanList holds from earlier.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        getItemSkuInfo(inspirationId.orEmpty(), blogId.orEmpty())
                    }
                })
        )
    }

    /**
     * Returns null when the first item has a blank productId or platformType; otherwise it maps
     * the goods-detail response so that its productUrl, or "" when absent, is written onto every
     * item and the original response is emitted.
     */
    private fun appendGoodsProductUrlToPictureBean(baseResponse: BaseListResponse<PictureDetailBean>): Flowable<BaseListResponse<PictureDetailBean>>? {
        val (productId, platType) = baseResponse.result?.getOrNull(0)
            ?.let { it.crossBorderDTO?.productId.orEmpty() to it.crossBorderDTO?.platformType.orEmpty() }
            ?: ("" to "")

        if (productId.isBlank() || platType.isBlank()) {
            return null
        }

        return mRetrofit.getGoodsDetail(platType, productId).map {
            val productUrl = it.result?.productUrl.orEmpty()
            baseResponse.result?.forEach {
                it.productUrl = productUrl
            }
            return@map baseResponse
        }
    }

    /**
     * Completes the detail load: whatever the SKU outcome, the stored picture list goes to the
     * view first, through the refresh or first-load callback chosen by mIsReFresh.
     */
    override fun getItemSkuInfo(inspirationId: String, entityId: String) {
        addSubscribe(
            mRetrofit.getItemSkuInfoV2(entityId, inspirationId)
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseResponse<InspirationPicStyleBean>>
                    (mView, true) {
                    override fun onSuccess(mData: BaseResponse<InspirationPicStyleBean>) {
                        if (mIsReFresh) {
                            mView?.onRefreshDetailSuccess(mPictureDetailBeanList)
                        } else {
                            mView?.onGetDetailSuccess(mPictureDetailBeanList)
                        }

                        if (mData.success == true) {
                            // collectDynamicList goes to the inspiration-list callback and
                            // operationDynamicList to the collect-info callback, so one response
                            // fills three parts of the view.
                            mView?.onGetBlogInspirationList(mData.result?.collectDynamicList)
                            mView?.oncheckBlogCollectInfoSuc(mData.result?.operationDynamicList)
                            mView?.onGetSKUDetailSuccess(mData.result)
                        } else {
                            // The no-auth code adds an onShowNoAuth call; in every failure case
                            // the three callbacks still get null.
                            if (mData.errorCode == "INS0041") {
                                mView?.onShowNoAuth("")
                            }
                            mView?.onGetBlogInspirationList(null)
                            mView?.oncheckBlogCollectInfoSuc(null)
                            mView?.onGetSKUDetailSuccess(null)
                        }
                    }
                    // On transport error only the picture list is delivered; unlike the failure
                    // branch, the three SKU-related callbacks are not called.
                    override fun onError() {
                        super.onError()
                        if (mIsReFresh) {
                            mView?.onRefreshDetailSuccess(mPictureDetailBeanList)
                        } else {
                            mView?.onGetDetailSuccess(mPictureDetailBeanList)
                        }
                    }
                })
        )
    }

    override fun getBlogInspirationList(blogId: String?) {
        // A null or blank id shows the generic system error string and makes no request.
        if (blogId.isNullOrBlank()) {
            mView?.showError(AppUtils.getString(R.string.system_error))
            return
        }
        addSubscribe(
            mRetrofit.getBlogInspirationList(blogId)
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseListResponse<BlogInspirationBean>>
                    (mView, true) {
                    override fun onSuccess(mData: BaseListResponse<BlogInspirationBean>) {
                        // Both success and a non-null result are needed; a successful response
                        // with no result is shown as an error using errorDesc.
                        if (mData.success == true && mData.result != null) {
                            mView?.onGetBlogInspirationList(mData.result)
                        } else {
                            mView?.showError(mData.errorDesc)
                        }
                    }
                })
        )
    }

    override fun markPic(
        inspirationId: String,
        imageGroupEntityId: String,
        markStatus: Int,
        markTimes: Int,
        isRecall: Boolean?,
        isReStart: Boolean?
    ) {
        val map = HashMap<String, Any>()
        map["markStatus"] = markStatus
        map["inspirationId"] = inspirationId
        map["entityId"] = imageGroupEntityId
        map["markTimes"] = markTimes
        // The body is a flat JSON object with markStatus, inspirationId, entityId and markTimes.
        val body = NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map))
        addSubscribe(
            mRetrofit.markPic(body)
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseResponse<Any>>(mView, true) {
                    override fun onSuccess(mData: BaseResponse<Any>) {
                        if (mData.success == true) {
                            // isRecall wins over isReStart, and both win over markStatus; status 3
                            // builds its text from markTimes, for example markTimes 2 gives a text
                            // starting with "2", while markTimes 0 uses the submit text, and
                            // statuses other than 1, 2 and 3 reuse the reset text.
                            val tip = when {
                                isRecall == true -> "撤回成功"
                                isReStart == true -> "重置成功"
                                else -> when (markStatus) {
                                    1 -> "审核通过成功"
                                    2 -> "拒回成功"
                                    3 -> if (markTimes == 0) "提审成功" else "${markTimes}审成功"
                                    else -> "重置成功"
                                }
                            }
                            ToastUtils.showCenterToast(TipsToastUtils.SUCCESS, tip, true)

                            // Posted only after a successful mark, through the default EventBus,
                            // so subscribers outside this presenter can update the same blog; the
                            // params carry the current mCollectId, which is "" if no detail load
                            // has succeeded.
                            EventBus.getDefault().post(
                                BaseEventBean(
                                    18,
                                    imageGroupEntityId,
                                    inspirationId,
                                    markStatus, 
                                    params = hashMapOf(
                                        "blogId" to imageGroupEntityId,
                                        "markStatus" to markStatus,
                                        "markTimes" to markTimes,
                                        "collectId" to mCollectId
                                    )
                                )
                            )
                        } else {
                            // Falls back to a default failure text; the flag is true only when
                            // errorDesc is null or empty.
                            ToastUtils.showCenterToast(
                                TipsToastUtils.FAIL,
                                mData.errorDesc ?: "操作失败",
                                mData.errorDesc.isNullOrEmpty()
                            )
                        }
                    }
                })
        )
    }

    override fun checkBloggerDetailInfo(bloggerId: String, platformId: Int) {
        addSubscribe(
            when (platformId) {
                // platformId 37 uses getXhsBloggerInfo and every other id uses getBloggerInfo;
                // both emit the same response type, so one subscriber handles both.
                37 -> mRetrofit.getXhsBloggerInfo(bloggerId)
                else -> mRetrofit.getBloggerInfo(bloggerId)
            }
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseResponse<BloggerInfoBean>>(mView, true) {
                    override fun onSuccess(mData: BaseResponse<BloggerInfoBean>) {
                        if (mData.success == true) {
                            mView?.onCheckBloggerDetailInfoReturn(
                                bloggerId,
                                mData?.result?.status,
                                platformId
                            )
                        } else {
                            // A failed response still calls the view, with a null status, so it
                            // can close its pending state.
                            mView?.onCheckBloggerDetailInfoReturn(bloggerId, null, platformId)
                        }
                    }
                })
        )
    }

    override fun checkLink(link: String) {
    }

}
