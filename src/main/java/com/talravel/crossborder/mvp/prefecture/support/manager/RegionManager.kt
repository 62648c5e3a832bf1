/*
 * Keeps the current region id for each registered prefecture and posts a region switch event when
 * it changes. Prefectures are registered first, then init builds a RegionStateHolder over the
 * given storage and loads saved ids for the ones registered so far. All later reads and updates go
 * through that holder.
 */
package com.talravel.crossborder.mvp.prefecture.support.manager

import com.talravel.crossborder.base.event.RegionSwitchEvent
import com.talravel.crossborder.mvp.prefecture.support.Prefecture
import com.talravel.crossborder.mvp.prefecture.support.base.AppDependentProvider

/**
 * @desc    : 区域管理器
 */
object RegionManager {

    private val mSupportMultiRegionPrefecture = LinkedHashSet<Prefecture>()

    private lateinit var mRegionStateHolder: RegionStateHolder

    /**
     * Must run before init for the prefecture's saved id to be loaded; returning this lets
     * registration and init be chained.
     */
    fun registerSupportMultiRegionPrefecture(prefectures: List<Prefecture>): RegionManager {
        mSupportMultiRegionPrefecture.addAll(prefectures)
        return this
    }

    fun init(storage: IRegionStorage) {
        // Until this runs, any update or read throws, because the holder is a lateinit property.
        mRegionStateHolder = RegionStateHolder(storage)
        mRegionStateHolder.initWithPrefectures(mSupportMultiRegionPrefecture)
    }

    @Deprecated("请使用有参数的updateRegionIfChanged", replaceWith = ReplaceWith("updateRegionIfChanged(newRegionId, Prefecture.Amazon)", "com.talravel.crossborder.mvp.prefecture.support.manager.RegionManager.updateRegionIfChanged", "com.talravel.crossborder.mvp.prefecture.support.Prefecture"))
    fun updateRegionIfChanged(newRegionId: String) {
        updateRegionIfChanged(newRegionId, Prefecture.AMAZON)
    }

    fun updateRegionIfChanged(newRegionId: String, prefecture: Prefecture) {
        // Updates for unregistered prefectures are dropped silently, while reads are not checked.
        if (!isSupportPrefecture(prefecture)) {
            return
        }
        // The event is posted only when the holder reports a real, non-blank change.
        if (mRegionStateHolder.updateRegionIfChanged(newRegionId, prefecture)) {
            AppDependentProvider.mNotifier.postEvent(RegionSwitchEvent.generateRegionSwitchEvent(prefecture))
        }
    }

    @Deprecated("请使用有参数的getCurrentRegionId", replaceWith = ReplaceWith("getCurrentRegionId(Prefecture.Amazon)", "com.talravel.crossborder.mvp.prefecture.support.manager.RegionManager.getCurrentRegionId", "com.talravel.crossborder.mvp.prefecture.support.Prefecture"))
    fun getCurrentRegionId(): String {
        return getCurrentRegionId(Prefecture.AMAZON)
    }

    fun getCurrentRegionId(prefecture: Prefecture): String {
        return mRegionStateHolder.getCurrentRegionId(prefecture)
    }

    private fun isSupportPrefecture(prefecture: Prefecture): Boolean {
        return mSupportMultiRegionPrefecture.contains(prefecture)
    }

}
