/*
 * Wraps an RxJava ResourceSubscriber so that network results reach a BaseContract.BaseView in one
 * consistent way. onStart can show a loading indicator, and onNext hides it again. onNext then
 * rewrites permission lists in known response shapes and turns rate-limit and selected error codes
 * into view actions or exceptions. Only after that does it pass the item to the subclass's
 * onSuccess. Any exception raised along the way is routed into onError, which hides loading, maps
 * the throwable or HTTP status to a message or an invalid-account action, and finally calls the
 * no-argument onError hook unless an account branch returned first.
 */
package com.talravel.crossborder.base

import android.app.Activity
import androidx.fragment.app.Fragment
import com.google.gson.reflect.TypeToken
import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.aidata.common.frame.base.BaseError
import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.aidata.common.utils.KhLog
import com.talravel.crossborder.base.exception.ViewLimitException
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model.CooperationMemberBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.InspirationBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.InspirationDetailBean
import com.talravel.crossborder.mvp.mine.view.activity.bind.support.MessageShowException
import com.talravel.crossborder.mvp.picture_detail.model.PictureDetailBean
import com.talravel.crossborder.old_zhiyi.base.model.BasePictureBean
import com.talravel.crossborder.utils.ToastUtils
import io.reactivex.subscribers.ResourceSubscriber
import java.net.SocketTimeoutException
import retrofit2.HttpException

/**
 * The primary constructor leaves mIsShowLoading null, which every check treats like false because
 * they compare with == true; interceptErrorCodeProcess then stays true.
 */
abstract class BaseSubscriber<T>(private val view: BaseContract.BaseView?) : ResourceSubscriber<T>() {
    private var mIsShowLoading: Boolean? = null
    /**
     * When non-empty, onError shows this text instead of classifying the throwable.
     */
    private var msg: String? = null

    /**
     * When false, onNext skips the BaseError code mapping and passes error responses straight to
     * onSuccess; processViewLimit still runs for BaseResponse values.
     */
    private var interceptErrorCodeProcess = true

    /**
     * isShowLoading decides whether onStart shows and onNext or onError hide the view's loading
     * indicator; passing null behaves like false.
     */
    constructor(view: BaseContract.BaseView?, isShowLoading: Boolean? = false, interceptErrorCodeProcess: Boolean = true)
            : this(view) {
        msg = msg
        mIsShowLoading = isShowLoading
        this.interceptErrorCodeProcess = interceptErrorCodeProcess
    }

    override fun onStart() {
        super.onStart()
        if (mIsShowLoading == true)
            view?.showLoading()
    }

    abstract fun onSuccess(mData: T)

    open fun onFailure(code: Int, message: String) {}

    open fun onError() {}

