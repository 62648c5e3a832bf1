/*
 * Builds the Pinterest picture-library filters. PicLibFilterItemRegister fills the list, then two
 * switches, an industry-linked kid-clothing-stage item and a collect-count input are appended. The
 * class is open so subclasses can run this method and then prune entries.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.pinterest.filter.register

import androidx.fragment.app.FragmentActivity
import com.talravel.crossborder.mvp.social_media.view.fragment.ins.filter.register.PicLibFilterItemRegister
import com.talravel.crossborder.widget.filter.model.AssociateRule
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType
import com.talravel.crossborder.widget.filter.model.FilterOpStrategy
import com.talravel.crossborder.widget.filter.model.SwitchFilterEntity

open class PinterestPicLibFilterRegister(activity: FragmentActivity? = null) : PicLibFilterItemRegister(activity){

    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        super.injectFilterItem(list)
        // The merge-same-pic switch is passed true here, while the only-original switch below is
        // passed false. The blogger detail register leaves this argument out.
        list.add(SwitchFilterEntity("social_item_merge_same_pic", "合并相同款式", true))
        list.add(FilterEntity<Any>(FilterLayoutType.TITLE_WITH_3_COLUMN, "social_item_kid_clothing_stage", "童装阶段", affectedRule = AssociateRule("social_item_industry",  listOf("any"), false, FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA)))
        list.add(FilterEntity<Any>(FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN, "social_item_interval_collect_num", "收藏数"))
        list.add(SwitchFilterEntity("social_item_only_original_pic", "只看原创帖", false))
    }
}
