/*
 * Builds the filter list for a blogger's social media video tab. SocialMediaFilterItemRegister
 * fills the list first, and video-specific items are appended after its entries: duration in
 * seconds, kids' clothing stage, two switches, participation, play count, likes and like-to-fan
 * ratio. The activity given to the constructor is only forwarded to the parent.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.filter.register

import androidx.fragment.app.FragmentActivity

import com.talravel.crossborder.mvp.social_media.model.filter.SocialMediaFilterItemRegister
import com.talravel.crossborder.widget.filter.model.AssociateRule
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType
import com.talravel.crossborder.widget.filter.model.FilterOpStrategy
import com.talravel.crossborder.widget.filter.model.SwitchFilterEntity
import com.talravel.crossborder.widget.filter.model.UIOptionBean

/**
 * @ClassName: TikTokBloggerDetailVideoFilterRegister
 * @Description: 达人社媒营销-视频
 */
class TikTokBloggerDetailVideoFilterRegister(activity: FragmentActivity? = null) :
    SocialMediaFilterItemRegister(activity) {

    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        // Runs first, so the parent's items come ahead of the ones appended below; moving it later
        // would put them after these.
        super.injectFilterItem(list)
        //时长
        FilterEntity<Any>(
            FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
            "social_item_interval_video_time",
            "视频时长",
            uiOption = UIOptionBean(isSupportSign = "秒")
        ).let {
            list.add(it)
        }

        // This is the only item here with an affectedRule. It names social_item_industry as the
        // key it depends on, with the values listOf("any"), the flag false and the
        // FILTER_VISIBLE_AND_REFRESH_DATA strategy.
        FilterEntity<Any>(
            FilterLayoutType.TITLE_WITH_3_COLUMN, "social_item_kid_clothing_stage", "童装阶段",
            affectedRule = AssociateRule(
                "social_item_industry",
                listOf("any"),
                false,
                FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
            )
        ).let {
            list.add(it)
        }

        // Switch items take only a key and a label; unlike FilterEntity they are given no layout
        // type or UI options here.
        SwitchFilterEntity("social_search_item_only_cloth", "只看服装").let {
            list.add(it)
        }

        SwitchFilterEntity("social_item_ignore_month_view_posts", "不看30天内已浏览帖子").let {
            list.add(it)
        }

        //参与度
        FilterEntity<Any>(
            FilterLayoutType.TITLE_WITH_3_COLUMN,
            "social_item_degree_of_participation",
            "参与度",
            uiOption = UIOptionBean(inputDecimalPlace = 2, isSupportSign = "%")
        ).let {
            // inputDecimalPlace = 2 is passed with the percent unit, the same options as the list filter's
            // participation item.
            list.add(it)
        }
        //播放量
        FilterEntity<Any>(
            FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
            "social_item_interval_video_play_num",
            "播放量"
        ).let {
            list.add(it)
        }
        //点赞数
        FilterEntity<Any>(
            FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
            "social_item_interval_like_num",
            "点赞数"
        ).let {
            list.add(it)
        }

        //赞粉比
        FilterEntity<Any>(
            FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
            "social_item_interval_like_fans_ratio",
            "赞粉比",
            uiOption = UIOptionBean(isSupportSign = "%")
        ).let {
            // Uses the percent sign like participation but sets no inputDecimalPlace, so
            // UIOptionBean's default for that field applies.
            list.add(it)
        }


    }

}
