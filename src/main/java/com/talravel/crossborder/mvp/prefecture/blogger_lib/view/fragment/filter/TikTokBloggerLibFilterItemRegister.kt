/*
 * Declares the filter entries shown in the TikTok blogger library filter panel. Each entry pairs a
 * layout type, an item key and a display label. The keys are the same strings that
 * TikTokBloggerLibParamsConvert maps to request parameters and that
 * TikTokBloggerFilterEntityGrouper sorts into sections, so a key renamed here must be renamed in
 * both.
 */
package com.talravel.crossborder.mvp.prefecture.blogger_lib.view.fragment.filter

import androidx.fragment.app.FragmentActivity

import com.talravel.crossborder.base.filter.BaseCrossBorderItemRegister
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType
import com.talravel.crossborder.widget.filter.model.SwitchFilterEntity

class TikTokBloggerLibFilterItemRegister(activity: FragmentActivity) : BaseCrossBorderItemRegister(activity) {
    /**
     * `list +=` calls add on the caller's list, so these entries are appended after any already
     * present rather than replacing them.
     */
    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        list += FilterEntity<Any>(FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN, "site_item_goods_style", "带货风格")
        list += FilterEntity<Any>(FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN, "site_item_interval_sales_video_num", "带货作品数")
        list += FilterEntity<Any>(FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN, "site_item_interval_avg_sales_video_play_num", "带货平均作品播放量")
        list += FilterEntity<Any>(FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN, "site_item_interval_avg_sales_video_sale_volume", "带货作品平均销量")
        // TikTokBloggerLibParamsConvert converts this key with PriceIntervalFilterParamsConvert
        // into minSpriceAvg30day and maxSpriceAvg30day, not with the plain
        // IntervalFilterParamsConvert used for the numeric inputs above.
        list += FilterEntity<Any>(FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN, "site_item_interval_avg_sales_video_sale_volume_30day", "近30天平均带货价格")
        // This is the only entry with a two-level layout, so its selections reach the converter as
        // groups rather than flat child items.
        list += FilterEntity<Any>(FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN_TWO_LEVEL, "site_item_region", "达人地区")
        list += FilterEntity<Any>(FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN, "site_item_blogger_identity", "达人身份")
        list += FilterEntity<Any>(FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN, "site_item_blogger_skin_color", "达人肤色")
        list += FilterEntity<Any>(FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN, "site_item_blogger_body_shape", "达人体型")
        list += FilterEntity<Any>(FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN, "site_item_interval_fans_num", "达人粉丝数")
        list += FilterEntity<Any>(FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN, "site_item_blogger_month_followers_growth", "近30天涨粉数")
        // Switch entries take only a key and a label; the entity type, not a layout argument,
        // decides that they render as toggles.
        list += SwitchFilterEntity("site_item_only_has_email_blogger", "仅看有邮箱达人")
        list += SwitchFilterEntity("site_item_only_has_link_tr_ee", "仅看有Linktr.ee")
        list += SwitchFilterEntity("site_item_only_has_ltk_shop", "仅看有LTKshop")
        list += SwitchFilterEntity("site_item_only_has_amazon_store_front", "仅看有Amazon Storefront")
    }
}
