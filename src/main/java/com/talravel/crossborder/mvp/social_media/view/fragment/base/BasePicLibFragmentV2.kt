/*
 * Builds a picture-library screen that puts a category (industry) picker popup, a sort dropdown, a
 * horizontal quick-filter strip and a "more filters" dialog on top of a child PicListFragment.
 * Each control turns its choice into a map under "otherParams" or "filter", and that map reaches
 * the child through OnFilterChangeListener.setFilterResult, either directly or via the
 * OutFilterController. The sort popup and the industry selector are built the first time they open
 * and are reused after that. Subclasses supply the presenter and can fill the category data,
 * quick-filter items and filter reactions through the open hooks.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.base

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import com.talravel.aidata.common.utils.KhLog
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.base.out_filter.OutFilterController
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterAdapter
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.social_media.PictureBean
import com.talravel.crossborder.mvp.social_media.view.fragment.PicListFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.base.impl.IRankGenerator
import com.talravel.crossborder.utils.ext.checkIsUnLimit
import com.talravel.crossborder.utils.ext.scrollToCenter
import com.talravel.crossborder.widget.SortView
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import com.talravel.crossborder.widget.popup_manager.delegate.RankManagerDelegate
import com.talravel.crossborder.widget.popup_manager.industry.IndustrySelectorManager
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem
import com.talravel.crossborder.widget.popup_manager.site_bound.FirstItem
import kotlinx.android.synthetic.main.layout_recommend_filter_v2.*

/**
 * 基础图库, 包含品类选择、排序选择和对应的子页面
 */
abstract class BasePicLibFragmentV2 : BaseSocialMediaFilterFragment(), IRankGenerator {
    // Created on the first showIndustrySelector call and kept, so the category data is inflated
    // and handed to the selector only once.
    private var mIndustrySelector: IndustrySelectorManager? = null
    protected lateinit var mRankManagerDelegate: RankManagerDelegate
    protected lateinit var mQuickFilterAdapter: QuickFilterAdapter

    // The rank item with this name supplies the initial sort params in getDefaultBundle, is
    // preselected in the popup and is shown in the sort view at start.
    protected open val defaultSort = "最新发布"

    // Selected categories keyed by first-level id, each mapping to its sub-selections; null until
    // inflateIndustryData finds the default or the selector returns a result.
    protected var mSelectIndustryIds: Map<String, Map<String, List<String>>>? = null
    protected val mCategoryList: MutableList<FirstItem> = mutableListOf()

    protected open val defaultSelectIndustry = "女装"
    // Starts as the default category name, but after inflateIndustryData or a selector result it
    // holds the first key of mSelectIndustryIds instead, or "" when there is none.
    protected var mCurrentSelectIndustry = defaultSelectIndustry

    override fun createOutFilterController() =
        object : OutFilterController(this@BasePicLibFragmentV2) {
            override fun setFilterViewStubHeight() {
                mFilterViewStub.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }

            // A sort choice reaches the child as "otherParams" carrying only sortType and
            // metricType.
            override fun onSortItemClick(item: RankChildItem) {
                (mChildFragment as? OnFilterChangeListener)?.setFilterResult(
                    "otherParams", generateSortParams(item)
                )
            }
        }

    override fun initWidget() {
        super.initWidget()
        initSortView()
        initQuickFilterRv()
    }

    private fun initSortView() {
        // Expanding opens the rank popup; onShrink does nothing because the popup's dismiss
        // callback is what shrinks the sort view.
        mSvSort.setOnDropDownCallback(object : SortView.OnDropDownCallback {
            override fun onExpand() {
                showSortSelector(mSvSort)
            }

            override fun onShrink() {

            }
        })
        mSvSort.setContent(defaultSort)
    }

    /**
     * 设置默认排序参数.便于子类复写对排序参数的处理
     */
    protected open fun setDefaultSortParams(map: MutableMap<String, Any?>, it: RankChildItem) {
        // By default copies the matched item's sortType and metricType into the initial params;
        // overrides can adjust them.
        map.putAll(generateSortParams(it))
    }

    // For an item with type t this yields {"sortType": t, "metricType": item.getMetricType()}.
    private fun generateSortParams(item: RankChildItem) =
        mapOf("sortType" to item.type, "metricType" to item.getMetricType())

