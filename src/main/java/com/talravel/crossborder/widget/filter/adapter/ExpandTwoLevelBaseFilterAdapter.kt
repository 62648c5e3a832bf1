/*
 * Draws and handles clicks for a flat list of filter options in which a group row stands for its
 * first child, plus "show more" rows that open an expanded panel. convert picks each row's title
 * and selected look from the group's children. onItemClick flips a child's selection, clears
 * related choices in multi-select mode or everything in single-select mode, and then redraws the
 * whole list. The FilterEntity passed to setFilterEntity is shared state: it supplies the rename
 * option and the all-select rules and is the target of resets, so it should be set before rows
 * bind or are clicked.
 */
package com.talravel.crossborder.widget.filter.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.base.model.BaseGroupBean
import com.talravel.crossborder.utils.template.resetMultiSelectState
import com.talravel.crossborder.widget.IconFontTextView
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterChildItemGroup
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.support.AllSelectFunctionHelper

class ExpandTwoLevelBaseFilterAdapter(
) : ExpandBaseFilterTypeAdapter() {

    /**
     * Held by reference; while null, renaming stays off and every mFilterEntity?. reset below is
     * skipped.
     */
    private var mFilterEntity: FilterEntity<*>? = null

    fun setFilterEntity(bean: FilterEntity<*>) {
        this.mFilterEntity = bean
    }

    override fun convert(helper: BaseViewHolder, item: FilterChildItem<*>) {
        setUiTheme(helper)
        // A group counts as selected when its selectChildItem list has entries, and a plain item
        // uses its own flag; this one value drives the title, the row and the arrow.
        var isSelected = if (item is FilterChildItemGroup<*, *>) {
            item.selectChildItem.isNotEmpty()
        } else item.isSelected
        helper.itemView.findViewById<TextView>(R.id.tv_title).apply {
            text = if (item is FilterChildItemGroup<*, *>) {
                // The title falls back from the first child that is not the unlimited one, to the
                // group's own name, to "不限"; for example, children [不限, A] give "A".
                val lastUnSelect =
                    item.children?.filter { !it.checkIsUnLimit() }?.getOrNull(0)?.itemName
                        ?: item.itemName ?: "不限"
                // With renaming on, a title that holds the separator string keeps only the part
                // before it.
                if (mFilterEntity?.uiOption?.isNeedRenameSameTitle == true) {//修改相同名称
                    if (lastUnSelect.contains("&#&#*+-()\uff09\uff09\uff08\uff09")) {
                        lastUnSelect.split("&#&#*+-()\uff09\uff09\uff08\uff09").getOrNull(0).run {
                            // When the title begins with the separator, the first part is empty,
                            // so the full title is kept.
                            if (!isNullOrEmpty() && this != lastUnSelect) {
                                this
                            } else {
                                lastUnSelect
                            }
                        }
                    } else {
                        // The special case is checked only when the first child's payload is a
                        // BaseGroupBean: groups named "我的监控" or "团队监控" whose first child has id
                        // "-3" or "-4" show the group name instead of the child's name.
                        val data = (item as FilterChildItemGroup<*, *>).children?.getOrNull(0)?.item
                        if (data is BaseGroupBean) {
                            val id = (item.children?.getOrNull(0)?.item as BaseGroupBean).id
                            if (((item.itemName == "我的监控" || item.itemName == "团队监控")
                                        && (id == "-3" || id == "-4"))
                            ) {
                                item.itemName
                            } else {
                                lastUnSelect
                            }
                        } else {
                            lastUnSelect
                        }
                    }
                } else {
                    // Without renaming, a group that is not the unlimited one and whose title fell
                    // back to "不限" shows its own name instead, or an empty string.
                    if (item is FilterChildItemGroup<*, *> && !(item as FilterChildItemGroup<*, *>).isUnLimit && lastUnSelect == "不限") {
                        item.itemName ?: ""
                    } else {
                        val data = (item as FilterChildItemGroup<*, *>).children?.getOrNull(0)?.item
                        if (data is BaseGroupBean) {
                            val id = (item.children?.getOrNull(0)?.item as BaseGroupBean).id
                            if (((item.itemName == "我的监控" || item.itemName == "团队监控")
                                        && (id == "-3" || id == "-4"))
                            ) {
                                item.itemName
                            } else {
                                lastUnSelect
                            }
                        } else {
                            lastUnSelect
                        }
                    }
                }
            } else item.itemName
            this.isSelected = isSelected
            this.paint.isFakeBoldText = isSelected
        }
        helper.itemView.isSelected = isSelected
        // Rows that open more options show an arrow that follows the row's selection and is turned
        // 180 degrees while selected.
        if (item.checkIsShowMore()) {
            helper.itemView.findViewById<IconFontTextView>(R.id.mIconExpandDown).visibility =
                View.VISIBLE
            helper.itemView.findViewById<IconFontTextView>(R.id.mIconExpandDown).apply {
                this.isSelected = isSelected
                this.paint.isFakeBoldText = isSelected
                rotation = if (isSelected) {
                    180f
                } else {
                    0f
                }
            }
        } else {
            helper.itemView.findViewById<IconFontTextView>(R.id.mIconExpandDown).visibility =
                View.GONE
        }
    }

    /**
     * A show-more group toggles the expanded panel and stops there; any other click first closes
     * an open panel, lets the callback veto, then changes the selection and redraws.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = getItem(position) as FilterChildItem<*>?
        if (item is FilterChildItemGroup<*, *> && item.checkIsShowMore()) {
            // The first child's flag marks the panel as open, so a click while it is set calls
            // hideShowMore and returns instead of opening the panel again.
            if (item.children?.firstOrNull()?.isSelected == true) {
                hideShowMore()
                return
            }
            isExpand = true
            item.children?.firstOrNull()?.isSelected = true
            mOnItemExpandClickCallBack?.onExpandClick(view)
            //刷新UI
            notifyDataSetChanged()
            return
        }
        if (isExpand) {
            hideShowMore()
        }

        // onSelect returning false blocks the change, and with no callback the change goes ahead;
        // non-group items are never changed here.
        val allowChange = mOnItemClickCallback?.onSelect(view, data[position] as FilterChildItem<*>) ?: true
        if (item is FilterChildItemGroup<*, *> && allowChange) {
            if (mIsMulti) {
                // For the all-select entry, its old state is saved, every child selection in the
                // entity is cleared, and the entry is set to the opposite; this toggles it and
                // leaves nothing else chosen.
                if (AllSelectFunctionHelper.isMatchAllSelectRule(mFilterEntity, item.itemName)) {
                    var allSelectItemIsSelected = false
                    val allSelectItem = AllSelectFunctionHelper.getAllSelectItem(
                        mFilterEntity,
                        item.children ?: emptyList()
                    )
                    allSelectItem?.let {
                        allSelectItemIsSelected = it.isSelected
                    }
                    //重置选择状态
                    mFilterEntity?.resetChildItemSelectState()
                    allSelectItem?.let {
                        it.isSelected = !allSelectItemIsSelected
                    }
                } else {
                    // Ordinary multi-select toggles the first child. Ticking an unlimited option
                    // clears the rest of its group, ticking a normal option clears only the
                    // group's unlimited options, and unticking clears nothing.
                    item.children?.firstOrNull()?.let {
                        it.isSelected = !(item.children?.firstOrNull()?.isSelected ?: false)
                    }
                    if (item.isSupportUnLimit && item.children?.firstOrNull()?.isSelected == true) {//选中不限时，重置同组其他选项
                        getSameGroupChildItemList(
                            item.groupName,
                            item.children?.firstOrNull()?.itemName ?: ""
                        ).resetMultiSelectState()
                    } else if (item.children?.firstOrNull()?.isSelected == true) {//选中普通选项时，重置同组的不限选项
                        getSameGroupChildItemList(
                            item.groupName,
                            item.children?.firstOrNull()?.itemName ?: ""
                        ).filter { it.isSupportUnLimit }.resetMultiSelectState()
                    }
                    // When the entity has the all-select function, the helper then resets the
                    // all-select entry's state after this change.
                    if (AllSelectFunctionHelper.enableAllSelectFunction(mFilterEntity))//存在全选功能
                        mFilterEntity?.let { AllSelectFunctionHelper.resetAllSelectItemSelectedState(it) }
                }

            } else {
                // Single select clears everything and then selects exactly one child. An unlimited
                // group selects the entity's first child item instead of its own child.
                mFilterEntity?.resetChildItemSelectState()
                if (item.isUnLimit) {
                    mFilterEntity?.childItems?.firstOrNull()?.isSelected = true
                } else {
                    item.children?.firstOrNull()?.isSelected = true
                }
            }
            // The whole list redraws because rows other than the clicked one may have been
            // cleared; onAfterSelect runs only once the state is final.
            notifyDataSetChanged()
            mOnItemClickCallback?.onAfterSelect(view)
        }
    }

    /**
     * Returns the groups in data that share groupName, leaving out every group whose first child
     * has currentItemName, which means the clicked row and any namesakes.
     */
    fun getSameGroupChildItemList(
        groupName: String,
        currentItemName: String
    ): List<FilterChildItemGroup<*, *>> {
        return data.filter {
            it is FilterChildItemGroup<*, *> && it.groupName == groupName && it.children?.firstOrNull()?.itemName != currentItemName
        }.map {
            it as FilterChildItemGroup<*, *>
        }
    }

}
