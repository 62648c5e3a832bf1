/*
 * Builds and runs a full-screen popup where one top-level category is picked from a searchable
 * list, and turns category selections into display text and id lists. The companion functions are
 * pure helpers over a FirstItem/Child tree: they map id selections to labels such as a
 * slash-joined path, and convert between nested id maps, flat id paths and display-name paths. The
 * instance side follows the BasePopupManager lifecycle: setAdapterData stores the items, initView
 * wires a main list and a search list, and showPopupWindow fills the main list and sizes the
 * content area. A click in either list reads the selected flags from mDataList, passes the ids to
 * the callback, and dismisses the window.
 */
package com.talravel.crossborder.widget.popup_manager.industry

import android.content.Context
import android.text.Editable
import android.view.View
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.talravel.aidata.common.frame.base.CommonActivity
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.aidata.common.utils.TextWatcherAdapter
import com.talravel.aidata.common.widget.CloseEditText
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.PopupWindowExt
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.ext.checkIsUnLimit
import com.talravel.crossborder.widget.popup_manager.BasePopupManager
import com.talravel.crossborder.widget.popup_manager.industry.adapter.SupportSearchCategoryAdapter
import com.talravel.crossborder.widget.popup_manager.industry.model.DisplayInfo
import com.talravel.crossborder.widget.popup_manager.site_bound.Child
import com.talravel.crossborder.widget.popup_manager.site_bound.FirstItem

class IndustrySingleSelectorManager : BasePopupManager {

