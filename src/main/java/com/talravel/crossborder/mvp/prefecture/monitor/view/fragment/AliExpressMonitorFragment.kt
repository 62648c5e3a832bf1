/*
 * Sets up the AliExpress shop version of the monitor screen. It supplies the platform id, monitor
 * type, default rank and rank data-source keys, and builds the goods-list child fragment with its
 * own presenter and sort-label generator. It also keeps the quick-filter chips and the filter
 * dialog in step in both directions. A chip click writes a value into the "filter" group of
 * mOutFilterController, copies it into the matching mFilterFragment item, then refreshes the badge
 * count. onSetFilterData maps the filter values back onto chip selections. Which chips are shown
 * depends on mGoodsType and on whether a date range is set.
 */
package com.talravel.crossborder.mvp.prefecture.monitor.view.fragment

import android.os.Bundle
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.mvp.e_business.impl.ISortReasonGenerate
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.home.guide.PageType
import com.talravel.crossborder.mvp.prefecture.goods_lib.view.fragment.PrefectureGoodListFragment
import com.talravel.crossborder.mvp.prefecture.monitor.presenter.AliExpressMonitorGoodsListPresenter
import com.talravel.crossborder.mvp.prefecture.monitor.view.fragment.filter.convert.AliExpressMonitorGoodsParamsConvert
import com.talravel.crossborder.mvp.prefecture.monitor.view.fragment.filter.register.AliexpressMonitorGoodsItemRegister
import com.talravel.crossborder.mvp.prefecture.support.model.PrefectureDataFetcher
import com.talravel.crossborder.utils.CrossBorderNumberUtils
import com.talravel.crossborder.widget.FilterView
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment

class AliExpressMonitorFragment : PrefectureMonitorFragment() {
    override val platformType: String get() {
        // first() throws NoSuchElementException if the AliExpress platform id list is empty, so
        // that list must hold at least one id.
        return SiteConfigDataSource.getAliexpressPlatformIdList().first()
    }

    override fun getFilterName(): String {
        return "监控-速卖通-店铺"
    }

    override val sourceType: Int get() {
        return -5
    }

    override fun getSyncModuleId(): String = "sync_aliexpress"

    override val monitorType: String get() {
        return "SHOP_ALIEXPRESS"
    }

    override val defaultRankName: String get() {
        // Only the exact value "新品" picks "最新上架"; any other goods type, including empty, falls
        // back to "本期销量最高". rankDataSourceType below splits on the same test.
        return if (mGoodsType == "新品") "最新上架" else "本期销量最高"
    }

    override val rankDataSourceType: String get() {
        return if (mGoodsType == "新品") {
            "type_shop_aliexpress_new"
        } else {
            "type_shop_aliexpress_hot"
        }
    }

    override fun createSubFragment(): BaseFragment {
        val result = PrefectureGoodListFragment()
        result.setChildPresenter(AliExpressMonitorGoodsListPresenter())
        val arguments = Bundle()
        val config = BaseListFragment.Config()
        // The child's list config carries the parent's first-lazy-load condition and the MONITOR
        // page name, and is stored in the arguments under "extra_key_config".
        config.firstLazyLoadDataCondition = mSubFragmentFirstLazyLoadDataCondition
        config.fromPage = PageType.MONITOR.name
        arguments.putParcelable("extra_key_config", config)
        result.arguments = arguments
        // This generator builds the metric text shown for each item under the chosen sort type.
        result.setISortReasonGenerate(AliExpressShopGoodsISortReasonGenerate())
        return result
    }

    override fun onQuickFilterItemClick(item: QuickFilterItem, position: Int) {
        when (item.value) {
            "在售" -> {
                // A selected chip sends a value ("1", true or a list); a deselected chip sends
                // null, except the large-size chip, which sends an empty list.
                val isOnSale = if (item.isSelected) "1" else null
                mOutFilterController.setFilterResult(
                    "filter", "isOnSale", isOnSale
                )
                mFilterFragment.updateFilterItemValue("site_item_on_sale", mapOf("isOnSale" to item.isSelected))
            }

            "只看该时间上架商品" -> {
                val onlyThisTimeFirstOnSale = if (item.isSelected) true else null
                mOutFilterController.setFilterResult(
                    "filter",
                    "firstOnSaleInPeriod",
                    onlyThisTimeFirstOnSale
                )
                mFilterFragment.updateFilterItemValue("site_item_only_this_time_first_on_sale_goods", mapOf("firstOnSaleInPeriod" to item.isSelected))
            }

            "首次上架" -> {
                val onSaleFlag = if (item.isSelected) "1" else null
                mOutFilterController.setFilterResult(
                    "filter",
                    "onSaleFlag",
                    onSaleFlag
                )
                // The dialog item gets the onSaleFlag string, "" when cleared, where the other
                // branches pass item.isSelected as a Boolean.
                mFilterFragment.updateFilterItemValue("site_item_shelf_feature", mapOf("onSaleFlag" to (onSaleFlag ?: "")))
            }

            "只看大码" -> {
                val bodyType = if (item.isSelected) listOf("大码") else emptyList()
                mOutFilterController.setFilterResult(
                    "filter",
                    "bodyType",
                    bodyType
                )
                mFilterFragment.updateFilterItemValue("site_item_large_size", mapOf("bodyType" to bodyType))

                // Only the large-size branch calls quickSyncParams after updating both the
                // controller and the dialog.
                quickSyncParams()
            }
        }
        // This runs after every click, even for an item value no branch matches, so the badge
        // always shows the dialog's current selected count.
        val filterNum = mFilterFragment.getFilterSelectedNum()
        requireView().findViewById<FilterView>(R.id.mFilterView).setNum(filterNum)
    }

