/*
 * Binds one filter group row: a title, a three-column grid of recommended items, and an expandable
 * two-pane picker whose left pane lists the first-level items and whose right pane lists the
 * children of the selected one. All three adapters share the row's FilterEntity, so selection
 * flags, isExpand and displayName live on the entity rather than in the adapters. Every click in
 * any pane goes through the inherited onChildItemClick, then onAfterChildItemClick, then
 * setSelectTitleStatus. convert installs the grid callbacks on each bind. Expanding builds or
 * reuses the pane adapters, decides which first-level item is selected, fills the right pane and
 * scrolls both panes.
 */
package com.talravel.crossborder.widget.filter.adapter.helper

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.template.getSelectItem
import com.talravel.crossborder.utils.template.resetSelectState
import com.talravel.crossborder.widget.ScrollSubRecyclerView
import com.talravel.crossborder.widget.filter.adapter.ExpandBaseFilterTypeAdapter
import com.talravel.crossborder.widget.filter.adapter.ExpandTwoLevelBaseFilterAdapter
import com.talravel.crossborder.widget.filter.adapter.FilterAdapter
import com.talravel.crossborder.widget.filter.adapter.FirstChooseFilterTypeAdapter
import com.talravel.crossborder.widget.filter.adapter.SecondChooseFilterTypeAdapter
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterChildItemGroup
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType
import com.talravel.crossborder.widget.filter.support.AllSelectFunctionHelper
import com.talravel.crossborder.widget.filter.support.OnItemClickCallback
import com.talravel.crossborder.widget.filter.support.OnItemExpandClickCallBack

/**
 * 展开3列样式,并且二级来源于一级菜单勾选出的内容
 */
