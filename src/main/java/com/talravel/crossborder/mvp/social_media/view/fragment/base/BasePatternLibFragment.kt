/*
 * Builds the pattern-library filter screen. It registers four outer filter entries: publish time,
 * pattern type, positioning and colour. Tapping an entry opens a popup that is created on first
 * use, and the screen also sets up a horizontal quick-filter chip row and a sort dropdown. Each
 * popup callback follows the same path: it updates this fragment's own selection state, refreshes
 * the matching choose-item label or count, writes the new value under "otherParams" through
 * mOutFilterController, then calls quickSyncParams. The pattern-type selection in mTypeIds is
 * changed both by the type popup and by the quick chips, and both paths re-derive the choose-item
 * label from it afterwards.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.base

import android.util.Log
import android.view.View
import android.widget.PopupWindow

import androidx.recyclerview.widget.LinearLayoutManager

import com.brisafen.selector.SelectorManager
import com.brisafen.selector.model.strategy.TwoLevelMultiSelectedStrategy
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.base.model.ColorsBean
import com.talravel.crossborder.base.out_filter.OutFilterController
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterAdapter
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.picture_detail.model.PatternAbroadBean
import com.talravel.crossborder.mvp.prefecture.goods_detail.model.TikTokAreaDataSource
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.popwindow.ColorPopManager
import com.talravel.crossborder.mvp.social_media.model.PinterestPatternColorDataSource
import com.talravel.crossborder.mvp.social_media.model.PinterestPatternTypeDataSource
import com.talravel.crossborder.mvp.social_media.model.rank.BaseRankModel
import com.talravel.crossborder.mvp.social_media.model.rank.PatternLibRankModel
import com.talravel.crossborder.mvp.social_media.view.fragment.base.impl.IRankGenerator
import com.talravel.crossborder.utils.ext.scrollToCenter
import com.talravel.crossborder.utils.qucik_access_path.DateParseHelper
import com.talravel.crossborder.widget.SortView
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import com.talravel.crossborder.widget.popup_manager.DatePopManager
import com.talravel.crossborder.widget.popup_manager.MultiSelectPopListManager
import com.talravel.crossborder.widget.popup_manager.SingleStyleManager
import com.talravel.crossborder.widget.popup_manager.area.two_level.TwoLevelAreaSelectorManager
import com.talravel.crossborder.widget.popup_manager.delegate.RankManagerDelegate
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem
import kotlinx.android.synthetic.main.fragment_base_e_business_filter_layer_v3.*

/**
 * 图案-海外基础页面
 */
abstract class BasePatternLibFragment : BaseSocialMediaFilterFragment(), IRankGenerator {
    // Created on the first tap of the publish-time entry; setDate checks isInitialized before
    // touching it because it can run before that.
    protected lateinit var mDatePopupManager: DatePopManager
    // Colour popup, created on first use and reused afterwards together with the callback captured
    // at creation.
    private lateinit var mColorPopManager: ColorPopManager
    protected lateinit var mQuickFilterAdapter: QuickFilterAdapter

    // Sort dropdown delegate, built the first time mSvSort expands.
    protected lateinit var mRankManagerDelegate: RankManagerDelegate
    // Matched by name against the rank list in getDefaultBundle and shown in mSvSort; if no rank
    // item has this name, no sortType is put in the default bundle.
    protected open var defaultSort = "最新发布"

    // Selected pattern types keyed by top-level type id; a null or empty child list means the
    // whole category is chosen, e.g. {"t" to []}, while a non-empty list means only those
    // children.
    protected var mTypeIds: MutableMap<String, List<String>> = mutableMapOf()
    // Names of the colours last confirmed in the colour popup, restored into it each time it
    // opens.
    protected val mSelectColorList = ArrayList<String>()
    // Colour options, filled once from PinterestPatternColorDataSource when the colour popup is
    // first created.
    private val mColorList = ArrayList<ColorsBean>()

    private lateinit var mTypeSelector: TwoLevelAreaSelectorManager
    private lateinit var mPositionManager: MultiSelectPopListManager
    // Confirmed positioning options, stored in the fixed order of the option list rather than the
    // order they were picked.
    protected var mPositionList = arrayListOf<String>()

