/*
 * Base for prefecture goods libraries that span several regions. It stays registered with EventBus
 * from initWidget until onDestroyView, and it skips the parent's onFragmentVisible while
 * mDataState marks the region invalid, which is the initial state. Subclasses supply the
 * prefecture and the default maps for more-filter, outer filter and sort resets. resetQuickFilter
 * passes its defaults through onSetFilterData.
 */
package com.talravel.crossborder.mvp.prefecture.goods_lib.view.fragment

import com.talravel.crossborder.mvp.prefecture.support.Prefecture
import org.greenrobot.eventbus.EventBus

abstract class MultiRegionPrefectureGoodsLibFragment : PrefectureGoodsLibFragment() {
    protected var mDataState = DataState()

    protected var mCurrentPlatformType: String = ""

    override fun initWidget() {
        super.initWidget()
        EventBus.getDefault().register(this)
    }

    abstract val prefecture: Prefecture

    abstract fun resetMoreChooseItemFilter(): Map<String, Any>

    abstract fun resetOuterChooseItemFilter(): Map<String, Any>

    abstract fun resetSort(): Map<String, String>

    override fun updateRankSelect() {
        super.updateRankSelect()
        mRankManagerDelegate.setSelectItemName(mCurrentSelectSortName)
    }

    protected fun resetQuickFilter(defaultFilterParams: Map<String, Any>) {
        onSetFilterData(defaultFilterParams)
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    open class DataState {
        var isRegionInvalid: Boolean = true
    }

    override fun onFragmentVisible() {
        if (mDataState.isRegionInvalid) {
            return
        }
        super.onFragmentVisible()
    }

}
