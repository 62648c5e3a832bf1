/*
 * Builds the shop list page for a shop search, choosing its list fragment, presenter, sort-reason
 * helper and list config from mSearchType. Three search types are handled: Amazon, Temu and a
 * TikTok blogger cooperating-shop list. setConfig, getPresenter and getDefaultBundle throw for any
 * other type. getDefaultBundle adds a platformType entry under "otherParams" through
 * mOutFilterController, and an Amazon region-switch event can push that entry again while the view
 * is registered with EventBus.
 */
package com.talravel.crossborder.mvp.prefecture.search.view.fragment

import android.os.Bundle
import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.event.AmazonRegionSwitchEvent
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.mvp.list_search.view.activity.ListSearchActivity
import com.talravel.crossborder.mvp.list_search.view.fragment.BaseListSearchFilterFragment
import com.talravel.crossborder.mvp.prefecture.shop.view.fragment.AmazonShopListFragment
import com.talravel.crossborder.mvp.prefecture.shop.view.fragment.TemuShopListFragment
import com.talravel.crossborder.mvp.prefecture.shop.view.fragment.TikTokShopListFragment
import com.talravel.crossborder.mvp.prefecture.shop_lib.presenter.AmazonShopLibPresenter
import com.talravel.crossborder.mvp.prefecture.shop_lib.presenter.TemuShopLibPresenter
import com.talravel.crossborder.mvp.prefecture.shop_lib.view.fragment.AmazonShopLibFragment
import com.talravel.crossborder.mvp.prefecture.support.Prefecture
import com.talravel.crossborder.mvp.prefecture.support.manager.RegionManager
import com.talravel.crossborder.mvp.social_media.impl.presenter.TikTokBloggerDetailCoopShopPresenter
import com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.blogger_detail.sort_reason.TikTokBloggerDetailCoopShopSortReasonGenerate
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

open class PrefectureShopSearchFilterFragment : BaseListSearchFilterFragment() {

    /**
     * Region captured at construction; for the Amazon type it is refreshed in getDefaultBundle and
     * compared against the current region when a switch event arrives.
     */
    private var mCurrentRegionId: String = RegionManager.getCurrentRegionId()

    companion object {
        const val EXTRA_PREFECTURE_TYPE = "extra_prefecture_type"
    }

    override fun createSubFragment(): BaseFragment {
        // Picks the list class from the module; any module other than Amazon or TikTok, Temu
        // included, falls back to TemuShopListFragment.
        val module = ListSearchActivity.Companion.Module.getModuleByFilterItemType(mSearchType)
        val fragment = when (module) {
            ListSearchActivity.Companion.Module.PREFECTURE_AMAZON -> {
                AmazonShopListFragment()
            }
            ListSearchActivity.Companion.Module.PREFECTURE_TIKTOK -> {
                TikTokShopListFragment()
            }
            else -> {
                TemuShopListFragment()
            }
        }
        // getPresenter throws for an unsupported search type, so an unsupported type fails here
        // before any arguments are built.
        fragment.setChildPresenter(getPresenter())
        // Only the Amazon and TikTok coop-shop types get a sort-reason generator; Temu gets none.
        when (mSearchType) {
            "search_type_prefecture_amazon" -> {
                fragment.setISortReasonGenerate(AmazonShopLibFragment.AmazonShopLibListSortReasonGenerate())
            }
            "search_type_tiktok_prefecture_blogger_detail_coop_shop_list" -> {
                fragment.setISortReasonGenerate(TikTokBloggerDetailCoopShopSortReasonGenerate.Tip())
            }
        }
        // A fresh Bundle replaces any arguments the list fragment already had, so the config is
        // the only argument it receives from here.
        fragment.arguments = Bundle()
        val config = BaseListFragment.Config()
        // Acts as a type check: an unsupported search type throws here, and the three supported
        // branches leave the config at its defaults.
        setConfig(config)
        // Copies this filter's lazy-load condition into the child config so the child applies the
        // same condition to its first load.
        config.firstLazyLoadDataCondition = mSubFragmentFirstLazyLoadDataCondition
        fragment.arguments?.putParcelable("extra_key_config", config)
        return fragment
    }

    protected fun setConfig(config: BaseListFragment.Config) {
        when (mSearchType) {
            "search_type_prefecture_amazon" -> {
            }
            "search_type_prefecture_temu" -> {
            }
            "search_type_tiktok_prefecture_blogger_detail_coop_shop_list" -> {
            }
            else -> {
                throw Exception("不支持的类型")
            }
        }
    }

    /**
     * Each call builds a new presenter instance; the result is not cached.
     */
    private fun getPresenter(): BaseContract.BasePresenter<*> {
        return when (mSearchType) {
            "search_type_prefecture_temu" -> {
                TemuShopLibPresenter()
            }
            "search_type_prefecture_amazon" -> {
                AmazonShopLibPresenter()
            }
            "search_type_tiktok_prefecture_blogger_detail_coop_shop_list" -> {
                TikTokBloggerDetailCoopShopPresenter()
            }
            else -> {
                throw Exception("不支持的类型")
            }
        }
    }

    override fun initWidget() {
        super.initWidget()
        // Registered here and unregistered in onDestroyView, so region events only reach this
        // fragment while its view exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Adds the region filter after the base defaults are set up; the TikTok type adds nothing, and
     * an unknown type throws.
     */
    override fun getDefaultBundle(fragment: OnFilterChangeListener?) {
        super.getDefaultBundle(fragment)
        when (mSearchType) {
            "search_type_prefecture_amazon" -> {
                // The Amazon region is re-read here so that later switch events are compared with
                // the region that was last sent.
                mCurrentRegionId = RegionManager.getCurrentRegionId()
                mOutFilterController.setFilterResult("otherParams", mapOf("platformType" to mCurrentRegionId))
            }
            "search_type_prefecture_temu" -> {
                // Temu reads its own region from RegionManager and does not touch
                // mCurrentRegionId.
                mOutFilterController.setFilterResult("otherParams", mapOf("platformType" to RegionManager.getCurrentRegionId(Prefecture.TEMU)))
            }
            "search_type_tiktok_prefecture_blogger_detail_coop_shop_list" -> {

            }
            else -> {
                throw Exception("不支持的类型")
            }
        }
    }
    /**
     * Name of the request field that carries the keyword: "text" for the TikTok coop-shop list,
     * "name" for every other type.
     */
    override fun getSearchKeyWord(): String {
        return when (mSearchType) {
            "search_type_tiktok_prefecture_blogger_detail_coop_shop_list" -> {
                "text"
            }
            else -> {
                "name"
            }
        }
    }

    @Subscribe
    fun onRegionSwitchEvent(event: AmazonRegionSwitchEvent) {
        // Only reacts for the Amazon type, and only when the region recorded at the last
        // getDefaultBundle differs from the current one; the map it sends carries the recorded
        // value.
        if (mSearchType == "search_type_prefecture_amazon" && mCurrentRegionId != RegionManager.getCurrentRegionId()) {
            mOutFilterController.setFilterResult("otherParams", mutableMapOf("platformType" to mCurrentRegionId))
        }
    }
}
