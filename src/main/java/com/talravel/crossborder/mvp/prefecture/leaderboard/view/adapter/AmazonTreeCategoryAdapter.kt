/*
 * Renders a flattened category tree as an indented list, where each row shows a name, an optional
 * alias, an expand arrow when it has children, and a three-state check box. Expansion is kept per
 * level in a map from level to the id of the one expanded item on that level, so at most one
 * branch per level is open. toggleExpand and changeExpandState blank the touched level and the
 * stored levels above it before optionally opening the new item. expandToTargetLevel rebuilds the
 * map from a root-first path. All three redraw the whole list.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.view.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisafen.selector.model.SelectedState
import com.brisafen.selector.model.bean.SelectorItem
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.widget.IconFontTextView
import com.talravel.crossborder.widget.TriStateCheckBox
import com.talravel.crossborder.widget.popup_manager.industry.model.State

class AmazonTreeCategoryAdapter() :
    BaseQuickAdapter<SelectorItem, BaseViewHolder>(R.layout.adapter_amazon_tree_category) {

    // level -> id of the expanded item on that level
    private val mExpandState = mutableMapOf<Int, String>()

    override fun convert(helper: BaseViewHolder, item: SelectorItem) {

        // Indent grows by 24dp per level beyond the first, on top of a 20dp base: level 1 gets
        // 20dp, and level 3 gets 20 + 2×24 = 68dp, converted to px by dp2px.
        helper.itemView.setPadding(
            AppUtils.dp2px(20f) + (item.level - 1) * AppUtils.dp2px(24f),
            helper.itemView.paddingTop,
            helper.itemView.paddingRight,
            helper.itemView.paddingBottom
        )

        helper.itemView.findViewById<TextView>(R.id.tvChineseName).text = item.name
        helper.itemView.findViewById<TextView>(R.id.tvOtherLanguageName).text = item.aliasName
        helper.itemView.findViewById<TextView>(R.id.tvOtherLanguageName).run {
            changeVisibleState(!item.aliasName.isNullOrBlank())
        }

        // Holders are recycled, so the alias click registration left by a previous item is dropped
        // first and re-added only for rows with children; the expand area is registered for every
        // row.
        helper.childClickViewIds.remove(R.id.tvOtherLanguageName)
        val hasChild = !(item.children.isNullOrEmpty())
        helper.itemView.findViewById<IconFontTextView>(R.id.itvNext).changeVisibleState(hasChild)
        helper.itemView.findViewById<View>(R.id.mViewExpand).run { changeVisibleState(hasChild) }
        if (hasChild) {
            helper.addOnClickListener(R.id.tvOtherLanguageName)
        }
        helper.addOnClickListener(R.id.mViewExpand)

        // Compared with the id stored for the item's own level, so a row reads as expanded only
        // when it is the open item on that level.
        val isCurrentExpand = isExpand(item.level, item.id)
        helper.itemView.findViewById<IconFontTextView>(R.id.itvNext).text =
            AppUtils.getString(if (isCurrentExpand) R.string.icon_home_down else R.string.icon_next)

        // Level-1 rows use the bottom-line layer while collapsed and plain white while expanded;
        // deeper rows get the same fill whatever their state.
        helper.itemView.setBackgroundResource(
            if (item.level == 1) {
                if (!isCurrentExpand) R.drawable.layer_amazon_tree_adapter_bottom_line else R.drawable.shape_white
            } else {
                R.drawable.shape_fa
            }
        )

        val ivSelected = helper.itemView.findViewById<TriStateCheckBox>(R.id.ivSelected)
        // Any state other than partial or full selection, null included, draws as unchecked.
        when (item.selectedState) {
            SelectedState.PARTIAL_SELECTED -> {
                ivSelected.state =
                    State.PARTIALLY_CHECKED
            }

            SelectedState.SELECTED -> {
                ivSelected.state =
                    State.CHECKED
            }

            else -> {
                ivSelected.state =
                    State.UNCHECKED
            }
        }
    }

    /**
     * A level with no entry returns null, which no non-null id equals, so it reads as collapsed.
     */
    fun isExpand(level: Int, id: String): Boolean = mExpandState[level] == id

    fun changeExpandState(level: Int, id: String, isExpand: Boolean) {

        // collapse this level and every deeper one
        val size = mExpandState.size
        // Blanks every level from the given one up to the map size. For example, with levels 1 to
        // 3 stored, collapsing at level 2 blanks 2 and 3 and keeps level 1. A level above the size
        // blanks nothing.
        if (level <= size) {
            (level..size).forEach {
                mExpandState[it] = ""
            }
        }

        // Blanked entries stay in the map, so size keeps counting them in later sweeps.
        if (isExpand) {
            mExpandState[level] = id
        }
        notifyDataSetChanged()
    }

    /**
     * Tapping the open item collapses it and its deeper levels; tapping a closed one opens it and
     * closes the other open branch on that level.
     */
    fun toggleExpand(item: SelectorItem) {
        val isExpand = isExpand(item.level, item.id)
        changeExpandState(item.level, item.id, !isExpand)
    }

    /**
     * Path index 0 becomes level 1, so the path must run from the root downward; earlier state is
     * discarded first.
     */
    fun expandToTargetLevel(path: List<SelectorItem>) {
        mExpandState.clear()
        path.forEachIndexed { index, selectorItem ->
            mExpandState[index + 1] = selectorItem.id
        }
        notifyDataSetChanged()
    }

}
