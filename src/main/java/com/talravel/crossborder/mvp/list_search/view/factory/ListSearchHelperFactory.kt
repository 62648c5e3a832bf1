/*
 * Builds the list fragment for one search sub-option and prepares it before it is shown. The
 * option's type picks a concrete BaseListFragment. A presenter is created by reflection from the
 * option's presenter class name. The option's filter map and first sort reason are pushed into the
 * fragment through OnFilterChangeListener. Finally, a BaseListFragment.Config carrying the sort
 * reasons, the load-more flag and the optional first-lazy-load condition is stored in a fresh
 * arguments Bundle under "extra_key_config".
 */
package com.talravel.crossborder.mvp.list_search.view.factory

import android.os.Bundle

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.mvp.e_business.impl.ISortReasonGenerate
import com.talravel.crossborder.mvp.e_business.view.fragment.selection.GoodsListFragment
import com.talravel.crossborder.mvp.e_business.view.fragment.selection.SpecialSheInGoodsListFragment
import com.talravel.crossborder.mvp.e_business.view.fragment.shop.BaseShopListFragment
import com.talravel.crossborder.mvp.e_business.view.fragment.shop.Shop1688ListFragment
import com.talravel.crossborder.mvp.e_business.view.fragment.shop.shop_detail.ShopGoodsListFragment
import com.talravel.crossborder.mvp.e_business.view.fragment.site.SiteListFragment
import com.talravel.crossborder.mvp.list_search.model.ListSearchTypeOptionBean
import com.talravel.crossborder.mvp.prefecture.blogger.view.fragment.TikTokPrefectureBloggerListFragment
import com.talravel.crossborder.mvp.prefecture.blogger.view.fragment.TikTokPrefectureVideoListFragment
import com.talravel.crossborder.mvp.prefecture.goods_lib.view.fragment.PrefectureGoodListFragment
import com.talravel.crossborder.mvp.prefecture.search.view.fragment.AmazonSkuGoodsListFragment
import com.talravel.crossborder.mvp.prefecture.shop.view.fragment.AmazonShopListFragment
import com.talravel.crossborder.mvp.prefecture.shop.view.fragment.TemuShopListFragment
import com.talravel.crossborder.mvp.prefecture.shop.view.fragment.TikTokShopListFragment
import com.talravel.crossborder.mvp.report.view.fragment.ReportListFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.BloggerSubListFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.PaletteListFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.PicListFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.base.BasePatternListFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.TikTokBloggerListFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.TikTokVideoListFragment
import com.talravel.crossborder.utils.SerializableLambda

