/*
 * Builds the Amazon shop-detail filter item list in place. After
 * BaseCrossBorderDesignLabelItemRegister fills the list, this method appends the style, sales and
 * other items in an order consistent with ShopDetailAmazonGoodFilterEntitySorter.
 * ShopDetailAmazonFilterEntityGrouper places the same item type strings under headings.
 * ShopDetailAmazonDataFetcher has local branches that build the options for the score, stock and
 * label items. Association rules tie the style filter to site_item_category and the shelf filter
 * to site_item_publish_time.
 */
package com.talravel.crossborder.mvp.prefecture.shop.view.filter.amazon

import androidx.fragment.app.FragmentActivity

import com.talravel.crossborder.base.filter.BaseCrossBorderDesignLabelItemRegister
import com.talravel.crossborder.widget.filter.model.AssociateRule
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType
import com.talravel.crossborder.widget.filter.model.FilterOpStrategy
import com.talravel.crossborder.widget.filter.model.SwitchFilterEntity
import com.talravel.crossborder.widget.filter.model.UIOptionBean

/**
 * 亚马逊侧边栏商品控件注册类
 */
class ShopDetailAmazonGoodsItemRegister constructor(activity: FragmentActivity) :
    BaseCrossBorderDesignLabelItemRegister(activity) {

    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        // This call must stay first so that the base entries come before everything appended
        // below.
        super.injectFilterItem(list)
        //款式特征
        list.add(
            FilterEntity<Nothing>(
                layoutType = FilterLayoutType.TITLE_WITH_3_COLUMN,
                itemType = "site_item_large_size",
                groupName = "体型"
            )
        )
        // This uses the same rule as the AliExpress register: it is keyed on site_item_category
        // with compareValue "any", isMatchValue false and FILTER_VISIBLE_AND_REFRESH_DATA.
        list.add(
            FilterEntity<Nothing>(
                layoutType = FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                itemType = "site_cross_item_style",
                groupName = "风格",
                affectedRule = AssociateRule(
                    itemType = "site_item_category",
                    compareValue = listOf("any"),
                    isMatchValue = false,
                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                )
            )
        )
        list.add(
            FilterEntity<Nothing>(
                layoutType = FilterLayoutType.TITLE_WITH_4_COLUMN_COLOR,
                itemType = "site_item_color",
                groupName = "颜色",
            )
        )
        // No layoutType argument is passed, so the switch takes SwitchFilterEntity's default
        // layout, while the AliExpress register passes TITLE_CHECK explicitly.
        list.add(
            SwitchFilterEntity(
                itemType = "site_item_only_suit",
                groupName = "只看套装",
            )
        )
        // Of the three numeric-input entries that start here, only the score entry sets a
        // uiOption.
        list.add(
            FilterEntity<Nothing>(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "site_item_interval_recent_7_days_sales_volume",
                groupName = "近7天销量",
            )
        )
        list.add(
            FilterEntity<Nothing>(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "site_item_interval_evaluate",
                groupName = "评价数",
            )
        )
        // inputDecimalPlace 1 and inputMaxValue 5 fit a 0 to 5 score.
        // ShopDetailAmazonDataFetcher's preset options store the same scores in tenths, so 4.2
        // becomes 42.
        list.add(
            FilterEntity<Nothing>(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "site_item_interval_score",
                groupName = "评分值",
                uiOption = UIOptionBean(
                    inputDecimalPlace = 1,
                    inputMaxValue = 5
                )
            )
        )
        // This is a multi-select entry. ShopDetailAmazonDataFetcher's branch for this item type
        // sends the three buckets from getStockFeatureNumber instead of calling the parent
        // fetcher.
        list.add(
            FilterEntity<Nothing>(
                layoutType = FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                itemType = "site_item_stock_feature",
                groupName = "库存特征",
            )
        )
        // This is also multi-select, and the fetcher's branch for this item type offers three
        // fixed label strings.
        list.add(
            FilterEntity<Nothing>(
                layoutType = FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                itemType = "site_item_goods_label",
                groupName = "商品标签",
            )
        )

        // This entry is added before the shelf feature entry, which matches the sorter's order.
        list.add(
            FilterEntity<Nothing>(
                layoutType = FilterLayoutType.TITLE_WITH_3_COLUMN,
                itemType = "site_item_on_sale",
                groupName = "是否在售",
            )
        )
        // Once a publish time is set the item is shown, but it cannot be clicked until then, and
        // the tip below explains why.
        list.add(
            FilterEntity<Nothing>(
                layoutType = FilterLayoutType.TITLE_WITH_3_COLUMN,
                itemType = "site_item_shelf_feature",
                groupName = "上架特征",
                affectedRule = AssociateRule(
                    itemType = "site_item_publish_time",
                    isMatchValue = false,
                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_BUT_DISABLE_CLICKED
                ),
                uiOption = UIOptionBean(
                    disableClickTip = "开启此选项需选择具体上架时间"
                )
            )
        )
    }
}
