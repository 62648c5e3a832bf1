/*
 * Drives a popup for picking areas from a tree whose roots are FirstItem entries and whose lower
 * levels are Child nodes. The first level is a fixed list, and each deeper level that is opened
 * appends one more RecyclerView to mContentContainer. A keyword box filters a flat list of nodes
 * by their slash-joined paths. Selection state lives on the nodes themselves: ticking a node
 * pushes the state down to its descendants, then recomputes each ancestor, and after that every
 * visible list is refreshed. setSelectIds restores state from id paths, and convertSelectData
 * turns the tree back into id paths; both rely on initView having created the adapters.
 */
package com.talravel.crossborder.widget.popup_manager.area

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.aidata.common.utils.KhLog
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.aidata.common.utils.TextWatcherAdapter
import com.talravel.aidata.common.widget.CloseEditText
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.ext.checkIsUnLimit
import com.talravel.crossborder.utils.template.getUnLimitItem
import com.talravel.crossborder.utils.template.resetSelectState
import com.talravel.crossborder.widget.popup_manager.BaseDropDownPopupManager
import com.talravel.crossborder.widget.popup_manager.BasePopupManager
import com.talravel.crossborder.widget.popup_manager.industry.adapter.OriginCategoryAdapter
import com.talravel.crossborder.widget.popup_manager.industry.adapter.OriginCategorySearchAdapter
import com.talravel.crossborder.widget.popup_manager.industry.adapter.OriginIndustryAdapter
import com.talravel.crossborder.widget.popup_manager.industry.model.DisplayInfo
import com.talravel.crossborder.widget.popup_manager.industry.model.State
import com.talravel.crossborder.widget.popup_manager.site_bound.Child
import com.talravel.crossborder.widget.popup_manager.site_bound.FirstItem
import com.talravel.crossborder.widget.popup_manager.site_bound.Node
import com.talravel.crossborder.widget.popup_manager.site_bound.getDefaultUnLimitItem
import java.util.Locale

class AreaSelectorManager(context: Context) : BasePopupManager(context) {

    private lateinit var mContentContainer: LinearLayout
    private lateinit var mRvFirst: RecyclerView
    internal lateinit var mRvSearch: RecyclerView
    private lateinit var mEtSearch: EditText

    private lateinit var mFirstAdapter: OriginIndustryAdapter
    private lateinit var mSearchAdapter: OriginCategorySearchAdapter

    /**
     * Receives the id paths when the confirm button is pressed, and is also handed the PopupWindow
     * in configWindow.
     */
    private var mOnAreaSelectedCallback: OnAreaSelectedCallback? = null

    /**
     * 当前选中的一级ID
     */
    private var mCurrentSelectFirstId: String = ""

    /**
     * 当前显示到几级分类列表
     */
    private var mCurrentShowLevel: Int = 0

    /**
     * Null until setAdapterData runs; every lookup reads it with ?. so a missing list gives null,
     * -1 or an empty result instead of failing.
     */
    private var mData: List<FirstItem>? = null

    fun setOnAreaSelectedCallback(callback: OnAreaSelectedCallback) {
        this.mOnAreaSelectedCallback = callback
    }

    /**
     * Rebuilds mFlatAllList from scratch. First-level items themselves are not added, only their
     * descendants, each prefixed with the first item's displayName. For example, Asia > China >
     * Beijing gives the paths Asia/China and Asia/China/Beijing.
     */
    private fun buildCategoryPath() {
        mFlatAllList.clear()
        mData?.forEach { first ->
            first.children?.forEach { child ->
                onBuildCategoryPath(child, first.displayName)
            }
        }
    }