    protected fun showSortSelector(filterAnchorView: View) {
        // The rank list is read only when the delegate is first built, so later changes to the
        // rank model do not reach an already created popup.
        if (!::mRankManagerDelegate.isInitialized) {
            mRankManagerDelegate = RankManagerDelegate()
            mRankManagerDelegate.generateRank(
                requireContext(), getRankModel().getRankList(getRankDataSourceType())
            ).setOnRankStateCallback(object : RankManagerDelegate.OnRankStateCallback {
                override fun onItemClick(item: RankChildItem) {
                    // Goes through the controller so the child receives the new sort params, then
                    // shows the chosen name on the sort view.
                    mOutFilterController.onSortItemClick(item)
                    mSvSort.setContent(item.name)
                }

                override fun onRankListDismiss() {
                    mSvSort.shrink()
                }
            })
            mRankManagerDelegate.setSelectItemName(defaultSort)
        }
        mRankManagerDelegate.showRank(filterAnchorView)
    }

    override fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {
        // The category entry uses type 1, which onOuterChooseItemClick maps to the industry
        // selector.
        chooseItems.add(
            ChooseItem(
                "品类",
                1,
                defaultSelectIndustry,
                showSelectNum = true
            )
        )
    }

    override fun onOuterChooseItemClick(filterAnchorView: View, chooseItem: ChooseItem) {
        when (chooseItem.type) {
            1 -> {
                showIndustrySelector(
                    filterAnchorView, chooseItem.type
                )
            }
        }
    }


    override fun createSubFragment(): BaseFragment = PicListFragment().apply {
        // The child shares this fragment's presenter when one exists, and is passed to setEvent.
        this@BasePicLibFragmentV2.getPresenter()?.let { setChildPresenter(it) }
        this@BasePicLibFragmentV2.setEvent(this)
    }

    override fun getDefaultBundle(fragment: OnFilterChangeListener?) {
        super.getDefaultBundle(fragment)
        // Scans every rank group and applies each item named defaultSort; if several match, later
        // items overwrite the earlier keys. "industry" starts as the default name with no
        // sub-selection.
        fragment?.setFilterResult("otherParams", mutableMapOf<String, Any?>().apply {
            val rankList = getRankModel().getRankList(getRankDataSourceType())
            rankList.keys.forEach {
                (rankList[it] ?: return@forEach).forEach { item ->
                    if (item.name == defaultSort) {
                        setDefaultSortParams(this, item)
                    }
                }
            }
            put("industry", mapOf(defaultSelectIndustry to emptyMap<String, Any>()))
        })
    }

    protected open fun initQuickFilterRv() {
        val manager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mRvQuickFilter.layoutManager = manager
        mQuickFilterAdapter = QuickFilterAdapter()
        mRvQuickFilter.itemAnimator = null
        mRvQuickFilter.adapter = mQuickFilterAdapter
        // A position with no item is ignored; otherwise the subclass handler runs first and the
        // tapped item is then scrolled to the centre.
        mQuickFilterAdapter.setOnItemClickListener { _, view, position ->
            val item = mQuickFilterAdapter.getItem(position) ?: return@setOnItemClickListener
            onQuickFilterItemClick(item, position)
            manager.scrollToCenter(position, view)
        }
        mQuickFilterAdapter.bindToRecyclerView(mRvQuickFilter)

        // Items come only from injectQuickFilterItemList, which adds nothing by default, so the
        // strip stays empty unless a subclass fills it.
        val list = mutableListOf<QuickFilterItem>().apply { injectQuickFilterItemList(this) }
        mQuickFilterAdapter.setNewData(list)
    }

    protected open fun injectQuickFilterItemList(filterItemList: MutableList<QuickFilterItem>) {

    }

    /**
     * 快捷筛选的点击事件, 具体点击逻辑由子类提供
     */
    protected open fun onQuickFilterItemClick(
        item: QuickFilterItem,
        position: Int,
    ) {
        // The base version only refreshes the badge count of selected filters.
        mFilterView.setNum(mFilterFragment.getFilterSelectedNum())
    }

