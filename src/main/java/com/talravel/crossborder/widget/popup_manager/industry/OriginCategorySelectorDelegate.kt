/*
 * Drives a multi-level category picker. The top-level items show in one RecyclerView, and each
 * deeper level is added as another RecyclerView column inside a horizontal container. A flat,
 * path-labelled list of nodes is built for keyword search. Selections are converted between the
 * tree's checked and partially checked states and lists of id paths. The constructor first decides
 * whether the data has a single level and builds paths. initView must run next to wire the views,
 * and only then can setSelect, selectIndustry and item clicks walk the tree. mCurrentIndustry and
 * mCurrentShowLevel are shared state: the focused top-level item and the number of attached
 * columns. The companion builds summary DisplayInfo from a saved selection without any view.
 */
package com.talravel.crossborder.widget.popup_manager.industry

import android.content.Context
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.aidata.common.utils.KhLog
import com.talravel.aidata.common.utils.ScreenUtils
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ext.checkIsUnLimit
import com.talravel.crossborder.utils.ext.getMarginLayoutParams
import com.talravel.crossborder.utils.ext.toString
import com.talravel.crossborder.utils.template.getUnLimitItem
import com.talravel.crossborder.widget.popup_manager.BaseCategorySelectorDelegate
import com.talravel.crossborder.widget.popup_manager.industry.adapter.OriginCategoryAdapter
import com.talravel.crossborder.widget.popup_manager.industry.adapter.OriginCategorySearchAdapter
import com.talravel.crossborder.widget.popup_manager.industry.adapter.OriginIndustryAdapter
import com.talravel.crossborder.widget.popup_manager.industry.adapter.OriginIndustrySelectAdapter
import com.talravel.crossborder.widget.popup_manager.industry.model.DisplayInfo
import com.talravel.crossborder.widget.popup_manager.industry.model.State
import com.talravel.crossborder.widget.popup_manager.site_bound.Child
import com.talravel.crossborder.widget.popup_manager.site_bound.FirstItem
import com.talravel.crossborder.widget.popup_manager.site_bound.getDefaultUnLimitItem
import com.talravel.crossborder.widget.popup_manager.site_bound.Node

/**
 * Each inner list of the selection type is an id path from a top-level item downward, e.g.
 * ["a","b"] means child b under top-level a. isShowEn appends English names to paths and picks the
 * v2 layouts. isMultiSelectAllowedInIndustry keeps multi-select inside one top-level item by
 * clearing the others whenever something is selected.
 */
