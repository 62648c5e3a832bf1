/*
 * Builds the 1688 goods-library filter panel by appending item definitions after those the base
 * register injects. Each entry pairs an item type string with a layout type and a group label. The
 * labels cover body shape, style, colour, only-sets, plain colour, listing feature, multicolour,
 * children's clothing stage, attributes, new colours, main sales region, and the sales and review
 * counts. Several entries carry an AssociateRule naming another item type, which ties them to that
 * item's selection. Item types such as the Shein property, new-colour switch, main sales region
 * and total sales/reviews match the converters registered in Ali1688GoodsLibParamsConvert.
 */
package com.talravel.crossborder.mvp.prefecture.goods_lib.view.fragment.filter.register

import androidx.fragment.app.FragmentActivity
import com.talravel.crossborder.base.filter.BaseCrossBorderDesignLabelItemRegister
import com.talravel.crossborder.widget.filter.model.AssociateRule
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType
import com.talravel.crossborder.widget.filter.model.FilterOpStrategy
import com.talravel.crossborder.widget.filter.model.SwitchFilterEntity
import com.talravel.crossborder.widget.filter.model.UIOptionBean

class Ali1688GoodsLibItemRegister(activity: FragmentActivity) :
    BaseCrossBorderDesignLabelItemRegister(activity) {

    /**
     * The base items are added first, so everything below follows them in the list.
     */
    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        super.injectFilterItem(list)
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_WITH_3_COLUMN,
                itemType = "site_item_large_size",
                groupName = "体型"
            )
        )
        // The rule ties this row to site_item_category, with compareValue ["any"], isMatchValue
        // false and the visible-and-refresh strategy. The kid-clothing-stage row and the
        // attributes row use the same rule.
        list.add(
            FilterEntity<Any>(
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
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_WITH_4_COLUMN_COLOR,
                itemType = "site_item_color",
                groupName = "颜色"
            )
        )

        // The switch entries use the TITLE_CHECK layout instead of a column grid.
        list.add(
            SwitchFilterEntity(
                itemType = "site_item_only_suit",
                groupName = "只看套装",
                layoutType = FilterLayoutType.TITLE_CHECK
            )
        )

        list.add(
            SwitchFilterEntity(
                itemType = "site_item_only_plain_color",
                groupName = "只看纯色服装",
                layoutType = FilterLayoutType.TITLE_CHECK
            )
        )

        // This row depends on site_item_publish_time and uses the visible-but-disable-clicked
        // strategy. The tip tells the user that a specific listing time must be chosen before
        // enabling it. The AliExpress register declares the same item with plain FILTER_VISIBLE
        // and no tip.
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_WITH_3_COLUMN,
                itemType = "site_item_shelf_feature",
                groupName = "上架特征",
                uiOption = UIOptionBean(
                    disableClickTip = "开启此选项需选择具体上架时间"
                ),
                affectedRule = AssociateRule(
                    itemType = "site_item_publish_time",
                    isMatchValue = false,
                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_BUT_DISABLE_CLICKED
                )
            )
        )

        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_WITH_3_COLUMN,
                itemType = "site_item_polychromatic",
                groupName = "复色"
            )
        )

        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_WITH_3_COLUMN,
                itemType = "site_item_kid_clothing_stage",
                groupName = "童装阶段",
                affectedRule = AssociateRule(
                    itemType = "site_item_category",
                    compareValue = listOf("any"),
                    isMatchValue = false,
                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                )
            )
        )
        // This is the only two-level multi-select layout in this list. Its item type matches the
        // Shein property converter that Ali1688GoodsLibParamsConvert registers.
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN_TWO_LEVEL,
                itemType = "site_origin_item_shein_property",
                groupName = "属性",
                affectedRule = AssociateRule(
                    itemType = "site_item_category",
                    compareValue = listOf("any"),
                    isMatchValue = false,
                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                )
            )
        )
        list.add(
            SwitchFilterEntity(
                itemType = "site_item_only_new_color_on_shelves",
                groupName = "只看新颜色上架",
                layoutType = FilterLayoutType.TITLE_CHECK
            )
        )
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                itemType = "site_item_main_sale_area",
                groupName = "主销地区"
            )
        )
        // The four numeric-range rows share the input layout. Of these, only total sales and total
        // reviews have interval converters registered in Ali1688GoodsLibParamsConvert.
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "site_item_interval_recent_month_sales_volume",
                groupName = "近30天销量"
            )
        )
        // This item type is the one the interval converter maps to minSaleVolumeTotal and
        // maxSaleVolumeTotal.
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "site_item_interval_sales_volume",
                groupName = "总销量"
            )
        )
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "site_item_interval_recent_month_evaluate",
                groupName = "近30天评价"
            )
        )
        // This item type is the one the interval converter maps to minCommentNum and
        // maxCommentNum.
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "site_item_interval_evaluate",
                groupName = "总评价"
            )
        )
    }
}
