/*
 * Builds the blogger list filter. The parent BaseCrossBorderItemRegister fills the list first, and
 * this class then appends region, four blogger attribute items, participation, fans, hot note
 * ratio and average video capacity, and ends with five on/off switches. Every key uses the
 * social_item_ prefix, and the constructor's activity only goes to the parent.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.filter.register

import androidx.fragment.app.FragmentActivity

import com.talravel.crossborder.base.filter.BaseCrossBorderItemRegister
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType
import com.talravel.crossborder.widget.filter.model.SwitchFilterEntity
import com.talravel.crossborder.widget.filter.model.UIOptionBean

/**
 * @ClassName: TikTokBloggerListFilterItemRegister
 * @Description: 达人列表筛选
 */
class TikTokBloggerListFilterItemRegister(activity: FragmentActivity? = null) :
    BaseCrossBorderItemRegister(activity) {

    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        // Must stay first: items are added with add, so the parent's entries sit ahead of
        // everything appended below.
        super.injectFilterItem(list)

        //地区
        FilterEntity<Any>(
            FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN_TWO_LEVEL,
            "social_item_region",
            "达人地区"
        ).let {
            // Region is the only item with the TWO_LEVEL layout type; the four attribute items
            // after it use TITLE_MULTI_WITH_3_COLUMN without it.
            list.add(it)
        }

        //达人身份
        FilterEntity<Any>(
            FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
            "social_item_blogger_identity",
            "达人身份"
        ).let {
            list.add(it)
        }

        //达人肤色
        FilterEntity<Any>(
            FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
            "social_item_blogger_skin_color",
            "达人肤色"
        ).let {
            list.add(it)
        }

        //达人风格
        FilterEntity<Any>(
            FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
            "social_item_blogger_style",
            "达人风格"
        ).let {
            list.add(it)
        }

        //达人体型
        FilterEntity<Any>(
            FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
            "social_item_blogger_body_shape",
            "达人体型"
        ).let {
            list.add(it)
        }

        //参与度
        FilterEntity<Any>(
            FilterLayoutType.TITLE_WITH_3_COLUMN,
            "social_item_degree_of_participation",
            "参与度",
            uiOption = UIOptionBean(inputDecimalPlace = 2, isSupportSign = "%")
        ).let {
            // Single-choice layout with inputDecimalPlace = 2, unlike the free-input interval items around
            // it.
            list.add(it)
        }


        //粉丝数
        FilterEntity<Any>(
            FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
            "social_item_interval_host_fans_num",
            "粉丝数"
        ).let {
            // Fans, like average video capacity below, gets no UIOptionBean, so it carries no unit
            // sign or decimal setting.
            list.add(it)
        }

        //爆文率
        FilterEntity<Any>(
            FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
            "social_item_interval_blogger_hot_note_ratio",
            "爆文率",
            uiOption = UIOptionBean(inputDecimalPlace = 2, isSupportSign = "%")
        ).let {
            // Free numeric range input, shown as a percent with inputDecimalPlace = 2.
            list.add(it)
        }


        //平均作品能力
        FilterEntity<Any>(
            FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
            "social_item_interval_blogger_average_video_capacity",
            "平均作品能力"
        ).let {
            // Average video capacity has no unit sign, unlike the hot note ratio just above it.
            list.add(it)
        }

        //近30日涨粉达人
        SwitchFilterEntity(
            "social_item_only_blogger_get_more_fans_in_month",
            "仅看近30日涨粉达人"
        ).let {
            // Four of the five switch keys start with social_item_only_, but the Amazon Storefront
            // key is social_item_amazon_storefront. The Linktr.ee and LTKshop keys keep the dot
            // and the capitals of the site names.
            list.add(it)
        }

        //仅看有邮箱达人
        SwitchFilterEntity(
            "social_item_only_has_email_blogger",
            "仅看有邮箱达人"
        ).let {
            list.add(it)
        }

        //仅看有Linktr.ee
        SwitchFilterEntity(
            "social_item_only_Linktr.ee",
            "仅看有Linktr.ee"
        ).let {
            list.add(it)
        }

        //仅看有LTKshop
        SwitchFilterEntity(
            "social_item_only_LTKshop",
            "仅看有LTKshop"
        ).let {
            list.add(it)
        }

        //仅看有Amazon Storefront
        SwitchFilterEntity(
            "social_item_amazon_storefront",
            "仅看有Amazon Storefront"
        ).let {
            // This is the last item, so it ends the list this register builds unless a subclass
            // appends more after calling super.
            list.add(it)
        }
    }
}
