/*
 * Builds a fixed list of site platforms once and passes it to callbacks, either at once or after
 * loading. Each request keeps a weak reference to its callback and wraps its work in a one-shot
 * observer that runs when the list is non-empty. A callback is invoked only while it is still
 * registered, so unRegisterResultCallback stops a pending delivery. destroy clears the list,
 * callbacks and observers, so the next request rebuilds the list.
 */
package com.talravel.crossborder.mvp.worktab.model

import com.talravel.crossborder.base.model.BaseDataSource
import com.talravel.crossborder.utils.aliyun_upload.support.observable.Observable
import com.talravel.crossborder.utils.aliyun_upload.support.observable.Observer
import java.lang.ref.WeakReference

object ZhiKuanSitePlatformDataSource : BaseDataSource() {

    private var mSitePlatforms: MutableList<ZkSitePlatformBean> = mutableListOf()
    private val mObservable = Observable()
    private val mCallbackList: MutableList<WeakReference<OnResultCallback>> = mutableListOf()
    private var isRequesting: Boolean = false

    override fun loadConfig() {
        loadData()
    }

    private fun loadData() {
        // Skips rebuilding while a load is running or the list is already filled, so the list is
        // built at most once until destroy clears it.
        if (isRequesting || mSitePlatforms.isNotEmpty()) {
            return
        }
        isRequesting = true
        val platformList = mutableListOf(-999, 51,44,48,42,43)
        mSitePlatforms.clear()
        for (number in platformList) {
            val numStr = number.toString()
            // Uses a fixed fallback name when SmartSortMap.mapName gives a blank name for an id.
            val name = SmartSortMap.mapName(number).ifBlank { "知款独立站" }
            mSitePlatforms.add(
                ZkSitePlatformBean(
                    platformId = numStr,
                    platformName = name
                )
            )
        }
        isRequesting = false
        // Runs every waiting observer, and each one removes itself after its action.
        mObservable.notifyAllObservers()
    }


    fun getAllPlatformSites(resultCallback: OnResultCallback) {
        val callback = WeakReference(resultCallback)
        mCallbackList.add(callback)
        execute(Runnable {
            if (isCallbackLegal(resultCallback)) {
                resultCallback.onGetData(mSitePlatforms)
            }
        })
    }

    fun execute(action: Runnable) {
        val observer: Observer = object : Observer {
            override fun onChanged() {
                action.run()
                // 移除观察者
                mObservable.removeObserver(this)
            }
        }
        //如果已经有了，就直接执行；如果没有，就等待；注意，观察者回调方法执行动作后，就会被移除
        if (mSitePlatforms.isNotEmpty()) {
            observer.onChanged()
        } else {
            // The observer must be added before loadData, because loading notifies synchronously
            // and a later observer would never run.
            mObservable.addObserver(observer)
            loadData()
        }
    }

    private fun isCallbackLegal(callback: OnResultCallback): Boolean {
        // Matches by equality on the referents, so an unregistered or collected callback gets no
        // data.
        return mCallbackList.any { it.get() == callback }
    }


    interface OnResultCallback {

        fun onGetData(sitePlatforms: List<ZkSitePlatformBean>)
    }

    fun getPlatformSitesInfoByIds(ids: List<String>, resultCallback: OnResultCallback) {
        val callback = WeakReference(resultCallback)
        mCallbackList.add(callback)
        execute(Runnable {
            val sitePlatformInfoList = getPlatformSitesInfoByIdsInternal(ids)
            if (isCallbackLegal(resultCallback)) {
                resultCallback.onGetData(sitePlatformInfoList)
            }
        })
    }

    private fun getPlatformSitesInfoByIdsInternal(ids: List<String>): List<ZkSitePlatformBean> {
        return mSitePlatforms
            .toMutableList()
            .filter { site -> ids.contains(site.platformId) }
            .sortedBy {
                // Orders results by where their id sits in ids, so ids ["44","51"] gives 44 then
                // 51; ids missing from the list return nothing.
                val index = ids.indexOf(it.platformId)
                if (index != -1) index else Int.MAX_VALUE
            }
    }


    fun unRegisterResultCallback(resultCallback: OnResultCallback) {
        mCallbackList.removeAll { it.get() == resultCallback }
    }

    override fun destroy() {
        mCallbackList.clear()
        mObservable.removeAllObservers()
        mSitePlatforms.clear()
        super.destroy()
    }
}
