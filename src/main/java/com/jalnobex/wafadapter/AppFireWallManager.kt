/*
 * Holds the app-wide WAF state and wraps the TigerTally SDK: init, account, request hashing and
 * signing, and cptCheck. It also queues captcha dialogs per activity and shows at most one at a
 * time on the main thread. Call attach before init, because init and the lazily read app key both
 * depend on the context stored by attach. wafCheck turns a response flagged with wafCheckState 1
 * into a flow that shows a captcha and, on success, subscribes to the upstream request again.
 */
package com.jalnobex.wafadapter

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.aliyun.TigerTally.TigerTallyAPI
import com.aliyun.TigerTally.captcha.api.TTCaptcha
import com.talravel.aidata.common.BaseApp
import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.frame.base.IWafCheck
import com.talravel.aidata.common.utils.ApplicationUtils
import com.talravel.aidata.common.utils.KhLog
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Locale

object AppFireWallManager {

    /**
     * Controls whether disableWaf has any effect and whether getWafDebugUA returns a marker.
     */
    private var isDebug = false
    internal var mContextRef: WeakReference<Context>? = null
    /**
     * Computed once, on first use. If it is read before attach, the lookup runs with a null
     * context and that result is kept.
     */
    private val APP_KEY: String by lazy { ApplicationUtils.getAppMetaData(mContextRef?.get(), Constants.KEY_WAF_APP_KEY) }
    /**
     * Starts as true. Only disableWaf in debug mode can turn it off.
     */
    private var enableWaf: Boolean = true

    /**
     * Captchas waiting to be shown, in order, for each activity. Entries are dropped when the
     * activity is destroyed or when destroy runs.
     */
    internal val mQueueMap = mutableMapOf<Activity, MutableList<TTCaptcha>>()
    /**
     * True while a captcha from that activity's queue is on screen. This flag keeps dialogs to one
     * at a time.
     */
    internal val mCaptchaShowingStateMap = Collections.synchronizedMap(LinkedHashMap<Activity, Boolean>())

    private val mHander = Handler(Looper.getMainLooper())

    fun isEnableWaf() = enableWaf

    fun setDebug(debug: Boolean) {
        isDebug = debug
    }

    /**
     * Outside debug mode this call forces the WAF back on instead of disabling it.
     */
    fun disableWaf() {
        if(!isDebug) {
            //非debug模式保持开启
            enableWaf = true
            return
        }
        enableWaf = false
    }

    fun attach(application: Application) {
        mContextRef = WeakReference(application.applicationContext)
        val callbacks = object : Application.ActivityLifecycleCallbacks {
            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
            }

            // When the started activity is the top one, its queue is drained. Captchas queued
            // while it was in the background then appear when it returns.
            override fun onActivityStarted(activity: Activity) {
                if (activity == BaseApp.instance.getTopActivity()) {
                    schedulePendingTTCaptcha()
                }
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            // Removes the activity's queue and showing flag, so the maps stop holding the
            // destroyed activity.
            override fun onActivityDestroyed(activity: Activity) {
                mQueueMap.remove(activity)
                mCaptchaShowingStateMap.remove(activity)
            }
        }
        application.registerActivityLifecycleCallbacks(callbacks)
    }

    /**
     * Does nothing while the WAF is disabled. initPartMode selects the NOT_GRANTED collect type
     * instead of DEFAULT.
     */
    fun init(initPartMode: Boolean = false) {
        if(!isEnableWaf()) {
            return
        }
        val type = if(initPartMode) TigerTallyAPI.CollectType.NOT_GRANTED else TigerTallyAPI.CollectType.DEFAULT

        val result = TigerTallyAPI.init(mContextRef?.get(), APP_KEY, type)
        KhLog.d("AliSdk init $result")
    }

    /**
     * Sets the account, then runs init again in DEFAULT collect mode.
     */
    fun setAccount(account: String) {
        TigerTallyAPI.setAccount(account)
        init()
    }

    /**
     * The method name is upper-cased with the default locale. Only GET and POST are accepted; any
     * other method throws IllegalArgumentException.
     */
    fun hash(requestType: String, input: ByteArray): String {
        return TigerTallyAPI.vmpHash(
            when (requestType.toUpperCase(Locale.getDefault())) {
                "GET" -> TigerTallyAPI.RequestType.GET
                "POST" -> TigerTallyAPI.RequestType.POST
                else -> throw IllegalArgumentException("不支持的请求方式")
            }, input
        )
    }

    fun sign(input: ByteArray?): String {
        // A null input is signed as an empty byte array.
        return TigerTallyAPI.vmpSign(1, input ?: "".toByteArray())
    }

    /**
     * The request is hashed first, then the bytes of that hash string are signed. The result pair
     * is (hash, signature).
     */
    fun hashAndSign(requestType: String, input: ByteArray): Pair<String, String> {
        val hash = hash(requestType, input)
        return hash to sign(hash.toByteArray())
    }

    fun cptCheck(cookies: String, body: String): Int {
        return TigerTallyAPI.cptCheck(cookies, body)
    }

