/*
 * Presenter that sends image-collection requests through RetrofitHelper and reports each outcome
 * to the View. The requests move or copy images, add images or uploads into an inspiration set,
 * check goods and SKU status, and load the inspiration list, categories and quick set. Most
 * request bodies are HashMaps serialized with Gson into a JSON body. Every request is piped
 * through rxSchedulerHelper, subscribed with a BaseSubscriber, and registered with addSubscribe.
 * The source ids must be assigned before BatchImg runs. The mIsStopPickBug flag is written by
 * getItemSku and read by getJudgeShelves, so it only takes effect after getItemSku has seen a
 * failing response.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration.presenter

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.impl.AddIntoInspirationContract
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model.AddIntoInspirationBlogBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model.BaseSkuBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.InspirationBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.InspirationCollectUserBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.InspirationDetailBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.WhaleCategoryBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.WhalePickBean
import com.talravel.crossborder.mvp.worktab.model.UploadImgEventBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.rxSchedulerHelper
import io.reactivex.Flowable
import javax.inject.Inject

/**
 * Gets its RetrofitHelper by injection. Every View callback goes through mView?, so a callback is
 * skipped whenever mView is null.
 */
class AddIntoInspirationPresenter @Inject constructor(private val mRetrofit: RetrofitHelper) :
    RxPresenter<AddIntoInspirationContract.View>(), AddIntoInspirationContract.Presenter<AddIntoInspirationContract.View> {

    /**
     * Set to true only by getItemSku when the error code is "PUR_01". Nothing in this class sets
     * it back, so once set, every purchase check in getJudgeShelves stops at the toast for the
     * life of this presenter.
     */
    private var mIsStopPickBug = false

    //自己成员变量
    var mSourceInspirationId = ""
    /**
     * BatchImg sends this as childId and mSourceInspirationId as inspirationId. Both start as
     * empty strings, so the caller has to assign them before moving or copying.
     */
    var mSourceSubInspirationId = ""
    var mShareUrl = ""

    //商品详情 用户采集信息
    override fun getGoodsInfo(itemId: String) {

    }

    //移动或复制图片
    override fun BatchImg(
        isSelectAll: Boolean,
        inspirationId: String,
        idList: ArrayList<String>,
        operateType: Int,
        inspirationSubId: String?
    ) {
        // Values may be null, which is why the map is typed Any?. Gson then serializes the whole
        // map as the request body.
        val map = HashMap<String, Any?>()
        map["operationTargetType"] = 1//1：灵感图片 2：词语灵感 3：灵感类型
        map["operationType"] = operateType//1：复制 2：转移
        map["inspirationId"] = mSourceInspirationId//操作源目标灵感Id
        map["childId"] = mSourceSubInspirationId//当前所操作的图片灵感Id
        // The targetChildId key is added only for a non-empty sub id; otherwise the key is left
        // out of the JSON entirely.
        if (!inspirationSubId.isNullOrEmpty()) {
            map["targetChildId"] = inspirationSubId//操作目标灵感Id
        }
        map["targetInspirationId"] = inspirationId//操作目标灵感集ID

        // The meaning of idList depends on isSelectAll. For example, with select-all on and two
        // images unticked, idList holds those two ids and goes out as exceptBlogIdList. With
        // select-all off, idList holds only the ticked ids as blogIdList.
        if (isSelectAll) {
            map["exceptBlogIdList"] = idList//未勾选的图片灵感Id列表
        } else {
            map["blogIdList"] = idList//已勾选的图片灵感Id列表
        }

        val body = NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map))
        mRetrofit
            .operateImg(body)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<Any>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<Any>) {
                    if (mData.success == true) {
                        // Reports the target set id passed in, not the source ids.
                        mView?.onChangeSuc(inspirationId, true)
                    } else {
                        mView?.onChangeFail()
                    }
                }
            }).let {
                // Registers the subscription with RxPresenter's addSubscribe.
                addSubscribe(it)
            }
    }

    //获取同图用户信息
    override fun getSamePicInfo(itemId: String) {
        mRetrofit
            .getSamePicInfo(itemId)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseListResponse<InspirationCollectUserBean>>(mView, true) {
                override fun onSuccess(mData: BaseListResponse<InspirationCollectUserBean>) {
                    if (mData.success == true) {
                        mView?.onGetUserSuc(mData.result)
                    } else {
                        // A failure only shows a toast with the server's errorDesc, or an empty
                        // text when it is null; the View gets no callback.
                        ToastUtils.showToast(mData.errorDesc ?: "")
                    }

                }

            }).let {
                addSubscribe(it)
            }
    }

    //获取商品详情接口判定是否支持采集或者采购
    override fun getJudgeShelves(itemId: String, isBuyPick: Boolean) {
        // The non-purchase path makes no network call and answers the View at once.
        if (!isBuyPick) {
            mView?.onGetPicStatusSuc()
            return
        }

        // Depends on getItemSku having run earlier and set the flag.
        if (mIsStopPickBug) {
            ToastUtils.showToast("该商品已下架，不支持采购")
            return
        }

        mRetrofit
            .getJudgeShelves(itemId)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<Boolean>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<Boolean>) {
                    // A true result chains into getSamePicInfo, so a successful check reaches the
                    // View as onGetUserSuc. A false or null result ends in a toast.
                    if (mData.result == true) {
                        getSamePicInfo(itemId)
                    } else {
                        // isBuyPick is always true at this point, because the false case returned
                        // earlier, so the purchase wording is always the one chosen.
                        ToastUtils.showToast("该商品暂时不支持${if (isBuyPick) "采购" else "采集"}")
                    }
                }

                // Runs the base error handling first, then tells the View the goods detail request
                // failed.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    mView?.onGetGoodsDetailError()
                }

            }).let {
                addSubscribe(it)
            }
    }

    //查询sku是否下架
    override fun getItemSku(itemId: String) {
        mRetrofit
            .getItemSku(itemId)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<BaseSkuBean>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<BaseSkuBean>) {
                    if (mData.success == true) {
                        mView?.onGetSkuSuc(mData.result)
                    } else {
                        // Only this error code sets the shared flag; onGetSkuError is reported for
                        // any failure either way.
                        if (mData.errorCode == "PUR_01") {
                            mIsStopPickBug = true
                        }
                        mView?.onGetSkuError()
                    }
                }
            }).let {
                addSubscribe(it)
            }
    }

    //查询灵感列表
    override fun getInspirationList(keyWords: String?, start: Int) {
        // Requests pages of 200 with start as the offset, and sends a null keyword as an empty
        // string.
        mRetrofit
            .searchInspiration("3", "-3", keyWords ?: "", start, 200)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<BasePageResponse<InspirationBean>>>(
                mView, start == 0
            ) {
                override fun onSuccess(mData: BaseResponse<BasePageResponse<InspirationBean>>) {
                    if (mData.success == true) {
                        val result = mData.result
                        // b is true when the page's list is null or empty and is passed to the
                        // View together with the offset.
                        val b = result?.resultList.isNullOrEmpty()
                        mView?.onAddInspirationListResult(result?.resultList, start, b)
                    } else {
                        // Even on failure the View still gets onAddInspirationListResult with
                        // whatever result came back, so list callers always receive an answer.
                        mView?.showError(mData.errorDesc)

                        val result = mData.result
                        val b = result?.resultList.isNullOrEmpty()
                        mView?.onAddInspirationListResult(result?.resultList, start, b)
                    }
                }
            }).let {
                addSubscribe(it)
            }
    }

    //查询品类接口
    override fun getWhaleCategory() {
        mRetrofit
            .getWhaleCategory()
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseListResponse<WhaleCategoryBean>>(mView, true) {
                override fun onSuccess(mData: BaseListResponse<WhaleCategoryBean>) {
                    if (mData.success == true) {
                        mView?.onGetWhaleSuc(mData.result)
                    } else {
                        mView?.onGetWhaleError()
                    }
                }
            }).let {
                addSubscribe(it)
            }
    }

    //添加图片到灵感集
    override fun addToInspiration(
        blogId: List<AddIntoInspirationBlogBean>?, inspirationId: String?,
        isChooseHelper: Boolean?, inspirationSubId: String?
    ) {
        // Only the first element's platformId is checked. If it is 999 or -1000, the whole list
        // goes to the upload request. A null or empty list gives null here and takes the normal
        // path.
        if (blogId?.getOrNull(0)?.platformId == 999 || blogId?.getOrNull(0)?.platformId == -1000) {
            uploadPicToAddToInspiration(blogId, inspirationId ?: "", inspirationSubId)
            return
        }
        val map = HashMap<String, Any?>()

        // The helper path sends only the ids, as blogIdList. The other path serializes the full
        // bean list as blogList and posts it to a different endpoint.
        val flowable: Flowable<BaseResponse<Any>> = if (isChooseHelper == true) {
            val list = mutableListOf<String?>()
            blogId?.forEach {
                list.add(it.blogId)
            }
            map["blogIdList"] = list
            // A sub id takes priority. For example, inspirationId "A" with inspirationSubId "B"
            // sends "B", while a null or empty sub id sends "A".
            if (inspirationSubId.isNullOrEmpty()) {
                map["inspirationId"] = inspirationId
            } else {
                map["inspirationId"] = inspirationSubId
            }
            val body = NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map))
            mRetrofit.chooseHelperAddIntoInspiration(body)

        } else {
            map["blogList"] = blogId
            if (inspirationSubId.isNullOrEmpty()) {
                map["inspirationId"] = inspirationId
            } else {
                map["inspirationId"] = inspirationSubId
            }
            val body = NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map))
            mRetrofit.addIntoInspiration(body)
        }
        flowable.compose(rxSchedulerHelper()).subscribeWith(object : BaseSubscriber<BaseResponse<Any>>(
            mView,
            true
        ) {
            override fun onSuccess(mData: BaseResponse<Any>) {
                if (mData.success == true) {
                    // This overload reports the top-level inspirationId even when the sub id was
                    // the one sent.
                    mView?.onChangeSuc(inspirationId ?: "", true)
                } else {
                    // The insufficient-space error code is turned into a toast only on the
                    // non-helper path; every other failure, including that code on the helper
                    // path, calls onChangeFail.
                    if (isChooseHelper != true && mData.errorCode == "MEINIAN_MEAL_AUTH_ERROR_0020") {//空间不足
                        ToastUtils.showToast("当前灵感集空间不足，请重新选择灵感集")
                    } else {
                        mView?.onChangeFail()
                    }
                }
            }
        }).let {
            addSubscribe(it)
        }
    }

    //添加图片到灵感集（带采购信息）
    override fun addToInspiration(
        blogId: List<AddIntoInspirationBlogBean>?, inspirationId: String?, bean: WhalePickBean?,
        isChooseHelper: Boolean?, inspirationSubId: String?
    ) {
        if (blogId?.getOrNull(0)?.platformId == 999 || blogId?.getOrNull(0)?.platformId == -1000) {
            uploadPicToAddToInspiration(blogId, inspirationId ?: "", inspirationSubId)
            return
        }
        // With no purchase info, nothing is added. Instead the first image's SKU is queried again
        // and the View receives it through onGetSkuAgain.
        if (bean == null) {
            testItemSkuStatus(blogId)
            return
        }

        val map = HashMap<String, Any?>()
        val flowable: Flowable<BaseResponse<Any>> = if (isChooseHelper == true) {
            val list = mutableListOf<String?>()
            blogId?.forEach {
                list.add(it.blogId)
            }
            map["blogIdList"] = list
            if (inspirationSubId.isNullOrEmpty()) {
                map["inspirationId"] = inspirationId
            } else {
                map["inspirationId"] = inspirationSubId
            }
            // The purchase info is attached under the same key on both endpoints.
            map["insPurchaseItemParam"] = bean
            val body = NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map))
            mRetrofit.chooseHelperAddIntoInspiration(body)
        } else {
            map["blogList"] = blogId
            if (inspirationSubId.isNullOrEmpty()) {
                map["inspirationId"] = inspirationId
            } else {
                map["inspirationId"] = inspirationSubId
            }
            map["insPurchaseItemParam"] = bean
            val body = NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map))
            mRetrofit.addIntoInspiration(body)
        }


        flowable.compose(rxSchedulerHelper()).subscribeWith(object : BaseSubscriber<BaseResponse<Any>>(
            mView,
            true
        ) {
            override fun onSuccess(mData: BaseResponse<Any>) {
                if (mData.success == true) {
                    // Unlike the first overload, this reports the id that was actually sent: the
                    // sub id when present, otherwise the top-level id.
                    mView?.onChangeSuc(if (inspirationSubId.isNullOrEmpty()) (inspirationId
                        ?: "") else inspirationSubId, true)
                } else {
                    if (isChooseHelper != true && mData.errorCode == "MEINIAN_MEAL_AUTH_ERROR_0020") {//空间不足
                        ToastUtils.showToast("当前灵感集空间不足，请重新选择灵感集")
                    } else {
                        mView?.onChangeFail()
                    }
                }
            }
        }).let {
            addSubscribe(it)
        }
    }

    /**
     *  上传自己相册图片 调用上传接口
     */
    private fun uploadPicToAddToInspiration(
        blogId: List<AddIntoInspirationBlogBean>?,
        inspirationId: String,
        inspirationSubId: String?
    ) {
        val map = HashMap<String, Any?>()

        val list = mutableListOf<UploadImgEventBean>()
        blogId?.forEach {
            // Each image becomes an upload item built from its mainUrl, with a missing url sent as
            // an empty string; the other two fields are null.
            list.add(UploadImgEventBean(it.mainUrl ?: "", null, null))
        }
        map["itemList"] = list

        val list1 = mutableListOf<String>()
        // The target list always has exactly one id, chosen with the same sub-id-first rule as the
        // add requests.
        list1.add(if (inspirationSubId.isNullOrEmpty()) inspirationId else inspirationSubId)
        map["inspirationIdList"] = list1

        val body = NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map))
        mRetrofit
            .uploadIntoInspiration(body)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<Boolean>>(mView, true) {
                // Success is reported for any response that arrives, without checking
                // mData.success.
                override fun onSuccess(mData: BaseResponse<Boolean>) {
                    mView?.onChangeSuc(if (inspirationSubId.isNullOrEmpty()) (inspirationId
                        ) else inspirationSubId, true)
                }

                // Does not call super.onError, so the base subscriber's error handling is skipped
                // and only onChangeFail is reported.
                override fun onError(e: Throwable) {
                    mView?.onChangeFail()
                }
            }).let {
                addSubscribe(it)
            }
    }

    //再次查询第一张图片的sku状态
    private fun testItemSkuStatus(blogId: List<AddIntoInspirationBlogBean>?) {
        // Uses the first image's blogId as the item id; a null or empty list sends an empty
        // string.
        val itemId = blogId?.getOrNull(0)?.blogId ?: ""
        mRetrofit
            .getItemSku(itemId)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<BaseSkuBean>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<BaseSkuBean>) {
                    // A failed response produces no View callback at all.
                    if (mData.success == true) {
                        mView?.onGetSkuAgain(mData.result)
                    }
                }
            }).let {
                addSubscribe(it)
            }
    }

    //获取速记灵感集
    override fun getQuickInspiration() {
        mRetrofit
            .getQuickInspiration("", "")
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<InspirationDetailBean>>(
                mView, true
            ) {
                override fun onSuccess(mData: BaseResponse<InspirationDetailBean>) {
                    if (mData.success == true) {
                        mView?.onGetQuickInspiration(mData.result)
                    } else {
                        // A failure reports null, so the View receives onGetQuickInspiration for
                        // both outcomes.
                        mView?.onGetQuickInspiration(null)
                    }
                }
            }).let {
                addSubscribe(it)
            }
    }

}
