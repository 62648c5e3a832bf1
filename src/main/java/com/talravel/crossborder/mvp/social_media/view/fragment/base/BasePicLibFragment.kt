/*
 * Builds a picture-library screen around two outer filter chips: category (type 1) and sort (type
 * 7). Each chip opens a popup that is created on its first click and reused after that. A category
 * choice is kept in mSelectIndustryIds, shown on the chip with a count, and pushed to
 * mOutFilterController under "otherParams" with an emptied "filter". A sort choice renames its
 * chip and is forwarded through onSortItemClick. The list is a PicListFragment wired to the
 * subclass presenter, and its default bundle gets sortType and sortField from the rank entry whose
 * name matches getDefaultSort.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.base

import android.view.View
import android.widget.PopupWindow

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talravel.aidata.common.utils.KhLog
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterAdapter
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.social_media.PictureBean
import com.talravel.crossborder.mvp.social_media.view.fragment.PicListFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.base.impl.IRankGenerator
import com.talravel.crossborder.utils.ext.checkIsUnLimit
import com.talravel.crossborder.utils.ext.scrollToCenter
import com.talravel.crossborder.widget.FilterView
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import com.talravel.crossborder.widget.popup_manager.delegate.RankManagerDelegate
import com.talravel.crossborder.widget.popup_manager.industry.IndustrySelectorManager
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem
import com.talravel.crossborder.widget.popup_manager.site_bound.FirstItem

/**
 * Subclasses supply the presenter, the category data through onInflateIndustryData, and optionally
 * the quick-filter items and the default industry and sort names.
 */
abstract class BasePicLibFragment : BaseSocialMediaFilterFragment(), IRankGenerator {


    /**
     * 快速筛选 adapter
     */
    protected lateinit var mQuickFilterAdapter: QuickFilterAdapter


    /**
     * 供子类填充品类列表
     */
    open fun onInflateIndustryData() {

    }


    /**
     * 行业选择控制器
     */
    private lateinit var mIndustrySelector: IndustrySelectorManager

    /**
     * 行业选择框结果码
     */
    protected var mSelectIndustryIds: Map<String, Map<String, List<String>>>? = null

    /**
     * 品类列表
     */
    protected val mCategoryList: MutableList<FirstItem> = mutableListOf()

    /**
     * 默认选择的父行业
     */
    protected open fun getDefaultSelectIndustry(): String {
        return "女装"
    }

    /**
     * 默认排序条件
     */
    protected open fun getDefaultSort(): String {
        return "最新发布"
    }


    /**
     * The numbers 1 and 7 given here are the chip types that onOuterChooseItemClick and the
     * selectors use to find and update each chip.
     */
    override fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {
        chooseItems.apply {
            add(ChooseItem("品类", 1, getDefaultSelectIndustry()))
            add(
                ChooseItem(
                    "排序",
                    7,
                    getDefaultSort(),
                    "",
                    false,
                    getString(R.string.icon_rank),
                    false
                )
            )
        }
    }

    override fun onOuterChooseItemClick(filterAnchorView: View, chooseItem: ChooseItem) {
        // Clicks on chips of any other type do nothing.
        when (chooseItem.type) {
            1 -> showIndustrySelector(filterAnchorView, chooseItem.type)
            7 -> showSortSelector(filterAnchorView, chooseItem.type)
        }

    }

    /**
     * Starts as the default industry name. inflateIndustryData then replaces it with that
     * industry's id, or "" when the name is not found, and each selector result sets it to the
     * first selected key.
     */
    protected var mCurrentSelectIndustry: String = getDefaultSelectIndustry()

    override fun lazyLoadData() {
        super.lazyLoadData()
    }

    /**
     * 快速筛选数据的注入，子类可重写这里进行自定义筛选
     */
    protected open fun injectQuickFilterItemList(filterItemList: MutableList<QuickFilterItem>) {

    }


    /**
     * A presenter is attached only when getPresenter returns non-null.
     */
    override fun createSubFragment(): BaseFragment {
        val picListFragment = PicListFragment()
        getPresenter()?.let {
            picListFragment.setChildPresenter(it)
        }
        setEvent(picListFragment)
        return picListFragment
    }


    /**
     * 获取子加载presenter
     */
    abstract fun getPresenter(): BaseListPresenter<PictureBean, BaseListContract.View<PictureBean>>?