    private fun onBuildCategoryPath(child: Node, currentPath: String) {
        // The early return also skips the whole subtree under a node for which checkIsUnLimit is
        // true, so none of those nodes can be found by search.
        if (child.displayName.checkIsUnLimit()) return
        if (currentPath.isNotBlank()) {
            child.path = "$currentPath/${child.displayName}"
        } else {
            child.path = child.displayName
        }
        if (child is Child) {
            child.attachToChild()
        }
        // Nodes are added parent before children, so search results keep tree order.
        mFlatAllList.add(child)
        child.children?.forEach { child1 ->
            onBuildCategoryPath(child1, child.path)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_area_selector
    }

    override fun initView(contentView: View) {
        this.mContentContainer = contentView.findViewById(R.id.mLlContent)
        // mRvFirst is looked up inside mLlContent, so it is that container's first child, and the
        // level-removal logic counts it as level 1.
        this.mRvFirst = contentView.findViewById<LinearLayout>(R.id.mLlContent).findViewById(R.id.mRvFirst)
        this.mEtSearch = contentView.findViewById(R.id.mEtSearch)
        // Reset clears every selection, falls back to the first first-level item and empties the
        // search box and results.
        contentView.findViewById<TextView>(R.id.tvReset).setOnClickListener {
            reset()
            resetSearch()
        }
        contentView.findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            // The tree is converted to id paths before dismissing, while the node states still
            // hold the current choice.
            mOnAreaSelectedCallback?.onSelect(convertSelectData())
            this.mWindow?.dismiss()
        }
        contentView.findViewById<ConstraintLayout>(R.id.mClContent).setOnClickListener {
            // 拦截内容区域的点击事件
        }
        // createRvFirst receives mData as it stands at this moment, so data set earlier is shown
        // here.
        createRvFirst(mData)
        initSearchView(contentView)
    }