    // Sort clicks are forwarded straight to the child fragment as a sortType in otherParams; if
    // the child is not an OnFilterChangeListener the click is dropped.
    override fun createOutFilterController() =
        object : OutFilterController(this) {
            override fun onSortItemClick(item: RankChildItem) {
                (mChildFragment as? OnFilterChangeListener)?.let {
                    it.setFilterResult("otherParams", mapOf("sortType" to item.type))
                }
            }

            // Same layout whose synthetic views are imported at the top of this file.
            override val layoutId: Int
                get() = R.layout.fragment_base_e_business_filter_layer_v3
        }

    // The numeric type on each entry is the key that onOuterChooseItemClick dispatches on and that
    // updateChooseItemValue uses, so these numbers must match the literals used elsewhere (9, 34,
    // 35, 36). The three entries created with showSelectNum receive a count as their value in the
    // popup callbacks.
    override fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {
        chooseItems.add(
            ChooseItem(
                "发布时间",
                9,
                "发布时间"
            )
        )
        chooseItems.add(
            ChooseItem(
                "图案类型",
                34,
                "图案类型",
                showSelectNum = true
            )
        )
        chooseItems.add(
            ChooseItem(
                "定位满印",
                35,
                "定位满印",
                showSelectNum = true
            )
        )
        chooseItems.add(
            ChooseItem(
                "图案色彩",
                36,
                "图案色彩",
                showSelectNum = true
            )
        )
    }

    override fun onOuterChooseItemClick(
        filterAnchorView: View,
        chooseItem: ChooseItem
    ) {
        // Types not listed here are ignored.
        when (chooseItem.type) {
            34 -> {
                showPatternTypeChangeManager(filterAnchorView, chooseItem.type)
            }
            // 定位满印
            35 -> {
                showPositionPopWindow(filterAnchorView, chooseItem.type)
            }

            36 -> {
                showColorDropDownPopupManager(filterAnchorView, chooseItem.type)
            }
            9 -> showPublishTimeSelector(filterAnchorView, chooseItem)
        }
    }

    private fun showPositionPopWindow(
        anchorView: View,
        chooseItemType: Int
    ) {
        // The list is rebuilt on every call, but the callback keeps the list from the first call;
        // the contents are identical, so the filtering below stays consistent.
        val positions = arrayListOf<String>("定位", "满印", "独幅", "二方连续", "四方连续")
        // The manager and its callback are created once; later calls only show it and reset its
        // data.
        if (!::mPositionManager.isInitialized) {
            mPositionManager = MultiSelectPopListManager(mContext!!,
                object : SingleStyleManager.OnPopManagerCallback {
                    override fun onSelected(list: List<String>) {
                        mPositionManager.setSelect(list)
                        mPositionList.clear()
                        // Keeps option order, e.g. picking 满印 then 定位 stores [定位, 满印];
                        // designTypeList below sends the list as received.
                        mPositionList.addAll(positions.filter { item ->
                            list.contains(item)
                        })
                        // The name is left empty and only the count is shown; an empty selection
                        // shows "0".
                        mChooseItemListAdapter.updateChooseItemValue(
                            chooseItemType,
                            "",
                            list.size.toString()
                        )
                        mOutFilterController.setFilterResult(
                            "otherParams",
                            mapOf("designTypeList" to list)
                        )
                        quickSyncParams()
                    }

                    override fun configWindows(window: PopupWindow) {
                        // Dismissing the popup folds the choose item back, however the popup was
                        // closed.
                        window.setOnDismissListener {
                            mChooseItemListAdapter.foldChooseItem(chooseItemType)
                        }
                    }

                }
            )
        }
        // The window is shown first, then the options and the last confirmed selection from
        // mPositionList are pushed in, so reopening reflects the previous choice.
        mPositionManager.showPopupWindow(anchorView)
        mPositionManager.setAdapterData(positions)
        mPositionManager.setSelect(mPositionList)
    }

