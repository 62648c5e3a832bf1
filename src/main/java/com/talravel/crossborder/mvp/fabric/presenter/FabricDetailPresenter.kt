/*
 * Loads fabric detail and shop contact data for the fabric detail view. The screen sets the public
 * id fields and then calls getFabricDetail. That method sends the fields as a JSON body, cleans
 * and derives display fields on the result in two map steps, and hands a non-null result to the
 * view. getFabricContactInfo reads only mFabricId. Both subscriptions are registered through
 * addSubscribe.
 */
package com.talravel.crossborder.mvp.fabric.presenter

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.fabric.impl.FabricDetailContract
import com.talravel.crossborder.mvp.fabric.model.FabricAttrParser
import com.talravel.crossborder.mvp.fabric.model.bean.FabricDetailBean
import com.talravel.crossborder.mvp.fabric.model.bean.FabricShopContactInfoBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.rxSchedulerHelper
import com.talravel.crossborder.utils.ext.removeEmptyValue
import javax.inject.Inject

class FabricDetailPresenter @Inject constructor(private val mRetrofit: RetrofitHelper) :
    RxPresenter<FabricDetailContract.View>(),
    FabricDetailContract.Presenter<FabricDetailContract.View> {
    /**
     * Request fields, all empty by default, are read when getFabricDetail runs, so they must be
     * set before that call.
     */
    var mFabricId = ""
    var mGoodEntityId = ""
    var mSourceChannel = ""
    var mDeliveryType = ""
    var mProjectId = ""
    var mIsPromotion = ""

    override fun getFabricDetail() {
        // LinkedHashMap keeps insertion order, so the JSON keys follow the order of the puts; the
        // map goes through removeEmptyValue before it is serialised.
        val params = LinkedHashMap<String, String>()
            .apply {
                put("fabricId", mFabricId)
                put("entityId", mGoodEntityId)
                put("sourceChannel", mSourceChannel)
                put("deliveryType", mDeliveryType)
                put("projectId", mProjectId)
                put("isPromotion", mIsPromotion)
            }.also { it.removeEmptyValue() }

        val jsonParams = GsonUtil.mGson.toJson(params)
        val rb = NetworkUtils.buildJsonMediaType(jsonParams)
        mRetrofit.getFabricDetail(rb)
            .map {
                it.result?.apply {
                    // Each quantity is trimmed and then kept only if it is positive, so " 20 "
                    // becomes "20" while "0" or "n/a" becomes null.
                    maxOrderQuantity = parseBulkOrder(maxOrderQuantity?.trim())
                    bulkOrder = parseBulkOrder(bulkOrder?.trim())
                    localPerceptionIndexs = FabricAttrParser.parsePerceptionIndexs(this)
                    localFabricAttrs = FabricAttrParser.parseFabricAttrs(this)
                }

                it
            }
            .map {
                it.result?.apply {
                    // Each spec picture entry is a JSON string parsed into a MainColor; an entry
                    // that throws or parses to null is dropped rather than failing the whole
                    // response.
                    localMainColors = fabricSpecificationPic?.mapNotNull {
                        try {
                            GsonUtil.mGson.fromJson(it, FabricDetailBean.MainColor::class.java)
                        } catch (e: Exception) {
                            null
                        }
                    }
                    // Builds one picture list with display pictures first: garmentDisplayPic
                    // "a,,b" and a case list of "c" and " " give a, b, c once blanks are filtered
                    // out, and that list replaces fabricCasePicList.
                    val list = mutableListOf<String>()
                    if (!garmentDisplayPic.isNullOrBlank()) {
                        list.addAll(garmentDisplayPic?.split(",") ?: emptyList())
                    }
                    fabricCasePicList?.let { list.addAll(it) }
                    fabricCasePicList = list.filter { !it.isBlank() }
                }

                it
            }
            .compose(rxSchedulerHelper())
            .subscribeWith(
                object : BaseSubscriber<BaseResponse<FabricDetailBean>>(mView, true) {
                    override fun onSuccess(mData: BaseResponse<FabricDetailBean>) {
                        // A response without a result never reaches the view.
                        mData.result?.let {
                            mView?.onShowFabricDetail(it)
                        }
                    }
                }
            ).apply {
                addSubscribe(this)
            }
    }

    // Keeps the value only when it parses to a positive number
    private fun parseBulkOrder(value: String?): String? {
        return if ((value?.toDoubleOrNull() ?: 0.0) > 0.0) {
            value
        } else null
    }

    /**
     * Sends only mFabricId, which must be set first.
     */
    fun getFabricContactInfo() {
        mRetrofit.getFabricShopContactInfo(mFabricId)
            .compose(rxSchedulerHelper())
            .subscribeWith(
                object : BaseSubscriber<BaseResponse<FabricShopContactInfoBean>>(mView, true) {
                    override fun onSuccess(mData: BaseResponse<FabricShopContactInfoBean>) {
                        // Only a non-blank QR code string reaches the view; otherwise the view is
                        // left as it is.
                        mData.result?.wechatQrCode?.takeIf { !it.isBlank() }?.let {
                            mView?.onRefreshFabricContactInfo(it)
                        }
                    }
                }
            ).apply {
                addSubscribe(this)
            }
    }
}