    private fun initSearchView(contentView: View) {
        mRvSearch = contentView.findViewById<RecyclerView>(R.id.mRvSearchList).apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = getSearchAdapter()
        }
        contentView.findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            contentView.findViewById<CloseEditText>(R.id.mEtSearch).setText("")
            contentView.findViewById<CloseEditText>(R.id.mEtSearch).clearFocus()
        }
        contentView.findViewById<CloseEditText>(R.id.mEtSearch).addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                // A blank trimmed keyword hides the result list and the cancel button, but
                // onKeywordsSearch still runs with "". Every path contains that string, so the
                // hidden adapter is filled with all nodes.
                val keywords = s?.toString()?.trim()?:""
                val showSearch = keywords.isNotBlank()
                contentView.findViewById<RecyclerView>(R.id.mRvSearchList).changeVisibleState(showSearch)
                contentView.findViewById<TextView>(R.id.tvCancel).changeVisibleState(showSearch)
                onKeywordsSearch(keywords)
                mRvSearch.scrollToPosition(0)
            }
        })
    }

    /**
     * Creates the adapter only once and reuses it, but setSelectMode(true) is applied on every
     * call.
     */
    private fun getSearchAdapter(): BaseQuickAdapter<*, BaseViewHolder> {
        if (!::mSearchAdapter.isInitialized) {
            mSearchAdapter = OriginCategorySearchAdapter().apply {
                setOnItemClickListener { _, _, position ->
                    val item = getItem(position) ?: return@setOnItemClickListener
                    // For a node where checkIsUnLimit is true, the new state spreads over its
                    // parent's subtree. When the parent is null, it spreads over all children of
                    // the current first item. Any other node spreads over its own subtree. In both
                    // cases the ancestors are recomputed afterwards, reading isSelected as it
                    // stands when this listener runs.
                    item as Child
                    if (item.displayName.checkIsUnLimit()) {
                        changeAllChildItemSelectedState(item.parent, item.isSelected)
                        changeAllParentItemSelectState(item.parent, item.isSelected)
                    } else {
                        changeAllChildItemSelectedState(item, item.isSelected)
                        changeAllParentItemSelectState(item, item.isSelected)
                    }
                    refreshAllRvCategoryList()
                    // If no first-level item is current yet, the first FirstItem that has a
                    // selected child becomes current. If none has one, selectFirstItem falls back
                    // to position 0.
                    if (mCurrentSelectFirstId.isBlank()) {
                        mCurrentSelectFirstId = mData?.firstOrNull { first -> first.isChildHasSelect() }?.id ?: ""
                        selectFirstItem(mCurrentSelectFirstId)
                    }
                    mSearchAdapter.notifyDataSetChanged()
                }
            }
        }
        mSearchAdapter.setSelectMode(true)
        return mSearchAdapter
    }

    private fun getFirstItemByChild(item: Child): FirstItem? {
        return mData?.firstOrNull { first -> first.findNode(item.id) }
    }

    private val mFlatAllList = mutableListOf<Node>()
    /**
     * Case-insensitive substring match on each node's path, using the default locale.
     * mSearchAdapter is lateinit, so calling this before initSearchView throws
     * UninitializedPropertyAccessException.
     */
    internal fun onKeywordsSearch(keyword: String) {
        val searchList = mutableListOf<Node>()
        mFlatAllList.forEach { node ->
            val path = node.path.lowercase(Locale.getDefault())
            if (path.contains(keyword.lowercase(Locale.getDefault()))) {
                searchList.add(node)
            }
        }
        mSearchAdapter.setKeyWords(keyword)
        mSearchAdapter.setNewData(searchList)
    }


    /**
     * Creates a new adapter on every call, and clicks on it open the chosen item's children as
     * level 2.
     */
    private fun createRvFirst(items: List<FirstItem>?) {
        mRvFirst.layoutManager = LinearLayoutManager(context)
        mFirstAdapter = OriginIndustryAdapter()
        mRvFirst.adapter = mFirstAdapter

        mFirstAdapter.setOnItemClickListener { adapter, view, position ->
            onFirstItemSelect(position)
        }
        mFirstAdapter.setNewData(items)
    }

    /**
     * An unknown id gives -1, which is treated as position 0. Selecting a first item rebuilds the
     * deeper levels and also refreshes the search list, so its check marks match the tree.
     */
    private fun selectFirstItem(firstId: String) {
        var currentFirstItemPosition = getCurrentFirstItemPosition(firstId)
        if (currentFirstItemPosition == -1) {
            currentFirstItemPosition = 0
        }
        mFirstAdapter.selectPosition(currentFirstItemPosition)
        onFirstItemSelect(currentFirstItemPosition)
        mRvFirst.scrollToPosition(currentFirstItemPosition)
        mSearchAdapter.notifyDataSetChanged()
    }

    private fun onFirstItemSelect(position: Int) {
        val item = mFirstAdapter.getItem(position) ?: return
        // With pendingOpenLevel 2, views are removed from the end until only one remains, the
        // first-level list.
        removeRvCategoryFromContainer(2)
        // The id is kept only for ordinary items. For an item where checkIsUnLimit is true, the id
        // is cleared, and later lookups through getFirstItem use the cleared value.
        mCurrentSelectFirstId = if (item.id.checkIsUnLimit()) "" else item.id
        if (item.displayName.checkIsUnLimit()) {
            // Choosing an item whose displayName passes checkIsUnLimit wipes every selection in
            // the tree, marks only that item and opens no deeper list.
            resetAllSelectState()
            item.isSelected = true
        } else {
            item.children?.takeIf { it.isNotEmpty() }?.let { child ->
                createAndAttachCategory(child, true)
            }
        }
    }

    /**
     * Each call appends one RecyclerView with weight 1, so all open levels share the container's
     * space, and it counts one more shown level. Only the second level is created with
     * setSingleLine(true).
     */
    private fun createAndAttachCategory(child: List<Child>, isAllocateRemainWidth: Boolean = false) {
        val recyclerView = RecyclerView(context)
        recyclerView.setBackgroundColor(Color.WHITE)
        recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = OriginCategoryAdapter()
        adapter.setSingleLine(isAllocateRemainWidth)
        recyclerView.adapter = adapter
        adapter.mOnItemClickCallBack = object : OriginCategoryAdapter.OnItemClickCallBack {
            override fun onItemSelectStateChanged(item: Child, position: Int, isMultiSelect: Boolean) {
                if (item.displayName.checkIsUnLimit()) {
                    changeAllChildItemSelectedState(item.parent, item.isSelected)
                    changeAllParentItemSelectState(item.parent, item.isSelected)
                } else {
                    changeAllChildItemSelectedState(item, item.isSelected)
                    changeAllParentItemSelectState(item, item.isSelected)
                }
                refreshAllRvCategoryList()
            }

            override fun onShowNextLevel(clickItem: Child, position: Int) {
                clickItem.attachToChild()
                clickItem.isShowNextLevel = true
                // Example: with 4 lists shown and a clicked item at level 2, 3 ≤ 4, so lists are
                // removed from the end until 2 remain. The clicked item's children are then
                // appended as the third list.
                if (clickItem.level + 1 <= mCurrentShowLevel) {
                    /*
                     * 展开当前等级sublist时，直接移除当前层级View（RecyclerView），同时重新生成当前层级下一个子节点RecyclerView即可
                     * */
                    removeRvCategoryFromContainer(clickItem.level + 1)
                }
                clickItem.children?.let {
                    createAndAttachCategory(it)
                }
            }
        }
        adapter.setNewData(child)
        // Scrolls to the first child that is selected or partly selected, otherwise to the top.
        val index = child.indexOfFirst { it.isSelected || it.isPartSelected }
        recyclerView.scrollToPosition(if (index != -1) index else 0)
        mContentContainer.addView(recyclerView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
        mCurrentShowLevel++
        adjustRvState()
    }

    /**
     * Walks from current up to the top of the tree, recomputing each node from its children. A
     * null parent means the siblings are the current first item's children. The FirstItem itself
     * is never changed here. Example: with siblings U (passes checkIsUnLimit), A and B, selecting
     * A while B is already selected leaves no unselected sibling once U is filtered out, so U
     * becomes CHECKED.
     */
    private fun changeAllParentItemSelectState(current: Child?, selected: Boolean) {
        if (current == null) return
        val parent = current.parent
        val children = if (parent != null) parent.children else getFirstItem(mCurrentSelectFirstId)?.children
        if (selected) {
            if (!current.hasUnSelectOrPartSelectChild()) { // 当前节点子节点全选
                current.setSelectState(State.CHECKED)
            } else {
                current.setSelectState(State.PARTIALLY_CHECKED)
            }
            val unSelectedItem = children?.filter { !it.displayName.checkIsUnLimit() }?.firstOrNull { !it.isSelected }
            if (unSelectedItem == null) {
                children?.getDefaultUnLimitItem()?.setSelectState(State.CHECKED)
            }
        } else {
            // On deselect, a node stays PARTIALLY_CHECKED while any child is still selected. Any
            // sibling that passes checkIsUnLimit is always unchecked, because the level is no
            // longer fully chosen.
            val selectChildItem = current.getSelectChildItem()
            if (selectChildItem.isNullOrEmpty()) {
                current.setSelectState(State.UNCHECKED)
            } else {
                current.setSelectState(State.PARTIALLY_CHECKED)
            }

            children?.let { child ->
                val unLimitItem = child.getDefaultUnLimitItem()
                if (unLimitItem?.isSelected == true) {
                    unLimitItem.setSelectState(State.UNCHECKED)
                }
            }
        }
        changeAllParentItemSelectState(current.parent, selected)
    }

    /**
     * A null parent stands for the top of the current first item, so the whole second level and
     * everything under it are changed.
     */
    private fun changeAllChildItemSelectedState(parent: Child?, isSelected: Boolean) {
        val childList = if (parent == null) {
            getFirstItem(mCurrentSelectFirstId)?.children
        } else {
            parent.children
        }
        onChangeAllChildItemSelectedState(childList, isSelected)
    }

    /**
     * Sets every descendant depth-first, including nodes that pass checkIsUnLimit. Parents are
     * left for changeAllParentItemSelectState to fix.
     */
    private fun onChangeAllChildItemSelectedState(childList: List<Child>?, isSelected: Boolean) {
        if (childList.isNullOrEmpty())
            return
        for (child in childList) {
            if (isSelected) {
                child.setSelectState(State.CHECKED)
            } else {
                child.setSelectState(State.UNCHECKED)
            }
            onChangeAllChildItemSelectedState(child.children, isSelected)
        }
    }

    /**
     * Removes views from the end while the count is at least pendingOpenLevel, leaving
     * pendingOpenLevel - 1 views. Example: 3 views and pendingOpenLevel 2 leave 1. The shown-level
     * counter is then synced to the real child count.
     */
    private fun removeRvCategoryFromContainer(pendingOpenLevel: Int) {
        while (true) {
            if (mContentContainer.childCount >= pendingOpenLevel) {
                mContentContainer.removeViewAt(mContentContainer.childCount - 1)
            } else {
                break
            }
        }
        mCurrentShowLevel = mContentContainer.childCount
        adjustRvState()
    }

    /**
     * 重置所有选中ITEM
     */
    protected fun resetAllSelectState() {
        // Clears both the first-level items and their subtrees. No list is refreshed here, so
        // callers follow up with selectFirstItem.
        mData?.let { it.resetSelectState() }
        mData?.forEach { firstItem ->
            firstItem.resetAllChildSelectedState()
        }
    }

    fun getCurrentFirstItemPosition(industryId: String): Int {
        // Returns -1 both when the id is absent and when no data has been set.
        return mData?.indexOfFirst { it.id == industryId } ?: -1
    }

    override fun configTopOffset(parent: View) {
        val location = IntArray(2)
        parent.getLocationOnScreen(location)
        // Places the content just below the anchor view. Example: anchor top at screen y 300,
        // status bar 60 and anchor height 120 give a top padding of 360.
        val topOffset = location[1] - StatusBarUtil.getStatusBarHeight(context) + parent.height
        mWindowContentView.setPadding(0, topOffset, 0, 0)
    }

    override fun configWindow(window: PopupWindow) {
        super.configWindow(window)
        mOnAreaSelectedCallback?.configWindows(window)
    }

    /**
     * 设置地区筛选数据
     */
    fun setAdapterData(areas: List<FirstItem>) {
        // The paths are rebuilt on every data change so that search matches the new tree. The
        // selection is refreshed only once initView has created the first-level list.
        mData = areas
        mCurrentSelectFirstId = ""
        buildCategoryPath()
        if (::mRvFirst.isInitialized) {
            selectFirstItem(mCurrentSelectFirstId)
        }
    }

    /**
     * Each inner list is an id path that starts with a first-level id. An empty inner list makes
     * it[0] throw. The current first item is the earliest match in mData order, not in selectIds
     * order, and paths whose first id is unknown are skipped.
     */
    fun setSelectIds(selectIds: List<List<String>>) {
        resetAllSelectState()
        if (selectIds.isEmpty()) {
            mCurrentSelectFirstId = ""
        } else {
            val selectedFirstIds = selectIds.map { it[0] }.toSet()
            val selectedFirstItems = mData?.filter { it.id in selectedFirstIds } ?: emptyList()
            mCurrentSelectFirstId = selectedFirstItems.firstOrNull()?.id ?: ""
            selectIds.forEach { ids ->
                val currentItem = selectedFirstItems.firstOrNull { it.id == ids[0] } ?: return@forEach
                recoverSelect(ids, currentItem)
            }
        }
        selectFirstItem(mCurrentSelectFirstId)
    }


    private fun recoverSelect(ids: List<String>, currentItem: FirstItem) {
        // A one-element path selects the first item's entire subtree. A longer path walks down
        // starting from its second id.
        if (ids.size == 1) {
            currentItem.selectAllChild()
        } else {
            val childId = ids[1]
            val firstChild = currentItem.children?.firstOrNull { it.id == childId }
            onRecoverSelect(ids, firstChild, 2)
        }
    }

    /**
     * Intermediate nodes become PARTIALLY_CHECKED and the last node becomes CHECKED along with all
     * of its children. Example: ["1","10","100"] marks 10 partial and 100 checked. An id not found
     * at some depth stops the walk silently, leaving the nodes above it partial.
     */
    private fun onRecoverSelect(ids: List<String>, currentItem: Child?, currentLevel: Int) {
        if (currentItem == null) {
            return
        }
        if (ids.size == currentLevel) {
            currentItem.setSelectState(State.CHECKED)
            currentItem.selectAllChild()
        } else {
            val nextId = ids[currentLevel]
            currentItem.setSelectState(State.PARTIALLY_CHECKED)
            val childItem = currentItem.children?.firstOrNull { it.id == nextId }
            onRecoverSelect(ids, childItem, currentLevel + 1)
        }
    }

    fun getFirstItem(id: String): FirstItem? {
        return mData?.firstOrNull { first -> first.id == id }
    }

    private fun refreshAllRvCategoryList() {
        // Starts at index 0, so the first-level list is refreshed too.
        refreshRvCategoryList(1)
    }

    private fun refreshRvCategoryList(startLevel: Int) {
        for (i in startLevel - 1 until mContentContainer.childCount) {
            (mContentContainer.getChildAt(i) as? RecyclerView)?.apply {
                requestLayout()
                adapter?.notifyDataSetChanged()
            }
        }
    }

    private fun resetSearch() {
        // Skipped if the search adapter was never created. Setting the text to "" fires the
        // watcher, which hides the result list.
        if (!::mSearchAdapter.isInitialized)
            return
        mSearchAdapter.setKeyWords("")
        mSearchAdapter.setNewData(null)
        mEtSearch.setText("")
    }

    private fun reset() {
        resetAllSelectState()
        mCurrentSelectFirstId = ""
        selectFirstItem(mCurrentSelectFirstId)
    }

    fun convertSelectData(): List<List<String>> {
        val selectIds = mutableListOf<List<String>>()
        // If a first-level item passing checkIsUnLimit is selected, the result is an empty list. A
        // first item whose child passing checkIsUnLimit is selected yields only [firstId] and is
        // not descended into.
        if (mData?.getUnLimitItem { it.displayName.checkIsUnLimit() }?.isSelected != true) {
            mData?.filter { it.getSelectChildItem().isNullOrEmpty().not() }?.forEach { first ->
                if (first.children?.getDefaultUnLimitItem()?.isSelected == true) {
                    selectIds.add(mutableListOf(first.id))
                    return@forEach
                }
                first.getSelectChildItem()?.forEach { child ->
                    onConvertSelectData(listOf(first.id), child, selectIds)
                }
            }
        }
        selectIds.forEach {
            KhLog.e("selectIds ----->$it")
        }
        return selectIds
    }

    /**
     * A selected node ends its path, so its descendants are not listed. Otherwise the walk
     * recurses into the nodes that getSelectChildItem returns. Example: 10 not selected, with 100
     * and 101 selected under first item 1, gives ["1","10","100"] and ["1","10","101"].
     */
    private fun onConvertSelectData(currentLevelIds: List<String>, currentCategoryItem: Child, resultList: MutableList<List<String>>) {
        if (currentCategoryItem.isSelected) {
            val selectIds = currentLevelIds.toMutableList().apply {
                add(currentCategoryItem.id)
            }
            resultList.add(selectIds)
            return
        }
        val selectChildItem = currentCategoryItem.getSelectChildItem()
        if (selectChildItem.isNullOrEmpty()) {
            return
        }
        val nextLevelIds = currentLevelIds.toMutableList().apply {
            add(currentCategoryItem.id)
        }
        selectChildItem.forEach { child ->
            onConvertSelectData(nextLevelIds, child, resultList)
        }
    }

    fun getDisplayInfo(ids: List<List<String>>): DisplayInfo {
        if (ids.isEmpty()) {
            return DisplayInfo("所在地", 0)
        }
        // The count is the sum, over all paths, of the leaf counts under the node each path
        // reaches. Paths with an unknown first id, or no matching node, add 0. The label is fixed.
        val size = ids.sumOf {
            val id = it.getOrNull(0).orEmpty()
            mData?.firstOrNull { first ->
                first.id == id
            }?.findSelectLeafNode(it, 1)?.getLeafChildItemCount() ?: 0
        }
        return DisplayInfo("所在地", size)
    }

    private fun adjustRvState() {

    }


    /**
     * onSelect receives the paths built by convertSelectData, and configWindows receives the
     * popup's window during configWindow.
     */
    interface OnAreaSelectedCallback : BaseDropDownPopupManager.OnBaseDropDownPopupCallback {
        fun onSelect(ids: List<List<String>>)
    }
}