    /**
     * When view is null nothing happens, not even onSuccess, because the whole body runs inside
     * view?.apply. A return inside that inline block leaves onNext itself, so the account-code
     * branches below end processing without calling onSuccess.
     */
    override fun onNext(mData: T) {
        if (mIsShowLoading == true)
            view?.hideLoading()
        view?.apply {
            try {
                // Which list branch runs is decided by the type of the first element only; an
                // empty or null result matches none, and each element is still type-checked before
                // its permissions are rewritten.
                if (mData is BaseListResponse<*>) {
                    if (mData.result?.getOrNull(0) is BasePictureBean) {
                        mData.result?.forEach {
                            if (it is BasePictureBean) {
                                val inspirationPermissions1 = arrayListOf<String>()
                                it.loginUserInfo?.inspirationPermissions?.forEach {
                                    // Every permission string has the _CREATOR marker removed,
                                    // e.g. "EDIT_CREATOR" becomes "EDIT" while "VIEW" stays as it
                                    // is; the rebuilt list is assigned back, so the bean itself is
                                    // changed before onSuccess sees it.
                                    inspirationPermissions1.add(if (it.contains("_CREATOR")) it.replace("_CREATOR", "") else it)
                                }
                                it.loginUserInfo?.inspirationPermissions = inspirationPermissions1

                            }
                        }
                    } else if (mData.result?.getOrNull(0) is CooperationMemberBean) {
                        mData.result?.forEach {
                            if (it is CooperationMemberBean) {
                                val inspirationPermissions = arrayListOf<String>()
                                it.inspirationPermissions?.forEach {
                                    inspirationPermissions.add(if (it.contains("_CREATOR")) it.replace("_CREATOR", "") else it)
                                }
                                it.inspirationPermissions = inspirationPermissions
                            }
                        }
                    } else if (mData.result?.getOrNull(0) is PictureDetailBean) {
                        mData.result?.forEach {
                            if (it is PictureDetailBean) {
                                val inspirationPermissions = arrayListOf<String>()
                                it.loginUserInfo?.inspirationPermissions?.forEach {
                                    inspirationPermissions.add(if (it.contains("_CREATOR")) it.replace("_CREATOR", "") else it)
                                }
                                it.loginUserInfo?.inspirationPermissions = inspirationPermissions
                            }
                        }
                    }
                } else if (mData is BaseResponse<*>) {
                    // Single-object responses get the same stripping for an InspirationDetailBean,
                    // while paged results are dispatched on the first element of resultList, just
                    // like the lists above.
                    if (mData.result is InspirationDetailBean) {
                        val inspirationPermissions = arrayListOf<String>()
                        (mData.result as InspirationDetailBean).loginUserInfo?.inspirationPermissions?.forEach {
                            inspirationPermissions.add(if (it.contains("_CREATOR")) it.replace("_CREATOR", "") else it)
                        }
                        (mData.result as InspirationDetailBean).loginUserInfo?.inspirationPermissions = inspirationPermissions
                    } else if (mData.result is BasePageResponse<*>) {
                        val pageResponse = mData.result as BasePageResponse<*>
                        if (pageResponse.resultList?.getOrNull(0) is InspirationBean) {
                            pageResponse.resultList?.forEach {
                                if (it is InspirationBean) {
                                    val inspirationPermissions = arrayListOf<String>()
                                    it.loginUserInfo?.inspirationPermissions?.forEach {
                                        inspirationPermissions.add(if (it.contains("_CREATOR")) it.replace("_CREATOR", "") else it)
                                    }
                                    it.loginUserInfo?.inspirationPermissions = inspirationPermissions

                                }
                            }
                        } else if (pageResponse.resultList?.getOrNull(0) is BasePictureBean) {
                            pageResponse.resultList?.forEach {
                                if (it is BasePictureBean) {
                                    val inspirationPermissions = arrayListOf<String>()
                                    it.loginUserInfo?.inspirationPermissions?.forEach {
                                        inspirationPermissions.add(if (it.contains("_CREATOR")) it.replace("_CREATOR", "") else it)
                                    }
                                    it.loginUserInfo?.inspirationPermissions = inspirationPermissions
                                }
                            }
                        }
                    }
                    // Runs for every BaseResponse after the permission rewrite; a thrown
                    // ViewLimitException is caught below and ends up in onError instead of
                    // onSuccess.
                    processViewLimit(mData)
                }

                // Three codes only replace errorDesc with a fixed message and still reach
                // onSuccess. The account codes call showInvalidAccount and return without
                // onSuccess. Code 9901 throws, so its message reaches the user through onError.
                if (mData is BaseError && interceptErrorCodeProcess) {
                    when (mData.errorCode) {
                        "DLR1402" -> {
                            mData.errorDesc = "为了保证数据的稳定性，监控店铺时长达到7天后才能取消监控"
                        }
                        "R1301" -> {
                            mData.errorDesc = "监控店铺数已到达上限，升级服务吧"
                        }
                        "R07" -> {
                            mData.errorDesc = "监控商品数已到达上限，升级服务吧"
                        }
                        "L09" -> {
                            ToastUtils.showToast("用户登录已过期，请重新登录")
                            view.showInvalidAccount(1)
                            return
                        }
                        "L19" -> {
                            ToastUtils.showToast("该账号在其他设备或浏览器登录, 请重新登录")
                            view.showInvalidAccount(1)
                            return
                        }
                        "UP1" -> {
                            view.showInvalidAccount()
                            return
                        }
                        "UP2" -> {
                            view.showInvalidAccount()
                            return
                        }
                        "T112" -> {
                            view.showInvalidAccount()
                            return
                        }
                    "9901" -> {
                        // Thrown inside the try, so the catch below forwards it to onError, whose
                        // MessageShowException branch shows this text; the fallback literal is
                        // used when the server sent no errorDesc.
                        throw MessageShowException(mData.errorDesc
                                ?: "输入的字符包含敏感词！")
                    }
                        "T142" -> {
                            view.showInvalidAccount(InvalidAccountState.ACCOUNT_DISABLE.type)
                            return
                        }
                        "Local_E0" -> {
                            view.showInvalidAccount(InvalidAccountState.TEAM_EXPIRED.type)
                            return
                        }
                        "Local_E1" -> {
                            view.showInvalidAccount(InvalidAccountState.TRIAL_FINISH.type)
                            return
                        }
                    }
                }
                onSuccess(mData)
            } catch (e: Exception) {
                // Any exception from the rewriting, processViewLimit, the code mapping or the
                // subclass's own onSuccess lands here and is handled exactly like a stream error.
                onError(e)
            }
        }
    }