    private fun showPatternTypeChangeManager(
        filterAnchorView: View,
        chooseItemType: Int,
    ) {

        // The type data is loaded into the adapter only here, at creation.
        if (!::mTypeSelector.isInitialized) {
            mTypeSelector = TwoLevelAreaSelectorManager(
                mContext!!,
                SelectorManager(
                    arrayListOf(),
                    TwoLevelMultiSelectedStrategy()
                ),
                TwoLevelAreaSelectorManager.Config("", true)
            )
            mTypeSelector.setOnAreaSelectedListener(object :
                TwoLevelAreaSelectorManager.OnAreaSelectedListener {
                override fun onSelect(ids: Map<String, List<String>>) {
                    // Skips all work when the confirmed map equals the current one, so confirming
                    // without edits triggers no sync.
                    if (mTypeIds != ids) {
                        mTypeIds.clear()
                        // The contents are replaced in place, so mTypeIds stays the same map
                        // object that the quick-chip path also mutates.
                        mTypeIds.putAll(ids)
                        // 只取整类选中（未选子项）的类型名
                        val filterNames =
                            PinterestPatternTypeDataSource.getTypeData()
                                .filter {
                                    // Example: for {"a" to [], "b" to ["b1"]}, only the name of
                                    // type "a" passes, because "b" has children selected.
                                    val idList = mTypeIds[it.id]
                                    mTypeIds.containsKey(it.id) &&
                                            (idList == null || idList.isEmpty())
                                }.map {
                                    it.name
                                }
                        // The chip row is rewritten so the chips mirror the whole-category choices
                        // made in the popup.
                        replaceQuickPatternTypeData(filterNames)
                        mOutFilterController.setFilterResult(
                            "otherParams",
                            mapOf("patternTypeList" to mTypeIds)
                        )
                        quickSyncParams()
                        // The label and count are recomputed from the updated mTypeIds.
                        refreshTypeChooseItemUIState(chooseItemType)
                    }
                }

                override fun configWindows(window: PopupWindow) {
                    window.setOnDismissListener {
                        mChooseItemListAdapter.foldChooseItem(chooseItemType)
                    }
                }
            }
            )
            mTypeSelector.setAdapterData(PinterestPatternTypeDataSource.getTypeData())
        }
        mTypeSelector.showPopupWindow(filterAnchorView)
        // The current mTypeIds are pushed in on every show, so chip toggles made while the popup
        // was closed are reflected.
        mTypeSelector.setSelectIds(mTypeIds)

    }

    // Derives the pattern-type entry's display name and count from the full type list and mTypeIds
    // via TikTokAreaDataSource.getDisplayInfo; a null result clears both to "".
    protected fun refreshTypeChooseItemUIState(type: Int) {
        val displayInfo = TikTokAreaDataSource.getDisplayInfo(
            "图案类型",
            PinterestPatternTypeDataSource.getTypeData() ?: emptyList(),
            mTypeIds
        )
        mChooseItemListAdapter.updateChooseItemValue(
            type,
            displayInfo?.displayName ?: "",
            displayInfo?.selectNum?.toString() ?: ""
        )
    }

    private fun showColorDropDownPopupManager(filterAnchorView: View, chooseItemType: Int) {
        if (!::mColorPopManager.isInitialized) {
            mColorPopManager = ColorPopManager(
                requireActivity(),
                object : ColorPopManager.OnPopManagerCallback {
                    override fun onColorSelected(colorList: List<ColorsBean>) {
                        // Only the count is written, with an empty name; an empty colour list
                        // shows "0".
                        val item = mChooseItemListAdapter.getChooseItemByType(chooseItemType)
                        if (item != null) {
                            if (!colorList.isNullOrEmpty()) {
                                "${item.name}(${colorList.size})"
                            }
                            mChooseItemListAdapter.updateChooseItemValue(
                                chooseItemType,
                                "",
                                colorList?.size?.toString() ?: ""
                            )
                        }
                        // Colours without a name are dropped from the remembered selection.
                        mSelectColorList.clear()
                        mSelectColorList.addAll(
                            colorList?.map {
                                it.name
                            }?.filterNotNull() ?: mutableListOf()
                        )
                        // Built the same way as mSelectColorList, but kept as a separate list for
                        // the filter parameter.
                        val colors = mutableListOf<String>()
                        colorList?.let {
                            colors.addAll(it.mapNotNull { it.name })
                        }

                        mOutFilterController.setFilterResult(
                            "otherParams",
                            hashMapOf("patternColorList" to colors)
                        )
                        quickSyncParams()
                    }

                    override fun configWindows(window: PopupWindow) {
                        window.setOnDismissListener {
                            mChooseItemListAdapter.foldChooseItem(chooseItemType)
                        }
                    }
                })

            // Colour options are loaded only when the popup is first created.
            mColorList.clear()
            mColorList.addAll(PinterestPatternColorDataSource.getColorData())
        }
        // Shown first, then the adapter and the remembered selection are applied on every open.
        mColorPopManager.showPopupWindow(filterAnchorView)
        mColorPopManager.setAdapter(mColorList)
        mColorPopManager.setColor(mSelectColorList)
    }