    companion object {

        /**
         * 根据选中的品类信息返回展示信息
         * 不限
         * 服装
         * 服装/女款
         * 服装/女款/短裙
         */
        fun getChooseItemDisplayInfoWhenSingleSelect(
            dataList: List<FirstItem>,
            selectIds: Map<String, Map<String, List<String>>>
        ): DisplayInfo {
            // Only the first key at each level is read, so with several keys the result depends on
            // the map's iteration order. Example: {"1": {"11": ["111"]}} with names 服装, 女款 and 短裙
            // gives "服装/女款/短裙".
            var result = ""
            val industryId = selectIds.keys.firstOrNull() ?: ""
            val secondId = selectIds[industryId] ?: emptyMap()

            // 1、选品类是不限
            val industryItem = getIndustryItem(dataList, industryId)
            // An empty top-level id means no category was chosen. When the id is not found in
            // dataList, result stays an empty string in the branches below.
            if (industryId.isEmpty()) {
                result = "不限"
            } else if (industryId.isNotEmpty() && secondId.isEmpty()) {
                //2、选一级类目是全部，二级类目为空
                industryItem?.displayName?.let {
                    result = it
                }
            } else {
                val secondCategoryName = secondId.keys.firstOrNull() ?: ""
                val thirdCategoryIds = secondId[secondCategoryName] ?: emptyList()

                val thirdCategoryName = thirdCategoryIds.firstOrNull() ?: ""

                val secondCategory = industryItem?.children?.firstOrNull { it.id == secondCategoryName }
                val thirdCategory = secondCategory?.children?.firstOrNull { it.id == thirdCategoryName }

                industryItem?.displayName?.let {
                    result = it
                }
                // A level whose display name passes checkIsUnLimit ends the path there. A second
                // level that passes stops the path at the first level, and a third level that
                // passes stops it at the second level.
                if (secondCategory?.displayName?.let { checkIsUnLimit(it) } != true) {
                    result = "$result/${secondCategory?.displayName}"
                    if (thirdCategory?.displayName?.let { checkIsUnLimit(it) } != true) {
                        result = "$result/${thirdCategory?.displayName}"
                    }
                }
            }
            return DisplayInfo(result)
        }


        /**
         * 根据选中的品类信息返回展示信息及已选品类数量
         * 不限
         * 服装
         * 服装/女款
         */
        fun getCrossBorderChooseItemDisplayInfo(
            dataList: List<FirstItem>,
            selectIds: Map<String, Map<String, List<String>>>
        ): DisplayInfo {
            var result = ""
            // The count stays 0 for the no-choice and top-level-only cases, so callers get a label
            // with no number.
            var selectCategoryCount = 0
            val industryId = selectIds.keys.firstOrNull() ?: ""
            val secondId = selectIds[industryId] ?: emptyMap()

            // 1、选品类是不限
            val industryItem = getIndustryItem(dataList, industryId)
            if (industryId.isEmpty()) {
                result = "不限"
            } else if (industryId.isNotEmpty() && secondId.isEmpty()) {
                //2、选一级类目是全部，二级类目为空
                industryItem?.displayName?.let {
                    result = it
                }
            } else {
                // From here secondId holds at least one second-level key, so the branches below
                // pick the label and count from the number of second-level keys.
                val industryName = industryItem?.displayName ?: ""
                val secondCategories = getSecondCategoryList(dataList, industryId)
                val selectIdCount = secondId.keys.size
                if (selectIdCount == 1 && secondId.values.isEmpty()) {
                    //只选了二级，没有第三级
                    val secondCategoryName = secondCategories?.firstOrNull() { it.id == secondId.keys.first() }
                    result = "$industryName/${secondCategoryName?.displayName}"
                } else if (secondId.keys.size == 1 && secondId.values.isNotEmpty()) {
                    //只选了一个二级，数量取其第三级个数
                    val secondCategoryName = secondCategories?.firstOrNull() { it.id == secondId.keys.first() }
                    result = "$industryName/${secondCategoryName?.displayName}"
                    // The count is the number of third-level ids under the single second-level
                    // key. For example, {"11": ["a", "b"]} gives "Name/Second" with count 2, and
                    // an empty list gives count 0.
                    selectCategoryCount = secondId.values.first().size
                } else if (secondId.keys.size > 1 && secondId.values.isNotEmpty()) {
                    //选了多个二级，已经被选的有第三级
                    selectCategoryCount = secondId.keys.size
                    result = industryName
                } else if (secondId.keys.size > 1 && secondId.values.isEmpty()) {
                    //选了多个二级，但是没有第三级
                    selectCategoryCount = secondId.keys.size
                    result = industryName
                }
            }
            return DisplayInfo(result, selectCategoryCount)
        }

        /**
         * 传入多选数据列表、选中的列表，给出展示信息
         */
        fun getOriginCategorySelectNum(dataList: MutableList<FirstItem>, selectIds: List<List<String>>, isShowIndustry: Boolean = false): DisplayInfo {
            return OriginCategorySelectorDelegate.getMultiSelectDisplayInfo(dataList, selectIds, isShowIndustry)
        }

        /**
         * 传入数据列表、选中的列表，给出单选展示信息
         */
        fun getOriginCategorySingleSelectNum(
            dataList: List<FirstItem>,
            selectIds: List<List<String>>,
            splitChar: String = "/"
        ): DisplayInfo {
            return OriginCategorySelectorDelegate.getSingleSelectDisplayInfo(dataList, selectIds, splitChar)
        }

        fun getIndustryItem(dataList: List<FirstItem>, industryId: String): FirstItem? {
            // Lookups are linear and return the first match, so a duplicate id or name resolves to
            // the earlier item.
            return dataList.firstOrNull { it.id == industryId }
        }

        fun getIndustryItemByName(dataList: List<FirstItem>, name: String): FirstItem? {
            return dataList.firstOrNull { it.displayName == name }
        }

        fun getSecondCategoryList(dataList: List<FirstItem>, industryId: String): List<Child>? {
            val item = getIndustryItem(dataList, industryId)
            return item?.children
        }

        /**
         * Flattens the nested map into one path per leaf. Example: {"A": {}, "B": {"b1": [], "b2":
         * ["t1", " "]}} gives [A], [B, b1], [B, b2, t1], [B, b2], because a blank third id falls
         * back to the two-level path.
         */
        fun transformIdsMapToList(selectIds: Map<String, Map<String, List<String>>>): List<List<String>> {
            val result = arrayListOf<List<String>>()
            selectIds.onEach {
                if (it.value.isEmpty()) {
                    result.add(listOf(it.key))
                } else {
                    it.value.onEach { second ->
                        if (second.value.isEmpty()) {
                            result.add(listOf(it.key, second.key))
                        } else {
                            second.value.onEach { third ->
                                if (third.isNotBlank()) {
                                    result.add(listOf(it.key, second.key, third))
                                } else {
                                    result.add(listOf(it.key, second.key))
                                }
                            }
                        }
                    }
                }
            }
            return result
        }

        /**
         * 二级品类ID转离散数据
         */
        fun transformTwoLevelIdsMapToList(selectIds: Map<String, MutableList<String>>?): List<List<String>> {
            // A null map gives an empty list. A key whose values are all empty strings becomes a
            // one-element path. Otherwise each value becomes its own [key, value] pair. For
            // example, {"A": [], "B": ["x", "y"]} gives [A], [B, x], [B, y].
            val result = arrayListOf<List<String>>()
            selectIds?.onEach {
                if (it.value.filter { id -> id.isNotEmpty() }.isEmpty()) {
                    result.add(listOf(it.key))
                } else {
                    it.value.onEach { id ->
                        result.add(listOf(it.key, id))
                    }
                }
            }
            return result
        }

        /**
         * Matches display names, not ids, level by level against dataList. The result holds at
         * most one top-level key, and an empty list or an unmatched first name gives an empty map.
         */
        fun transformCategoryPathToSelectIdList(list: ArrayList<String>, dataList: List<FirstItem>): Map<String, Map<String, List<String>>> {
            val idList = HashMap<String, Map<String, List<String>>>()
            if (list.isEmpty()) {
                return idList
            }
            // 一级
            val firstItem = dataList.firstOrNull { item -> item.displayName == list[0] }
            // 只有一级，或二级名称在一级下找不到时，只保留一级
            val noSecondMatch = firstItem?.children?.none { item -> item.displayName == list.getOrNull(1) } == true
            // Example with names [Clothes, Unknown]: Clothes is found but no child is named
            // Unknown, so the result is {clothesId: {}}, the same as passing only [Clothes].
            if (list.size == 1 || noSecondMatch) {
                firstItem?.id?.let { idList[it] = emptyMap() }
                return idList
            }
            // 二级
            val secondItem = firstItem?.children?.firstOrNull { item -> item.displayName == list.getOrNull(1) }
            val threeItem = secondItem?.children?.firstOrNull { item -> item.displayName == list.getOrNull(2) }
            // All three levels must match and the list must have more than two names to keep a
            // third-level id. For example, [Clothes, Women, Skirts] gives {c: {w: [s]}}, while an
            // unmatched third name falls back to the two-level form below.
            return if (firstItem != null && secondItem != null && threeItem != null && list.size != 2) {
                val threeMap = mutableMapOf<String, List<String>>()
                threeMap[secondItem.id] = listOf(threeItem.id)
                idList[firstItem.id] = threeMap
                idList
            } else {
                if (firstItem == null) {
                    return idList
                }
                val secondMap = mutableMapOf<String, List<String>>()
                val secondId = secondItem?.id ?: ""
                // The two-level form keeps the second id with an empty third-level list, e.g. {c:
                // {w: []}}.
                secondMap[secondId] = listOf()
                idList[firstItem.id ?: return idList] = secondMap
                idList
            }
        }
    }

