/*
 * Loads paged lists of followed bloggers for one of two platforms and sends batch include or batch
 * monitor requests for chosen bloggers, reporting each result back to the view. Every request
 * follows the same path: it builds a map, serializes it with Gson into a JSON body, picks the
 * endpoint by mPlatformId, applies rxSchedulerHelper, handles the reply in a BaseSubscriber and
 * hands the disposable to RxPresenter's addSubscribe. mPlatformId and mPageNo are shared by all
 * requests, so they should be set before calling.
 */
package com.talravel.crossborder.mvp.mine.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.mine.impl.BindDetailBatchMonitorContract
import com.talravel.crossborder.mvp.mine.model.InsFollowBloggerBean
import com.talravel.crossborder.mvp.mine.view.activity.bind.support.BindListPageType
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.TipsToastUtils
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.rxSchedulerHelper
import com.talravel.crossborder.utils.ext.generate
import com.talravel.crossborder.utils.ext.toArrayList

import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * The RetrofitHelper endpoints are called inside mRetrofit.run blocks, so they appear as
 * unqualified calls.
 */
class BindDetailBatchMonitorPresenter @Inject constructor(private val mRetrofit: RetrofitHelper) : RxPresenter<BindDetailBatchMonitorContract.View>(), BindDetailBatchMonitorContract.Presenter<BindDetailBatchMonitorContract.View> {
    var mBloggerId: String = ""
    /**
     * Platform selector: 11 picks the Ins endpoints in every request method, and any other value
     * picks the Pinterest ones.
     */
    var mPlatformId : Int = 11

    /**
     * One-based page index. It is reset on refresh, advanced on load more, and also sent with
     * batch monitor requests.
     */
    var mPageNo = 1

    /**
     * The JvmName keeps this extension from clashing on the JVM with the inherited
     * addSubscribe(Disposable), which would otherwise have the same signature.
     */
    @JvmName("addSubscribeTo")
    private fun Disposable.addSubscribe() = addSubscribe(this)

    override fun getBloggerFollowList(type: String, isLoadMore: Boolean) {
        // mPageNo changes before the request is sent, whatever its outcome. For example, after a
        // refresh and one load more, the next load more asks for page 3.
        if (!isLoadMore) {
            mPageNo = 1
        } else {
            mPageNo++
        }

        val map = mutableMapOf<String, Any>()
        map["condition"] = type
        map["pageNo"] = mPageNo
        // The page size is fixed at 20 here and in batchMonitorBlogger.
        map["pageSize"] = 20
        val json = GsonUtil.mGson.toJson(map)
        val body = NetworkUtils.buildJsonMediaType(json)
        mRetrofit.run {
            (if (mPlatformId == 11) {
                // Ins items keep their own fields; each one only gets the current mPlatformId
                // stamped onto it.
                getInsFollowBloggerList(body)
                        .map { t ->
                            t.result?.resultList?.forEach { bean ->
                                bean.platformId = mPlatformId
                            }
                            // The map returns the same response object after its items have been
                            // changed in place.
                            t
                        }
            } else {
                // This branch must end in the same
                // BaseResponse<BasePageResponse<InsFollowBloggerBean>> type as the Ins branch,
                // because a single subscriber handles both.
                getPinterestFollowBloggerList(body)
                        .map { baseResponse ->
                            // Pinterest bloggers are converted to the Ins bean so both platforms share one list
                            baseResponse.generate { basePageResponse ->
                                basePageResponse.generate { list ->
                                    list?.map {
                                        // Field mapping from the Pinterest item: userId becomes
                                        // bloggerId, blogCount becomes blogNum, fansCount becomes
                                        // fansNum, followUserName and followHeadImg become
                                        // followUsername and headImg, so the view reads both
                                        // platforms through the same bean fields.
                                        InsFollowBloggerBean(bloggerId = it.userId, followId = it.followId,
                                                blogNum = it.blogCount, fansNum = it.fansCount,
                                                followUsername = it.followUserName, headImg = it.followHeadImg,
                                                includeStatus = it.includeStatus, userMonitored = it.userMonitored,platformId = mPlatformId)
                                    }?.toArrayList()
                                }
                            }
                        }
            }).compose(rxSchedulerHelper())
                    .subscribeWith(object : BaseSubscriber<BaseResponse<BasePageResponse<InsFollowBloggerBean>>>(mView, !isLoadMore) {
                        override fun onSuccess(mData: BaseResponse<BasePageResponse<InsFollowBloggerBean>>) {
                            // The view is only called when success is true and result is non-null.
                            // A false or null flag, or a null result, leads to no view call.
                            if (mData.success == true) {
                                mData.result?.let { pageData ->
                                    val list = arrayListOf<InsFollowBloggerBean>()
                                    // A null resultList becomes an empty list and a null
                                    // resultCount becomes 0, so the view always gets non-null
                                    // values.
                                    pageData.resultList?.let {
                                        list.addAll(it)
                                    }
                                    // isLoadMore decides whether the view appends the page or
                                    // replaces its list.
                                    if (isLoadMore) {
                                        mView?.showMoreFollowBloggerList(pageData.resultCount ?: 0, list)
                                    } else {
                                        mView?.refreshFollowBloggerList(pageData.resultCount ?: 0, list)
                                    }
                                }
                            }
                        }
                    })
        }.addSubscribe()
    }

