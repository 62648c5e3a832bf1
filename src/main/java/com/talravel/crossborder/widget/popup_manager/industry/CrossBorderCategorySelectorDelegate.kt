/*
 * Drives a two-level category picker: an industry list behind a drop-down, a left list of
 * second-level categories and a right list of third-level ones, all read from the same FirstItem
 * tree in mDataList. Selection state lives on the tree's items (isSelected), so the adapters only
 * show it. convertSelectData walks the current industry and builds the nested map of industry id
 * to second-level id to third-level ids, and caches it for getDisplayInfo. initView must run
 * before the selection and search methods, since they use its lateinit views and adapters. A
 * keyword-search pick is turned back into such a map by commitSearchLastChange and applied through
 * setSelect.
 */
package com.talravel.crossborder.widget.popup_manager.industry

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.aidata.common.widget.MaxHeightRecyclerView
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.ext.checkIsUnLimit
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.template.getSelectItem
import com.talravel.crossborder.utils.template.getSelectPosition
import com.talravel.crossborder.utils.template.resetSelectState
import com.talravel.crossborder.utils.template.singleUnLimit
import com.talravel.crossborder.widget.DropDownView
import com.talravel.crossborder.widget.popup_manager.BaseCategorySelectorDelegate
import com.talravel.crossborder.widget.popup_manager.industry.adapter.CategoryFirstAdapter
import com.talravel.crossborder.widget.popup_manager.industry.adapter.CategorySecondAdapter
import com.talravel.crossborder.widget.popup_manager.industry.adapter.IndustryAdapter
import com.talravel.crossborder.widget.popup_manager.industry.adapter.IndustrySearchAdapter
import com.talravel.crossborder.widget.popup_manager.industry.model.DisplayInfo
import com.talravel.crossborder.widget.popup_manager.industry.model.SearchPathHelper
import com.talravel.crossborder.widget.popup_manager.site_bound.Child
import com.talravel.crossborder.widget.popup_manager.site_bound.FirstItem

/**
 * The type argument is the selection map: industry id to second-level id to the list of selected
 * third-level ids. reset looks up defaultIndustryName by display name, not by id.
 */
