/*
 * Hosts a goods list for several prefecture search types and picks the child's presenter and
 * sort-reason generators from mSearchType. createSubFragment builds a PrefectureGoodListFragment,
 * gives it a presenter from getPresenter, and parcels a Config filled by setConfig under
 * "extra_key_config". Four search-type strings are recognised: Temu, Amazon, AliExpress and the
 * TikTok blogger-detail sale goods list. Any other value throws from both getPresenter and
 * setConfig. The class is open and setConfig is protected open, so subclasses can replace the
 * per-type config.
 */
package com.talravel.crossborder.mvp.prefecture.search.view.fragment

import android.os.Bundle

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.mvp.e_business.impl.ISortReasonGenerate
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.mvp.list_search.view.fragment.BaseListSearchFilterFragment
import com.talravel.crossborder.mvp.prefecture.goods_lib.presenter.AliExpressGoodsLibPresenter
import com.talravel.crossborder.mvp.prefecture.goods_lib.presenter.TemuGoodsLibPresenter
import com.talravel.crossborder.mvp.prefecture.goods_lib.view.adapter.sortReasonGenerate.AmazonGoodsLibSortReasonGenerate
import com.talravel.crossborder.mvp.prefecture.goods_lib.view.fragment.PrefectureGoodListFragment
import com.talravel.crossborder.mvp.prefecture.search.presenter.AmazonSearchGoodsPresenter
import com.talravel.crossborder.mvp.prefecture.support.Prefecture
import com.talravel.crossborder.mvp.prefecture.support.manager.RegionManager
import com.talravel.crossborder.mvp.social_media.impl.presenter.TikTokBloggerDetailSaleGoodsPresenter
import com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.blogger_detail.sort_reason.TikTokBloggerDetailSaleGoodsSortReasonGenerate
import com.talravel.crossborder.utils.CrossBorderNumberUtils

open class PrefectureGoodsFilterFragment : BaseListSearchFilterFragment() {
    companion object {
        const val EXTRA_PREFECTURE_TYPE = "extra_prefecture_type"
    }

    /**
     * getPresenter runs before setConfig, so an unsupported type fails there first. The Bundle is
     * attached before putParcelable so that the safe call on arguments actually stores the config.
     */
    override fun createSubFragment(): BaseFragment {
        val subFragment = PrefectureGoodListFragment()
        subFragment.setChildPresenter(getPresenter())
        val arg = Bundle()
        subFragment.arguments = arg
        val config = BaseListFragment.Config()
        setConfig(config)
        config.firstLazyLoadDataCondition = mSubFragmentFirstLazyLoadDataCondition
        subFragment.arguments?.putParcelable("extra_key_config", config)
        return subFragment
    }

    /**
     * The Temu and AliExpress branches leave sortReasonGenerates at the Config default. The Amazon
     * and TikTok branches install TIP1/TIP2 generators keyed by enum name. Because the else branch
     * throws, an override that calls super must only do so for these four types.
     */
    protected open fun setConfig(config: BaseListFragment.Config) {
        when (mSearchType) {
            "search_type_prefecture_temu" -> {

            }
            "search_type_prefecture_amazon" -> {
                // Amazon's TIP2 slot uses the nested AmazonGoodsSecondTagISortReasonGenerate, not
                // the AmazonGoodsLibSortReasonGenerate.Tip2 that
                // AmazonSearchSkuGoodsFilterFragment uses.
                config.sortReasonGenerates = mutableMapOf(
                    BaseListFragment.SortReasonKeyType.TIP1.name to AmazonGoodsLibSortReasonGenerate.Tip1,
                    BaseListFragment.SortReasonKeyType.TIP2.name to AmazonGoodsSecondTagISortReasonGenerate,
                )
            }
            "search_type_prefecture_aliexpress" -> {

            }
            "search_type_tiktok_prefecture_blogger_detail_sale_goods_list" -> {
                config.sortReasonGenerates = mutableMapOf(
                    BaseListFragment.SortReasonKeyType.TIP1.name to TikTokBloggerDetailSaleGoodsSortReasonGenerate.Tip1,
                    BaseListFragment.SortReasonKeyType.TIP2.name to TikTokBloggerDetailSaleGoodsSortReasonGenerate.Tip2,
                )
            }
            else -> throw Exception("不支持的类型")
        }
    }

    @Throws(Exception::class)
    private fun getOtherParams(otherParams: Map<String, Any?>): Map<String, Any?> {
        val map = otherParams.toMutableMap()
        when (mSearchType) {
            "search_type_prefecture_temu" -> {
                map["sortType"] = "1"
                map["platformType"] = RegionManager.getCurrentRegionId(prefecture = Prefecture.TEMU)
            }
            "search_type_prefecture_amazon" -> {
                map["sortType"] = "1"
                map["platformType"] = RegionManager.getCurrentRegionId()
            }
            "search_type_prefecture_aliexpress" -> {
                map["sortType"] = "1"
            }
            "search_type_tiktok_prefecture_blogger_detail_sale_goods_list" -> {
                map["sortType"] = "PUBLISH_TIME_DESC"
                map["sort_name"] = "最新合作"
            }
            else -> throw Exception("不支持的类型")
        }
        return map
    }

    private fun getPresenter(): BaseContract.BasePresenter<*> {
        // Each call creates a new presenter instance. The string-to-presenter mapping must stay in
        // step with the branches in setConfig.
        return when (mSearchType) {
            "search_type_prefecture_temu" -> TemuGoodsLibPresenter()
            "search_type_prefecture_amazon" -> AmazonSearchGoodsPresenter()
            "search_type_prefecture_aliexpress" -> AliExpressGoodsLibPresenter()
            "search_type_tiktok_prefecture_blogger_detail_sale_goods_list" -> TikTokBloggerDetailSaleGoodsPresenter()
            else -> throw Exception("不支持的类型")
        }
    }

    /**
     * Returns the fixed key "text", shared with AmazonSearchSkuGoodsFilterFragment.
     */
    override fun getSearchKeyWord(): String {
        return "text"
    }

    /**
     * A stateless singleton that ignores sortType. It builds the label by appending the number
     * CrossBorderNumberUtils.getNumber produces for metricInfo.commentNum30day to the "月评价"
     * prefix. When metricInfo is null, getNumber receives null.
     */
    object AmazonGoodsSecondTagISortReasonGenerate : ISortReasonGenerate<GoodsItemBean> {
        override fun generate(item: GoodsItemBean, sortType: String): CharSequence {
            return "月评价" + CrossBorderNumberUtils.getNumber(item.metricInfo?.commentNum30day)
        }
    }
}
