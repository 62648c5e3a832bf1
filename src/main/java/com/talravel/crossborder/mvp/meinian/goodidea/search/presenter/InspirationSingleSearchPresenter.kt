/*
 * Builds the request bodies for one inspiration's picture list and for its tag, move and remove
 * calls, turning each HashMap into JSON with GsonUtil.mGson and sending it through RetrofitHelper.
 * The filter fields (mInspirationId, mUpStyleFlag, mHashMap, mKeyWords, mRankType) are kept here
 * and read by getRequestFlow whenever it builds a page request. setRankType and setKeyWords change
 * that state and then call getFirstPictureList(true). Each network call applies rxSchedulerHelper,
 * handles its reply in a BaseSubscriber that reports to mView, and is registered with
 * addSubscribe.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.search.presenter

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.mvp.meinian.goodidea.search.impl.InspirationSingleSearchContract
import com.talravel.crossborder.mvp.meinian.goodidea.search.view.bean.ImgTagsBean
import com.talravel.crossborder.mvp.worktab.model.MovePicBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.old_zhiyi.base.BasePicturePresenter
import com.talravel.crossborder.old_zhiyi.base.model.BasePictureBean
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.rxSchedulerHelper
import com.talravel.crossborder.utils.TipsToastUtils
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.aidata.common.frame.base.BaseEventBean

import io.reactivex.Flowable

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

class InspirationSingleSearchPresenter @Inject constructor(private val mRetrofit: RetrofitHelper)
    : BasePicturePresenter<InspirationSingleSearchContract.View>(mRetrofit),
    InspirationSingleSearchContract.Presenter<InspirationSingleSearchContract.View> {

    /**
     * 灵感汇灵感搜索用到的上播标识
     */
    var mUpStyleFlag = false

    /**
     * 搜索图片用的灵感汇id
     */
    var mInspirationId = ""

    /**
     * 获取图片用的搜索条件
     */
    var mHashMap = HashMap<String, Any?>()

    /**
     * 关键词
     */
    private var mKeyWords = ""

    /**
     * 排序类型
     */
    private var mRankType = "1"

    /**
     * A repeated sort type returns early, so the list does not reload. A new value is stored
     * first, so the getFirstPictureList(true) call that follows builds its request with it.
     */
    override fun setRankType(rankType: String) {
        if (mRankType == rankType) {
            return
        }
        mRankType = rankType
        getFirstPictureList(true)
    }

    /**
     * Always sends pageSize 20, duplicateFilter false and rankStatus "1". inspirationId and
     * upStyleFlag are added only when set, and start comes from mStart.
     */
    override fun getRequestFlow(): Flowable<BaseResponse<BasePageResponse<BasePictureBean>>> {
        val map = HashMap<String, Any?>()
        map["pageSize"] = 20
        if (mInspirationId != "") {
            map["inspirationId"] = mInspirationId
        }
        map["start"] = mStart
        map["duplicateFilter"] = false
        map["rankStatus"] = "1"
        map["sortOrderStatus"] = mRankType
        if (mUpStyleFlag) {
            map["upStyleFlag"] = "1"
        }
        map["keyWords"] = mKeyWords
        // mHashMap is merged after the fixed keys, so any key it holds overrides them. For
        // example, a "keyWords" entry in mHashMap replaces mKeyWords.
        map.putAll(mHashMap)
        // A platformId of 0 is dropped, and 2 is swapped for platformIdList ["2", "46"]. Only an
        // Int value matches these checks, so a Long or String such as "2" is sent unchanged.
        if (map["platformId"] == 0) {
            map.remove("platformId")
        } else if (map["platformId"] == 2) {
            map.remove("platformId")
            map["platformIdList"] = listOf("2", "46")
        }

        // This runs after the merge, so an empty mSortValues also removes any sortValues entry
        // that came from mHashMap.
        if (mSortValues.isNullOrEmpty()) {
            map.remove("sortValues")
        } else {
            map["sortValues"] = mSortValues ?: ArrayList<String>()
        }

        val data = GsonUtil.mGson.toJson(map)
        return mRetrofit.getInspirationDetailList(NetworkUtils.buildJsonMediaType(data))
    }

    /**
     * An empty keyword is ignored, so this can't clear an earlier search. The same keyword also
     * does not reload.
     */
    override fun setKeyWords(keyWord: String) {
        if (mKeyWords != keyWord && keyWord != "") {
            mKeyWords = keyWord
            getFirstPictureList(true)
        }
    }

    override fun searchImgTags() {
        // With an empty mInspirationId the body is an empty JSON object.
        val map = HashMap<String, Any?>()
        if (mInspirationId.isNotEmpty()) {
            map["inspirationId"] = mInspirationId
        }

        mRetrofit
            .searchImgTags(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map)))
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseListResponse<ImgTagsBean>>(mView, true) {
                override fun onSuccess(mData: BaseListResponse<ImgTagsBean>) {
                    // On success the result list goes to the view; otherwise a toast shows
                    // errorDesc, or an empty string when it is null.
                    if (mData.success == true) {
                        mView?.onSearchTagsList(mData.result)
                    } else {
                        ToastUtils.showToast(mData.errorDesc ?: "")
                    }

                }
            }).also {
                addSubscribe(it)
            }
    }

    override fun editBlogFormSubInspiration(
        blogId: String,
        fromInspirationId: String,
        toInspirationId: String
    ) {
        // Identical source and target return without sending a request.
        if (fromInspirationId == toInspirationId) {
            return
        }
        val map = HashMap<String, Any?>()
        val list = ArrayList<MovePicBean>()
        // The body holds one MovePicBean (blogId, fromInspirationId) under blogParamList, plus
        // toInspirationId.
        list.add(MovePicBean(blogId, fromInspirationId))
        map["blogParamList"] = list
        map["toInspirationId"] = toInspirationId

        val data = GsonUtil.mGson.toJson(map)
        mRetrofit
            .movePicIntoInspiration(NetworkUtils.buildJsonMediaType(data))
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<Any>>(mView) {
                override fun onSuccess(mData: BaseResponse<Any>) {
                    // On success this shows a success toast and posts a BaseEventBean with code 66
                    // and the current mInspirationId on the default EventBus. A failure shows
                    // errorDesc, or a fixed fallback message when it is null.
                    if (mData.success == true) {
                        ToastUtils.showCenterToast(TipsToastUtils.SUCCESS, "移动款式成功", true)
                        EventBus.getDefault()
                            .post(BaseEventBean(66, "", mInspirationId))
                    } else {
                        ToastUtils.showCenterToast(
                            TipsToastUtils.FAIL,
                            mData.errorDesc ?: "移动款式失败，请稍后再试",
                            true
                        )
                    }

                }
            }).also {
                addSubscribe(it)
            }
    }

    override fun removeBlogfromInspiration(blogId: String?, inspirationId: String?) {
        val map = HashMap<String, Any?>()
        val list = ArrayList<String>()
        // A null blogId is sent as "" and also passed to onRemoveBlogFromInspiration as "".
        // inspirationId is placed in the map as given.
        list.add(blogId ?: "")
        map["blogIdList"] = list
        map["inspirationId"] = inspirationId
        val data = GsonUtil.mGson.toJson(map)
        mRetrofit
            .removeBlogfromInspiration(NetworkUtils.buildJsonMediaType(data))
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<Int>>(mView) {
                override fun onSuccess(mData: BaseResponse<Int>) {
                    // The view learns of a successful removal only through this callback; a
                    // failure goes to showError with errorDesc.
                    if (mData.success == true) {
                        mView?.onRemoveBlogFromInspiration(blogId ?: "")
                    } else {
                        mView?.showError(mData.errorDesc)
                    }
                }
            }).also {
                addSubscribe(it)
            }
    }
}