object ListSearchHelperFactory {
    fun getFragment(
        bean: ListSearchTypeOptionBean.SubOptionBean?,
        fragmentConfig: SerializableLambda?
    ): BaseFragment {
        // A missing option is a hard failure: callers get a plain Exception, never a fallback
        // fragment.
        if (bean == null) {
            throw Exception("bean == null")
        }
        // Each type maps to one fragment class, but TEMU_GOODS_LIST, AMAZON_GOODS_LIST,
        // ALIEXPRESS_GOODS_LIST and TIKTOK_GOODS_LIST all produce PrefectureGoodListFragment. Any
        // value without a branch falls to else and gets PicListFragment.
        val fragment: BaseListFragment<*, *> = when (bean.type) {
            ListSearchType.PIC_LIST -> {
                PicListFragment()
            }
            ListSearchType.REPORT_LIST -> {
                ReportListFragment()
            }
            ListSearchType.GOODS_LIST -> {
                GoodsListFragment()
            }
            ListSearchType.BLOGGER_LIST -> {
                BloggerSubListFragment()
            }
            ListSearchType.SITE_LIST -> {
                SiteListFragment()
            }
            ListSearchType.SHOP_LIST -> {
                BaseShopListFragment()
            }
            ListSearchType.SHOP_1688_LIST -> {
                Shop1688ListFragment()
            }
            ListSearchType.PALETTE_LIST -> {
                PaletteListFragment()
            }
            ListSearchType.TEMU_GOODS_LIST, ListSearchType.AMAZON_GOODS_LIST,
            ListSearchType.ALIEXPRESS_GOODS_LIST -> {
                PrefectureGoodListFragment()
            }
            ListSearchType.AMAZON_SKU_GOODS_LIST -> {
                AmazonSkuGoodsListFragment()
            }
            ListSearchType.PATTERN_LIST -> {
                BasePatternListFragment()
            }
            ListSearchType.TIKTOK_SHOP_LIST -> {
                TikTokShopListFragment()
            }
            ListSearchType.AMAZON_SHOP_LIST -> {
                AmazonShopListFragment()
            }
            ListSearchType.TEMU_SHOP_LIST -> {
                TemuShopListFragment()
            }
            ListSearchType.SHOP_GOODS_LIST -> {
                ShopGoodsListFragment()
            }
            ListSearchType.TIKTOK_PREFECTURE_BLOGGER_LIST -> {
                TikTokPrefectureBloggerListFragment()
            }
            ListSearchType.TIKTOK_BLOGGER_LIST -> {
                TikTokBloggerListFragment()
            }
            // 抖音社媒作品列表
            ListSearchType.TIKTOK_VIDEO_LIST -> {
                TikTokVideoListFragment()
            }
            ListSearchType.TIKTOK_PREFECTURE_VIDEO_LIST -> {
                TikTokPrefectureVideoListFragment()
            }
            ListSearchType.TIKTOK_GOODS_LIST -> {
                PrefectureGoodListFragment()
            }
            ListSearchType.SHEIN_GOODS_LIST -> SpecialSheInGoodsListFragment()
            else -> PicListFragment()
        }

        // presenterName must name a class that can be loaded and has a no-argument constructor,
        // otherwise Class.forName or getDeclaredConstructor throws. If the new instance is not a
        // BaseContract.BasePresenter, the cast throws ClassCastException. The fragment is cast to
        // OnFilterChangeListener here and in the filter and sort steps, so every fragment class
        // chosen above must implement it.
        Class.forName(bean.presenterName).let {
            val presenter = it.takeIf { it is Class<*> }?.getDeclaredConstructor()
                ?.newInstance() as BaseContract.BasePresenter<*>?
            if (presenter != null) {
                (fragment as OnFilterChangeListener).setChildPresenter(presenter)
            }
        }

        // With no map, no filter result is set and the fragment keeps whatever it starts with.
        bean.map?.let {
            // The map holds the "otherParams" and "filter" groups.
            @Suppress("UNCHECKED_CAST")
            (fragment as OnFilterChangeListener).setFilterResult(it as Map<String, Map<String, Any?>>)
        }
        // Any existing arguments are replaced by this new Bundle. The Bundle is created before the
        // config is put in, so the safe call on arguments below always finds it.
        fragment.arguments = Bundle()
        // Only the first value of the sortReason map is set as the fragment's generator. If the
        // map is empty or that value is null, none is set, yet the whole map is still stored in
        // the config below.
        bean.sortReason?.let {
            if (it.values.firstOrNull() != null) {
                (fragment as OnFilterChangeListener).setISortReasonGenerate(it.values.first() as ISortReasonGenerate<*>)
            }
        }

        // Fields not assigned below keep the defaults that Config() sets.
        val config = BaseListFragment.Config()
        bean.sortReason?.let {
            config.sortReasonGenerates = it
        }
        // Copied unconditionally, unlike the two nullable settings around it.
        config.enableLoadMore = bean.enableLoadMore

        // With no condition passed, the config keeps its default first-lazy-load condition.
        if (fragmentConfig != null) {
            config.firstLazyLoadDataCondition = fragmentConfig
        }

        // The config travels as a Parcelable under "extra_key_config" in the Bundle created above.
        fragment.arguments?.putParcelable("extra_key_config", config)
        return fragment
    }
}
