/*
 * Presenter for an inspiration detail screen that runs every server action for the inspiration
 * named by mId. Each method builds a request through mRetrofitHelper, applies rxSchedulerHelper
 * and registers the subscription with addSubscribe. The onSuccess callbacks check the success
 * flag, then show a toast, post an event or call back into mView. mId is set by init and replaced
 * by loadInspirationInfo, and the batch, pin, exit, sub-creation and move calls read it. So init,
 * or setting mUrl/mFindType followed by a load, must come before those calls.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.present

import com.talravel.aidata.common.frame.base.BaseEventBean
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.impl.InspirationDetailContract
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.CheckUrlBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.InspirationDetailBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.TipsToastUtils
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.rxSchedulerHelper

import org.greenrobot.eventbus.EventBus

import javax.inject.Inject

/**
 * RetrofitHelper is injected through the constructor and supplies every request here. RxPresenter
 * supplies mView and addSubscribe.
 */
class InspirationDetailPresent @Inject constructor(private val mRetrofitHelper: RetrofitHelper) :
    RxPresenter<InspirationDetailContract.View>(), InspirationDetailContract.Presenter<InspirationDetailContract.View> {
    var mParam = HashMap<String, Any?>()
    /**
     * Id of the current inspiration. It stays empty until init or a successful load sets it, and
     * several requests send it as the inspirationId.
     */
    var mId = ""
    /**
     * When non-empty, loadInspirationInfo looks the inspiration up by this URL instead of by mId.
     */
    var mUrl = ""
    var mFindType = ""
    /**
     * Holds the name from the last successful load.
     */
    private var mInspirationName = ""

    /**
     * Requests the share link for mId. Only a successful response reaches the view through
     * onLinkSuc; a failed one shows nothing here.
     */
    override fun getLink() {
        addSubscribe(mRetrofitHelper.getShareLink(mId)
            .compose(rxSchedulerHelper())
            .subscribeWith(object :BaseSubscriber<BaseResponse<String>>(mView,true){
                override fun onSuccess(mData: BaseResponse<String>) {
                    if (mData.success == true){
                        mView?.onLinkSuc(mData.result)
                    }
                }
            })
        )
    }

    override fun BatchImg(
        isSelectAll: Boolean,
        idList: List<String>,
        operateType: Int,
        targetInspirationId: String?,
        clearData: Boolean?,
        map: Map<String, Any?>,
        inspirationName:String?
    ) {
        // The fixed keys are put first and the caller's map afterwards, so the map can override
        // operationTargetType and operationType. inspirationId is put after the map, so mId always
        // wins. For example, a map holding inspirationId "x" still sends mId.
        val paramMap = HashMap<String, Any?>()
        paramMap["operationTargetType"] = 1
        paramMap["operationType"] = operateType
        paramMap.putAll(map)
        paramMap["inspirationId"] = mId
        // A null target and an empty target are both treated as absent, and the key is left out.
        if ((targetInspirationId ?:"") != "") {
            paramMap["targetInspirationId"] = targetInspirationId
        }
        // Only types 2 and 4 add extra fields. Type 2 sends clearData, with null becoming false.
        // Any other type adds nothing.
        when (operateType) {
            2 -> {
                paramMap["clearData"] = clearData ?: false
            }
            4 -> {
                paramMap["targetMarkStatus"] = 1
            }
        }
        // With select-all, the ids are the items to skip; otherwise they are the items to act on.
        // For example, isSelectAll true with ["a"] sends excludeCollectIdList ["a"].
        if (isSelectAll) {
            paramMap["excludeCollectIdList"] = idList
        } else {
            paramMap["collectIdList"] = idList
        }
        val requestBody = NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(paramMap))
        addSubscribe(mRetrofitHelper.operateImg(requestBody)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<Any>>(mView,true) {
                override fun onSuccess(mData: BaseResponse<Any>) {
                    if (mData.success == true) {
                        // Only type 1 shows a success toast here. Every type still notifies the
                        // view, with a null target or name passed on as "".
                        if (operateType == 1) {
                            ToastUtils.showCenterToast(TipsToastUtils.SUCCESS, "操作成功",true)
                        }
                        mView?.onBatchImgSuc(mData.result,operateType,targetInspirationId ?:"",inspirationName ?:"")
                    } else {
                        // The third argument is true only when errorDesc is null or empty, that
                        // is, when the built-in fallback text is used.
                        ToastUtils.showCenterToast(
                            TipsToastUtils.FAIL,
                            mData.errorDesc ?: "操作失败,请稍后再试",
                            mData.errorDesc.isNullOrEmpty()
                        )
                    }
                }
            })
        )
    }


    override fun setTop(isSetTop: Boolean) {
        // Picks the set or cancel endpoint. Both share one subscriber, where isSetTop chooses the
        // toast text and is echoed back to the view.
        addSubscribe(if (isSetTop) {
            mRetrofitHelper.setInspirationTop(mId)
        } else {
            mRetrofitHelper.cancelInspirationTop(mId)
        }.compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<Any>>(mView,true) {
                override fun onSuccess(mData: BaseResponse<Any>) {
                    if (mData.success == true) {
                        ToastUtils.showCenterToast(
                            TipsToastUtils.SUCCESS, if (isSetTop) {
                                "灵感集置顶设置成功"
                            } else {
                                "灵感集取消置顶设置成功"
                            }
                        ,true)
                        mView?.onSetTopSuc(isSetTop)
                    } else {
                        ToastUtils.showCenterToast(
                            TipsToastUtils.FAIL, mData.errorDesc ?: if (isSetTop) {
                                "灵感集置顶设置失败,请稍后再试"
                            } else {
                                "灵感集取消置顶失败,请稍后再试"
                            }
                        ,mData.errorDesc.isNullOrEmpty())
                    }
                }
            })
        )
    }

    /**
     * Leaves collaboration on mId. On success it reuses onDeleteInspirationSuc, so the view
     * handles leaving the same way as a deletion. A failure shows errorDesc, or an empty string
     * when it is null.
     */
    override fun exitInspiration() {
        addSubscribe(mRetrofitHelper.exitInspiration(mId)
            .compose(rxSchedulerHelper())
            .subscribeWith(object :BaseSubscriber<BaseResponse<Any>>(mView,true){
                override fun onSuccess(mData: BaseResponse<Any>) {
                    if (mData.success == true){
                        ToastUtils.showToast("退出协作成功")
                        mView?.onDeleteInspirationSuc()
                    }else{
                        ToastUtils.showToast(mData.errorDesc ?:"")
                    }
                }
            })
        )
    }

    override fun init(id: String?) {
        // A null id is stored as "", which the requests then send as is.
        mId = id ?: ""
    }

    override fun loadInspirationInfo() {
        addSubscribe(
            if (mUrl != "" || mFindType == "findInspiration") {
                mRetrofitHelper.getInspirationDetailByUrl(mUrl)
            } else {
                mRetrofitHelper.getInspirationDetail(mId)
            }.compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseResponse<InspirationDetailBean>>(mView,true) {
                    override fun onSuccess(mData: BaseResponse<InspirationDetailBean>) {
                        if (mData.success == true) {
                            // Adopts the id returned by the server, so later calls target the
                            // loaded inspiration even when it was opened by URL.
                            mId = mData.result?.id.toString()
                            mInspirationName = mData.result?.name ?:""
                            mView?.initInspirationInfo(mData.result)
                        } else {
                            // Failures go to the view's showError rather than to a toast.
                            mView?.showError(mData.errorDesc)
                        }
                    }
                })
        )
    }

    /**
     * Creates a child inspiration with mId as its parent. On success it only toasts and posts a
     * BaseEventBean with code 66 and an empty payload; the view is not called directly.
     */
    override fun createSubInspiration(blogId:String,name: String) {
        val map = HashMap<String,Any?>()
        map["name"]= name
        map["pInspirationId"]= mId
        val requestBody = NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map))
        addSubscribe(mRetrofitHelper.createSubInspiration(requestBody)
            .compose(rxSchedulerHelper())
            .subscribeWith(object :BaseSubscriber<BaseResponse<String>>(mView,true){
                override fun onSuccess(mData: BaseResponse<String>) {
                    if (mData.success == true){
                        ToastUtils.showCenterToast(TipsToastUtils.SUCCESS,"子灵感集创建成功",true)
                        EventBus.getDefault().post(BaseEventBean(66, ""))
                    }else{
                        ToastUtils.showCenterToast(TipsToastUtils.FAIL,
                            mData.errorDesc ?:"子灵感集创建失败,请稍后再试",mData.errorDesc.isNullOrEmpty())
                    }
                }
            }))
    }

    /**
     * Acts on the given inspirationId rather than mId, and reports the new status to the view
     * after a success.
     */
    override fun editShareStatus(shareStatus:Int,inspirationId:String) {
        addSubscribe(mRetrofitHelper.editShareStatus(inspirationId,shareStatus)
            .compose(rxSchedulerHelper())
            .subscribeWith(object :BaseSubscriber<BaseResponse<Any>>(mView,true){
                override fun onSuccess(mData: BaseResponse<Any>) {
                    if (mData.success == true){
                        // The stored flag is read through the delegate only once the update
                        // succeeds. When the status becomes 1 and the flag is 1, getLink starts a
                        // separate request whose result arrives through onLinkSuc.
                        val industry by SpUserInfoUtils("meinian_share_inspiration",0)
                        if (shareStatus == 1 && industry == 1){
                            getLink()
                        }
                        ToastUtils.showCenterToast(TipsToastUtils.SUCCESS,"更改分享状态成功",true)
                        mView?.onEditShareStatus(shareStatus)
                    }else{
                        ToastUtils.showCenterToast(TipsToastUtils.FAIL,
                            mData.errorDesc ?:"更改分享状态失败，请稍后重试",mData.errorDesc.isNullOrEmpty())
                    }
                }
            })
        )
    }

    /**
     * Deletes the inspiration passed in, not mId, and calls onDeleteInspirationSuc only on
     * success.
     */
    override fun deleteInspiration(inspirationId: String) {
        addSubscribe(mRetrofitHelper.deleteInspiration(inspirationId)
            .compose(rxSchedulerHelper())
            .subscribeWith(object :BaseSubscriber<BaseResponse<Int>>(mView,true){
                override fun onSuccess(mData: BaseResponse<Int>) {
                    if (mData.success == true){
                        ToastUtils.showCenterToast(TipsToastUtils.SUCCESS,"删除灵感集成功",true)
                        mView?.onDeleteInspirationSuc()
                    }else{
                        ToastUtils.showCenterToast(TipsToastUtils.FAIL,
                            mData.errorDesc ?:"删除灵感集失败，请稍后重试",mData.errorDesc.isNullOrEmpty())
                    }
                }
            })
        )
    }

    /**
     * Validates a link on the server and hands the original link back to the view together with
     * the result. A failure only toasts errorDesc.
     */
    override fun checkLink(link: String) {
        addSubscribe(mRetrofitHelper.checkUrl(link)
            .compose(rxSchedulerHelper())
            .subscribeWith(object :BaseSubscriber<BaseResponse<CheckUrlBean>>(mView,true){
                override fun onSuccess(mData: BaseResponse<CheckUrlBean>) {
                    if (mData.success == true){
                        mView?.onCheckLinkResult(link,mData.result)
                    }else{
                        ToastUtils.showToast(mData.errorDesc ?:"")
                    }
                }
            })
        )
    }

    override fun moveChildInspiration(parentId: String, targetId: String) {
        // A parentId of "-1" or "0" makes the method return without any request or feedback.
        if (parentId == "-1" || parentId == "0"){
            return
        }
        val paramMap = HashMap<String, Any?>()
        paramMap["inspirationId"] = mId
        // In the body, the parentId key carries targetId, while the parentId argument is sent
        // separately as the request's second argument.
        paramMap["parentId"] = targetId
        paramMap["forceMove"] = "0"
        val requestBody = NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(paramMap))
        addSubscribe(mRetrofitHelper.moveChildInspiration(requestBody,parentId)
            .compose(rxSchedulerHelper())
            .subscribeWith(object :BaseSubscriber<BaseResponse<Any>>(mView,true){
                override fun onSuccess(mData: BaseResponse<Any>) {
                    if (mData.success == true){
                        ToastUtils.showCenterToast(TipsToastUtils.SUCCESS,"移动子灵感集成功",true)
                        // The event with code 66 carries parentId as eventObjId. The reload that
                        // follows refreshes mId and the view from the server.
                        EventBus.getDefault().post(
                            BaseEventBean(
                                66,
                                eventObjId = parentId))
                        loadInspirationInfo()
                    }else{
                        ToastUtils.showCenterToast(TipsToastUtils.FAIL,
                            mData.errorDesc ?:"移动子灵感集失败，请稍后重试",mData.errorDesc.isNullOrEmpty())
                    }
                }
            })
        )
    }

    override fun startDownload(urlList: ArrayList<String>) {
        // Hands the URLs to AppUtils directly. No subscription is made, so addSubscribe does not
        // track this work.
        AppUtils.downloadMainUrl(urlList)
    }
}
