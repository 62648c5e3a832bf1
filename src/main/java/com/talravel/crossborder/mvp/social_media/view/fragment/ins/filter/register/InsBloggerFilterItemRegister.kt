/*
 * Builds the Ins blogger list filters from BloggerListFilterItemRegister's items, a class from the
 * Pinterest package. It appends region, engagement, hot-post ratio and average work capacity
 * items, a style picker, and several switches for contact or storefront links. Nothing is removed,
 * so every parent item stays.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.ins.filter.register

import androidx.fragment.app.FragmentActivity
import com.talravel.crossborder.mvp.social_media.view.fragment.pinterest.filter.register.BloggerListFilterItemRegister
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType
import com.talravel.crossborder.widget.filter.model.SwitchFilterEntity
import com.talravel.crossborder.widget.filter.model.UIOptionBean

class InsBloggerFilterItemRegister(activity: FragmentActivity? = null) :
    BloggerListFilterItemRegister(activity) {

    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        // The parent runs first, so every item below comes after the parent's in list order.
        super.injectFilterItem(list)
        // Region uses the two-level multi-select layout, as the Ins picture registers do.
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN_TWO_LEVEL,
                "social_item_region",
                "达人地区",
            )
        )
        // Participation and the hot-post ratio below both take inputDecimalPlace 2 and the "%"
        // sign.
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_WITH_3_COLUMN,
                "social_item_degree_of_participation",
                "参与度",
                uiOption = UIOptionBean(inputDecimalPlace = 2, isSupportSign = "%")
            )
        )
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                "social_item_interval_blogger_hot_note_ratio",
                "爆文率",
                uiOption = UIOptionBean(inputDecimalPlace = 2, isSupportSign = "%")
            )
        )
        // A number-range input, but no uiOption is passed, unlike the two ratios above.
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                "social_item_interval_blogger_average_video_capacity",
                "平均作品能力",
            )
        )
        // Each switch below is keyed by a fixed string. String comparison with == is
        // case-sensitive, so any code that matches these keys must copy them exactly, including
        // dots and capitals.
        list.add(
            SwitchFilterEntity(
                "social_item_only_has_email_blogger",
                "仅看有邮箱达人"
            )
        )
        list.add(
                SwitchFilterEntity(
                        "social_item_only_blogger_get_more_fans_in_month",
                        "仅看近30日涨粉达人"
                )
        )
        // Multi-select, but without the two-level layout used for region.
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                "social_item_blogger_style",
                "达人风格",
            )
        )
        list.add(
            SwitchFilterEntity(
                    "social_item_only_Linktr.ee",
                    "仅看有Linktr.ee"
            )
        )
        list.add(
            SwitchFilterEntity(
                    "social_item_only_LTKshop",
                    "仅看有LTKshop"
            )
        )
        list.add(
                SwitchFilterEntity(
                "social_item_amazon_storefront",
                "仅看有Amazon Storefront"
            )
        )
        list.add(
                SwitchFilterEntity(
                        "social_item_tiktok",
                        "仅看有TikTok"
                )
        )
    }
}