    private fun showIndustrySelector(
        filterAnchorView: View,
        chooseItemType: Int,
    ) {
        if (mIndustrySelector == null) {
            mIndustrySelector = IndustrySelectorManager(requireContext(), object : IndustrySelectorManager.OnDropDownCallback {
                override fun onResult(selectIds: Map<String, Map<String, List<String>>>) {
                    KhLog.e("selectIds $selectIds")
                    mSelectIndustryIds = selectIds
                    mCurrentSelectIndustry = selectIds.keys.firstOrNull() ?: ""
                    // Filters are reset only when the new selection differs from the industry held
                    // in the controller's otherParams, so confirming an unchanged selection does
                    // not clear anything.
                    if (mSelectIndustryIds != mOutFilterController.otherParams?.get("industry")) {
                        updateIndustryDisplayName(chooseItemType)
                        onIndustrySelectorClick()
                    }
                }

                override fun configWindows(window: PopupWindow) {
                    window.setOnDismissListener {
                        // Folds the category chip when the popup closes, however it was dismissed.
                        mChooseItemListAdapter.foldChooseItem(chooseItemType)
                    }
                }
            })
            // The categories must be inflated before mCategoryList is handed to the selector's
            // adapter.
            inflateIndustryData()
            mIndustrySelector?.setAdapterData(mCategoryList)
        }
        mIndustrySelector!!.showPopupWindow(filterAnchorView)
        // Restores the current selection, or an empty one, each time the popup is shown.
        mIndustrySelector!!.setSelect(mSelectIndustryIds ?: mapOf())
    }

    /**
     * 切换品类后, 重置其他筛选条件, 以品类选择结果重新刷新数据.
     */
    protected open fun onIndustrySelectorClick() {
        // Sends otherParams holding only the industry plus an empty "filter" map, then clears the
        // more-filters values and refreshes the badge.
        mOutFilterController.setFilterResult(
            mapOf(
                "otherParams" to mapOf("industry" to mSelectIndustryIds), "filter" to mapOf()
            )
        )
        mFilterFragment.forceBatchUpdateFilterValue(mapOf())
        mFilterView.setNum(mFilterFragment.getFilterSelectedNum())
    }

    /**
     * 初始化行业品类数据
     */
    private fun inflateIndustryData() {
        // The hook fills mCategoryList first; the default name is then looked up there, and if
        // found the selection becomes {id: {}}. If it is not found, any earlier selection is kept.
        onInflateIndustryData()

        val id = IndustrySelectorManager.getIndustryItemByName(
            mCategoryList,
            defaultSelectIndustry
        )?.id ?: ""
        if (id.isNotBlank()) {
            mSelectIndustryIds = mapOf(id to emptyMap())
        }
        mCurrentSelectIndustry = mSelectIndustryIds?.keys?.firstOrNull() ?: ""
    }

    /**
     * 刷新选择主项显示内容
     */
    protected open fun updateIndustryDisplayName(chooseItemType: Int) {
        // When the computed display name counts as unlimited, the chip shows an empty value but
        // still shows the selected count.
        val displayInfo = IndustrySelectorManager.getCrossBorderChooseItemDisplayInfo(
            mCategoryList, mSelectIndustryIds ?: mapOf()
        )
        val selectNum = displayInfo.selectNum
        mChooseItemListAdapter.updateChooseItemValue(
            chooseItemType,
            if (displayInfo.displayName.checkIsUnLimit()) "" else displayInfo.displayName,
            selectNum.toString()
        )
    }

    open fun onInflateIndustryData() {

    }

    override fun onShowMoreFilterFragment() {
        // The dialog is given the current category key; its result goes to the child as "filter",
        // then to onSetFilterData, then to the badge count.
        mFilterFragment.setFilterData(mapOf("industry" to mCurrentSelectIndustry)) {
            (mOutFilterController.subFragment as? OnFilterChangeListener)?.setFilterResult(
                "filter",
                it
            )

            onSetFilterData(it)
            mFilterView.setNum(mFilterFragment.getFilterSelectedNum())
        }.show(childFragmentManager, getFilterName())
    }

    abstract fun getPresenter(): BaseListPresenter<PictureBean, BaseListContract.View<PictureBean>>?

    override fun getChooseItemLayoutId(): Int = R.layout.adapter_choose_item_normal_wrap_height

    override fun getFilterLayoutResId(): Int = R.layout.layout_recommend_filter_v2

    // Empty hook for subclasses to react to a "more filters" result after it has been sent to the
    // child.
    protected open fun onSetFilterData(it: Map<String, Any>) {

    }
}