    protected fun showPublishTimeSelector(filterAnchorView: View, chooseItem: ChooseItem) {
        if (!::mDatePopupManager.isInitialized) {
            mDatePopupManager = DatePopManager(
                this,
                object : DatePopManager.OnPopManagerCallback {
                    override fun onDateSelected(
                        startDate: String,
                        endDate: String,
                        dateTitle: String
                    ) {
                        // The entry shows the title supplied by the popup, not the raw dates.
                        mChooseItemListAdapter.updateChooseItemValue(
                            chooseItem.type,
                            dateTitle
                        )
                        mOutFilterController.setFilterResult(
                            "otherParams",
                            mapOf(
                                "sourceTimeStart" to startDate,
                                "sourceTimeEnd" to endDate
                            )
                        )
                        // Feeds the chosen range back to the popup so it is highlighted when
                        // reopened.
                        mDatePopupManager.selectDate(startDate, endDate)
                        quickSyncParams()
                        // Of the popup callbacks here, only the date one also calls
                        // notifyDataChanged after syncing.
                        notifyDataChanged()
                    }

                    override fun configWindows(window: PopupWindow) {
                        window.setOnDismissListener { mChooseItemListAdapter.foldChooseItem(chooseItem.type) }
                    }
                },
                dateParams = getCustomDatePickerConfigParams()
            )
            // The option descriptions come from DateParseHelper.dateGenerate; only the desc text
            // reaches the adapter.
            mDatePopupManager.setAdapterData(
                ArrayList(DateParseHelper.dateGenerate(509, true, true).map {
                    it.desc
                }),
                chooseItem.type
            )
            //从filter中读取出来
            val startDate = mOutFilterController.otherParams?.get("sourceTimeStart") as? String
            val endDate = mOutFilterController.otherParams?.get("sourceTimeEnd") as? String
            mDatePopupManager.selectDate(startDate ?: "", endDate ?: "")
        }
        mDatePopupManager.showPopupWindow(filterAnchorView)
    }


    /**
     * 提供自定义时间选择器的配置，子类可重写
     * @return 时间选择器配置参数
     */
    protected open fun getCustomDatePickerConfigParams(): Map<String, String> {
        // Subclasses override this to change the picker's query configuration.
        return mapOf("extra_query_start_time" to "2025-05-12")
    }

    override fun initWidget() {
        super.initWidget()
        mLlRoot.setBackgroundResource(R.drawable.bg_top_corner_16_white_shape)
        // Sets up the quick-filter row, which in turn sets up the sort view.
        initQuickFilterRv()
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
    }

    // The list child gets the subclass presenter only when getPresenter returns non-null.
    override fun createSubFragment(): BaseFragment {
        val fragment = BasePatternListFragment()
        getPresenter()?.let {
            fragment.setChildPresenter(it)
        }

        return fragment

    }

    // Supplies the presenter that drives the pattern list in the child fragment.
    abstract fun getPresenter(): BaseListPresenter<PatternAbroadBean, BaseListContract.View<PatternAbroadBean>>?

    protected open fun onSetFilterData(map: Map<String, Any>) {}