    constructor(
        context: Context,
        callback: IndustrySelectorManager.OnDropDownCallback,
        isMultiSelect: Boolean = true,
        isShowEn: Boolean = false
    ) : super(context) {
        // The callback is stored as the general interface, but results are only delivered when it
        // also implements OnDropDownCallbackV2.
        this.callback = callback
        this.isMultiSelect = isMultiSelect
        this.isShowEn = isShowEn
    }

    val callback: IndustrySelectorManager.OnDropDownCallback

    val isMultiSelect: Boolean

    val isShowEn: Boolean

    private var isViewPrepared = false

    lateinit var mRvSearch: RecyclerView

    private lateinit var mEtSearch: EditText

    private var mCrossBorderCategoryView: View? = null

    private lateinit var mClContent: ConstraintLayout


    /**
     * One listener instance is shared by the main and search adapters, so a click in either list
     * goes through onItemClicked.
     */
    private val mClickListener by lazy {
        object : BaseQuickAdapter.OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            onItemClicked()
        }
        }
    }

    /**
     * Kept out of the listener object: the listener is built in a property initializer, where
     * the compiler does not accept a read of [callback], which only the constructor body sets.
     */
    private fun onItemClicked() {
        val currentCallback = this.callback
        if (currentCallback is IndustrySelectorManager.OnDropDownCallbackV2) {
            // The selected ids are wrapped in a single outer list, matching the List<List<String>>
            // shape used by the selection helpers above. An unset mDataList sends [[]].
            currentCallback.onOriginCategoryResult(listOf(mDataList?.filter { dataItem -> dataItem.isSelected }?.map { it.id }?: emptyList()))
        }
        // Dismissing after reporting lets the proxy dismiss listener from configWindow remove this
        // manager from the activity's dialog list.
        mWindow?.dismiss()
    }

    private var mAdapter: SupportSearchCategoryAdapter? = null

    var mSearchAdapter: SupportSearchCategoryAdapter? = null

    /**
     * This list is the only data source for both adapters and for search filtering, so it must be
     * set through setAdapterData before the popup is shown.
     */
    var mDataList: List<FirstItem>? = null

    private var mDefaultIndustryName: String = ""

    fun setDefaultIndustry(industry: String) {
        mDefaultIndustryName = industry
    }

    /**
     * 调用者调用该方法弹出
     */
    override fun showPopupWindow(parent: View) {
        // The super call comes first, so initView has already run and mClContent is initialized
        // before its layout params are changed below.
        super.showPopupWindow(parent)
        val array = IntArray(2)
        parent.getLocationOnScreen(array)
        // The data is pushed again on every show, so a list set by setAdapterData after initView
        // still appears.
        mAdapter?.setNewData(mDataList)
        // 内容区高度取锚点下方可用高度的 80%
        (mClContent.layoutParams as? ConstraintLayout.LayoutParams)?.height =
            ((AppUtils.getScreenHeight() - StatusBarUtil.getStatusBarHeight(context) - array[1]) * 0.8).toInt()
    }

    override fun initView(contentView: View) {
        // initView must run before setOriginCategorySelect or resetSearch, because both read
        // lateinit views that are assigned here.
        isViewPrepared = true
        mRvSearch = contentView.findViewById(R.id.mRvSearchList)
        mEtSearch = contentView.findViewById(R.id.mEtSearch)
        mClContent = contentView.findViewById(R.id.mClContent)

        mCrossBorderCategoryView = contentView.findViewById(R.id.mCrossBorderView)

        // The search list is wired before the main list. Both use SupportSearchCategoryAdapter but
        // hold separate data.
        initSearchView(contentView)

        contentView.findViewById<RecyclerView>(R.id.mRvList).let { recyclerView ->
            val layoutManager: LinearLayoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.layoutManager = layoutManager
            mAdapter = SupportSearchCategoryAdapter()
            recyclerView.adapter = mAdapter
            mAdapter?.setOnItemClickListener(mClickListener)
            mAdapter?.setNewData(mDataList)
        }
    }

    private fun initSearchView(contentView: View) {
        contentView.findViewById<RecyclerView>(R.id.mRvSearchList).let { recyclerView ->
            val layoutManager: LinearLayoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.layoutManager = layoutManager
            mSearchAdapter = SupportSearchCategoryAdapter()
            recyclerView.adapter = mSearchAdapter
            mSearchAdapter?.setOnItemClickListener(mClickListener)

            contentView.findViewById<TextView>(R.id.tvCancel).setOnClickListener {
                // Clearing the text fires the watcher below with an empty key, which hides the
                // search list and the cancel button.
                contentView.findViewById<CloseEditText>(R.id.mEtSearch).setText("")
                contentView.findViewById<CloseEditText>(R.id.mEtSearch).clearFocus()
            }

            contentView.findViewById<CloseEditText>(R.id.mEtSearch).addTextChangedListener(object : TextWatcherAdapter() {
                override fun afterTextChanged(s: Editable?) {
                    // The key is trimmed, so input made only of spaces counts as empty and keeps
                    // the search list hidden.
                    val searchKey = s?.toString()?.trim() ?: ""
                    val isVisible = searchKey.isNotBlank()
                    val v1 = contentView.findViewById<RecyclerView>(R.id.mRvSearchList)
                    val v2 = contentView.findViewById<TextView>(R.id.tvCancel)
                    v1.changeVisibleState(isVisible)
                    v2.changeVisibleState(isVisible)
                    // Only top-level items are searched. The match is a case-sensitive substring
                    // test on either the Chinese or the English display name.
                    val searchResult = mDataList?.filter { item -> item.displayName.contains(searchKey) || item.enDisplayName.contains(searchKey) }
                    mSearchAdapter?.setKeyWords(searchKey)
                    mSearchAdapter?.setNewData(searchResult)
                    // Scrolling to the top keeps the first match visible after each change to the
                    // query.
                    mRvSearch.scrollToPosition(0)
                }
            })
        }
    }


    override fun configTopOffset(parent: View) {
        val array = IntArray(2)
        parent.getLocationOnScreen(array)
        // Example: with the anchor top at y=400, a status bar of 80 and an anchor height of 120,
        // the padding is 440. This pushes the content of the full-screen window just below the
        // anchor.
        val offset: Int = array[1] - StatusBarUtil.getStatusBarHeight(context) + parent.height
        mWindowContentView.setPadding(0, offset, 0, 0)
    }

    override fun getLayoutId(): Int {
        return R.layout.pop_window_single_industry
    }

    override fun createPopupWindow(): PopupWindow? {
        // -1 is MATCH_PARENT, so the window covers the whole screen, and configTopOffset moves the
        // visible content down with padding.
        return PopupWindowExt(null, mWindowContentView, -1, -1)
    }

    override fun configWindow(window: PopupWindow) {
        if (window is PopupWindowExt) {
            window.mProxyDismissListener = object : PopupWindowExt.OnProxyDismissListener() {
                override fun onDismiss() {
                    super.onDismiss()
                    if (context is CommonActivity) {
                        (context as CommonActivity).removeDialogIntoList(this@IndustrySingleSelectorManager)
                    }
                }
            }
        }

        // The caller's configWindows runs after the dismiss proxy is installed, so the caller can
        // still change the window's settings.
        callback.configWindows(window)
    }

    fun setAdapterData(originCategoryList: List<FirstItem>) {
        mDataList = originCategoryList
    }

    fun setOriginCategorySelect(selectIds: List<List<String>>) {
        val industryId = selectIds.firstOrNull()?.firstOrNull() ?: ""
        // Only the first id of the first path is used. An unknown id or a missing data list leaves
        // the current selection and the search text unchanged.
        val index = mDataList?.indexOfFirst { item -> item.id == industryId } ?: -1
        if (index < 0) {
            return
        }
        mAdapter?.selectPosition(index)
        // Clearing the search after selecting hides the filtered list, so the main list with the
        // new selection is the one shown.
        resetSearch()
    }

    private fun resetSearch() {
        mEtSearch.setText("")
        mEtSearch.clearFocus()
    }
}