    override fun getDefaultBundle(fragment: OnFilterChangeListener?) {
        super.getDefaultBundle(fragment)

        // Every item in every rank group is checked, and each one named like the default sort
        // writes into the map, so the last match wins. If nothing matches, an empty map is still
        // sent as "otherParams". For example, a match with type t and order o yields {sortType=t,
        // sortField=o}.
        fragment?.apply {
            val map = HashMap<String, Any?>()
            val rankList = getRankModel().getRankList(getRankDataSourceType())
            for (s in rankList.keys) {
                val list = rankList[s] ?: continue
                for (item in list) {
                    if (item.name == getDefaultSort()) {
                        setDefaultSortParams(map, item)
                    }
                }
            }
            setFilterResult("otherParams", map)
        }
    }


    /**
     * Override this to send the default sort under different keys.
     */
    protected open fun setDefaultSortParams(
        map: MutableMap<String, Any?>,
        it: RankChildItem
    ) {
        map["sortType"] = it.type
        map["sortField"] = it.order
    }


    /**
     * 更新品类数量和名称
     */
    protected open fun updateIndustryDisplayName(type: Int) {

        // An unlimited display name clears the chip text. Otherwise a count above zero is
        // appended: displayName "女装" with selectNum 3 shows "女装(3)", and with 0 shows "女装".
        val crossBorderChooseItemDisplayInfo =
            IndustrySelectorManager.getCrossBorderChooseItemDisplayInfo(
                mCategoryList,
                mSelectIndustryIds ?: mapOf()
            )
        val selectNum = crossBorderChooseItemDisplayInfo.selectNum
        mChooseItemListAdapter.updateChooseItemValue(
            type,
            if (crossBorderChooseItemDisplayInfo.displayName.checkIsUnLimit()) ""
            else if (selectNum > 0) {
                "${crossBorderChooseItemDisplayInfo.displayName}(${selectNum})"
            } else {
                "${crossBorderChooseItemDisplayInfo.displayName}"
            }
        )


    }

    /**
     * 快速筛选初始化
     */
    protected open fun initQuickFilterRv() {


        // Every lookup of mRvQuickFilter uses !!, so this must run only after the fragment view
        // exists.
        val manager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        view?.findViewById<RecyclerView>(R.id.mRvQuickFilter)!!.layoutManager = manager
        mQuickFilterAdapter = QuickFilterAdapter()
        view?.findViewById<RecyclerView>(R.id.mRvQuickFilter)!!.itemAnimator = null


        view?.findViewById<RecyclerView>(R.id.mRvQuickFilter)!!.adapter = mQuickFilterAdapter
        // Taps with no item at that position are ignored. Otherwise the hook runs first and the
        // tapped chip is then scrolled to the centre.
        mQuickFilterAdapter.setOnItemClickListener { _, view, position ->
            val item: QuickFilterItem = mQuickFilterAdapter.getItem(position) ?: return@setOnItemClickListener
            onQuickFilterItemClick(item, position)
            manager.scrollToCenter(position, view)

        }
        mQuickFilterAdapter.bindToRecyclerView(view?.findViewById<RecyclerView>(R.id.mRvQuickFilter))
        // Items are gathered from the subclass hook after binding, so the list stays empty when
        // nothing is injected.
        val list = mutableListOf<QuickFilterItem>()
        injectQuickFilterItemList(list)
        mQuickFilterAdapter.setNewData(list)

    }

    /**
     * 点击了快速筛选按钮
     */
    protected open fun onQuickFilterItemClick(item: QuickFilterItem, position: Int) {
        // The base version only refreshes the filter badge with the count from mFilterFragment.
        view?.findViewById<FilterView>(R.id.mFilterView)!!.setNum(mFilterFragment.getFilterSelectedNum())
    }