    // Scans every group of the rank list for items named defaultSort. Each match writes the same
    // key, so if several match, the last one wins. The map is sent even when it is empty.
    override fun getDefaultBundle(fragment: OnFilterChangeListener?) {
        super.getDefaultBundle(fragment)
        fragment?.let {
            val map = hashMapOf<String, Any?>()
            val sortList = getRankModel().getRankList(getRankDataSourceType())
            sortList.keys.forEach {
                sortList[it]?.forEach { item ->
                    if (item.name == defaultSort) {
                        setDefaultSortParams(map, item)
                    }
                }
            }
            it.setFilterResult("otherParams", map)
        }
    }

    /**
     * 设置默认排序参数
     */
    protected open fun setDefaultSortParams(
        map: MutableMap<String, Any?>,
        it: RankChildItem
    ) {
        // Subclasses can override this to put extra keys for the default sort into the bundle map.
        map["sortType"] = it.type
    }

    override fun onShowMoreFilterFragment() {
    }

    // The click handler runs before the clicked chip is scrolled to the centre. initSortView is
    // called from the end of this method, so an override that skips super also skips the sort view
    // setup.
    protected open fun initQuickFilterRv() {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mRvQuickFilter.setLayoutManager(layoutManager)
        mQuickFilterAdapter = QuickFilterAdapter()
        mRvQuickFilter.setItemAnimator(null)
        mRvQuickFilter.setAdapter(mQuickFilterAdapter)
        mQuickFilterAdapter.setOnItemClickListener { adapter, view, position ->
            mQuickFilterAdapter.getItem(position)?.let { item ->
                onQuickFilterItemClick(item, position)
                layoutManager.scrollToCenter(position, view)
            }
        }
        // Binds the adapter to the list, then fills it with the default chips.
        mQuickFilterAdapter.bindToRecyclerView(mRvQuickFilter)
        val defaultList = mutableListOf<QuickFilterItem>()
        injectQuickFilterItemList(defaultList)
        mQuickFilterAdapter.setNewData(defaultList)
        initSortView()
    }

    protected open fun initSortView() {
        mSvSort.setOnDropDownCallback(object : SortView.OnDropDownCallback {
            override fun onExpand() {
                // Opens the sort selector anchored on mSvSort, using 7 as its choose-item type;
                // collapsing is handled by onRankListDismiss rather than onShrink.
                showSortSelector(mSvSort, 7)
            }

            override fun onShrink() {

            }

        })
        mSvSort.setContent(defaultSort)
    }

    // Looks up three fixed type names in the data source; names not found are skipped, and the
    // chips follow the fixed order. Each chip added is created with isSelected = true.
    protected open fun injectQuickFilterItemList(filterItemList: MutableList<QuickFilterItem>) {
        val patternTypeList = PinterestPatternTypeDataSource.getTypeData()
        Log.d("PinterestPatternTypeDataSource", patternTypeList.toString())

        arrayListOf("文字","植物花卉","动物类").forEach { name->
            val item = patternTypeList.firstOrNull { it.name == name }
            item?.let {
                filterItemList.add(
                    QuickFilterItem(
                        "social_item_pattern_type",
                        "图案类型",
                        item.name,
                        isSelected = true
                    )
                )
            }
        }
    }

    protected open fun onQuickFilterItemClick(item: QuickFilterItem, position: Int) {
        // Only pattern-type chips have behaviour; other item types do nothing.
        when (item.itemType) {
            "social_item_pattern_type" -> {
                setQuickPatternTypeData(item)
            }
        }
    }

    protected open fun setQuickPatternTypeData(item: QuickFilterItem) {
        val selectData = mQuickFilterAdapter.getFilterItemType(item.itemType, true).map {
            it.value
        }

        val patternTypeList = PinterestPatternTypeDataSource.getTypeData()
        // Keeps only data-source types whose name is both one of the three chip names and this
        // chip's value.
        val curTypeData = patternTypeList.filter {
            arrayListOf("文字","植物花卉","动物类").contains(it.name) && item.value == it.name
        }
        val list = mutableListOf<String>()
        list.addAll(mTypeIds.keys.toList())
        val filterResult = list.filter {
            curTypeData.any { l -> l.id == it }
        }
        // Example: if the category is absent, {} becomes {"t" to []}; if it is present, {"t" to
        // ["t1"]} becomes {"t" to []} and {"t" to []} is removed.
        if (filterResult.isEmpty()) {
            curTypeData.firstOrNull()?.apply {
                this.id?.let {
                    mTypeIds[it] = listOf()
                }
            }

        } else {
            filterResult.forEach {
                val value = mTypeIds[it]
                if (value == null || value.isEmpty()) {
                    mTypeIds.remove(it)
                } else {
                    mTypeIds[it] = listOf()

                }
            }

        }



        mOutFilterController.setFilterResult(
            "otherParams",
            mapOf(
                "patternTypeList" to
                        mTypeIds
            )
        )
        quickSyncParams()
        // 34 is the type code of the pattern-type choose item registered in injectChooseItem.
        refreshTypeChooseItemUIState(34)

    }

