/*
 * Supplies the filter entries for one goods-library screen by subclassing a shared register and
 * appending to the list it receives. The base class's injectFilterItem runs first, then a fixed
 * run of FilterEntity and SwitchFilterEntity objects is added in code order. Each entry ties an
 * itemType key to a FilterLayoutType and a group title. A few also carry an AssociateRule that
 * names another itemType with a FilterOpStrategy, or a UIOptionBean that sets numeric input
 * options or disableClickTip text. No state is kept between calls.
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

/**
 * Holds no fields of its own: the FragmentActivity goes straight to
 * BaseCrossBorderDesignLabelItemRegister. The only added behaviour is the injectFilterItem
 * override, so all other register behaviour comes from the base class.
 */
class TemuGoodsLibItemRegister(activity: FragmentActivity) :
    BaseCrossBorderDesignLabelItemRegister(activity) {


    /**
     * Mutates the caller's list in place and returns nothing. After the base entries it appends
     * exactly 12 entries, so a list holding n items after the super call ends with n + 12. Three
     * entries carry an AssociateRule: style points at site_item_category with the value list
     * ["any"] and FILTER_VISIBLE_AND_REFRESH_DATA; shelf feature points at site_item_publish_time
     * with FILTER_VISIBLE_BUT_DISABLE_CLICKED and a disableClickTip; leaderboard goods points at
     * site_item_platform_type with two value codes, a false flag and FILTER_VISIBLE. Shop score
     * alone sets inputMaxValue 5 and inputDecimalPlace 1.
     */
    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        // Must stay first, because the base class's entries go into the list before the ones below
        // and so come earlier in it. Dropping this call would drop whatever the base class
        // contributes.
        super.injectFilterItem(list)

        // 款式-体型
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_WITH_3_COLUMN,
                itemType = "site_item_large_size",
                groupName = "体型",
            )
        )
        // 款式-风格
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                itemType = "site_cross_item_style",
                groupName = "风格",
                affectedRule = AssociateRule(
                    "site_item_category",
                    listOf("any"),
                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                )
            )
        )
        // 款式-肤色
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                itemType = "site_item_skin_color",
                groupName = "肤色",
            )
        )
        // 款式-颜色
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_WITH_4_COLUMN_COLOR,
                itemType = "site_item_color",
                groupName = "颜色",
            )
        )
        // 款式-只看套装
        list.add(
            SwitchFilterEntity(
                "site_item_only_suit", "只看套装",
                layoutType = FilterLayoutType.TITLE_CHECK
            )
        )

        // 上架信息-上架特征
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_WITH_3_COLUMN,
                "site_item_shelf_feature",
                "上架特征",
                affectedRule = AssociateRule(
                    "site_item_publish_time",
                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_BUT_DISABLE_CLICKED
                ),
                uiOption = UIOptionBean(disableClickTip = "开启此选项需选择具体上架时间")
            )
        )

        // 入榜商品
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_MULTI_WITH_2_COLUMN,
                "site_item_leader_board_goods",
                "入榜商品",
                affectedRule = AssociateRule(
                    "site_item_platform_type",
                    listOf("4422", "4423"),
                    false,
                    FilterOpStrategy.FILTER_VISIBLE
                )
            )
        )

        //托管类型
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_WITH_3_COLUMN,
                "site_item_manager_type",
                "托管类型",
            )
        )
        // 价格变动
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_WITH_3_COLUMN,
                "SITE_ITEM_PRICE_MOVEMENT",
                "价格变动",
            )
        )

        // 近30天销量
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "site_item_interval_recent_month_sales_volume",
                groupName = "近30天销量",
            )
        )

        // 总销量
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "site_item_interval_sales_volume",
                groupName = "总销量",
            )
        )

        // 店铺评分
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "site_item_interval_shop_score",
                groupName = "店铺评分",
                uiOption = UIOptionBean(
                    inputMaxValue = 5,
                    inputDecimalPlace = 1
                )
            )
        )

    }


}
