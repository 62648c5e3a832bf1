/*
 * Shared base for the Ins picture-library filters: it appends keyword, kid-clothing, switch,
 * engagement, like/fans-ratio and region items to PicLibFilterItemRegister's list. It is open so
 * that the accessory, oversize, simple-and-holiday and south-area registers can call it first and
 * then prune one key each with removeIf. Those subclasses rely on the items being in the list once
 * this method returns.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.ins.filter.register

import androidx.fragment.app.FragmentActivity
import com.talravel.crossborder.widget.filter.model.AssociateRule
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType
import com.talravel.crossborder.widget.filter.model.FilterOpStrategy
import com.talravel.crossborder.widget.filter.model.KeyWordsInputFilterEntity
import com.talravel.crossborder.widget.filter.model.SwitchFilterEntity
import com.talravel.crossborder.widget.filter.model.UIOptionBean

open class InsPicLibFilterItemRegister(activity: FragmentActivity? = null) :
    PicLibFilterItemRegister(activity) {

    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        super.injectFilterItem(list)
        list.add(
            KeyWordsInputFilterEntity(
                "social_item_include_keywords",
                "帖子包含关键词"
            )
        )
        // Same rule as in the blogger detail register: it depends on social_item_industry, with
        // values listOf("any") and flag false.
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_WITH_3_COLUMN,
                "social_item_kid_clothing_stage",
                "童装阶段",
                affectedRule = AssociateRule(
                    "social_item_industry",
                    listOf("any"),
                    false,
                    FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                )
            )
        )
        // The blogger detail register does not add this switch.
        list.add(
            SwitchFilterEntity(
                "social_item_ignore_collect_posts",
                "不看已采集帖子"
            )
        )
        list.add(
            SwitchFilterEntity(
                "social_item_only_suit",
                "只看套装"
            )
        )
        list.add(
            SwitchFilterEntity(
                "social_item_ignore_multi_person_pic",
                "不看多人图片"
            )
        )
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_WITH_3_COLUMN,
                "social_item_degree_of_participation",
                "参与度",
                uiOption = UIOptionBean(inputDecimalPlace = 2, isSupportSign = "%")
            )
        )

        // Three decimal places here, one more than participation, with the "%" sign.
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                "social_item_interval_like_fans_ratio",
                "赞粉比",
                uiOption = UIOptionBean(inputDecimalPlace = 3, isSupportSign = "%")
            )
        )
        // Appended last; InsPicSouthAreaFilterItemRegister strips it again after calling this
        // method.
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN_TWO_LEVEL,
                "social_item_region",
                "达人地区",
            )
        )


    }
}
