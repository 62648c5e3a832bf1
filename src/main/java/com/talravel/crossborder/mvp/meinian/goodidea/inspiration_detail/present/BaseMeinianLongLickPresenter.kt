/*
 * Presenter that sends this screen's network requests: it loads the sample process list, marks an
 * image, creates a sample from an image, and removes a blog from an inspiration or moves it to
 * another one. Each method builds its parameters, mostly as a map serialized by Gson into a JSON
 * body, then applies rxSchedulerHelper and subscribes with a BaseSubscriber tied to mView. It
 * passes the subscription to addSubscribe, which is RxPresenter's method for keeping it. Results
 * reach the view through contract callbacks, center toasts or EventBus posts. Every view access
 * uses mView?, so a missing view just skips the callback.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.present

import com.talravel.aidata.common.frame.base.BaseEventBean
import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.App
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.impl.BaseMeinianLongClickContract
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.SampleCreateResultBean
import com.talravel.crossborder.mvp.meinian.goodidea.sample.bean.SampleProcessBean
import com.talravel.crossborder.mvp.worktab.model.MovePicBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.TipsToastUtils
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.rxSchedulerHelper
import org.greenrobot.eventbus.EventBus

class BaseMeinianLongLickPresenter : RxPresenter<BaseMeinianLongClickContract.View>(),
    BaseMeinianLongClickContract.Presenter<BaseMeinianLongClickContract.View> {

    /**
     * Taken from the app-wide component when the presenter is built, so App.instance and its
     * mApiComponent must already be set up.
     */
    var mRetrofitHelper: RetrofitHelper = App.instance.mApiComponent.getRetrofitHelper()


    /**
     * Asks for the list sorted by lastChooseTime in descending order. A null result becomes an
     * empty list, so the view always receives a non-null list.
     */
    override fun getSampleProcessList() {
        val params = hashMapOf<String, String>()
        params["sortField"] = "lastChooseTime"
        params["sortType"] = "desc"
        val o = mRetrofitHelper.getSampleProcessList(params)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseListResponse<SampleProcessBean>>(mView, true) {
                override fun onSuccess(mData: BaseListResponse<SampleProcessBean>) {
                    val list = arrayListOf<SampleProcessBean>()
                    mData.result?.let { list.addAll(it) }
                    mView?.showSampleProcessListSuccess(list)
                }
            })
        addSubscribe(o)
    }

    /**
     * The four values go into the JSON body unchanged, with the image group id under the key
     * entityId. isRecall is used only to pick the success toast text.
     */
    override fun markPic(inspirationId: String, imageGroupEntityId: String, markStatus: Int, markTimes: Int,isRecall:Boolean?) {
        val map = HashMap<String, Any>()
        map["markStatus"] = markStatus
        map["inspirationId"] = inspirationId
        map["entityId"] = imageGroupEntityId
        map["markTimes"] = markTimes
        val subscribe = mRetrofitHelper.markPic(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map)))
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<Any>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<Any>) {
                    if (mData.success == true) {
                        // A recall flag of true overrides markStatus. Otherwise status 1, 2 and 3
                        // each get their own message, and any other status gets the reset message.
                        // For status 3, markTimes 0 gives a fixed text, while markTimes 2 gives
                        // "2审成功".
                        val s =if(isRecall==true)"撤回成功"
                        else{
                            when(markStatus){
                                1->"审核通过成功"
                                2->"拒回成功"
                                3->if(markTimes==0)"提审成功" else "${markTimes}审成功"
                                else->"重置成功"
                            }
                        }
                        ToastUtils.showCenterToast(TipsToastUtils.SUCCESS,s,true)
                        // The view gets back the same arguments that were sent, so it can update
                        // the matching item without refetching.
                        mView?.markPicSuc(inspirationId, imageGroupEntityId, markStatus, markTimes)
                    } else {
                        // Shows errorDesc, or a generic fallback when it is null. The third
                        // argument is true only when errorDesc is null or empty.
                        ToastUtils.showCenterToast(TipsToastUtils.FAIL,mData.errorDesc ?: "操作失败", mData.errorDesc.isNullOrEmpty())
                    }
                }
            })
        addSubscribe(subscribe)
    }

    /**
     * Hands the whole list to AppUtils.downloadMainUrl and returns whatever that call returns.
     */
    override fun startDownload(urlList: ArrayList<String>) = AppUtils.downloadMainUrl(urlList)


    override fun uploadSample(hashMap: HashMap<String, String>) {
        val paramsList = mutableListOf<HashMap<String, String>>()
        // The single map is wrapped in a list, so the body is a JSON array with one object.
        paramsList.add(hashMap)
        val o = mRetrofitHelper.uploadSampleInfofromPic(
            NetworkUtils.buildJsonMediaType(
                GsonUtil.mGson.toJson(
                    paramsList
                )
            )
        ).compose(rxSchedulerHelper()).subscribeWith(object :
            BaseSubscriber<BaseResponse<SampleCreateResultBean>>(mView, true) {
            override fun onSuccess(mData: BaseResponse<SampleCreateResultBean>) {
                // Called on both success and failure. It passes the sampleCode of the first
                // successList entry, or an empty string when there is none, together with the
                // success flag.
                mView?.onCreateSampleReturn(
                    mData.result?.successList?.getOrNull(0)?.sampleCode ?: "",
                    mData.success == true
                )
                if (mData.success != true) {
                    mData.errorDesc?.let { ToastUtils.showToast(it) }
                }
            }
        })
        addSubscribe(o)
    }

    override fun removeBlogfromInspiration(blogId: String?, inspirationId: String?, collectId: String) {
        val map = hashMapOf<String, Any?>()
        // A null blogId is sent as an empty string inside a one-element blogIdList.
        map["blogIdList"] = arrayListOf(blogId ?: "")
        map["inspirationId"] = inspirationId
        val s =GsonUtil.mGson.toJson(map)
        val body = NetworkUtils.buildJsonMediaType(s)
        val subscribe = mRetrofitHelper.removeBlogfromInspiration(body)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<Int>>(mView) {
                override fun onSuccess(mData: BaseResponse<Int>) {
                    if (mData.success == true) {
                        // Posts event code 66 with the inspiration id and params that flag the
                        // deletion and carry blogId and collectId. The view is dismissed only
                        // after the post.
                        EventBus.getDefault()
                            .post(
                                BaseEventBean(
                                    66,
                                    "",
                                    inspirationId,
                                    params =  mapOf<String, String>("is_delete" to "1",  "blogId" to (blogId
                                        ?: ""), "collectId" to collectId)
                                )
                            )
                        mView?.onSucToDismiss()
                    } else {
                        // On failure the view is not dismissed and gets errorDesc, which may be
                        // null.
                        mView?.showError(mData.errorDesc)
                    }
                }
            })

        addSubscribe(subscribe)

    }

    override fun editBlogFormSubInspiration(blogId: String, fromInspirationId: String, toInspirationId: String) {
        // Moving to the same inspiration returns at once, so no request is sent and no callback or
        // toast fires.
        if (fromInspirationId == toInspirationId) {
            return
        }
        //移动
        val map = HashMap<String, Any>()
        val blogParamList = mutableListOf<MovePicBean>()
        // Each MovePicBean pairs a blog with the inspiration it currently belongs to. Only one
        // pair is sent here.
        blogParamList.add(MovePicBean(blogId, fromInspirationId))
        map["blogParamList"] = blogParamList
        map["toInspirationId"] = toInspirationId
        val subscribe = mRetrofitHelper.movePicIntoInspiration(
            NetworkUtils.buildJsonMediaType(
                GsonUtil.mGson.toJson(map)
            )
        ).compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<Any>>(mView) {
                override fun onSuccess(mData: BaseResponse<Any>) {
                    if (mData.success == true) {
                        ToastUtils.showCenterToast(TipsToastUtils.SUCCESS,"移动款式成功",true)
                        mView?.onSucToDismiss()
                        // The event carries the target inspiration id, unlike the removal event,
                        // which carries the source id.
                        EventBus.getDefault()
                            .post(BaseEventBean(66, eventObjId = toInspirationId))
                    } else {
                        // The failure toast shows errorDesc when present, otherwise a fixed retry
                        // message. The view stays open.
                        ToastUtils.showCenterToast(TipsToastUtils.FAIL,mData.errorDesc
                            ?: "移动款式失败，请稍后再试",true)
                    }
                }
            })
        addSubscribe(subscribe)
    }

}