class CrossBorderCategorySelectorDelegate(
    context: Context,
    contentView: View,
    isMultiSelect: Boolean,
    dataList: List<FirstItem>?,
    defaultIndustryName: String = "女装"
) : BaseCategorySelectorDelegate<Map<String, Map<String, List<String>>>>(context, contentView, isMultiSelect, dataList, defaultIndustryName) {

    private lateinit var mRvLeft: RecyclerView
    private lateinit var mRvRight: RecyclerView
    private lateinit var mRvIndustry: RecyclerView
    private lateinit var mDpIndustry: DropDownView
    private lateinit var mIndustryGroup: View
    private lateinit var mFirstAdapter: CategoryFirstAdapter
    private lateinit var mSecondAdapter: CategorySecondAdapter
    private lateinit var mIndustryAdapter: IndustryAdapter
    private lateinit var mSearchAdapter: IndustrySearchAdapter
    /**
     * Holds the last result of convertSelectData. It stays null until that is first called, and
     * until then getDisplayInfo uses an empty map.
     */
    private var mSelectIdsMap: Map<String, Map<String, List<String>>>? = null
    /**
     * Holds the industry display name taken from a search hit while no concrete industry is
     * chosen. commitSearchLastChange uses it to switch mCurrentIndustry to that industry.
     */
    private var mSearchTempIndustry: String = ""

    private var mSearchPathHelper: SearchPathHelper? = null

    init {
        // Taken from the first top-level item that has a searchPath. When none has one it stays
        // null, and onKeywordsSearch then passes null data to the search adapter.
        mSearchPathHelper = mDataList?.firstOrNull { it.searchPath != null }?.searchPath
    }

    /**
     * Views are looked up first because initIndustryView uses mRvIndustry. selectIndustry runs
     * last because onIndustrySelect fills both category adapters.
     */
    override fun initView() {
        mRvLeft = contentView.findViewById(R.id.mRvLeft)
        mRvRight = contentView.findViewById<MaxHeightRecyclerView>(R.id.mRvRight)
        mRvIndustry = contentView.findViewById(R.id.mRvIndustry)
        mIndustryGroup = contentView.findViewById<Group>(R.id.mIndustryGroup)
        mDpIndustry = contentView.findViewById(R.id.mDpIndustry)

        initIndustryView(contentView)
        mFirstAdapter = CategoryFirstAdapter()
        mFirstAdapter.setSelectMode(isMultiSelect)
        mRvLeft.layoutManager = LinearLayoutManager(context)
        mRvLeft.adapter = mFirstAdapter
        // This is only the initial fill; selectIndustry at the end refills the left list for the
        // chosen industry.
        var secondLevelCategory = getSecondLevelCategory(mCurrentIndustry)
        mFirstAdapter.setNewData(secondLevelCategory)

        mFirstAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mFirstAdapter.getItem(position) ?: return@setOnItemClickListener
            // Clicking a second-level row shows its children on the right. For the unlimited row,
            // isUnLimit goes in as resetAllSelect, which clears every third-level pick of the
            // industry and empties the right list.
            val isUnLimit = checkIsUnLimit(item.displayName)
            refreshThirdCategoryList(mCurrentIndustry, item.id, isUnLimit)
        }
        mSecondAdapter = CategorySecondAdapter()
        mSecondAdapter.setSelectMode(isMultiSelect)
        mRvRight.layoutManager = LinearLayoutManager(context)
        mRvRight.adapter = mSecondAdapter
        mSecondAdapter.setOnItemClickListener { adapter, view, position ->
            // 点击的三级列表所属的二级菜单
            val item = mSecondAdapter.getItem(position) ?: return@setOnItemClickListener
            val secondLevelCategory = getSecondLevelCategory(mCurrentIndustry)
            // Finds the left-hand parent by matching its displayName with the clicked row's
            // parentName; the result is -1 when nothing matches.
            val index = secondLevelCategory?.indexOfFirst { child ->
                child.displayName == item.parentName
            } ?: -1
            // In multi-select mode only the parent row is redrawn. In single-select mode the picks
            // under every other second-level category are cleared, so only one branch keeps a
            // selection.
            if (isMultiSelect) {
                mFirstAdapter.notifyItemChanged(index)
            } else {
                refreshThirdCategoryListWhenSingleSelect(
                    mCurrentIndustry,
                    mFirstAdapter.getItem(index)?.id ?: ""
                )
            }
        }
        mSecondAdapter.bindToRecyclerView(contentView.findViewById<MaxHeightRecyclerView>(R.id.mRvRight))
        selectIndustry(mCurrentIndustry)

    }

    /**
     * 初始化行业选择布局
     */
    private fun initIndustryView(contentView: View) {
        mIndustryAdapter = IndustryAdapter()
        mRvIndustry.layoutManager = LinearLayoutManager(context)
        mRvIndustry.adapter = mIndustryAdapter
        mIndustryAdapter.setOnItemClickListener { adapter, view, position ->
            onIndustrySelect(position)
        }
        mIndustryAdapter.setNewData(mDataList)
        contentView.findViewById<DropDownView>(R.id.mDpIndustry).setOnDropDownCallback(
            object : DropDownView.OnDropDownCallback {
                // Expanding always shows the industry group. Shrinking hides it only when a
                // concrete industry is chosen, so with no industry or the unlimited one the list
                // stays visible.
                override fun onExpand() {
                    showOrHideIndustrySelector(true)
                }

                override fun onShrink() {
                    if (isIndustryNotUnLimit()) {
                        showOrHideIndustrySelector(false)
                    }
                }
            })

    }

    /**
     * Both lists are refreshed with item.id before mCurrentIndustry changes. The right list is
     * emptied and all third-level picks in the new industry are reset, so switching industry drops
     * earlier choices.
     */
    override fun onIndustrySelect(position: Int) {
        val item = mIndustryAdapter.getItem(position) ?: return
        refreshSecondCategoryList(item.id)
        refreshThirdCategoryList(item.id, "", resetAllSelect = true)
        mCurrentIndustry = item.id
        mDpIndustry.setContent(item.displayName)
        mDpIndustry.shrink()
        if (isIndustryNotUnLimit()) {
            showOrHideIndustrySelector(false)
        } else {
            showOrHideIndustrySelector(true)
        }
    }

    override fun selectIndustry(industryId: String) {
        getCurrentIndustryPosition(industryId).let {
            // An unknown id, such as the "" that reset can pass, falls back to position 0.
            mIndustryAdapter.selectPosition(if (it == -1) 0 else it)
        }
        onIndustrySelect(getCurrentIndustryPosition(industryId).let { if (it == -1) 0 else it })
    }

    /**
     * 判断行业是否限制
     */
    fun isIndustryNotUnLimit(): Boolean {
        // A blank id means no industry is chosen yet; the unlimited one also counts as not a
        // concrete industry.
        return mCurrentIndustry.isNotBlank() && !checkIsUnLimit(mCurrentIndustry)
    }

    /**
     * 显示或隐藏行业选择组件
     */
    fun showOrHideIndustrySelector(isShow: Boolean) {
        mIndustryGroup.changeVisibleState(isShow)
    }

    private fun refreshSecondCategoryList(industry: String) {
        var secondLevelCategory = getSecondLevelCategory(industry)
        secondLevelCategory?.let { it.singleUnLimit { item -> checkIsUnLimit(item.displayName) } }

        mFirstAdapter.setNewData(secondLevelCategory)
        // Scrolls the left list to the selected second-level row; when none is selected,
        // getSelectPosition's -1 becomes 0, the top.
        var secondPosition = secondLevelCategory?.getSelectPosition() ?: -1
        if (secondPosition == -1) secondPosition = 0
        mRvLeft.scrollToPosition(secondPosition)
    }


    /**
     * 单选交互时，刷新第三等级的列表
     * @param industry 行业
     * @param currentSecondCategoryId 当前选中的二级的Id
     */
    private fun refreshThirdCategoryListWhenSingleSelect(
        industry: String,
        currentSecondCategoryId: String
    ) {
        val item = getIndustryItem(industry) ?: return
        // Clears the third-level picks of every second-level category except the given one; an
        // unknown industry does nothing.
        item.children?.filter {
            it.id != currentSecondCategoryId
        }?.forEach { second ->
            second.children?.resetSelectState()
        }
    }

    /**
     * 刷新第三等级的列表
     * @param industry 行业
     * @param secondCategoryId 点击的二级的Id
     * @param resetAllSelect 是否重置行业内所有三级品类的选中状态
     */
    private fun refreshThirdCategoryList(
        industry: String,
        secondCategoryId: String,
        resetAllSelect: Boolean = false
    ) {
        // On reset, data stays null, so the right list is cleared instead of showing a category.
        var data: List<Child>? = null
        if (resetAllSelect) {
            mDataList?.find {
                it.id == industry
            }?.children?.forEach { e ->
                e.children?.resetSelectState()
            }
        } else {
            // A blank id stands for the unlimited second-level row, whose children are then shown.
            val findLast = if (secondCategoryId.isBlank()) {
                // 判断不限位置
                mDataList?.find {
                    it.id == industry
                }?.children?.find {
                    checkIsUnLimit(it.displayName)
                }
            } else {
                mDataList?.find {
                    it.id == industry
                }?.children?.find {
                    it.id == secondCategoryId
                }
            }
            data = findLast?.children
        }
        mSecondAdapter.setNewData(data)
        // Null data gives 0, and when no row is selected -1 becomes 0, so the list scrolls to the
        // top.
        var index = data?.indexOfFirst { it.isSelected } ?: 0
        if (index == -1) index = 0
        mRvRight.scrollToPosition(index)
    }

    private fun getSecondLevelCategory(industry: String): List<Child>? {
        // A null mDataList is passed on as an empty list.
        return IndustrySelectorManager.getSecondCategoryList(mDataList ?: emptyList(), industry)
    }


    /**
     * Only the map's first key is used as the industry. selectIndustry resets that industry's
     * third-level picks before the map's picks are marked.
     */
    override fun setSelect(selectMap: Map<String, Map<String, List<String>>>, resetSearch: Boolean) {
        resetAllSelectState()
        mCurrentIndustry = selectMap.keys.firstOrNull().toString()
        selectIndustry(mCurrentIndustry)
        val secondMap = selectMap[mCurrentIndustry]
        getIndustryItem(mCurrentIndustry)

        val secondLevelCategory = getSecondLevelCategory(mCurrentIndustry)
        // With no second-level entries only the industry is chosen. The industry group is hidden
        // for a concrete industry and shown otherwise.
        if (secondMap.isNullOrEmpty()) {// 判断是否有二级品类
            if (mCurrentIndustry.isNotBlank() && !checkIsUnLimit(mCurrentIndustry)) {
                showOrHideIndustrySelector(false)
            } else {
                showOrHideIndustrySelector(true)
            }
        } else {
            secondMap.forEach { (secondId, thirId) ->
                val second = secondLevelCategory?.find { it.id == secondId }
                // An empty id list under a second-level id applies singleUnLimit to its children.
                // Otherwise the children are reset and only the listed ones are marked;
                // {"A":{"s1":["t1","t3"]}} selects t1 and t3 under s1.
                if (thirId.isEmpty()) {
                    second?.children?.let { it.singleUnLimit { item -> checkIsUnLimit(item.displayName) } }
                } else {
                    second?.children?.resetSelectState()
                    second?.children?.filter { thir ->
                        thirId.contains(thir.id)
                    }?.forEach { thir ->
                        thir.isSelected = true
                    }
                }
            }
            // The map's first second-level key, in the map's own order, gets the left highlight
            // and fills the right list. If it isn't found, indexOfFirst gives -1 and
            // selectPosition receives that -1.
            val firstId = secondMap.keys.first()
            val position = secondLevelCategory?.indexOfFirst { item -> item.id == firstId }
            mFirstAdapter.selectPosition(position ?: 0)
            position?.let { mRvLeft.scrollToPosition(it) }
            refreshThirdCategoryList(mCurrentIndustry, firstId)
        }
    }

    override fun convertSelectData(): Map<String, Map<String, List<String>>> {
        val selectData = mutableMapOf<String, MutableMap<String, MutableList<String>>>()
        val currentIndustry = getIndustryItem(mCurrentIndustry)
        val key = mCurrentIndustry
        // Only the current industry is read, and a second-level id is added only when it has
        // selected children. For example, picks t1 and t3 under s1 give {industry: {s1: [t1,
        // t3]}}.
        currentIndustry?.children?.forEach { second ->
            second.children?.getSelectItem()?.forEach { thir ->
                selectData.getOrPut(key) { linkedMapOf() }
                    .getOrPut(second.id) { mutableListOf() }
                    .add(
                        thir.id
                    )
            }
        }
        // A concrete industry with no picks still gives {industry: {}}. With no industry or the
        // unlimited one and nothing picked, the result is an empty map.
        if (isIndustryNotUnLimit()) {
            selectData.getOrPut(mCurrentIndustry) { linkedMapOf() }
        }
        mSelectIdsMap = selectData
        return selectData
    }

    override fun reset() {
        // Looks up the default industry by display name. If none matches, the id is "" and
        // selectIndustry falls back to the first industry.
        val industry = mDataList?.find { it.displayName == mDefaultIndustry }?.id ?: ""
        selectIndustry(industry)
    }

    override fun onKeywordsSearch(keyword: String) {
        // A pending search pick is applied before the results are replaced, so it is not lost.
        commitSearchLastChange()

        var searchItem =
            mSearchPathHelper?.getSearchItem(keyword, getIndustryItem(mCurrentIndustry))
        mSearchAdapter.setKeyWords(keyword)
        mSearchAdapter.setNewData(searchItem)

    }

    override fun resetSearch() {
        // mSearchAdapter is created only in getSearchAdapter, so this guards against a call made
        // before that.
        if (!::mSearchAdapter.isInitialized) return
        mSearchAdapter.apply {
            setKeyWords("")
            setNewData(null)
        }

    }

    /**
     * Only the first row's originSelectList is read. Every row is then marked committed, so repeat
     * calls do nothing until new results arrive.
     */
    override fun commitSearchLastChange() {
        val selectItem = mSearchAdapter.data
        if (selectItem.isEmpty()) return
        var data = selectItem.first()
        if (data.isDataCommit) return
        var selectData = data.originSelectList
        // An empty pick calls setSelect with the current industry and no second-level map, which
        // clears its third-level picks.
        if (selectData.isEmpty()) {
            setSelect(
                mutableMapOf(
                    mCurrentIndustry to emptyMap()
                ),
                false
            )
        } else {

            // With no concrete industry and an industry taken from search, the code switches to
            // the industry whose display name matches; no match gives the id "".
            val findIndustry = if (!isIndustryNotUnLimit() && mSearchTempIndustry.isNotBlank()) {
                val industryId = mDataList?.find { it.displayName == mSearchTempIndustry }?.id ?: ""
                mCurrentIndustry = industryId
                industryId
            } else mCurrentIndustry
            val secondKey = getIndustryItem(findIndustry)?.displayName ?: ""
            val map = mutableMapOf<String, MutableMap<String, MutableList<String>>>()
            // Each entry is a path of display names: industry, second, third, with missing parts
            // as "". Paths from other industries are skipped; for industry X,
            // ["X","Tops","Shirts"] becomes X's id, Tops' id and Shirts' id.
            selectData.forEach {
                val first = it.getOrNull(0) ?: ""
                val second = it.getOrNull(1) ?: ""
                val third = it.getOrNull(2) ?: ""

                if (secondKey == first) {
                    var findSecond = getIndustryItem(findIndustry)
                    var ids = getSelectIds(findSecond, first, second, third)

                    var thirdList = map.getOrPut(ids.first) {
                        mutableMapOf()
                    }.getOrPut(ids.second) {
                        mutableListOf()
                    }
                    // A blank third-level id leaves an empty list, which setSelect handles by
                    // applying singleUnLimit to that category.
                    if (ids.third.isNotBlank())
                        thirdList.add(ids.third)
                }
            }
            setSelect(map, false)
        }
        selectItem.forEach { s ->
            s.isDataCommit = true
        }

    }

    override fun getSearchAdapter(): BaseQuickAdapter<*, BaseViewHolder> {
        if (!::mSearchAdapter.isInitialized) {
            // The callback returns true to accept a tap and false to reject it. A hit in the
            // current industry is always accepted.
            mSearchAdapter = IndustrySearchAdapter { _, position ->
                var data = mSearchAdapter.getItem(position) ?: return@IndustrySearchAdapter false
                var industry = data.levelList.firstOrNull() ?: ""

                when {
                    industry == getIndustryItem(mCurrentIndustry)?.displayName -> {
                    }

                    // With no concrete industry, a hit is accepted when it matches the remembered
                    // industry, when none is remembered yet, or when its row has no
                    // originSelectList; its industry is then remembered. Any other hit is rejected
                    // with a toast saying cross-industry selection isn't supported.
                    isIndustryNotUnLimit().not() && (industry == mSearchTempIndustry || mSearchTempIndustry.isBlank() || data.originSelectList.isEmpty()) -> {
                        mSearchTempIndustry = industry
                    }

                    else -> {
                        ToastUtils.showToast("暂不支持跨行业选择品类")
                        return@IndustrySearchAdapter false
                    }
                }
                data.updateSelect(isMultiSelect)

                return@IndustrySearchAdapter true

            }
        }
        // The select mode is applied again on every call, not only when the adapter is created.
        mSearchAdapter.setSelectMode(isMultiSelect)
        return mSearchAdapter
    }

    override fun getDisplayInfo(): DisplayInfo {
        // Built from the cached mSelectIdsMap, so it shows the state as of the last
        // convertSelectData, not unconfirmed changes.
        var displayInfo = IndustrySelectorManager.getCrossBorderChooseItemDisplayInfo(
            mDataList ?: emptyList(),
            mSelectIdsMap ?: emptyMap()
        )
        return displayInfo
    }

    override fun refreshData(data: List<FirstItem>) {
        mDataList = dataList
    }

    private fun getSelectIds(
        findSecond: FirstItem?,
        first: String,
        second: String,
        third: String,
    ): Triple<String, String, String> {
        // Resolves display names to ids inside findSecond: the second-level child by name, then
        // the third-level child inside it. Any miss gives "" in that slot.
        val findSecondItem = findSecond?.children?.find { it.displayName == second }
        var findThirdId =
            findSecondItem?.children?.find { it.displayName == third }
        return Triple(
            findSecond?.id ?: "",
            findSecondItem?.id ?: "",
            findThirdId?.id ?: ""
        )
    }

}
