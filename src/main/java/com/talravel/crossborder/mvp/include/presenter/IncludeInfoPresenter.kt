/*
 * Sends an include request for an account name or link to one of four backend calls, chosen by
 * platform id, and turns the server's reply into a single callback on the view. Each path builds
 * its call from RetrofitHelper, applies rxSchedulerHelper, subscribes a BaseSubscriber and
 * registers it with addSubscribe. In every reply handler, a false or null success flag goes to
 * showError; otherwise the includeType string picks success, in-progress, already-included or
 * failure. The four paths differ only in which fields or untyped data keys they read, and the
 * board path adds a quota case. Every view call goes through the nullable mView and is made when
 * the reply arrives.
 */
package com.talravel.crossborder.mvp.include.presenter

import com.google.gson.internal.LinkedTreeMap
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.include.impl.IncludeInfoContract
import com.talravel.crossborder.mvp.include.model.IncludeParseResultBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.rxSchedulerHelper
import javax.inject.Inject

class IncludeInfoPresenter @Inject constructor(private val mRetrofit: RetrofitHelper) :
    RxPresenter<IncludeInfoContract.View>(),
    IncludeInfoContract.Presenter<IncludeInfoContract.View> {

    // -1000: Pinterest board, 11: Instagram, 95: TikTok, anything else: Pinterest blogger
    override fun parseIncludeUrl(name: String, platformId: Int) {
        // Matches exact values only, so 0, other negatives or unknown ids all fall to the else
        // branch.
        when (platformId) {
            11 -> includeInsBlogger(name)
            95 -> includeTikTokBlogger(name)
            -1000 -> includePinterestBoard(name)
            else -> {
                includePinterestBlogger(name)
            }
        }
    }

    /**
     * Instagram path: the in-progress time comes from the untyped data map rather than from a
     * field of the result bean.
     */
    private fun includeInsBlogger(userInfo: String) {
        val subscribeWith = mRetrofit.includeInsBlogger(userInfo)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<IncludeParseResultBean>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<IncludeParseResultBean>) {
                    // success is compared with true, so both false and null go to showError. A
                    // successful reply whose result is null makes no view call at all.
                    if (mData.success == true) {
                        mData.result?.let {
                            when {
                                // includeType is compared as an exact, case-sensitive string, so
                                // an unrecognised value or a null one falls to the failure
                                // message.
                                it.includeType == "SUCCESS" -> {
                                    mView?.onIncludeSuccess()
                                }
                                it.includeType == "INCLUDE_RECORD_EXIST" -> {
                                    // data is untyped, so it is cast to LinkedTreeMap. If data is
                                    // not a map, has no includedTime, or holds a non-string there,
                                    // onIncluding gets "".
                                    mView?.onIncluding((it.data as? LinkedTreeMap<*, *>)?.get("includedTime") as? String
                                        ?: "")
                                }
                                it.includeType == "ENTITY_EXIST" -> {
                                    // Each value is cast with as? String, so a missing key or a
                                    // non-string value (for example a number that Gson parsed as
                                    // Double) becomes null in the map rather than throwing. The
                                    // map always has these four keys, whatever their values.
                                    mView?.onAlreadyInclude(hashMapOf(
                                            "id" to (it.data as? LinkedTreeMap<*, *>)?.get("bloggerId") as? String,
                                            "avatar" to (it.data as? LinkedTreeMap<*, *>)?.get("headImg") as? String,
                                            "username" to (it.data as? LinkedTreeMap<*, *>)?.get("nickName") as? String,
                                            "include_date" to (it.data as? LinkedTreeMap<*, *>)?.get("includedTime") as? String
                                        ))
                                }
                                else -> {
                                    mView?.onIncludeFailed("该达人由于帖子质量不佳，已经在系统下架，如需收录请联系售后处理")
                                }
                            }
                        }
                    } else {
                        mView?.showError(mData.errorDesc)
                    }
                }
            })
        // subscribeWith returns the subscriber it was given, so the object registered here is the
        // same one that receives onSuccess.
        addSubscribe(subscribeWith)
    }

    /**
     * TikTok path: unlike the Instagram path, the in-progress time is read from the bean's
     * lastIncludeTime field.
     */
    private fun includeTikTokBlogger(name: String) {
        val subscribeWith = mRetrofit.includeTikTokBlogger(name)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<IncludeParseResultBean>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<IncludeParseResultBean>) {
                    if (mData.success == true) {
                        mData.result?.let {
                            when {
                                it.includeType == "SUCCESS" -> {
                                    mView?.onIncludeSuccess()
                                }
                                it.includeType == "INCLUDE_RECORD_EXIST" -> {
                                    // A null lastIncludeTime is passed on as "".
                                    mView?.onIncluding(it.lastIncludeTime ?: "")
                                }
                                it.includeType == "ENTITY_EXIST" -> {
                                    // Reads userId, logo, uniqueId and recordDate, so the view
                                    // receives the same four map keys from differently named
                                    // source fields.
                                    mView?.onAlreadyInclude(hashMapOf(
                                            "id" to (it.data as? LinkedTreeMap<*, *>)?.get("userId") as? String,
                                            "avatar" to (it.data as? LinkedTreeMap<*, *>)?.get("logo") as? String,
                                            "username" to (it.data as? LinkedTreeMap<*, *>)?.get("uniqueId") as? String,
                                            "include_date" to (it.data as? LinkedTreeMap<*, *>)?.get("recordDate") as? String
                                        ))
                                }
                                else -> {
                                    mView?.onIncludeFailed("该达人由于帖子质量不佳，已经在系统下架，如需收录请联系售后处理")
                                }
                            }
                        }
                    } else {
                        mView?.showError(mData.errorDesc)
                    }
                }
            })
        addSubscribe(subscribeWith)
    }

    /**
     * Pinterest blogger path, used for every platform id not matched above.
     */
    private fun includePinterestBlogger(userInfo: String) {
        val subscribeWith = mRetrofit.includePinterestBlogger(userInfo)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<IncludeParseResultBean>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<IncludeParseResultBean>) {
                    if (mData.success == true) {
                        mData.result?.let {
                            when {
                                it.includeType == "SUCCESS" -> {
                                    mView?.onIncludeSuccess()
                                }
                                it.includeType == "INCLUDE_RECORD_EXIST" -> {
                                    // Unlike the Instagram path, which reads includedTime, this
                                    // path reads the in-progress time from the recordDate key of
                                    // data.
                                    mView?.onIncluding((it.data as? LinkedTreeMap<*, *>)?.get("recordDate") as? String
                                        ?: "")
                                }
                                it.includeType == "ENTITY_EXIST" -> {
                                    // The username comes from the key "nikeName" exactly as
                                    // written. A reply that spells the key differently leaves
                                    // username null.
                                    mView?.onAlreadyInclude(hashMapOf(
                                            "id" to (it.data as? LinkedTreeMap<*, *>)?.get("userId") as? String,
                                            "avatar" to (it.data as? LinkedTreeMap<*, *>)?.get("logo") as? String,
                                            "username" to (it.data as? LinkedTreeMap<*, *>)?.get("nikeName") as? String,
                                            "include_date" to (it.data as? LinkedTreeMap<*, *>)?.get("recordDate") as? String
                                        ))
                                }
                                else -> {
                                    mView?.onIncludeFailed("该达人由于帖子质量不佳，已经在系统下架，如需收录请联系售后处理")
                                }
                            }
                        }
                    } else {
                        mView?.showError(mData.errorDesc)
                    }
                }
            })
        addSubscribe(subscribeWith)
    }


    /**
     * Board path: the argument is a link, and this is the only path that handles a quota result.
     */
    private fun includePinterestBoard(link: String) {
        val subscribeWith = mRetrofit.includePinterestBoard(link)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<IncludeParseResultBean>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<IncludeParseResultBean>) {
                    if (mData.success == true) {
                        mData.result?.let {
                            when {
                                it.includeType == "SUCCESS" -> {
                                    mView?.onIncludeSuccess()
                                }
                                it.includeType == "INCLUDE_RECORD_EXIST" -> {
                                    // Like the TikTok path, the time comes from the bean field,
                                    // with "" when it is null.
                                    mView?.onIncluding(it.lastIncludeTime ?: "")
                                }
                                it.includeType == "ENTITY_EXIST" -> {
                                    // This map has no include_date key, so the view must cope with
                                    // that key being absent, not just null, for boards.
                                    mView?.onAlreadyInclude(hashMapOf(
                                            "id" to (it.data as? LinkedTreeMap<*, *>)?.get("boardId") as? String,
                                            "avatar" to (it.data as? LinkedTreeMap<*, *>)?.get("userLogo") as? String,
                                            "username" to ((it.data as? LinkedTreeMap<*, *>)?.get("boardName") as? String)
                                        ))
                                }
                                // Only the board path checks this result. On the other paths the
                                // same string would reach the generic failure message.
                                it.includeType == "NO_MONITOR_QUOTA" -> {
                                    mView?.onIncludeFailed("提交失败，当前暂无监控余额")
                                }
                                else -> {
                                    // The fallback message differs from the blogger paths'
                                    // message, so the two should not be merged into one.
                                    mView?.onIncludeFailed("该达人由于画板质量不佳，已经在系统下架，如需收录请联系售后处理")
                                }
                            }
                        }
                    } else {
                        // errorDesc is passed through unchanged, even if it is null.
                        mView?.showError(mData.errorDesc)
                    }
                }
            })
        // Registered the same way as the other three paths.
        addSubscribe(subscribeWith)
    }

}
