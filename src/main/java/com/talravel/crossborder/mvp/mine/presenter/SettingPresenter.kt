/*
 * Drives the settings screen: it measures and clears the on-disk cache off the main thread, wipes
 * local session state on logout, and makes the quit-code and exit-team server calls. Cache work
 * runs on the io scheduler and posts the size string back to the view on the main thread. Network
 * calls go through rxSchedulerHelper and a BaseSubscriber bound to the view. Every subscription is
 * passed to addSubscribe so the base presenter can dispose it. Logout and a successful team exit
 * both run clearMemoryCache and the preference wipe before calling onLogoutSuccess.
 */
package com.talravel.crossborder.mvp.mine.presenter

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.CacheUtils
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.aidata.common.utils.KhLog
import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.crossborder.App
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.base.model.GroupBeanManager
import com.talravel.crossborder.mvp.mine.impl.SettingContract
import com.talravel.crossborder.mvp.mine.view.activity.bind.support.AccountBindManager
import com.talravel.crossborder.mvp.splash.model.UserInfoBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.mini_program.MiniProgramManager
import com.talravel.crossborder.utils.permission.DataSourcePermissionManager
import com.talravel.crossborder.utils.rxSchedulerHelper
import com.talravel.crossborder.utils.sync.manager.SyncModuleManager
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SettingPresenter @Inject constructor(private val mRetrofit: RetrofitHelper) : RxPresenter<SettingContract.View>(),
    SettingContract.Presenter<SettingContract.View> {
    /**
     * 获取缓存大小
     */
    override fun getCacheSize() {
        val disposable = Observable.create(ObservableOnSubscribe<String> {
            it.onNext(CacheUtils.getTotalCacheSize(App.instance))
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mView?.setCacheSize(it)
            }, {
                // Any error while measuring is only printed, so the view keeps whatever size it
                // showed before.
                it.printStackTrace()
            })
        addSubscribe(disposable)
    }

    /**
     * 清除缓存
     */
    override fun clearCache() {
        val disposable = Observable.create(ObservableOnSubscribe<String> {
            // Clearing runs before measuring, so the emitted size is what remains after deletion
            // and the same setCacheSize callback refreshes the display.
            CacheUtils.clearAllCache(App.instance)
            it.onNext(CacheUtils.getTotalCacheSize(App.instance))
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mView?.setCacheSize(it)
            }, {
                it.printStackTrace()
            })
        addSubscribe(disposable)
    }

    /**
     * Logout makes no server call: it clears the in-memory module and group caches, then
     * preferences, account binding, open mini programs and permission info, and only then notifies
     * the view.
     */
    override fun logout() {
        KhLog.e("开始调用了清除SP ")
        clearMemoryCache()
        SpUserInfoUtils.clearPreference()
        AccountBindManager.reset()
        MiniProgramManager.closeAllMiniProgram()
        DataSourcePermissionManager.clearPermissionInfo()
        mView?.onLogoutSuccess()
    }

    override fun sendQuitCode() {
        // Reads the stored "phone" value through the delegate, with an empty string as the given
        // default.
        val phone by SpUserInfoUtils("phone", "")
        val flowable = mRetrofit.sendQuitCode(phone, UserInfoBean.getPhoneRegion())
                .compose(rxSchedulerHelper())

        val subscriber = object : BaseSubscriber<BaseResponse<Any>>(mView, true) {

            override fun onSuccess(mData: BaseResponse<Any>) {
                // A reported failure toasts the server's errorDesc, and a null errorDesc shows
                // nothing; success gives no feedback here.
                if (mData.success != true) {
                    mData.errorDesc?.let { ToastUtils.showToast(it) }
                }
            }
        }
        addSubscribe(flowable.subscribeWith(subscriber))
    }

    override fun exitTeam(code: String) {
        val paramMap = mutableMapOf<String, Any?>()
        paramMap["code"] = code

        // The code is sent as a JSON body of the form {"code": ...}.
        val params = GsonUtil.mGson.toJson(paramMap)

        val flowable = mRetrofit.exitTeam(NetworkUtils.buildJsonMediaType(params))
            .compose(rxSchedulerHelper())

        val subscriber = object : BaseSubscriber<BaseResponse<Any>>(mView, true) {

            override fun onSuccess(mData: BaseResponse<Any>) {
                // A successful exit clears the same memory cache and preferences as logout but
                // does not reset account binding, mini programs or permission info.
                if (mData.success == true) {
                    KhLog.e("开始调用了清除SP ")
                    clearMemoryCache()
                    SpUserInfoUtils.clearPreference()
                    mView?.onLogoutSuccess()
                } else {
                    mData.errorDesc?.let { ToastUtils.showToast(it) }
                }
            }
        }
        addSubscribe(flowable.subscribeWith(subscriber))
    }

    private fun clearMemoryCache() {
        SyncModuleManager.clearAllModuleCache()
        GroupBeanManager.clearTargetGroupMapAll()
    }

}
