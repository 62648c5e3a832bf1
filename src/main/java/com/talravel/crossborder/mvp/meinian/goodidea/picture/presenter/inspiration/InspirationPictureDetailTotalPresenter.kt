/*
 * Builds JSON request bodies that remove a picture from an inspiration or move it to another one,
 * sends them through RetrofitHelper, and routes each result to a dedicated inner subscriber. The
 * subscribers are inner classes so they can reach the presenter's mView, and they hold the request
 * arguments so onChangeSuc can report which item changed and whether it was a "move" or a
 * "delete".
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.presenter.inspiration

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.meinian.goodidea.picture.impl.inspiration.InspirationPictureDetailTotalContract
import com.talravel.crossborder.mvp.worktab.model.MovePicBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.TipsToastUtils
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.rxSchedulerHelper
import javax.inject.Inject

class InspirationPictureDetailTotalPresenter @Inject constructor(private val mRetrofit: RetrofitHelper)
    :RxPresenter<InspirationPictureDetailTotalContract.View>(), InspirationPictureDetailTotalContract.Presenter<InspirationPictureDetailTotalContract.View> {

    override fun removeBlogfromInspiration(imageGroupEntityId: String?, id: String, collectId: String) {
        // The body holds blogIdList with a single entry plus inspirationId, and a null
        // imageGroupEntityId is sent as an empty string. For example, (null, "7", c) posts
        // blogIdList [""] with inspirationId "7".
        val jsonParams = HashMap<String, Any>()
        val blogIdList = arrayListOf<String>()
        blogIdList.add(imageGroupEntityId?:"")
        jsonParams["blogIdList"] = blogIdList
        jsonParams["inspirationId"] = id
        val json = GsonUtil.mGson.toJson(jsonParams)
        val body = NetworkUtils.buildJsonMediaType(json)
        addSubscribe(mRetrofit.removeBlogfromInspiration(body).compose(rxSchedulerHelper())
            .subscribeWith(RemoveBlogFromInspirationSubscriber(imageGroupEntityId, id, collectId, mView)))
    }

    override fun movePicIntoInspiration(blogId: String?, fromInspirationId: String, toInspirationId: String) {
        // Moving within the same inspiration, or from or to an empty id, sends nothing and gives
        // the view no callback.
        if (fromInspirationId == toInspirationId) return
        if (toInspirationId == ""||fromInspirationId == ""){
            return
        }
        val jsonParams = HashMap<String, Any>()
        val blogIdList = arrayListOf<MovePicBean>()
        // Each MovePicBean pairs the blog id, empty if null, with its source inspiration, and the
        // list goes under blogParamList.
        blogIdList.add(MovePicBean(blogId?:"", fromInspirationId))
        jsonParams["blogParamList"] = blogIdList
        jsonParams["toInspirationId"] = toInspirationId
        val json = GsonUtil.mGson.toJson(jsonParams)
        val body = NetworkUtils.buildJsonMediaType(json)
        addSubscribe(mRetrofit.movePicIntoInspiration(body).compose(rxSchedulerHelper())
            .subscribeWith(MovePicIntoInspirationSubscriber(blogId, toInspirationId,mView)))

    }

    inner class MovePicIntoInspirationSubscriber(private val blogId: String?, private val toInspirationId: String,view: InspirationPictureDetailTotalContract.View?)
        :BaseSubscriber<BaseResponse<Any>>(view){
        override fun onSuccess(mData: BaseResponse<Any>) {
            if (mData.success == true){
                // On success the toast is shown first, then the view is told the blog moved to
                // toInspirationId with an empty collect id.
                ToastUtils.showCenterToast(TipsToastUtils.SUCCESS, "移动款式成功", true)
                mView?.onChangeSuc(blogId?:"", toInspirationId,"", "move")
            }else{
                // The default failure text is used when errorDesc is null, and the last argument
                // is true only when errorDesc is null or empty.
                ToastUtils.showCenterToast(TipsToastUtils.FAIL, mData.errorDesc?:"移动款式失败，请稍后再试", mData.errorDesc.isNullOrEmpty())
            }
        }
    }

    inner class RemoveBlogFromInspirationSubscriber(private val imageGroupEntityId: String?, private val id: String,private val collectId: String,view: InspirationPictureDetailTotalContract.View?)
        :BaseSubscriber<BaseResponse<Int>>(view){
        override fun onSuccess(mData: BaseResponse<Int>) {
            if(mData.success == true){
                // collectId is passed through unchanged, unlike the move path, which sends an
                // empty one.
                mView?.onChangeSuc(imageGroupEntityId?:"", id, collectId, "delete")
            }else{
                mView?.showError(mData.errorDesc)
            }
        }
    }


}