    /**
     * Returns early when success is true. Otherwise an errorCode among the three RATE_LIMIT codes
     * raises ViewLimitException carrying code and description, with empty strings substituted for
     * nulls. A null errorCode matches none of them, and nothing happens.
     */
    private fun processViewLimit(mData: BaseResponse<*>) {
        if (mData.success == true)
            return

        listOf(
                "RATE_LIMIT_001",
                "RATE_LIMIT_003",
                "RATE_LIMIT_002"
        ).contains(mData.errorCode)
                .takeIf { it }
                ?.let { throw ViewLimitException(mData.errorCode ?: "", mData.errorDesc ?: "") }
    }

    /**
     * Lets callers hide the indicator on paths that reach neither onNext nor onError; it does
     * nothing when loading was not requested.
     */
    fun cancelLoadingView() {
        if (mIsShowLoading == true)
            view?.hideLoading()
    }


    /**
     * Hides loading first, then either shows msg or classifies e; the closing onError() hook runs
     * on every path except the account branches that return from inside the inline run block.
     */
    override fun onError(e: Throwable) {
        if (mIsShowLoading == true)
            view?.hideLoading()
        view?.run {
            if (!msg.isNullOrEmpty()) {
                showError(msg!!)
            } else {
                when (e) {
                    is SocketTimeoutException -> {
                        showError("服务器响应超时")
                    }
                    is HttpException -> {
                        // The error body is read once here and reused by both the 401 branch and
                        // the fallback branch below.
                        val baseError = e.response()?.errorBody()?.string()
                        when (e.code()) {
                            // A 401 is only acted on when its body parses to a BaseResponse with
                            // one of the listed codes; any other 401, including one with an empty
                            // or unparsable body, shows nothing and falls through to onError().
                            401 -> {
                                KhLog.e("baseError $baseError")
                                if (!baseError.isNullOrEmpty()) {
                                    var baseErrorBean: BaseResponse<*>? = null
                                    try {
                                        baseErrorBean = GsonUtil.mGson
                                                .fromJson<BaseResponse<Any>>(baseError,
                                                        object : TypeToken<BaseResponse<Any>>() {}.type)
                                    } catch (e: Exception) {
                                        // unparsable body: no error code to handle
                                    }
                                    if (baseErrorBean?.errorCode != null) {
                                        when (baseErrorBean.errorCode) {
                                            "L09" -> {
                                                ToastUtils.showToast("用户登录已过期，请重新登录")
                                                view.showInvalidAccount(1)
                                                return
                                            }
                                            "L19" -> {
                                                ToastUtils.showToast("该账号在其他设备或浏览器登录, 请重新登录")
                                                view.showInvalidAccount(1)
                                                return
                                            }
                                            "UP1" -> {
                                                view.showInvalidAccount()
                                                return
                                            }
                                            "UP2" -> {
                                                view.showInvalidAccount()
                                                return
                                            }
                                            "T112" -> {
                                                view.showInvalidAccount()
                                                return
                                            }
                                            "T142" -> {
                                                view.showInvalidAccount(4)
                                                return
                                            }
                                        }
                                    }
                                }
                            }
                            // Unlike the 401 codes, this branch does not return, so onError()
                            // still runs afterwards.
                            403 -> {
                                view.showInvalidAccount(1)
                            }
                            429 -> {
                                showError("请求过于频繁")
                            }
                            else -> {
                                // Other statuses show the server's errorDesc from the body,
                                // falling back to a generic load-failure message when the body is
                                // empty, lacks errorDesc or fails to parse.
                                try {
                                    if (!baseError.isNullOrEmpty()) {
                                        val errorBean = GsonUtil.mGson
                                                .fromJson<BaseResponse<Any>>(baseError, object : TypeToken<BaseResponse<Any>>() {}.type)
                                        showError(errorBean.errorDesc ?: "数据加载失败")
                                    } else {
                                        showError("数据加载失败")
                                    }
                                } catch (e: Exception) {
                                    showError("数据加载失败")
                                }
                            }
                        }

                    }
                    is MessageShowException -> {
                        // Carries the text thrown for code 9901 in onNext.
                        showError(e.message)
                    }
                    is ViewLimitException -> {
                        // no error message for view limits
                    }
                    else -> {
                        // Every other throwable, including exceptions thrown by a subclass's
                        // onSuccess, is printed and reported with a generic connection-failure
                        // message.
                        e.printStackTrace()
                        showError("网络连接失败，请稍后重试")
                    }
                }
            }

            onError()
        }
    }

    /**
     * Completion needs no handling here; loading is hidden in onNext or onError.
     */
    override fun onComplete() {
    }

    /**
     * Resolves the hosting Activity when view is an Activity itself or a Fragment (its attached
     * activity, which may be null); any other view type yields null.
     */
    val activity: Activity?
        get() {
            return when (view) {
                is Activity -> {
                    view
                }
                is Fragment -> {
                    view.activity
                }
                else -> {
                    null
                }
            }
        }
}