    /**
     * Routes by page type name: NOT_MONITORED and INCLUDED both send the monitor request, and
     * NOT_INCLUDED sends the include request. Any other string sends nothing.
     */
    override fun batchMonitor(type: String, bloggerLists: List<String>, groupIdList: List<String>?) {
        if (type == BindListPageType.NOT_MONITORED.name) {
            batchMonitorBlogger(bloggerLists, groupIdList)
        } else if (type == BindListPageType.NOT_INCLUDED.name) {
            batchIncludeBlogger(bloggerLists, groupIdList)
        } else if (type == BindListPageType.INCLUDED.name) {
            batchMonitorBlogger(bloggerLists, groupIdList)
        }
    }

    private fun batchIncludeBlogger(bloggerLists: List<String>, groupIdList: List<String>?) {
        // The capacity of 2 covers both keys. groupIdList is only added when non-null, so a null
        // omits the key from the JSON, while an empty list is sent as [].
        val map = HashMap<String, Any>(2)
        map["entityNameList"] = bloggerLists
        groupIdList?.let {
            map["groupIdList"] = it
        }
        val json = GsonUtil.mGson.toJson(map)
        val body = NetworkUtils.buildJsonMediaType(json)

        mRetrofit.run {
            (if (mPlatformId == 11)batchInsHostIncluded(body)
            else batchPinterestHostIncluded(body)).compose(rxSchedulerHelper())
                    .subscribeWith(object : BaseSubscriber<BaseResponse<Any>>(mView, true) {
                        override fun onSuccess(mData: BaseResponse<Any>) {
                            if (mData.success == true) {
                                // The flag is true only when a non-empty group list was sent with
                                // the request.
                                mView?.onBatchIncludeAndMonitorSuccess(groupIdList?.isNotEmpty() == true)
                            } else {
                                // Falls back to a fixed message when errorDesc is null. The last
                                // argument is true when errorDesc is null or empty.
                                ToastUtils.showCenterToast(TipsToastUtils.FAIL, mData.errorDesc
                                        ?: "监控失败，请稍后再试", mData.errorDesc.isNullOrEmpty())
                            }
                        }
                    })
        }.addSubscribe()
    }

    private fun batchMonitorBlogger(bloggerLists: List<String>, groupIdList: List<String>?) {
        val map = HashMap<String, Any>(2)
        map["entityIds"] = bloggerLists
        // The page fields carry whatever mPageNo the last getBloggerFollowList call left behind.
        map["pageNo"] = mPageNo
        map["pageSize"] = 20
        groupIdList?.let {
            map["groupIdList"] = it
        }
        val json = GsonUtil.mGson.toJson(map)
        val body = NetworkUtils.buildJsonMediaType(json)

        mRetrofit.run {
            (if (mPlatformId == 11) {
                batchInsHostMonitor(body)
            } else {
                batchPinterestHostMonitor(body)
            })
                    .compose(rxSchedulerHelper())
                    .subscribeWith(object : BaseSubscriber<BaseResponse<Any>>(mView, true) {
                        override fun onSuccess(mData: BaseResponse<Any>) {
                            if (mData.success == true) {
                                // The monitor request reports through its own callback, using the
                                // same group flag rule as the include request.
                                mView?.onBatchMonitorSuccess(groupIdList?.isNotEmpty() == true)
                            } else {
                                ToastUtils.showCenterToast(TipsToastUtils.FAIL, mData.errorDesc
                                        ?: "监控失败，请稍后再试", mData.errorDesc.isNullOrEmpty())
                            }
                        }
                    })
        }.addSubscribe()

    }
}
