/*
 * Loads pages of followed bloggers and subscribes a blogger by nickname, choosing the Instagram or
 * Pinterest endpoint from mPlatformId. mPlatformId and mType are read on every call, so they must
 * be set before the first page loads. request turns both platforms' rows into
 * InsFollowBloggerBean, so one list view serves either source. subscribeAndIncludeBlogger reports
 * success through the BindDetailSubContract view and failure through showError.
 */
package com.talravel.crossborder.mvp.mine.model

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.include.model.IncludeParseResultBean
import com.talravel.crossborder.mvp.mine.impl.BindDetailSubContract
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.ext.generate
import com.talravel.crossborder.utils.ext.toArrayList
import com.talravel.crossborder.utils.rxSchedulerHelper
import io.reactivex.Flowable
import javax.inject.Inject

class ProxyBindListPresenter @Inject constructor(val retrofitHelper: RetrofitHelper) :
    BaseListPresenter<InsFollowBloggerBean, BaseListContract.View<InsFollowBloggerBean>>(), BindDetailSubContract.Presenter {

    // 11 = Instagram; any other value is treated as Pinterest
    var mPlatformId: Int = 11
    /**
     * Sent as the "condition" value of each page request.
     */
    var mType: String = ""
    var mHostId: String = ""

    /**
     * Writes into the caller's map in place, replacing any condition, pageNo or pageSize already
     * there; with pageSize fixed at 20, pageNo 3 asks for rows 41 to 60.
     */
    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<InsFollowBloggerBean>>> {
        map["condition"] = mType
        map["pageNo"] = mPageNo
        map["pageSize"] = 20

        return if (mPlatformId == 11) {
            mRetrofit.getInsFollowBloggerList(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map)))
                .map {
                    // Instagram rows already have the shared type, so only platformId is stamped;
                    // a null result or list passes through unchanged.
                    it.result?.resultList?.forEach { item ->
                        item.platformId = mPlatformId
                    }
                    it
                }
        } else {
            mRetrofit.getPinterestFollowBloggerList(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map)))
                .map {
                    // Pinterest rows are rebuilt field by field; fields not named here, such as
                    // verification, team monitoring and pin previews, take the bean's defaults.
                    it.generate { result ->
                        result.generate { resultList ->
                            resultList?.map { item ->
                                InsFollowBloggerBean(
                                    bloggerId = item.userId,//转
                                    followId= item.followId,
                                    blogNum = item.blogCount,//转
                                    fansNum = item.fansCount,//转
                                    headImg = item.followHeadImg,//转
                                    followUsername = item.followUserName,//转
                                    followFullName = item.followNickName,//转
                                    includeStatus = item.includeStatus,
                                    userMonitored = item.userMonitored,
                                    platformId = mPlatformId
                                )
                            }?.toArrayList()
                        }
                    }
                }
        }
    }

    /**
     * Only nickName goes to the include endpoint; bloggerId is handed back to the view on success.
     */
    override fun subscribeAndIncludeBlogger(bloggerId: String, nickName: String, groupId: String) {
        val observable = if (mPlatformId == 11) {
            mRetrofit.includeInsBlogger(nickName)
        }else {
            mRetrofit.includePinterestBlogger(nickName)
        }
        observable.compose(rxSchedulerHelper()).subscribeWith(object :
            BaseSubscriber<BaseResponse<IncludeParseResultBean>>(mView, true){
            override fun onSuccess(mData: BaseResponse<IncludeParseResultBean>) {
                // success is nullable, so a missing flag counts as failure and shows errorDesc.
                if (mData.success == true) {
                    (mView as? BindDetailSubContract.View)?.onSubscribeAndIncludeBloggerSuccess(bloggerId)
                } else {
                    mView?.showError(mData.errorDesc)
                }
            }

        }).apply {
            // Registers the subscription with the base presenter.
            addSubscribe(this)
        }
    }

}
