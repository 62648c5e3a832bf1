/*
 * Singleton that keeps the Instagram and Pinterest bind flags in user preferences under "ins_bind"
 * and "pinterest_bind", defaulting to false. The first loadConfig starts both account requests.
 * Each onSuccess turns the server bindStatus into bind or unBind, sets its own loaded flag and
 * calls onLoadFinish. That method notifies observers only once both flags are set. Later
 * loadConfig calls notify observers at once without fetching, until reset clears every flag and
 * observer.
 */
package com.talravel.crossborder.mvp.mine.view.activity.bind.support

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.model.BaseDataSource
import com.talravel.crossborder.mvp.mine.model.BindAccountBean
import com.talravel.crossborder.utils.aliyun_upload.support.observable.Observable
import com.talravel.crossborder.utils.aliyun_upload.support.observable.Observer
import com.talravel.crossborder.utils.ext.generate
import com.talravel.crossborder.utils.rxSchedulerHelper

// Platform ids: 11 is Instagram, 50 is Pinterest
object AccountBindManager : BaseDataSource() {
    /**
     * Set when the first fetch starts, not when it ends, so every later loadConfig skips the
     * network until reset.
     */
    private var isGetData = false
    /**
     * Each flag is set only by its own request's onSuccess, and onLoadFinish needs both.
     */
    internal var isInsAccountInfoLoaded = false
    internal var isPinterestAccountInfoLoaded = false
    private var mObservable = Observable()

    /**
     * Observers are removed too, so callers must register again after a reset.
     */
    fun reset() {
        isGetData = false
        isInsAccountInfoLoaded = false
        isPinterestAccountInfoLoaded = false
        mObservable.removeAllObserver()
    }

    /**
     * Reads the stored flag through the delegate, which gives false if nothing is stored; unknown
     * ids also give false.
     */
    fun isBind(platformId: Int): Boolean {
        return when (platformId) {
            11 -> {
                val isBindState by SpUserInfoUtils("ins_bind", false)
                isBindState
            }
            50 -> {
                val isBindState by SpUserInfoUtils("pinterest_bind", false)
                isBindState
            }
            else -> false
        }
    }

    /**
     * Writes true to the matching key; ids other than the two known ones change nothing.
     */
    fun bind(platformId: Int) {
        when (platformId) {
            11 -> {
                var isBindState by SpUserInfoUtils("ins_bind", false)
                isBindState = true
            }
            50 -> {
                var isBindState by SpUserInfoUtils("pinterest_bind", false)
                isBindState = true
            }
        }
    }

    /**
     * Mirror of bind that writes false; unknown ids are ignored.
     */
    fun unBind(platformId: Int) {
        when (platformId) {
            11 -> {
                var isBindState by SpUserInfoUtils("ins_bind", false)
                isBindState = false
            }
            50 -> {
                var isBindState by SpUserInfoUtils("pinterest_bind", false)
                isBindState = false
            }
        }
    }


    private fun getInsAccountInfo() {
        mRetrofitHelper
            .getInsAccountInfo()
            .compose(rxSchedulerHelper())
            .subscribeWith(object :
                BaseSubscriber<BaseResponse<BindAccountBean>>(mHostView, true) {
                override fun onSuccess(mData: BaseResponse<BindAccountBean>) {
                    val bindStatus = mData.result?.bindStatus
                    // Any of the four BindState names counts as bound; a null result, a null
                    // status or any other string unbinds.
                    if (bindStatus == BindState.BOUND.name || bindStatus == BindState.RELOAD.name || bindStatus == BindState.BINDING.name || bindStatus == BindState.TO_BE_BIND.name) {
                        bind(11)
                    } else {
                        unBind(11)
                    }
                    isInsAccountInfoLoaded = true
                    onLoadFinish()
                }
            }).apply {
                // The subscription is handed to mRxManager.
                mRxManager.add(this)
            }
    }

    internal fun onLoadFinish() {
        // Until both onSuccess handlers have run, this call does nothing, whatever order the
        // responses arrive in.
        if (isInsAccountInfoLoaded && isPinterestAccountInfoLoaded) {
            mObservable.notifyAllObservers()
        }
    }

    private fun getPinterestAccountInfo() {
        mRetrofitHelper
            .getPinterestAccountInfo()
            .compose(rxSchedulerHelper())
            .map { response ->
                response.generate {
                    BindAccountBean(
                        bindStatus = it?.bindStatus,
                        blogNum = it?.blogNum,
                        fansNum = it?.fansNum,
                        followNum = it?.followNum,
                        nickName = it?.pinterestUserName,
                        headImg = it?.logo,
                        insId = it?.pinterestUserId,
                        isVerified = it?.isVerified,
                        fullName = it?.nickName,
                        platformId = 50
                    )
                }
            }
            .subscribeWith(object :
                BaseSubscriber<BaseResponse<BindAccountBean>>(mHostView, true) {
                override fun onSuccess(mData: BaseResponse<BindAccountBean>) {
                    val bindStatus = mData.result?.bindStatus
                    // For example, a status of "RELOAD" matches here, so bind(50) stores true
                    // under "pinterest_bind".
                    if (bindStatus == BindState.BOUND.name || bindStatus == BindState.RELOAD.name || bindStatus == BindState.BINDING.name || bindStatus == BindState.TO_BE_BIND.name) {
                        bind(50)
                    } else {
                        unBind(50)
                    }
                    isPinterestAccountInfoLoaded = true
                    onLoadFinish()
                }
            }).apply {
                mRxManager.add(this)
            }

    }

    /**
     * Issues both requests only on the first call; the order of the two calls doesn't matter
     * because onLoadFinish waits for both.
     */
    override fun loadConfig() {
        if (isGetData) {
            mObservable.notifyAllObservers()
            return
        }
        isGetData = true
        getInsAccountInfo()
        getPinterestAccountInfo()
    }

    fun addObservers(observer: Observer) {
        mObservable.addObserver(observer)
    }

    fun removeObservers(observer: Observer) {
        mObservable.removeObserver(observer)
    }
}
