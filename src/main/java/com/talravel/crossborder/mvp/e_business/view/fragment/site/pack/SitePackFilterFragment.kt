/*
 * Filters a list of site packs through three dropdowns: industry, style and region. The base
 * filter view, the sort view and the quick filter list are hidden. lazyLoadData() asks the
 * presenter for industry and option data. Until that data is present, opening a dropdown only
 * folds its choose item again. Each popup is built on first use and then reused: the single-select
 * industry popup in mIndustryManager, and the multi-select popups in mSelectorManagerCache.
 * Selections are written into mOutFilterController under "otherParams", which feeds the
 * SitePackListFragment made by createSubFragment().
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.site.pack

import android.view.View
import android.widget.PopupWindow
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.mvp.e_business.impl.SiteFilterContract
import com.talravel.crossborder.mvp.e_business.model.rank.EBusinessRankModel
import com.talravel.crossborder.mvp.e_business.presenter.SiteFilterPresenter
import com.talravel.crossborder.mvp.e_business.presenter.SitePackListPresenter
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.e_business.view.fragment.base.BaseEBusinessFilterFragmentV2
import com.talravel.crossborder.mvp.social_media.model.rank.BaseRankModel
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.ext.checkIsUnLimit
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import com.talravel.crossborder.widget.popup_manager.MultiSelectPopListManager
import com.talravel.crossborder.widget.popup_manager.SimpleRankPopupManager
import com.talravel.crossborder.widget.popup_manager.SingleStyleManager
import com.talravel.crossborder.widget.popup_manager.adapter.BaseRankAdapter

class SitePackFilterFragment : BaseEBusinessFilterFragmentV2<SiteFilterPresenter>(), SiteFilterContract.View{

    /**
     * Built only on the first industry click, from the industry list as it is at that moment.
     * Later changes to the presenter's list do not reach this popup.
     */
    protected lateinit var mIndustryManager : SimpleRankPopupManager
    /**
     * The label that is preselected when the industry popup is first built. indexOf gives -1 if
     * the label is not in the list.
     */
    private var mDefaultIndustryName = "不限"

    /**
     * Keyed by ChooseItem.type (2 for style, 10 for region), so each dropdown keeps its own popup
     * and its own selection.
     */
    private val mSelectorManagerCache = mutableMapOf<Int, MultiSelectPopListManager>()

    override fun getRankDataSourceType(): String {
        return ""
    }

    override fun initInject() {
        super.initInject()
        fragmentComponent.inject(this)
    }

    override fun initPresenter() {
        super.initPresenter()
        mPresenter.attachView(this)
    }

    override fun initWidget() {
        super.initWidget()
        changeVisibleState(requireView().findViewById<View>(R.id.mFilterView), false)

        changeVisibleState(requireView().findViewById<View>(R.id.mSvSort), false)

        changeVisibleState(requireView().findViewById<View>(R.id.mRvQuickFilter), false)
    }

    override fun getRankModel(): BaseRankModel {
        return EBusinessRankModel
    }

    /**
     * The types 1, 2 and 10 must match the branches in onOuterChooseItemClick. Style and region
     * show a count of selected entries.
     */
    override fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {
        chooseItems.apply {
            add(ChooseItem("合辑行业", 1))
            add(ChooseItem("风格", 2, showSelectNum = true))
            add(ChooseItem("地区", 10, showSelectNum = true))
        }
    }


    override fun onOuterChooseItemClick(filterAnchorView: View, it: ChooseItem) {
        when (it.type) {
            1 -> {
                showIndustrySelector(filterAnchorView, it.type)
            }

            2 -> {
                showFilterSelector(filterAnchorView, it, "styleList")
            }

            10 -> {
                showFilterSelector(filterAnchorView, it, "regionList")
            }
        }
    }

    private fun showIndustrySelector(filterAnchorView: View, chooseItemType: Int) {
        // An empty industry list means there is nothing to show, so the expanded choose item is
        // folded back instead of opening a popup.
        if (mPresenter.mIndustryList.isEmpty()) {
            //行业数据为空，手动收起
            mChooseItemListAdapter.foldChooseItem(chooseItemType)
            return
        }
        val originCategoryList = mPresenter.mIndustryList
        if (!::mIndustryManager.isInitialized) {
            // A null label becomes "" rather than being dropped, so popup positions stay equal to
            // indices in originCategoryList, which onItemClickListener relies on.
            val list = originCategoryList.map { it.label ?: "" }
            mIndustryManager = SimpleRankPopupManager(mContext!!, object : SimpleRankPopupManager.OnDropDownPopupCallback{

                override fun onItemClickListener(adapter: BaseRankAdapter, position: Int) {
                    mIndustryManager.setSelect(position)
                    originCategoryList[position].also { dto ->
                        mChooseItemListAdapter.updateChooseItemValue(
                            chooseItemType,
                            if (dto.label?.checkIsUnLimit() == true) "" else dto.label ?: ""
                        )

                        // A blank value is sent as null. For example, "" becomes null and "3C"
                        // stays "3C".
                        mOutFilterController.setFilterResult("otherParams", "industry", dto.value?.let { value -> value.ifBlank { null } })
                    }
                }

                override fun configWindows(window: PopupWindow) {
                    // Any dismissal, whether by a pick or by tapping outside, folds the choose
                    // item.
                    window.setOnDismissListener {
                        mChooseItemListAdapter.foldChooseItem(chooseItemType)
                    }

                }
            })
            // Caps the popup height at 360dp, converted to pixels.
            mIndustryManager.mMaxHeight = AppUtils.dp2px(360f)
            mIndustryManager.setAdapterData(list)
            mIndustryManager.setSelect(list.indexOf(mDefaultIndustryName))
        }
        mIndustryManager.showPopupWindow(filterAnchorView)
    }

    private fun showFilterSelector(
        filterAnchorView: View,
        chooseItem: ChooseItem,
        paramsKey: String
    ) {
        if(!mPresenter.isFilterParamsPrepared()){
            mChooseItemListAdapter.foldChooseItem(chooseItem.type)
            return
        }

        // Entries with null labels are removed first, so filterList and labelList line up index
        // for index.
        val filterList = mPresenter.getFilterByName(chooseItem.name).filter { it.label != null }
        val labelList = filterList.mapNotNull {
            it.label
        }
        // This init lambda runs on every opening, after showPopupWindow. It reloads the labels and
        // restores the selection from the list stored under paramsKey. If that entry is absent or
        // is not a list, the selection is empty.
        onShowFilterSelector(filterAnchorView, chooseItem,init@{ selector ->
            val filterParams = mOutFilterController.otherParams
            val selectList = (filterParams?.get(paramsKey) as? List<String>).orEmpty()
            selector.setAdapterData(labelList)
            selector.setSelect(selectList)
        }){
            // Maps the picked labels back to their values. For example, with entries (A,1) and
            // (B,2), picking ["A"] gives ["1"].
            val labelResult = filterList.filter { item ->
                return@filter it.contains(item.label)
            }.map { it.value }
            mOutFilterController.setFilterResult("otherParams", mutableMapOf(paramsKey to labelResult))
        }
    }

    private fun onShowFilterSelector(
        anchorView: View,
        chooseItem: ChooseItem,
        initter: (MultiSelectPopListManager) -> Unit,
        onItemSelect: (List<String>) -> Unit
    ){
        // On a cache miss, a new manager is built and stored under the choose item type.
        var selectorManager = mSelectorManagerCache[chooseItem.type]
        if (selectorManager == null) {
            selectorManager = MultiSelectPopListManager(mContext!!, object : SingleStyleManager.OnPopManagerCallback{
                override fun onSelected(list: List<String>) {
                    selectorManager?.setSelect(list)
                    // The choose item shows how many entries are selected. For example, three
                    // picks show "3".
                    mChooseItemListAdapter.updateChooseItemValue(
                        chooseItem.type,
                        chooseItem.name,
                        list.size.toString()
                    )

                    onItemSelect(list)
                }

                override fun configWindows(window: PopupWindow) {
                    window.setOnDismissListener {
                        mChooseItemListAdapter.foldChooseItem(chooseItem.type)
                    }
                }
            }).also {
                mSelectorManagerCache[chooseItem.type] = it
            }
        }
        (selectorManager).apply {
            showPopupWindow(anchorView)
            initter(this)
        }
    }

    /**
     * Does nothing, since the quick filter list is hidden.
     */
    override fun onQuickFilterItemClick(item: QuickFilterItem, position: Int) = Unit

    override fun createSubFragment(): BaseFragment {
        return SitePackListFragment().apply {
            setChildPresenter(SitePackListPresenter())
        }
    }

    /**
     * Both requests must complete before the dropdowns open. Until then, showIndustrySelector and
     * showFilterSelector fold the item and return.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        mPresenter.getSitePackIndustry()
        mPresenter.getSitePackOtherOptionParams()
    }
}