open class Title3ColumnExpandTwoLevelFilterHelper(context: Context, type: FilterLayoutType) :
    Title3ColumnFilterItemHelper(context, type) {
    /**
     * convert casts this result to ExpandTwoLevelBaseFilterAdapter, so an override must return
     * that type or a subclass of it, or the cast throws.
     */
    override fun createSubAdapter(): ExpandBaseFilterTypeAdapter {
        return ExpandTwoLevelBaseFilterAdapter()
    }

    /**
     * Runs on every bind of a possibly recycled holder, so the grid and pane adapters are created
     * only when a view has none and are reused afterwards.
     */
    override fun convert(hostAdapter: FilterAdapter, helper: BaseViewHolder, item: FilterEntity<*>) {
        helper.getView<TextView>(R.id.mTvTitle).text = item.groupName
        val recyclerView = helper.getView<RecyclerView>(R.id.mRv)
        recyclerView.itemAnimator = null
        val adapter: ExpandBaseFilterTypeAdapter
        // On first bind, the grid gets the host adapter's theme and a three-column layout; a
        // reused grid adapter only has its config reset.
        if (recyclerView.adapter == null) {
            adapter = createSubAdapter().apply {
                this.themeStrategy = hostAdapter.themeStrategy
            }
            recyclerView.layoutManager = GridLayoutManager(context, 3)
            recyclerView.adapter = adapter
        } else {
            adapter = recyclerView.adapter as ExpandBaseFilterTypeAdapter
            adapter.resetAdapterConfig()
        }
        (adapter as ExpandTwoLevelBaseFilterAdapter).setFilterEntity(item)
        // For a group child, onChildItemClick receives the name of the group's first child,
        // falling back to the child's own name, while displayName is still looked up by the
        // child's own name. Example: group "A" with children [x, y] passes "x" to onChildItemClick
        // and looks up the display name by "A".
        adapter.mOnItemClickCallback = object : OnItemClickCallback {
            override fun onSelect(view: View?, child: FilterChildItem<*>): Boolean {
                val onChildItemClick =
                    onChildItemClick(view, item, (child as? FilterChildItemGroup<*, *>)?.children?.firstOrNull()?.itemName ?: child.itemName)
                if (onChildItemClick) {
                    // displayName changes only when the click was accepted, so a rejected click
                    // leaves the shown name as it was.
                    item.displayName = getItemDisplayNameByValue(item, child.itemName)
                }
                return onChildItemClick
            }

            override fun onAfterSelect(view: View?) {
                onAfterChildItemClick(view, item)
                setSelectTitleStatus(helper, item)
            }
        }
        setDisplayTextColor(helper)
        setSelectTitleStatus(helper, item)
        // The grid shows mRecommendList, not childItems; if that list is not a MutableList, the
        // safe cast yields null and null is passed to setNewData.
        adapter.setNewData(item.mRecommendList as? MutableList<FilterChildItem<*>>)

        Log.d("item.childItems", item.childItems.toString())
        // When the first child item is an unlimited entry and its single child is also unlimited,
        // that child list is set to null, so the unlimited entry has no second level. The cast
        // assumes an unlimited first item is a FilterChildItemGroup.
        val first = item.childItems.getOrNull(0)
        if (first != null && first.checkIsUnLimit()) {
            val first1 = item.childItems.getOrNull(0)
            val allItem = (first1 as FilterChildItemGroup<*, *>)
            val children = allItem.children

            if (children != null && children.size == 1) {
                val children1 = allItem.children
                val unLimitItem = children1?.getOrNull(0)
                val needClear = if (children1 == null || unLimitItem == null) {
                    false
                } else {
                    unLimitItem.checkIsUnLimit()
                }
                if (needClear) {
                    allItem.children =null
                }
            }
        }

        adapter.mOnItemExpandClickCallBack = object : OnItemExpandClickCallBack {
            override fun onExpandClick(view: View?) {
                // Setting the flag here lets later rebinds take the expanded branch at the end of
                // convert.
                item.isExpand = true
                val mRvExpand = helper.getView<ScrollSubRecyclerView>(R.id.mRvExpand)
                val mFirstExpandRv = helper.getView<ScrollSubRecyclerView>(R.id.mRvFirstExpand)
                val childItems = item.childItems
                mFirstExpandRv.visibility = View.VISIBLE
                val firstChooseAdapter: FirstChooseFilterTypeAdapter
                var secondChooseAdapter: SecondChooseFilterTypeAdapter
                // 赋值adapter
                if (mFirstExpandRv.adapter == null) {
                    // Both panes use vertical linear layouts, and both adapters copy isMulti from
                    // the grid so the three lists agree on single or multi selection.
                    mFirstExpandRv.layoutManager = LinearLayoutManager(context)
                    firstChooseAdapter = FirstChooseFilterTypeAdapter().apply {
                        this.themeStrategy = mThemeStrategy
                        this.isMulti = adapter.isMulti
                    }
                    mFirstExpandRv.adapter = firstChooseAdapter
                    mRvExpand.layoutManager = LinearLayoutManager(context)
                    secondChooseAdapter = SecondChooseFilterTypeAdapter().apply {
                        this.themeStrategy = mThemeStrategy
                        this.isMulti = adapter.isMulti
                    }
                    mRvExpand.adapter = secondChooseAdapter
                    // A first pane with wrap_content width turns on setIsSupportLines for the
                    // right pane.
                    if (mFirstExpandRv.layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                        secondChooseAdapter.setIsSupportLines(true)
                    }
                } else {
                    firstChooseAdapter = mFirstExpandRv.adapter as FirstChooseFilterTypeAdapter
                    secondChooseAdapter = mRvExpand.adapter as SecondChooseFilterTypeAdapter
                }
                // The link and the entity are reapplied on every expand, because a reused row may
                // now hold a different entity.
                firstChooseAdapter.setSecondAdapter(secondChooseAdapter)
                firstChooseAdapter.setFilterEntity(item)
                secondChooseAdapter.setFilterEntity(item)
                // Unlike the grid callback, the left pane passes the clicked item's own name even
                // when it is a group.
                firstChooseAdapter.mOnItemClickCallback = object : OnItemClickCallback {
                    override fun onSelect(view: View?, child: FilterChildItem<*>): Boolean {
                        val onChildItemClick =
                            onChildItemClick(view, item, child.itemName)
                        if (onChildItemClick) {
                            item.displayName = getItemDisplayNameByValue(item, child.itemName)
                        }
                        return onChildItemClick
                    }

                    override fun onAfterSelect(view: View?) {
                        onAfterChildItemClick(view, item)
                        //更新二级菜单数据显示
                        item.isExpand = true
                        // The right pane is scrolled back to the top only when it has data.
                        if (secondChooseAdapter.data.isNotEmpty()) {
                            // 展开的二级恢复到第一个
                            mRvExpand.scrollToPosition(0)
                        }
                        // The grid is refreshed so its recommended items reflect a selection made
                        // in a pane.
                        adapter.notifyDataSetChanged()
                        setSelectTitleStatus(helper, item)
                    }
                }
                // Right-pane clicks use the same flow as the left pane, without the scroll reset.
                secondChooseAdapter.mOnItemClickCallback = object : OnItemClickCallback {
                    override fun onSelect(view: View?, child: FilterChildItem<*>): Boolean {
                        val onChildItemClick =
                            onChildItemClick(view, item, child.itemName)
                        if (onChildItemClick) {
                            item.displayName = getItemDisplayNameByValue(item, child.itemName)
                        }
                        return onChildItemClick
                    }

                    override fun onAfterSelect(view: View?) {
                        onAfterChildItemClick(view, item)
                        //更新二级菜单数据显示
                        item.isExpand = true

                        adapter.notifyDataSetChanged()
                        setSelectTitleStatus(helper, item)
                    }

                }
                // 一级中已有二级选中项的分组
                val cacheItemList = childItems.mapNotNull {
                    // Keeps, in their original order, only the groups that have at least one
                    // selected child.
                    val isCheckEmptyItem = if (it is FilterChildItemGroup<*, *>) {
                        it.children
                    } else {
                        null
                    }

                    val emptyItem =
                        if (isCheckEmptyItem != null) isCheckEmptyItem.getSelectItem() else isCheckEmptyItem
                    if (it is FilterChildItemGroup<*, *> && isCheckEmptyItem != null && emptyItem != null && emptyItem.isNotEmpty())
                        it
                    else
                        null
                }

                // True when no group has a selected child. Then, if no first-level item is
                // selected and all-select is off for this entity, the first item is selected.
                // Example: [A, B, C], none selected, gives A selected.
                val hasClickFirstLevel = cacheItemList.isEmpty()
                var hasSelectItem = false
                if (hasClickFirstLevel) {
                    hasSelectItem = childItems.any {
                        it.isSelected
                    }
                    if (!hasSelectItem && !AllSelectFunctionHelper.enableAllSelectFunction(item)) {
                        childItems.forEachIndexed { index, lastParent ->
                            lastParent.isSelected = index == 0
                        }
                    }
                } else {
                    // Otherwise, only the first group in cacheItemList stays selected and every
                    // other item is cleared. Example: B and C both have selected children, so B is
                    // selected and A and C are not.
                    childItems.forEachIndexed { index, lastParent ->
                        if (
                            cacheItemList.contains(lastParent)
                            && cacheItemList.indexOf(lastParent) == 0
                        ) {
                            lastParent.isSelected = true
                            return@forEachIndexed
                        }
                        lastParent.isSelected = false
                    }
                }

                // The right pane is cleared first and then filled from each selected group in
                // turn. If several groups are selected, the last one's children stay shown.
                firstChooseAdapter.setNewData(childItems)
                secondChooseAdapter.setNewData(null)
                childItems.forEachIndexed { index, termItem ->
                    if (termItem is FilterChildItemGroup<*, *> && termItem.isSelected) {
                        secondChooseAdapter.setNewData(termItem.children)
                        if (!termItem.children.isNullOrEmpty()) {
                            // indexOf(null) returns -1 when no child is selected, so the position
                            // falls back to 0.
                            var firstSelectPosition =
                                termItem.children!!.indexOf(termItem.children!!.filter { it.isSelected }
                                    .firstOrNull())
                            if (firstSelectPosition < 0) {
                                firstSelectPosition = 0
                            }
                            val layoutManager = mRvExpand.layoutManager as LinearLayoutManager
                            // Scrolls only when the target is at or above the first fully visible
                            // position, or at or below the last visible one. Example: visible
                            // 3..8, target 2 scrolls, target 5 does not.
                            if (layoutManager.findFirstCompletelyVisibleItemPosition() >= firstSelectPosition || layoutManager.findLastVisibleItemPosition() <= firstSelectPosition) {
                                mRvExpand.scrollToPosition(firstSelectPosition)
                            }
                        }
                        val firstLayoutManager = mFirstExpandRv.layoutManager as LinearLayoutManager
                        // The left pane follows the same rule, using the selected group's index.
                        if (firstLayoutManager.findFirstCompletelyVisibleItemPosition() >= index || firstLayoutManager.findLastVisibleItemPosition() <= index
                        ) {
                            mFirstExpandRv.scrollToPosition(index)
                        }
                    }
                }
                // 设置展开列表展开
                helper.getView<Group>(R.id.mGroupExpand).visibility = View.VISIBLE
                // Hook called after the expanded panes have been filled and shown.
                onAfterChildItemExpandClick(view, item)
            }

            override fun onHideClick() {
                // Collapsing hides the panes. Multi-select layouts stop here; single-select
                // layouts may then fall back to the unlimited item.
                item.isExpand = false
                helper.getView<Group>(R.id.mGroupExpand).visibility = View.GONE
                if (item.layoutType.isMultiSelectLayout) {
                    return
                }
                // 判断本组是否有支持不限的一级
                if (!item.isFirstLevelSupportUnLimit() || item.isSecondLevelSupportUnLimit()) {
                    return
                }
                // 判断是否本组是否已经有选中
                val hasSelect =
                    item.selectChildItem.flatMap { it.selectChildItem }.isNotEmpty()
                if (hasSelect) {
                    return
                }
                // 清空所有的选中子项,并选中存在不限的item
                item.childItems.resetSelectState()
                // If no first-level item is unlimited, the method returns after the reset and
                // leaves nothing selected.
                val unlimitedItem =
                    item.childItems.firstOrNull { it.checkIsUnLimit() } ?: return
                unlimitedItem.isSelected = true


            }

        }

        // On rebind, a collapsed row hides the show-more entry. An expanded row shows the pane
        // group when isRecord is set or useOldExpand is off.
        if (!item.isExpand) {
            adapter.hideShowMore()
        } else if (item.isRecord || !item.uiOption.useOldExpand) {
            helper.getView<Group>(R.id.mGroupExpand).visibility = View.VISIBLE
            val mFirstExpandRvAdapter =
                helper.getView<ScrollSubRecyclerView>(R.id.mRvFirstExpand).adapter as? FirstChooseFilterTypeAdapter
            // keepShowMore is called when either pane has no adapter yet, or when the left pane's
            // data is not equal to this entity's childItems, which means the panes were never
            // filled for this entity.
            val mayShowOut =
                (helper.getView<ScrollSubRecyclerView>(R.id.mRvExpand).adapter as? SecondChooseFilterTypeAdapter) == null
                        || mFirstExpandRvAdapter == null
                        || mFirstExpandRvAdapter.data != item.childItems
            if (mayShowOut) {
                adapter.keepShowMore()
            }
        }
    }

    /**
     * Builds the value label from the first selected item. For a non-group list, or an empty one,
     * it is always "不限".
     */
    override fun setSelectTitleStatus(helper: BaseViewHolder, item: FilterEntity<*>) {
        helper.getView<TextView>(R.id.mTvValue).visibility = View.VISIBLE
        if (item.childItems.firstOrNull() is FilterChildItemGroup<*, *>) {
            helper.getView<TextView>(R.id.mTvValue).text =
                if (((item.selectChildItem.firstOrNull() as? FilterChildItemGroup<*, *>)?.selectChildItem).isNullOrEmpty()) {
                    "不限"
                } else {
                    "${item.selectChildItem.firstOrNull()?.itemName ?: ""} - ${
                        (item.selectChildItem.firstOrNull() as FilterChildItemGroup<*, *>).selectChildItem.firstOrNull()?.itemName.run {
                            if (item.uiOption.isNeedRenameSameTitle) {
                                if (
                                    this != null
                                    && this.contains("&#&#*+-()））（）")
                                ) {
                                    var name: String = this
                                    this.split("&#&#*+-()））（）")
                                        .getOrNull(0)?.let {
                                            if (it.isNotEmpty() && it != this) {
                                                name = it
                                            }
                                        }
                                    name.toString()

                                } else {
                                    this
                                }
                            } else {
                                this
                            }
                        }
                    }"
                }
        } else {
            helper.getView<TextView>(R.id.mTvValue).text = "不限"
        }
        // The label is marked selected when the inherited checkIsUnLimit accepts the text just
        // shown.
        helper.getView<TextView>(R.id.mTvValue).isSelected =
            checkIsUnLimit(helper.getView<TextView>(R.id.mTvValue).text.toString())
    }

}
