/*
 * Supplies a longer filter list for another goods-library screen, with the same structure as its
 * sibling register: the base class's injectFilterItem fills its entries first, then a fixed run of
 * entries is appended in code order. The first four itemTypes and layouts match the sibling's,
 * though site_item_large_size gets a different group title. The switch entry uses
 * site_item_only_plain_color instead of site_item_only_suit. Most of the remaining entries are
 * numeric range inputs that share one layout and differ only in key, title and, once, UI options.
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
 * Like the other register, it keeps no state and passes the FragmentActivity straight to the base
 * class. injectFilterItem is the only override, so changing what this screen offers means editing
 * that method.
 */
class TikTokGoodsLibItemRegister(activity: FragmentActivity) :
    BaseCrossBorderDesignLabelItemRegister(activity) {


    /**
     * Appends exactly 20 entries to the caller's list in place, so a list of n items after the
     * super call ends with n + 20. The first five are style filters: four grouped layouts plus one
     * TITLE_CHECK switch. The other 15 all use TITLE_INPUT_NUM_WITH_3_COLUMN. Only the
     * scoring-value entry among them sets a UIOptionBean, with inputMaxValue 5 and
     * inputDecimalPlace 1. Only the style entry carries an AssociateRule, tied to
     * site_item_category with ["any"] and FILTER_VISIBLE_AND_REFRESH_DATA.
     */
    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        // Runs before any add call, so the base class's entries sit ahead of these 20. Two keys
        // here, site_item_interval_recent_month_sales_volume and site_item_interval_sales_volume,
        // also appear in the sibling register, where the 30-day one has a different group title.
        super.injectFilterItem(list)

        // 款式信息-大码
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_WITH_3_COLUMN,
                itemType = "site_item_large_size",
                groupName = "大码",
            )
        )
        // 款式信息-风格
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
        // 款式信息-肤色
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                itemType = "site_item_skin_color",
                groupName = "肤色",
            )
        )

        // 款式信息-颜色
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_WITH_4_COLUMN_COLOR,
                itemType = "site_item_color",
                groupName = "颜色",
            )
        )

        // 款式信息-只看纯色服装
        list.add(
            SwitchFilterEntity(
                "site_item_only_plain_color", "只看纯色服装",
                layoutType = FilterLayoutType.TITLE_CHECK
            )
        )

        // 价格
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "site_item_interval_price",
                groupName = "价格",
            )
        )

        // 评分值
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "site_item_scoring_value",
                groupName = "评分值",
                uiOption = UIOptionBean(
                    inputMaxValue = 5,
                    inputDecimalPlace = 1
                )
            )
        )

        // 评分数
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "site_item_grade_count",
                groupName = "评分数"
            )
        )

        // 留评率
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "site_item_retention_rate",
                groupName = "留评率"
            )
        )

        // 昨日销量
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "site_item_interval_recent_1_days_sales_volume",
                groupName = "昨日销量"
            )
        )

        // 7天销量
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "site_item_interval_recent_7_days_sales_volume",
                groupName = "7天销量"
            )
        )

        // 30天销量
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "site_item_interval_recent_month_sales_volume",
                groupName = "30天销量"
            )
        )

        // 总销量
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "site_item_interval_sales_volume",
                groupName = "总销量"
            )
        )


        // 昨日销售额
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "site_item_interval_recent_1_days_sales_amount",
                groupName = "昨日销售额"
            )
        )

        // 7天销售额
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "site_item_interval_recent_7_days_sales_amount",
                groupName = "7天销售额"
            )
        )

        // 30天销售额
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "site_item_interval_recent_month_sales_amount",
                groupName = "30天销售额"
            )
        )

        // 30天带货作品数
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "site_item_interval_recent_month_sales_videos",
                groupName = "30天带货作品数"
            )
        )

        // 30天带货达人数
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "site_item_interval_recent_month_sales_hosts",
                groupName = "30天带货达人数"
            )
        )

        // 30天带货作品播放量
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "site_item_interval_recent_month_sales_videos_play_counts",
                groupName = "30天带货作品播放量"
            )
        )

        // 带货达人粉丝数
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "site_item_interval_sale_host_fans_count",
                groupName = "带货达人粉丝数"
            )
        )
    }


}