    override fun injectQuickFilterItemList(filterItemList: MutableList<QuickFilterItem>) {
        // With "新品" the chips are shelf feature, large size and on sale. Otherwise they are large
        // size, the period-listing chip (only when dates are set) and on sale.
        if (mGoodsType == "新品") {
            filterItemList.add(
                QuickFilterItem(
                    itemType = "site_item_shelf_feature",
                    filterName = "上架特征",
                    value = "首次上架",
                    unionId = "site_item_shelf_feature",
                    disableTip = "开启此选项需选择具体上架时间"
                )
            )
            filterItemList.add(
                QuickFilterItem(
                    itemType = "site_item_large_size",
                    filterName = "大码",
                    value = "只看大码"
                )
            )
            filterItemList.add(
                QuickFilterItem(
                    itemType = "site_item_on_sale",
                    filterName = "在售",
                    value = "在售"
                )
            )
        } else {
            filterItemList.add(
                QuickFilterItem(
                    itemType = "site_item_large_size",
                    filterName = "大码",
                    value = "只看大码"
                )
            )

            // The period chip needs both mStartDate and mEndDate to be non-empty; if either is ""
            // the chip is left out.
            if (mStartDate != "" && mEndDate != "") {
                filterItemList.add(
                    QuickFilterItem(
                        itemType = "site_item_only_this_time_first_on_sale_goods",
                        filterName = "只看该时间上架商品",
                        value = "只看该时间上架商品",
                        unionId = "site_item_only_this_time_first_on_sale_goods",
                        disableTip = "开启此选项需选择具体上架时间"
                    )
                )
            }

            filterItemList.add(
                QuickFilterItem(
                    itemType = "site_item_on_sale",
                    filterName = "在售",
                    value = "在售"
                )
            )
        }
    }

    override fun onSetFilterData(map: Map<String, Any>) {
        val isOnSale = map.get("isOnSale")?.toString() ?: ""
        // bodyType may arrive as a list (as the chip sends it) or as a plain string. For example,
        // ["大码"] or "大码" selects the chip, and an empty list gives "" and clears it.
        val bodyType = (map.get("bodyType") as? List<*>)?.firstOrNull()?.toString() ?:
        map.get("bodyType") as? String ?: ""
        // Only a real Boolean true selects the period chip; a String "true" fails the cast and
        // gives null.
        val firstSale = map.get("firstOnSaleInPeriod") as? Boolean
        val firstOnSale = map.get("onSaleFlag")?.toString() ?: ""
        // toString() lets both the String "1" and the Int 1 match, since 1.toString() is "1".
        mQuickFilterAdapter.setFilterItemValue("site_item_shelf_feature", if (firstOnSale == "1") "首次上架" else "")
        mQuickFilterAdapter.setFilterItemValue("site_item_on_sale", if (isOnSale == "1") "在售" else "")
        mQuickFilterAdapter.setFilterItemValue("site_item_large_size", if (bodyType == "大码") "只看大码" else "")
        mQuickFilterAdapter.setFilterItemValue("site_item_only_this_time_first_on_sale_goods", if (firstSale == true) "只看该时间上架商品" else "")
    }

    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        // super runs before the register, data fetcher and params converter are chained onto
        // mFilterFragment.
        super.initFilterFragment(chooseFragment)
        mFilterFragment
            .setFilterItemRegister(AliexpressMonitorGoodsItemRegister(requireActivity()))
            .setDataFetcher(PrefectureDataFetcher())
            .setDataParamsConvert(AliExpressMonitorGoodsParamsConvert())
    }

    override fun checkIsShowEn(): Boolean {
        return false
    }

    /**
     * Chooses the metric by the prefix of sortType and sets supportExtraDataInfo from the platform
     * rule. For example, "本期销量最高" takes the first branch and returns "本期销量 " plus the formatted
     * saleVolume. A sort type with no matching prefix falls through to the 30-day sales text.
     */
    class AliExpressShopGoodsISortReasonGenerate: ISortReasonGenerate<GoodsItemBean> {
        override fun generate(item: GoodsItemBean, sortType: String): CharSequence {
            // A null platformType is looked up as "", and supportExtraDataInfo defaults to true
            // when the config or its rule is missing.
            val siteConfig = SiteConfigDataSource.getSiteConfig(item.platformType ?: "")
            when {
                sortType.startsWith("本期销量") -> {
                    val number = CrossBorderNumberUtils.getNumber(
                        item.metricInfo?.saleVolume
                    )
                    // This changes the item in place as a side effect of building its label.
                    item.supportExtraDataInfo = siteConfig?.platformRuleVO?.supportSaleVolume ?: true
                    return "本期销量 $number"
                }

                sortType.startsWith("近30天评价") -> {
                    val number = CrossBorderNumberUtils.getNumber(
                        item.metricInfo?.commentNum30day
                    )
                    item.supportExtraDataInfo = siteConfig?.platformRuleVO?.supportComment ?: true
                    return "近30天评价 $number"
                }

                sortType.startsWith("本期评价") -> {
                    val number = CrossBorderNumberUtils.getNumber(
                        item.metricInfo?.commentNum
                    )
                    item.supportExtraDataInfo = siteConfig?.platformRuleVO?.supportComment ?: true
                    return "本期评价 $number"
                }

                else -> {
                    val number = CrossBorderNumberUtils.getNumber(
                        item.metricInfo?.saleVolume30day
                    )
                    item.supportExtraDataInfo = siteConfig?.platformRuleVO?.supportSaleVolume ?: true
                    return "近30天销量 $number"
                }
            }
        }
    }
}
