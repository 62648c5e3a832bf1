/*
 * Helpers for RxJava Flowable chains around server responses. rxSchedulerHelper checks each item
 * for the UP1 error code and in that case fetches team info synchronously to rewrite the code in
 * place, then hands the item to the firewall check and delivers results on the Android main
 * thread. createData wraps a ready value in a one-item Flowable. The paging transformers rewrap
 * page items into PictureBean, MonitorBloggerBean or ShopListBean, dropping items whose wrapper
 * returns null.
 */
package com.talravel.crossborder.utils

import com.jalnobex.wafadapter.AppFireWallManager
import com.talravel.aidata.common.frame.base.BaseError
import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.crossborder.App
import com.talravel.crossborder.mvp.e_business.model.ShopListBean
import com.talravel.crossborder.mvp.mine.model.MonitorBloggerBean
import com.talravel.crossborder.mvp.social_media.PictureBean
import com.talravel.crossborder.utils.ext.generate
import com.talravel.crossborder.utils.ext.toArrayList
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

//处理服务器过期锁定状态
fun processServerExpiredLock(t: Any?) {
    // Only a BaseError with code UP1 triggers the lookup; the Boolean result is ignored, so the
    // only effect is the errorCode rewrite on the same object.
    if (t is BaseError) {
        if (t.errorCode == "UP1") {
            processServerExpired(t)
        }
    }
}

/**
 * 查看团队信息状态
 */
fun processServerExpired(t: BaseError): Boolean {
    // Runs the request with execute(), blocking the calling thread. Returns true whenever a body
    // arrives, even if no code changes, and false on a null body or any exception, which leaves t
    // untouched.
    try {
        val response = App.instance.mApiComponent.getRetrofitHelper().getUserTeamInfoSync().execute()
        val result = response.body()

        if (result != null) {
            if (result.errorCode == "T142") {
                //置换状态
                t.errorCode = result.errorCode
                t.errorDesc = result.errorDesc
                return true
            }
            result.result?.let {
                // signStatus "3" with teamType "4" and the is_trial_team_expired value false gives
                // Local_E1; any other signStatus "3" case gives Local_E0; other statuses keep UP1.
                if (it.signStatus == "3") {
                    val isTeamExpired by SpUserInfoUtils("is_trial_team_expired", false)
                    if (it.teamType == "4" && !isTeamExpired) {
                        t.errorCode = "Local_E1"
                    } else {
                        t.errorCode = "Local_E0"
                    }
                }
            }
            return true
        }
    } catch (e: Exception) {

    }
    return false
}

/**
 * Each item first goes through the UP1 check, then is replaced by the publisher
 * AppFireWallManager.wafCheck returns for it, which is also given the whole upstream; downstream
 * callbacks run on the main thread.
 */
fun <T> rxSchedulerHelper(): FlowableTransformer<T, T> {
    return FlowableTransformer { observable ->
        observable
            .map { t: T ->
                processServerExpiredLock(t)
                t
            }
            .subscribeOn(Schedulers.io())
            .flatMap { t: T ->
                return@flatMap AppFireWallManager.wafCheck(t, observable)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}

/**
 * 将一组数据 转换成 Flowable
 */
fun <T : Any> createData(t: T): Flowable<T> {
    // Emits t once and completes; BUFFER holds the value if the subscriber has not requested yet.
    return Flowable.create({ emitter ->

        try {
            emitter.onNext(t)
            emitter.onComplete()
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }, BackpressureStrategy.BUFFER)
}

/**
 * 将一组数据 转换成 Flowable
 */
fun <T : Any> createData(t: List<T>): Flowable<List<T>> {
    // The list is emitted as a single item, not element by element.
    return Flowable.create({ emitter ->

        try {
            emitter.onNext(t)
            emitter.onComplete()
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }, BackpressureStrategy.BUFFER)
}

/**
 * otherTransform is widened to take Any through an unchecked cast before being passed with each
 * item, so nothing checks at runtime that it receives T values; a missing page stays null through
 * keepNull.
 */
fun <T : Any> picSchedulerHelper(otherTransform: ((data: T, bean: PictureBean) -> Unit)? = null): FlowableTransformer<BaseResponse<BasePageResponse<T>>, BaseResponse<BasePageResponse<PictureBean>>> {
    return FlowableTransformer { observable ->
        observable
            .map { baseResponse: BaseResponse<BasePageResponse<T>> ->
                @Suppress("UNCHECKED_CAST")
                val anyTransform = otherTransform as ((Any, PictureBean) -> Unit)?
                return@map baseResponse.generate { t: BasePageResponse<T>? ->
                    keepNull(t?.generate { content: ArrayList<T>? ->
                        content?.mapNotNull {
                            return@mapNotNull PictureBean.wrapAny(it, anyTransform)
                        }?.toArrayList()
                    })
                }
            }
    }
}

/**
 * A null page or null list yields null in the rebuilt response rather than an empty list.
 */
fun <T : Any> bloggerSchedulerHelper(): FlowableTransformer<BaseResponse<BasePageResponse<T>>, BaseResponse<BasePageResponse<MonitorBloggerBean>>> {
    return FlowableTransformer { observable ->
        observable
            .map { t: BaseResponse<BasePageResponse<T>> ->
                return@map t.generate { page: BasePageResponse<T>? ->
                    keepNull(page?.generate { list: ArrayList<T>? ->
                        list?.mapNotNull { bean ->
                            MonitorBloggerBean.wrapper(bean)
                        }?.toArrayList()
                    })
                }

            }
    }
}

fun <T : Any> shopSchedulerHelper(): FlowableTransformer<BaseResponse<BasePageResponse<T>>, BaseResponse<BasePageResponse<ShopListBean>>> {
    return FlowableTransformer { observable ->
        observable
            .map { t: BaseResponse<BasePageResponse<T>> ->
                return@map t.generate { page: BasePageResponse<T>? ->
                    keepNull(page?.generate { list: ArrayList<T>? ->
                        list?.mapNotNull { bean ->
                            ShopListBean.wrapAny(bean)
                        }?.toArrayList()
                    })
                }

            }
    }
}

/**
 * The page may be absent in the JSON even though the envelope types it as non-null; the null is
 * passed on as it came instead of being turned into an exception here.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> keepNull(value: T?): T = value as T