    /**
     * Creates a non-cancelable captcha on the current top activity, queues it, and asks the
     * scheduler to show it. If there is no top activity, the thrown exception is caught and
     * onFailed is called.
     */
    private fun showVerifyDialog(key: Any, callback: OnWafDialogResultCallback) {
        try {
            val option = TTCaptcha.TTOption()
            option.cancelable = false
            val topActivity = BaseApp.instance.getTopActivity()
                ?: throw NullPointerException("Activity为null")
            val captcha = TigerTallyAPI.cptCreate(
                topActivity,
                option,
                object : TTCaptcha.TTListener {
                    // On success the dialog is closed and the caller is notified. The activity is
                    // then marked free and the next queued captcha is tried.
                    override fun success(captcha: TTCaptcha, data: String) {
                        KhLog.e("cptCreate $data")
                        captcha.dismiss()
                        callback.onSuccess()
                        mCaptchaShowingStateMap[topActivity] = false
                        schedulePendingTTCaptcha()
                    }

                    // Marks the activity free and moves on to the next queued captcha; this path
                    // neither closes the dialog nor calls the callback.
                    override fun failed(captcha: TTCaptcha, code: String) {
                        KhLog.e("failed $code")
                        mCaptchaShowingStateMap[topActivity] = false
                        schedulePendingTTCaptcha()
                    }

                    // Closes the dialog and reports failure, which makes wafCheck's flow end with
                    // an error. It then moves on to the next queued captcha.
                    override fun error(captcha: TTCaptcha, code: Int, message: String) {
                        KhLog.e("error $code${Thread.currentThread().name}")
                        captcha.dismiss()
                        callback.onFailed()
                        mCaptchaShowingStateMap[topActivity] = false
                        schedulePendingTTCaptcha()
                    }
                }
            )
            // The captcha is queued instead of shown directly, so the scheduler can check whether
            // a dialog is already showing.
            mQueueMap.getOrPut(topActivity){ mutableListOf() }.add(captcha)
            schedulePendingTTCaptcha()
        }catch (ex: Exception){
            ex.printStackTrace()
            callback.onFailed()
        }
    }

    internal fun schedulePendingTTCaptcha() {
        // Runs on the main looper. Example: if captchas A and B are queued, A is shown and the
        // flag is set. B waits until A's listener clears the flag and posts this again.
        mHander.post {
            //如果顶部Activity为空则不继续
            val topActivity = BaseApp.instance.getTopActivity() ?: return@post
            //当前Activity正在展示验证窗，不再执行
            if (mCaptchaShowingStateMap[topActivity] == true) {
                return@post
            }
            //已经没有队列则不执行
            if (mQueueMap[topActivity].isNullOrEmpty()) {
                return@post
            }
            //展示队列首位的窗口，并设置展示状态为true
            mQueueMap[topActivity]?.removeFirst()?.show()
            mCaptchaShowingStateMap[topActivity] = true
        }
    }

    fun getWafDebugUA(): String {
        // Returns " waftest", with its leading space, only when debug mode is on and the WAF is
        // enabled; otherwise it returns "".
        if (!isDebug || !enableWaf) {
            return ""
        }
        return " waftest"
    }

    fun <T> wafCheck(data: T, upStream: Flowable<T>): Flowable<T> {
        // Only data that implements IWafCheck and has wafCheckState 1 starts a captcha; anything
        // else is passed straight through.
        return if (data is IWafCheck) {
            if(data.wafCheckState == 1){
                Flowable.create<T>({
                    AppFireWallManager.showVerifyDialog(
                        upStream, object :
                            AppFireWallManager.OnWafDialogResultCallback {
                            override fun onSuccess() {
                                // On captcha success, the flagged data is emitted only as a
                                // signal; the flatMap below replaces it with a new subscription to
                                // upStream.
                                it.onNext(data)
                            }

                            override fun onFailed() {
                                it.onError(Exception("访问验证异常"))
                            }
                        }
                    )
                }, BackpressureStrategy.BUFFER).flatMap {
                    return@flatMap upStream
                }.subscribeOn(AndroidSchedulers.mainThread())
                    .flatMap { t ->
                        if (t is BaseResponse<*> || t is BaseListResponse<*>) {
                            val success =if (t is BaseResponse<*>) {
                                t.success
                            } else if (t is BaseListResponse<*>) {
                                t.success
                            } else {
                                false
                            }
                            val wafCheckState =  (t as? IWafCheck)?.wafCheckState ?: 0
                            // A repeated request that is still flagged and not successful becomes
                            // an error. For example, success=false with wafCheckState 0 is passed
                            // through unchanged.
                            if (success != true && wafCheckState == 1) {
                                Flowable.error<T>(Exception("滑块验证成功后，再次请求接口失败"))
                            } else {
                                Flowable.just(t)
                            }
                        } else {
                            Flowable.just(t)
                        }
                    }
            } else {
                Flowable.just(data)
            }
        } else {
            Flowable.just(data)
        }
    }

    /**
     * Clears all queues and showing flags, and cancels scheduler tasks that are still pending.
     */
    fun destroy() {
        mQueueMap.clear()
        mCaptchaShowingStateMap.clear()
        mHander.removeCallbacksAndMessages(null)
    }


    /**
     * Receives the captcha result; wafCheck turns it into an emitted item or an error.
     */
    interface OnWafDialogResultCallback {
        fun onSuccess()
        fun onFailed()
    }

}