    /**
     * 替换分类选择项内容
     */
    protected fun replaceQuickPatternTypeData(patternTypeName: List<String>) {
        // Called once with an empty string, then once per name.
        mQuickFilterAdapter.setFilterItemValue("social_item_pattern_type", "")
        patternTypeName.forEach {
            mQuickFilterAdapter.setFilterItemValue("social_item_pattern_type", it)
        }
    }

    protected open fun showSortSelector(filterAnchorView: View, chooseItemType: Int) {
        // Built once from the rank list; defaultSort is preselected only at creation, and later
        // picks update the label through setSortItemName.
        if (!::mRankManagerDelegate.isInitialized) {
            mRankManagerDelegate = RankManagerDelegate()
            mRankManagerDelegate.generateRank(
                requireContext(),
                getRankModel().getRankList(getRankDataSourceType())
            )
                .setOnRankStateCallback(object : RankManagerDelegate.OnRankStateCallback {
                    override fun onItemClick(item: RankChildItem) {
                        setSortItemName(chooseItemType, item)
                        // The outer controller then passes the sortType on to the child fragment.
                        mOutFilterController.onSortItemClick(item)
                    }

                    override fun onRankListDismiss() {
                        // Collapses the sort view and folds the choose item whenever the list
                        // closes.
                        mSvSort.shrink()
                        mChooseItemListAdapter.foldChooseItem(chooseItemType)
                    }

                })
            mRankManagerDelegate.setSelectItemName(defaultSort)
        }
        mRankManagerDelegate.showRank(filterAnchorView)
    }

    protected open fun setSortItemName(
        chooseItemType: Int,
        item: RankChildItem,
    ) {
        // The same name is written to both the sort view and the choose item.
        mSvSort.setContent(item.name)
        mChooseItemListAdapter.updateChooseItemValue(
            chooseItemType,
            item.name
        )
    }

    override fun getRankModel(): BaseRankModel {
        return PatternLibRankModel
    }

    // Applies a publish-time range from code. If either date is non-empty, the label is the
    // DateParseHelper description of the range, or a custom title when no description exists,
    // followed by 发布; when both dates are empty the label is "".
    protected fun setDate(startDate: String?, endDate: String?) {
        var result = ""
        if (!startDate.isNullOrEmpty() || !endDate.isNullOrEmpty()) {
            result = StringBuilder().apply {
                val displayInfo = DateParseHelper.getDateModelByDateRange(
                    startDate ?: "",
                    endDate ?: ""
                )
                val date = displayInfo?.desc
                if (date.isNullOrEmpty()) {
                    append(DatePopManager.formCustomDateTitle(startDate ?: "", endDate ?: ""))
                } else {
                    append(date)
                }
                append("发布")
            }.toString()
        }
        mChooseItemListAdapter.updateChooseItemValue(
            9,
            result
        )
        // The raw values, nulls included, go into otherParams; an uncreated popup picks them up
        // when it is first built.
        mOutFilterController.setFilterResult(
            "otherParams",
            mapOf(
                "sourceTimeStart" to startDate,
                "sourceTimeEnd" to endDate
            )
        )
        if (::mDatePopupManager.isInitialized) {
            mDatePopupManager.selectDate(startDate ?: "", endDate ?: "")
        }

    }

    override fun getChooseItemLayoutId(): Int {
        return R.layout.adapter_choose_item_normal
    }


}
