/*
 * Builds the Amazon SKU search screen as a filter host around an AmazonSkuGoodsListFragment child.
 * createSubFragment gives the child an AmazonSearchSkuGoodsPresenter and a list Config parcelled
 * under "extra_key_config". The region id is read from RegionManager once, when the fragment is
 * constructed, and kept in mCurrentRegionId. The fragment registers with EventBus in initWidget
 * and unregisters in onDestroyView, so region-switch events reach it only between those two calls.
 * On a switch it may push an "otherParams" filter result to mOutFilterController.
 */
package com.talravel.crossborder.mvp.prefecture.search.view.fragment

import android.os.Bundle

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.event.AmazonRegionSwitchEvent
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.mvp.list_search.view.fragment.BaseListSearchFilterFragment
import com.talravel.crossborder.mvp.prefecture.goods_lib.view.adapter.sortReasonGenerate.AmazonGoodsLibSortReasonGenerate
import com.talravel.crossborder.mvp.prefecture.search.presenter.AmazonSearchSkuGoodsPresenter
import com.talravel.crossborder.mvp.prefecture.support.manager.RegionManager

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class AmazonSearchSkuGoodsFilterFragment : BaseListSearchFilterFragment() {
    companion object {
        const val EXTRA_PREFECTURE_TYPE = "extra_prefecture_type"
    }

    /**
     * Read once at construction and never reassigned in this class, so it holds the region as it
     * was when the fragment was created.
     */
    private var mCurrentRegionId = RegionManager.getCurrentRegionId()

    /**
     * The argument Bundle must be assigned before putParcelable, because the safe call on
     * arguments would otherwise silently drop the config. getPresenter runs first and throws for
     * any non-Amazon search type.
     */
    override fun createSubFragment(): BaseFragment {
        val subFragment = AmazonSkuGoodsListFragment()
        subFragment.setChildPresenter(getPresenter())
        val arg = Bundle()
        subFragment.arguments = arg
        val config = BaseListFragment.Config()
        setConfig(config)
        config.firstLazyLoadDataCondition = mSubFragmentFirstLazyLoadDataCondition
        subFragment.arguments?.putParcelable("extra_key_config", config)
        return subFragment
    }

    override fun initWidget() {
        super.initWidget()
        // Paired with the unregister in onDestroyView. Registering twice without unregistering
        // makes EventBus throw.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The generators are keyed by the SortReasonKeyType enum names TIP1 and TIP2. Load-more is
     * switched off for the child list.
     */
    private fun setConfig(config: BaseListFragment.Config) {
        config.sortReasonGenerates = mutableMapOf(
            BaseListFragment.SortReasonKeyType.TIP1.name to AmazonGoodsLibSortReasonGenerate.Tip1,
            BaseListFragment.SortReasonKeyType.TIP2.name to AmazonGoodsLibSortReasonGenerate.Tip2,
        )
        config.enableLoadMore = false
    }

    private fun getOtherParams(otherParams: Map<String, Any?>): Map<String, Any?> {
        val map = otherParams.toMutableMap()
        map["sortType"] = "1"
        map["platformType"] = RegionManager.getCurrentRegionId()
        return map
    }

    private fun getPresenter(): BaseContract.BasePresenter<*> {
        // Only "search_type_prefecture_amazon" is mapped. Any other mSearchType throws, which
        // aborts createSubFragment.
        return when (mSearchType) {
            "search_type_prefecture_amazon" -> AmazonSearchSkuGoodsPresenter()
            else -> throw Exception("不支持的类型")
        }
    }

    @Subscribe
    fun onRegionSwitchEvent(event: AmazonRegionSwitchEvent){
        // Acts only for the Amazon search type, and only when the region captured at construction
        // differs from the one RegionManager reports now.
        if (mSearchType == "search_type_prefecture_amazon") {
            if (mCurrentRegionId != RegionManager.getCurrentRegionId()) {
                mOutFilterController.setFilterResult(
                    "otherParams",
                    mutableMapOf(
                        "platformType" to mCurrentRegionId
                    )
                )
            }
        }
    }


    /**
     * Returns the fixed key "text", the same value PrefectureGoodsFilterFragment returns.
     */
    override fun getSearchKeyWord(): String {
        return "text"
    }
}