open class OriginCategorySelectorDelegate(
    context: Context,
    contentView: View,
    isMultiSelect: Boolean,
    dataList: List<FirstItem>?,
    defaultIndustryName: String = "",
    val isShowEn: Boolean = false,
    val isMultiSelectAllowedInIndustry: Boolean = false,
) : BaseCategorySelectorDelegate<List<List<String>>>(context, contentView, isMultiSelect, dataList, defaultIndustryName) {
    /**
     * Wraps mCategoryContainer; after each column is appended it is scrolled to its right end.
     */
    private lateinit var mHsv: HorizontalScrollView
    /**
     * Created only when the data has deeper levels, and mOnlyIndustrySelectAdapter only when it
     * does not. Both are lateinit, so touching the one that was not created throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var mIndustryAdapter: OriginIndustryAdapter
    protected lateinit var mOnlyIndustrySelectAdapter: OriginIndustrySelectAdapter
    protected lateinit var mRvIndustry: RecyclerView
    private lateinit var mCategoryContainer: LinearLayout
    /**
     * Set to the container's child count after removals and incremented for each attached column,
     * so level numbers and child counts are used interchangeably.
     */
    protected var mCurrentShowLevel = 0
    /**
     * Every node except "不限" ones and their subtrees, in pre-order (parent before children), each
     * with path already set for the search filter.
     */
    private var mFlatAllList: MutableList<Node>
    /**
     * Last result of convertSelectData; nothing else here writes it.
     */
    private var mSelectIdList: List<List<String>>? = null
    /**
     * True when no second-level item has children; the top-level list then takes half the screen
     * width.
     */
    private var isOnlyTwoLevel: Boolean = false

    //是否只有行业级别
    protected var isOnlyHasIndustry = false
    /**
     * Created lazily by getSearchAdapter. resetSearch checks isInitialized, but onKeywordsSearch
     * does not, so getSearchAdapter must be called before any search.
     */
    private lateinit var mSearchAdapter: OriginCategorySearchAdapter

    /**
     * checkIndustryLevel must run before buildCategoryPath, which branches on isOnlyHasIndustry;
     * no view is touched until initView.
     */
    init {
        mFlatAllList = mutableListOf()
        mCurrentIndustry = ""
        checkIndustryLevel()
        buildCategoryPath()
    }

    /**
     * isOnlyHasIndustry is true when no top-level item has non-empty children, which includes a
     * null or empty mDataList because filter on null yields null. isOnlyTwoLevel is recomputed
     * only when deeper levels exist; otherwise it keeps its previous value.
     */
    private fun checkIndustryLevel() {
        val splitFlag = mDataList?.filter { !it.children.isNullOrEmpty() }
        isOnlyHasIndustry = splitFlag.isNullOrEmpty()
        if (!isOnlyHasIndustry && !mDataList.isNullOrEmpty()) {
            isOnlyTwoLevel = isTwoLevelList(mDataList!!)
        }
    }

    /**
     * forEach is inline, so "return false" leaves this function at the first second-level item
     * with children, while return@forEach only skips a top-level item with no children. A -> [B ->
     * [C]] gives false; A -> [B, D] gives true.
     */
    private fun isTwoLevelList(data: List<FirstItem>): Boolean {
        data.forEach { item ->
            if (item.children.isNullOrEmpty()) return@forEach
            item.children!!.forEach { subItem ->
                if (!subItem.children.isNullOrEmpty()) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * In single-level mode each top-level item is added with its own name as the path. Otherwise
     * top-level items are not added; only their descendants are, prefixed with the top-level name.
     * With English shown, top "Home" (en "Casa") and child "Kitchen" give "Home(Casa)/Kitchen".
     */
    private fun buildCategoryPath() {
        mFlatAllList.clear()
        if (isOnlyHasIndustry) {
            mDataList?.forEach { item ->
                onBuildCategoryPath(item, "")
            }
        } else {
            mDataList?.forEach { item ->
                if (item.children.isNullOrEmpty()) return@forEach
                val pathPrefix = if (isShowEn && item.enDisplayName.isNotBlank()) {
                    "${item.displayName}(${item.enDisplayName})"
                } else {
                    item.displayName
                }
                item.children!!.forEach { subItem ->
                    onBuildCategoryPath(subItem, pathPrefix)
                }
            }
        }
    }

    /**
     * Recursion passes each node's finished path to its children, so a parent's English suffix
     * stays mid-path, e.g. "Home/Kitchen(Cocina)/Pots". A "不限" node returns before being added, so
     * its whole subtree is left out of search.
     */
    private fun onBuildCategoryPath(child: Node, currentPath: String) {
        if (child.displayName.checkIsUnLimit()) return
        child.path = if (currentPath.isNotBlank()) {
            "$currentPath/${child.displayName}"
        } else {
            child.displayName
        }
        if (isShowEn && child.enDisplayName.isNotBlank()) {
            child.path = child.path + "(${child.enDisplayName})"
        }
        if (child is Child) {
            child.attachToChild()
        }

        mFlatAllList.add(child)
        child.children?.forEach {
            onBuildCategoryPath(it, child.path)
        }
    }

    /**
     * Width is the full screen in single-level mode and otherwise 96dp, which
     * initMultiIndustryLevelRv may widen to half the screen. mCurrentShowLevel is set to 1 here,
     * but selectIndustry then reaches onIndustrySelect, which trims columns and resets it to the
     * container's child count.
     */
    private fun updateCategoryLevelViewState() {
        mRvIndustry.layoutParams.apply {
            width = if (isOnlyHasIndustry) {
                AppUtils.getScreenWidth()
            } else {
                AppUtils.dp2px(96f)
            }
        }
        mRvIndustry.requestLayout()
        if (isOnlyHasIndustry) {
            initOnlyIndustrySelectRv()
        } else {
            initMultiIndustryLevelRv()
            mCurrentShowLevel = 1
            selectIndustry(mCurrentIndustry)
        }
    }

    /**
     * The adapter receives mDataList directly; setSelect marks items through their isSelected
     * flags and then notifies this adapter.
     */
    private fun initOnlyIndustrySelectRv() {
        mOnlyIndustrySelectAdapter = OriginIndustrySelectAdapter()
        mOnlyIndustrySelectAdapter.setSelectMode(isMultiSelect)
        mRvIndustry.layoutManager = LinearLayoutManager(context)
        mRvIndustry.adapter = mOnlyIndustrySelectAdapter
        mOnlyIndustrySelectAdapter.setOnItemClickListener { _, _, _->
        }
        mOnlyIndustrySelectAdapter.setNewData(mDataList)
    }

    /**
     * When every second-level item is a leaf, the list takes half the screen. The single column
     * that onIndustrySelect adds with isAllocateRemainWidth=true then gets the rest: 1080px wide
     * gives 540 + 540.
     */
    private fun initMultiIndustryLevelRv() {
        if (isOnlyTwoLevel) {
            mRvIndustry.layoutParams.width = ScreenUtils.getScreenWidth() / 2
        } else {
            mRvIndustry.layoutParams.width = AppUtils.dp2px(96f)
        }
        mRvIndustry.layoutManager = LinearLayoutManager(context)
        mIndustryAdapter = OriginIndustryAdapter(
            if (isShowEn) {
                R.layout.adapter_filter_navigate_v2
            } else {
                R.layout.adapter_filter_navigate
            }
        )
        mRvIndustry.adapter = mIndustryAdapter
        mIndustryAdapter.setOnItemClickListener { _, _, position ->
            onIndustrySelect(position)
        }
        mIndustryAdapter.setNewData(mDataList)
    }

    /**
     * Must run before setSelect, selectIndustry, reset or refreshData, which all use the lateinit
     * views. In multi-level mode it focuses mCurrentIndustry, which is still empty here, so
     * position 0 is used.
     */
    override fun initView() {
        mRvIndustry = contentView.findViewById(R.id.mRvOriginIndustry)
        mCategoryContainer = contentView.findViewById(R.id.mOriginCategoryContainer)
        mHsv = contentView.findViewById(R.id.mHsv)
        updateCategoryLevelViewState()
    }

    /**
     * Clears everything before replaying the paths. An empty list or [[]] means nothing is
     * selected, and any other empty inner list throws at it[0]. For [["a","b"],["x"]], the
     * firstIds are {a,x}. mCurrentIndustry becomes whichever of a or x comes first in mDataList,
     * not in the input, and paths whose first id is not in the data are skipped.
     */
    override fun setSelect(selectIds: List<List<String>>, resetSearch: Boolean) {
        resetAllSelectState()
        val firstIds = if (selectIds.isEmpty() || (selectIds.size == 1 && selectIds.first().isEmpty())) {
            mCurrentIndustry = ""
            null
        } else {
            selectIds.map { it[0] }.toSet()
        }
        val selectFirstItems = mDataList?.filter { firstIds?.contains(it.id) == true } ?: emptyList()
        mCurrentIndustry = selectFirstItems.firstOrNull()?.id ?: ""
        for (item in selectIds) {
            val firstItem = selectFirstItems.firstOrNull() { it.id == item[0] } ?: continue
            recoverSelect(item, firstItem)
        }

        // Single-level mode has no columns: matched items are flagged selected and the list
        // scrolls to the first selected one. Multi-level mode rebuilds the columns for
        // mCurrentIndustry.
        if (isOnlyHasIndustry) {
            val selectItems = mDataList?.filter { item -> selectIds.map { it[0] }.toSet().contains(item.id) }
            if (selectItems.isNullOrEmpty()) {
                mOnlyIndustrySelectAdapter.clearAllSelect()
            } else {
                selectItems.forEach { item ->
                    item.apply {
                        isSelected = true
                        selectAllChild()
                    }
                }
                mOnlyIndustrySelectAdapter.notifyDataSetChanged()
                mRvIndustry.scrollToPosition(mDataList?.indexOfFirst { it.isSelected } ?: 0)
            }
            removeRvCategoryFromContainer(2)
        } else {
            selectIndustry(mCurrentIndustry)
        }
    }

    /**
     * A one-id path selects the whole top-level item. Longer paths descend from the child matching
     * ids[1], with level 2 meaning two ids have been consumed.
     */
    protected open fun recoverSelect(ids: List<String>, currentItem: FirstItem) {
        if (ids.size == 1) {
            currentItem.selectAllChild()
        } else {
            onRecoverSelect(ids, currentItem.children?.firstOrNull { it.id == ids[1] }, 2)
        }
    }

    /**
     * currentLevel counts the ids matched so far, including currentItem. For [a,b,c], b is at
     * level 2 and size 3 ≠ 2, so b becomes PARTIALLY_CHECKED. c is then found by ids[2] at level
     * 3, equals the size, and is CHECKED with all its children. An unknown id stops quietly,
     * leaving its ancestors partially checked.
     */
    protected open fun onRecoverSelect(ids: List<String>, currentItem: Child?, currentLevel: Int) {
        if (currentItem == null) return
        if (ids.size == currentLevel) {
            currentItem.setSelectState(State.CHECKED)
            currentItem.selectAllChild()
        } else {
            //search data structure
            //根据对应父级id对应的子集否包含当前多级的id
            currentItem.setSelectState(State.PARTIALLY_CHECKED)
            onRecoverSelect(
                ids,
                currentItem.children?.firstOrNull { it.id == ids[currentLevel] },
                currentLevel + 1
            )
        }
    }

    /**
     * An id that is not found, including "", returns -1 and falls back to position 0. The row is
     * highlighted, its columns are rebuilt, then the list scrolls to it.
     */
    override fun selectIndustry(industryId: String) {
        val position = getCurrentIndustryPosition(industryId).let {
            if (it == -1) 0 else it
        }
        mIndustryAdapter.selectPosition(position)
        onIndustrySelect(position)
        mRvIndustry.scrollToPosition(position)
    }


    /**
     * An out-of-range position returns with nothing changed. Otherwise columns are trimmed to at
     * most one child of the container. A "不限" top-level item clears every selection and keeps only
     * itself selected; any other item gets a first column of its children that fills the remaining
     * width.
     */
    override fun onIndustrySelect(position: Int) {
        val currentIndustry = mIndustryAdapter.getItem(position) ?: return
        removeRvCategoryFromContainer(2)
        mCurrentIndustry = if (currentIndustry.id.checkIsUnLimit()) "" else currentIndustry.id
        if (currentIndustry.displayName.checkIsUnLimit()) {
            resetAllSelectState()
            currentIndustry.isSelected = true
        } else {
            if (!currentIndustry.children.isNullOrEmpty()) {
                createAndAttachCategory(currentIndustry.children!!, true)
            }
        }
    }

    /**
     * Builds one column for the given siblings, and each click in it can append the next level.
     */
    protected open fun createAndAttachCategory(child: List<Child>, isAllocateRemainWidth: Boolean = false) {
        val rv = RecyclerView(context)
        rv.layoutManager = LinearLayoutManager(context)
        val adapter = OriginCategoryAdapter(
            if (isShowEn) {
                R.layout.adapter_origin_category_v2
            } else {
                R.layout.adapter_origin_category
            }
        )
        adapter.setSelectMode(isMultiSelect)
        adapter.setSingleLine(isAllocateRemainWidth)
        rv.adapter = adapter

        adapter.mOnItemClickCallBack = object : OriginCategoryAdapter.OnItemClickCallBack {
            // Single-select clears everything first, so only the clicked item stays selected. For
            // "不限", propagation starts from its parent so the whole sibling set follows it. In
            // confined multi-select, selecting an item clears every other top-level item's tree.
            // All columns are then redrawn.
            override fun onItemSelectStateChanged(item: Child, position: Int, isMultiSelect: Boolean) {
                if (!isMultiSelect) {
                    //已经选中的不能取消选中
                    resetAllSelectState()
                    item.isSelected = true
                }
                //"不限" 单独不处理子项
                if (item.displayName.checkIsUnLimit()) {
                    changeAllChildItemSelectedState(item.parent, item.isSelected)
                    changeAllParentItemSelectState(item.parent, item.isSelected)
                } else {
                    changeAllChildItemSelectedState(item, item.isSelected)
                    changeAllParentItemSelectState(item, item.isSelected)
                }
                if (isMultiSelect && isMultiSelectAllowedInIndustry && item.isSelected) {
                    resetAllSelectStateExceptIndustry(mCurrentIndustry)
                }
                refreshAllRvCategoryList()
            }

            // Columns deeper than the clicked item's level are removed first. Clicking a level-2
            // item while 3 columns are shown trims the count to 2, then appends the new one as the
            // third.
            override fun onShowNextLevel(clickItem: Child, position: Int) {
                clickItem.attachToChild()
                clickItem.isShowNextLevel = true

                if ((clickItem.level + 1) <= mCurrentShowLevel) {
                    removeRvCategoryFromContainer(clickItem.level + 1)
                }

                if (clickItem.children != null) {
                    createAndAttachCategory(clickItem.children!!)
                }
            }
        }
        adapter.setNewData(child)
        // Scrolls to the first selected or partly selected row, or row 0 when none is.
        val scrollIndex = child.indexOfFirst { it.isSelected || it.isPartSelected }
        rv.scrollToPosition(if (scrollIndex == -1) 0 else scrollIndex)
        val param = LinearLayout.LayoutParams(getCategoryRvWith(isAllocateRemainWidth), LinearLayout.LayoutParams.MATCH_PARENT)
        mCategoryContainer.addView(rv, param)
        // post delays the scroll until the added column has been laid out.
        mHsv.post { mHsv.fullScroll(HorizontalScrollView.FOCUS_RIGHT) }
        mCurrentShowLevel++
        if (mCurrentShowLevel == 3) {
            adjustLevelTwoRvWidth(false)
        }
    }

    /**
     * Compares ids only; an empty target clears every top-level item whose id is not empty.
     */
    protected fun resetAllSelectStateExceptIndustry(targetIndustry: String) {
        mDataList?.forEach {
            if (it.id != targetIndustry) {
                it.resetAllChildSelectedState()
            }
        }
    }

    /**
     * startLevel is 1-based, so level 1 starts at child index 0; children that are not
     * RecyclerViews are skipped by the safe cast.
     */
    private fun refreshRvCategoryList(startLevel: Int) {
        val childCount = mCategoryContainer.childCount
        for (i in startLevel - 1 until childCount) {
            val rv = mCategoryContainer.getChildAt(i) as? RecyclerView
            rv?.adapter?.notifyDataSetChanged()
        }
    }

    protected fun refreshAllRvCategoryList() {
        refreshRvCategoryList(1)
    }

    /**
     * @param current 当前已选中或者取消选中的子项
     */
    protected fun changeAllParentItemSelectState(current: Child?, selected: Boolean) {
        // Walks from current up to the root with the same flag, so each ancestor becomes CHECKED,
        // PARTIALLY_CHECKED or UNCHECKED based on its own children. childList holds current's
        // siblings; at the top it is the focused industry's children. With siblings [不限, X, Y],
        // selecting X while Y is selected checks 不限, and deselecting either one unchecks it.
        if (current == null) return
        val childList: List<Child>? = if (current.parent != null) current.parent?.children else getIndustryItem(mCurrentIndustry)?.children

        if (selected) {
            if (!current.hasUnSelectOrPartSelectChild()) {
                current.setSelectState(State.CHECKED)
            } else {
                current.setSelectState(State.PARTIALLY_CHECKED)
            }
            //如果某个父项的下的选项都被选中，那么自动选中"不限"
            val defaultProhibitItem = childList?.filter { !it.displayName.checkIsUnLimit() }?.firstOrNull { !it.isSelected }
            if (defaultProhibitItem == null && childList != null) {
                childList.getDefaultUnLimitItem()?.setSelectState(State.CHECKED)
            }
        } else {
            if (current.getSelectChildItem().isNullOrEmpty()) {
                current.setSelectState(State.UNCHECKED)
            } else {
                current.setSelectState(State.PARTIALLY_CHECKED)
            }
            //选中子项不设为"不限"
            val defaultUnLimitItem = childList?.getDefaultUnLimitItem()
            if (defaultUnLimitItem != null && defaultUnLimitItem.isSelected) {
                defaultUnLimitItem.setSelectState(State.UNCHECKED)
            }
        }
        changeAllParentItemSelectState(current.parent, selected)
    }


    /**
     * @param parent 当前发生变化行业
     * @param isSelected 当前发生变化行业 选中状态
     */
    protected fun changeAllChildItemSelectedState(parent: Child?, isSelected: Boolean) {
        // A null parent stands for the focused top-level item, so the whole first level and
        // everything under it changes.
        val childList: List<Child>? = if (parent == null) getIndustryItem(mCurrentIndustry)?.children else parent.children
        onChangeAllChildItemSelectedState(childList, isSelected)
    }

    /**
     * Depth-first, every descendant gets the same state.
     */
    private fun onChangeAllChildItemSelectedState(childList: List<Child>?, isSelected: Boolean) {
        if (childList.isNullOrEmpty()) return
        for (child in childList) {
            child.setSelectState(if (isSelected) State.CHECKED else State.UNCHECKED)
            onChangeAllChildItemSelectedState(child.children, isSelected)
        }
    }

    /**
     * Removes from the end until fewer than pendingOpenLevel children remain. With 4 children and
     * 2 pending, 3 are removed and 1 stays; a value of 1 removes all of them.
     */
    protected fun removeRvCategoryFromContainer(pendingOpenLevel: Int) {
        while (mCategoryContainer.childCount >= pendingOpenLevel) {
            mCategoryContainer.removeViewAt(mCategoryContainer.childCount - 1)
        }
        mCurrentShowLevel = mCategoryContainer.childCount
    }

    /**
     * Does nothing when there is no child at index 1, because every step uses safe calls.
     */
    private fun adjustLevelTwoRvWidth(isAllocateRemainWidth: Boolean) {
        val child = mCategoryContainer.getChildAt(1)
        child?.getMarginLayoutParams()?.apply {
            this?.width = getCategoryRvWith(isAllocateRemainWidth)
        }
        if (child is RecyclerView) {
            (child.adapter as? OriginCategoryAdapter)?.apply {
                setSingleLine(isAllocateRemainWidth)
            }
            child.adapter?.notifyDataSetChanged()
        }
        child?.requestLayout()
    }

    /**
     * The remaining width is the screen width minus the top-level list's width, e.g. 1080 - 540 =
     * 540 in two-level mode; otherwise 180dp.
     */
    private fun getCategoryRvWith(isAllocateRemainWidth: Boolean): Int {
        return if (isAllocateRemainWidth) {
            AppUtils.getScreenWidth() - mRvIndustry.layoutParams.width
        } else {
            AppUtils.dp2px(180f)
        }
    }

    /**
     * A selected top-level "不限" yields an empty list. Single-level mode gives one [id] per
     * selected item. Otherwise a top-level item whose own "不限" child is selected collapses to
     * [topId], and other items are expanded into full paths by onConvertSelectData.
     */
    override fun convertSelectData(): List<List<String>> {
        val resultList = mutableListOf<List<String>>()
        val unLimitItem = mDataList?.getUnLimitItem { it.displayName.checkIsUnLimit() }
        if (unLimitItem == null || !unLimitItem.isSelected) {
            if (isOnlyHasIndustry) {
                val selectMap = mDataList?.filter { it.isSelected } ?: emptyList()
                selectMap.forEach {
                    resultList.add(mutableListOf(it.id))
                }
            } else {
                val waiteProcessList = mDataList?.filter { !it.getSelectChildItem().isNullOrEmpty() } ?: emptyList()
                waiteProcessList.forEach { item ->
                    val defaultUnLimitItem = item.children?.getDefaultUnLimitItem()
                    if (defaultUnLimitItem != null && defaultUnLimitItem.isSelected) {
                        resultList.add(mutableListOf(item.id))
                    } else {
                        item.getSelectChildItem()?.forEach { subItem ->
                            onConvertSelectData(listOf(item.id), subItem, resultList)
                        }
                    }
                }
            }
        }
        resultList.forEach {
            KhLog.e("selectIds ----->" + it)
        }

        mSelectIdList = resultList
        return resultList
    }

    /**
     * With a blank default, setSelect receives [[]], which clears the focused industry.
     * Single-level mode only tells the adapter which id to select.
     */
    override fun reset() {
        resetAllSelectState()
        val defaultIndustry = getDefaultIndustryList()
        mCurrentIndustry = defaultIndustry.firstOrNull() ?: ""
        if (!isOnlyHasIndustry) {
            setSelect(listOf(defaultIndustry))
        }else{
            mOnlyIndustrySelectAdapter.setSelectId(mCurrentIndustry)
        }
    }


    /**
     * mDefaultIndustry is read as "first-second". "a-b" gives [a,b] when both ids exist, while "a"
     * or "a-b-c" (three parts, so no second id is taken) give [a]. An unknown first id gives an
     * empty list, and a top-level item without children returns [a] early.
     */
    private fun getDefaultIndustryList(): List<String> {
        if (mDefaultIndustry.isBlank()) return emptyList()
        val splitIds = mDefaultIndustry.split("-")
        val item = splitIds.firstOrNull() ?: ""
        val subItem = if (splitIds.size == 2) splitIds[1] else ""
        val resultList = mutableListOf<String>()
        mDataList?.forEach {
            if (it.id == item) {
                resultList.add(it.id)
                if (subItem.isNotBlank()) {
                    val children = it.children ?: return resultList
                    children.forEach { subIt ->
                        if (subIt.id == subItem) {
                            resultList.add(subIt.id)
                            return@forEach
                        }
                    }
                }
                return@forEach
            }
        }
        return resultList
    }

    /**
     * A selected node ends its path without listing its descendants. Otherwise the search descends
     * into its selected children, copying the prefix so sibling paths share no list. For a -> b ->
     * {c, d} with only c and d selected, the result is [a,b,c] and [a,b,d]; if b itself is
     * selected, it is [a,b].
     */
    private fun onConvertSelectData(
        currentLevelIds: List<String>,
        currentCategoryItem: Child,
        resultList: MutableList<List<String>>
    ) {
        if (currentCategoryItem.isSelected) {
            val selectIds = currentLevelIds.toMutableList()
            selectIds.add(currentCategoryItem.id)
            resultList.add(selectIds)
            return
        }

        if (currentCategoryItem.getSelectChildItem().isNullOrEmpty()) return
        val copyIds = currentLevelIds.toMutableList()
        copyIds.add(currentCategoryItem.id)
        currentCategoryItem.getSelectChildItem()?.forEach { item ->
            onConvertSelectData(copyIds, item, resultList)
        }
    }

    /**
     * Case-insensitive substring match on the whole path, so matching a parent's name also lists
     * all its descendants. An empty keyword matches every node.
     */
    override fun onKeywordsSearch(keyword: String) {
        val result = mFlatAllList.filter {
            it.path!!.contains(keyword,true)
        }
        mSearchAdapter.setKeyWords(keyword)
        mSearchAdapter.setNewData(result)
    }

    /**
     * Returns without effect when no search adapter has been created yet.
     */
    override fun resetSearch() {
        if (!::mSearchAdapter.isInitialized) return
        mSearchAdapter.setKeyWords("")
        mSearchAdapter.setNewData(null)
    }

    /**
     * Created once, but its select mode is refreshed on every call.
     */
    override fun getSearchAdapter(): BaseQuickAdapter<*, BaseViewHolder> {
        if (!::mSearchAdapter.isInitialized) {
            mSearchAdapter = OriginCategorySearchAdapter()
            mSearchAdapter.setOnItemClickListener { _, _, position ->
                val item = mSearchAdapter.getItem(position) ?: return@setOnItemClickListener
                if (!isMultiSelect) {
                    resetAllSelectState()
                    item.isSelected = true
                }

                // Single-level mode has no columns or parent chain, so the rest of the handler is
                // skipped.
                if(isOnlyHasIndustry){
                    mOnlyIndustrySelectAdapter.resetSelectWhenNoSelect()
                    refreshAllRvCategoryList()
                    mSearchAdapter.notifyDataSetChanged()
                    return@setOnItemClickListener
                }
                // In multi-level mode mFlatAllList holds only nodes below the top level, which is
                // what this cast relies on. Propagation then matches the column click callback.
                item as Child
                if (item.displayName.checkIsUnLimit()) {
                    changeAllChildItemSelectedState(item.parent, item.isSelected)
                    changeAllParentItemSelectState(item.parent, item.isSelected)
                } else {
                    changeAllChildItemSelectedState(item, item.isSelected)
                    changeAllParentItemSelectState(item, item.isSelected)
                }

                // The found item's top-level ancestor becomes the focus, other trees are cleared,
                // and its columns are rebuilt.
                if (isMultiSelect && isMultiSelectAllowedInIndustry && item.isSelected) {
                    mCurrentIndustry = getIndustryByChild(item)?.id ?: ""
                    resetAllSelectStateExceptIndustry(mCurrentIndustry)
                    selectIndustry(mCurrentIndustry)
                }

                refreshAllRvCategoryList()

                // When nothing is focused yet, the first top-level item with a selected child
                // becomes the focus so the columns show the choice.
                if(mCurrentIndustry.isBlank()){
                  mCurrentIndustry =  mDataList?.firstOrNull { it.isChildHasSelect() }?.id ?:""
                  selectIndustry(mCurrentIndustry)
                }

                mSearchAdapter.notifyDataSetChanged()
            }
        }
        mSearchAdapter.setSelectMode(isMultiSelect)
        return mSearchAdapter
    }

    /**
     * Returns the first top-level item whose findNode accepts the child's id.
     */
    private fun getIndustryByChild(item: Child): FirstItem? {
        return mDataList?.firstOrNull { it.findNode(item.id) }
    }

    /**
     * Repeats the init steps in the same order, then rebuilds the views, so initView must already
     * have run. mCurrentIndustry is kept and refocused.
     */
    override fun refreshData(data: List<FirstItem>) {
        mDataList = data
        checkIndustryLevel()
        buildCategoryPath()
        updateCategoryLevelViewState()
    }

    override fun commitSearchLastChange() {
    }

    override fun getDisplayInfo(): DisplayInfo? {
       return null
    }

    companion object {
        /**
         * An empty selection gives the "不限" label. With isShowIndustry, the label becomes the
         * top-level name of the last path with a non-empty first id, or "" if that id is unknown.
         * The count adds getLeafChildItemCount for each path that findSelectLeafNode resolves;
         * unresolved paths add nothing.
         */
        fun getMultiSelectDisplayInfo(
            dataList: List<FirstItem>,
            selectAllIds: List<List<String>>,
            isShowIndustry: Boolean = false
        ): DisplayInfo {
            if (selectAllIds.isEmpty()) {
                return DisplayInfo("不限")
            }
            var totalSelectCount = 0
            var industryName = "原站品类"
            for (ids in selectAllIds) {
                val firstId = ids.firstOrNull() ?: ""
                if (isShowIndustry) {
                    if (firstId.isNotEmpty()) {
                        industryName = dataList.firstOrNull { it.id == firstId }?.displayName ?: ""
                    }
                }
                val selectLevel =
                    dataList.firstOrNull { it.id == firstId }?.findSelectLeafNode(ids, 1)
                        ?: continue
                totalSelectCount += selectLevel.getLeafChildItemCount()
            }
            return DisplayInfo(industryName, totalSelectCount)
        }

        fun getSingleSelectDisplayInfo(
            dataList: List<FirstItem>,
            selectAllIds: List<List<String>>,
            splitChar: String = "/"
        ): DisplayInfo {
            // Returns "不限" when no path has a first id. Only the first path is shown, with names
            // joined by splitChar: [[a,b,c]] gives "A/B/C".
            if (selectAllIds.mapNotNull { it.getOrNull(0) }.toSet().firstOrNull() == null) {
                return DisplayInfo("不限")
            }
            val displayName = mutableListOf<String>()
            val ids = selectAllIds.first()
            findCategoryPathByIds(dataList, ids, displayName)
            return DisplayInfo(displayName.toString(splitChar))
        }

        /**
         * A one-id path adds only the top-level name. An unknown top-level id adds nothing, and
         * the null child stops the descent at once.
         */
        private fun findCategoryPathByIds(dataList: List<FirstItem>, ids: List<String>, pathList: MutableList<String>) {
            val firstId = ids.firstOrNull() ?: ""
            val secId = ids.getOrNull(1) ?: ""
            if (ids.size < 2) {
              val firstItem =  dataList.firstOrNull { it.id == firstId }
                if(firstItem!=null){
                    pathList.add(firstItem.displayName)
                }
                return
            }
            var childItem :Child? = null
            val firstItem = dataList.firstOrNull { it.id == firstId }
            if(firstItem!=null){
                childItem = firstItem.children?.firstOrNull { it.id==secId }
                pathList.add(firstItem.displayName)
            }
            onFindCategoryPathByIds(childItem, ids,pathList,2)
        }

        /**
         * currentLevel is the 1-based level of currentChild, so ids[currentLevel] is the next
         * level's id. For [a,b,c], B is added at level 2 and C at level 3, and ids.getOrNull(3) is
         * null, so no child matches and the walk stops.
         */
        private fun onFindCategoryPathByIds(currentChild: Child?, ids: List<String>, pathList: MutableList<String>,currentLevel:Int) {
            if(currentChild==null||ids.size<currentLevel)return
            pathList.add(currentChild.displayName)
            if(currentChild.children!=null){
                val child = currentChild.children?.firstOrNull { it.id == ids.getOrNull(currentLevel) }?:return
                onFindCategoryPathByIds(child,ids, pathList,currentLevel+1)
            }
        }
    }
}