    private fun showIndustrySelector(filterAnchorView: View, chooseItemType: Int) {
        // On the first call the selector is built, mCategoryList is filled and handed to it. Later
        // calls reuse it, so category data is loaded only once.
        if (!this::mIndustrySelector.isInitialized) {

            mIndustrySelector = IndustrySelectorManager(requireContext(), object :
                IndustrySelectorManager.OnDropDownCallback {
                override fun onResult(selectIds: Map<String, Map<String, List<String>>>) {
                    KhLog.e("selectIds ${selectIds}")
                    // The selection and the current industry are stored before the comparison
                    // below. An empty selection makes the current industry "".
                    this@BasePicLibFragment.mSelectIndustryIds = selectIds

                    mCurrentSelectIndustry = selectIds.keys.firstOrNull() ?: ""
                    // If the selection equals the industry already in the controller's
                    // otherParams, the chip is not relabelled and no filter update is sent.
                    if (this@BasePicLibFragment.mSelectIndustryIds == mOutFilterController.otherParams
                            ?.get("industry")
                    ) {
                        return
                    }
                    updateIndustryDisplayName(chooseItemType)
                    // 操作影响外面筛选
                    onIndustrySelectorClick()
                }

                override fun configWindows(window: PopupWindow) {
                    // Closing the popup folds the category chip again.
                    window.setOnDismissListener {
                        mChooseItemListAdapter.foldChooseItem(chooseItemType)
                    }
                }

            })
            inflateIndustryData()
            mIndustrySelector.setAdapterData(mCategoryList)
        }
        mIndustrySelector.showPopupWindow(filterAnchorView)
        // The stored selection, or an empty map, is applied after the popup is shown.
        mIndustrySelector.setSelect(mSelectIndustryIds ?: mapOf())


    }

    /**
     * 行业选择回调的点击
     */
    protected open fun onIndustrySelectorClick() {

        // Replaces the controller result with only the industry in otherParams and an empty
        // "filter". The more-filter values are then cleared and the badge is recounted, so that
        // those settings are dropped whenever the category changes.
        this.mOutFilterController.setFilterResult(mapOf("otherParams" to mapOf("industry" to this.mSelectIndustryIds), "filter" to mapOf()))
        mFilterFragment.forceBatchUpdateFilterValue(mapOf())
        view?.findViewById<FilterView>(R.id.mFilterView)!!.setNum(mFilterFragment.getFilterSelectedNum())


    }


    /**
     * This map is what onShowMoreFilterFragment passes into the more-filter dialog.
     */
    protected open fun getOuterChooseParams(): Map<String, Any> {
        return mapOf("industry" to mCurrentSelectIndustry)
    }

    private fun inflateIndustryData() {
        // The subclass fills mCategoryList first, so the default name can be looked up. A found id
        // is preselected with an empty child map. Otherwise mSelectIndustryIds stays unchanged and
        // the current industry becomes "".
        onInflateIndustryData()
        val item = IndustrySelectorManager.getIndustryItemByName(mCategoryList, getDefaultSelectIndustry())
        val id = item?.id ?: ""
        if (id.isNotBlank()) {
            mSelectIndustryIds = mapOf(id to mapOf())
        }
        mCurrentSelectIndustry = id


    }


    protected open fun onSetFilterData(map: Map<String, Any?>) {

    }


    protected lateinit var mRankManagerDelegate: RankManagerDelegate

    protected open fun showSortSelector(filterAnchorView: View, chooseItemType: Int) {
        // The delegate is built once from the rank list and starts with the default sort marked as
        // selected.
        if (!this::mRankManagerDelegate.isInitialized) {

            mRankManagerDelegate = RankManagerDelegate()
            mRankManagerDelegate.generateRank(requireContext(), getRankModel().getRankList(getRankDataSourceType()))
                .setOnRankStateCallback(object : RankManagerDelegate.OnRankStateCallback {
                    override fun onItemClick(item: RankChildItem) {
                        // The chip text is updated before the controller reloads with the chosen
                        // sort item.
                        setSortItemName(chooseItemType, item)
                        mOutFilterController.onSortItemClick(item)


                    }

                    // Dismissing the rank list folds the sort chip.
                    override fun onRankListDismiss() {
                        mChooseItemListAdapter.foldChooseItem(chooseItemType)
                    }

                })

            mRankManagerDelegate.setSelectItemName(getDefaultSort())

        }
        mRankManagerDelegate.showRank(filterAnchorView)


    }

    protected open fun setSortItemName(chooseItemType: Int, item: RankChildItem) {
        mChooseItemListAdapter.updateChooseItemValue(chooseItemType, item.name)
    }


    override fun onShowMoreFilterFragment() {
        // The dialog result is sent under "filter" only when the sub fragment implements
        // OnFilterChangeListener. The hook then runs and the badge is recounted.
        val fragment = mFilterFragment.setFilterData(getOuterChooseParams()) {
            (mOutFilterController.subFragment as? OnFilterChangeListener)?.setFilterResult("filter", it)
            onSetFilterData(it)
            view?.findViewById<FilterView>(R.id.mFilterView)!!.setNum(mFilterFragment.getFilterSelectedNum())
        }
        fragment.show(childFragmentManager, getFilterName())
    }


}
