/*
 * Binds a row that pairs a title with a switch, applying the theme's track and thumb drawables on
 * every bind. For a SwitchFilterEntity it shows the groupName and mirrors the boolean childItem
 * into the switch. A toggle writes the new state back to the entity, then calls onChildItemClick
 * and onAfterChildItemClick in that order. Other entity types get only the themed drawables.
 */
package com.talravel.crossborder.widget.filter.adapter.helper

import android.content.Context
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.widget.filter.adapter.FilterAdapter
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType
import com.talravel.crossborder.widget.filter.model.SwitchFilterEntity
import kotlinx.android.synthetic.main.filter_item_title_switch.view.*

class TitleSwitchFilterItemHelper(context: Context, type: FilterLayoutType) :
    BaseFilterItemHelper(context, type) {


    override fun getItemLayoutId(): Int {
        return R.layout.filter_item_title_switch
    }

    override fun convert(hostAdapter: FilterAdapter, helper: BaseViewHolder, item: FilterEntity<*>) {
        helper.itemView.mSwitch.setTrackResource(mThemeStrategy.filterSwitchTrack)
        helper.itemView.mSwitch.setThumbResource(mThemeStrategy.filterSwitchThumb)
        (item as? SwitchFilterEntity)?.run {
            helper.itemView.mTvTitle.text = groupName
            // The listener is cleared before isChecked is set. Otherwise, restoring the state of a
            // recycled view would fire the previous binding's listener and write into that
            // binding's entity.
            helper.itemView.mSwitch.setOnCheckedChangeListener(null)
            // A null childItem shows as unchecked.
            helper.itemView.mSwitch.isChecked = childItem == true
            helper.itemView.mSwitch.setOnCheckedChangeListener { _, isChecked ->
                this.childItem = isChecked
                onChildItemClick(helper.itemView.mSwitch, this, this.groupName)
                onAfterChildItemClick(helper.itemView.mSwitch, this)
            }
        }

    }

}
