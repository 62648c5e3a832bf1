/*
 * Base filter layer for a goods detail screen. It reads a product id and platform type from the
 * fragment arguments and sends them, with a default sort, to the child list fragment. It also
 * drives industry, date and sort popups from the outer filter chips. Each popup is built on first
 * use and reused after that. Industry picks are kept in mSelectIndustryIds and pushed through
 * mOutFilterController under "otherParams". Date popups are cached per chip type in
 * mDatePopupManagerMap, and opening a chip or the sort selector first shrinks the hosting
 * GoodsDetailActivity.
 */
package com.talravel.crossborder.mvp.prefecture.goods_detail.view.fragment.tiktok

import android.view.View
import android.widget.PopupWindow
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView
import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.aidata.common.utils.KhLog
import com.talravel.crossborder.R
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.base.out_filter.OutFilterController
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.e_business.view.activity.GoodsDetailActivity
import com.talravel.crossborder.mvp.e_business.view.fragment.base.BaseEBusinessFilterFragmentV2
import com.talravel.crossborder.utils.ext.checkIsUnLimit
import com.talravel.crossborder.widget.FilterView
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import com.talravel.crossborder.widget.popup_manager.DatePopManager
import com.talravel.crossborder.widget.popup_manager.industry.IndustrySelectorManager
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem
import com.talravel.crossborder.widget.popup_manager.site_bound.FirstItem

/**
 * Subclasses call showIndustrySelector and showTimeSelector from their chip handlers.
 * onInflateIndustryData runs just before the default industry lookup, so it is the hook where
 * mCategoryList can be filled.
 */
abstract class TikTokGoodsDetailBaseFilerFragment<T : BaseContract.BasePresenter<*>> :
    BaseEBusinessFilterFragmentV2<T>() {
    protected val mCategoryList: MutableList<FirstItem> = mutableListOf()
    /**
     * Name looked up in mCategoryList the first time the industry popup is built. If no category
     * matches, nothing is preselected.
     */
    protected open val defaultSelectIndustry = "女装"
    /**
     * Null until the default industry is applied or the user picks one in the popup.
     */
    protected var mSelectIndustryIds: Map<String, Map<String, List<String>>>? = null
    protected var mPlatformType = ""
    protected var mProductId = ""

    private var mIndustrySelector: IndustrySelectorManager? = null

    protected var mDatePopupManagerMap = mutableMapOf<Int, DatePopManager>()

    override fun initVariables() {
        super.initVariables()
        // Missing arguments become empty strings, so getDefaultBundle never sends null for these
        // two keys.
        mProductId = arguments?.getString("productId") ?: ""
        mPlatformType = arguments?.getString("platformType") ?: ""
    }

    override fun initWidget() {
        super.initWidget()
        view!!.findViewById<View>(R.id.mContent).setBackgroundResource(R.drawable.shape_tl_tr_ffffff_12dp)
    }

    override fun initOutFilterRv() {
        super.initOutFilterRv()
        // Turns off the layout manager's measurement cache for the chip list, so items are
        // measured again rather than reusing cached sizes.
        view!!.findViewById<RecyclerView>(R.id.mRvFilterList).layoutManager?.isMeasurementCacheEnabled = false
    }

    override fun createOutFilterController(): OutFilterController {
        return object : OutFilterController(this) {
            /**
             * Left empty so the controller does not change the filter stub height.
             */
            override fun setFilterViewStubHeight() {
            }

            /**
             * Sort picks go straight to the child fragment under the same otherParams keys that
             * getDefaultBundle uses.
             */
            override fun onSortItemClick(item: RankChildItem) {
                val otherParams = mapOf(
                    Pair("sortType", item.type),
                    Pair("sort_name", item.name)
                )
                (mChildFragment as? OnFilterChangeListener)?.setFilterResult("otherParams",otherParams)
            }
        }
    }

    override fun onOuterChooseItemClick(filterAnchorView: View, it: ChooseItem) {
        shrinkParentView()
    }

    protected fun showIndustrySelector(
        filterAnchorView: View,
        chooseItemType: Int
    ) {
        if (mIndustrySelector == null) {
            mIndustrySelector = IndustrySelectorManager(
                requireContext(),
                object : IndustrySelectorManager.OnDropDownCallback {
                    override fun onResult(selectIds: Map<String, Map<String, List<String>>>) {
                        KhLog.e("selectIds $selectIds")
                        mSelectIndustryIds = selectIds
                        // Only a selection that differs from the industry already held in the
                        // controller's otherParams updates the chip label and pushes a new filter
                        // result. Confirming the same choice again does nothing more.
                        if (mSelectIndustryIds != mOutFilterController.otherParams?.get("industry")) {
                            updateIndustryDisplayName(chooseItemType)
                            onIndustrySelectorClick()
                        }
                    }

                    override fun configWindows(window: PopupWindow) {
                        // Dismissing the popup folds the chip that opened it.
                        window.setOnDismissListener { mChooseItemListAdapter.foldChooseItem(chooseItemType) }
                    }
                })
            // The default industry is resolved before the adapter gets its data, so the setSelect
            // call below shows it on the first open.
            inflateIndustryData()
            mIndustrySelector!!.setAdapterData(mCategoryList)
        }
        mIndustrySelector!!.showPopupWindow(filterAnchorView)
        // The selection is applied again on every show, so the popup mirrors mSelectIndustryIds. A
        // null selection is passed as an empty map.
        mIndustrySelector!!.setSelect(mSelectIndustryIds ?: emptyMap())
    }

    override fun onQuickFilterItemClick(item: QuickFilterItem, position: Int) {

    }

    protected open fun onIndustrySelectorClick() {
        // Sends the industry under otherParams along with an empty filter map. It then resets the
        // inner filter panel values and refreshes the FilterView badge from the panel's selected
        // count.
        mOutFilterController.setFilterResult(
            mapOf(
                Pair("otherParams", mapOf(Pair("industry", mSelectIndustryIds))),
                Pair("filter", mapOf())
            )
        )
        mFilterFragment.forceBatchUpdateFilterValue(mapOf())
        view!!.findViewById<FilterView>(R.id.mFilterView).setNum(mFilterFragment.getFilterSelectedNum())
    }

    @CallSuper
    open fun onInflateIndustryData() {
    }

    // Preselects the default industry when it exists in the category list
    private fun inflateIndustryData() {
        onInflateIndustryData()
        // If no category has the default name, or its id is blank, mSelectIndustryIds keeps its
        // current value. A found id such as "12" becomes {"12": {}}.
        IndustrySelectorManager.getIndustryItemByName(mCategoryList, defaultSelectIndustry)
            ?.id
            ?.orEmpty()
            ?.let {
                if (it.isNotBlank()) mSelectIndustryIds = mapOf(it to emptyMap())
            }
    }

    protected open fun updateIndustryDisplayName(
        type: Int
    ) {
        val info =
            IndustrySelectorManager.getCrossBorderChooseItemDisplayInfo(
                mCategoryList,
                mSelectIndustryIds ?: emptyMap()
            )
        val selectNum =
            info.selectNum
        // A display name that checkIsUnLimit accepts is shown as an empty value. The selected
        // count is passed as text.
        mChooseItemListAdapter.updateChooseItemValue(
            type,
            if (info.displayName.checkIsUnLimit()) "" else info.displayName,
            selectNum.toString()
        )
    }

    protected fun showTimeSelector(
        filterAnchorView: View,
        type: Int,
        generateData: (DatePopManager) -> Unit,
        selectStartDate: String = "",
        selectEndDate: String = "",
        dateParams: Map<String, String> = emptyMap(),
        onDateSelectedCallback: (String, String) -> Unit
    ) {
        // One DatePopManager per chip type. generateData runs only when that manager is first
        // created.
        var datePopupManager: DatePopManager? = mDatePopupManagerMap[type]
        if (datePopupManager == null) {
            datePopupManager = DatePopManager(
                this, object : DatePopManager.OnPopManagerCallback {
                    override fun onDateSelected(
                        startDate: String,
                        endDate: String,
                        dateTitle: String
                    ) {
                        mChooseItemListAdapter.updateChooseItemValue(type, dateTitle)
                        // Refers to the manager built below. It is assigned before any date can be
                        // picked, so by then it is not null.
                        datePopupManager?.selectDate(startDate, endDate)
                        onDateSelectedCallback(startDate, endDate)
                    }

                    override fun configWindows(window: PopupWindow) {
                        window.setOnDismissListener {
                            mChooseItemListAdapter.foldChooseItem(type)
                        }
                    }

                }, dateParams = dateParams
            )
            generateData(datePopupManager)
            mDatePopupManagerMap[type] = datePopupManager
        }
        // Each show resets the picker to the dates the caller passes, which default to empty
        // strings.
        datePopupManager.selectDate(selectStartDate, selectEndDate)
        datePopupManager.showPopupWindow(filterAnchorView)
    }

    override fun getDefaultBundle(fragment: OnFilterChangeListener?) {
        super.getDefaultBundle(fragment)
        // If the default sort name is not found, rankInfo is null and sortType and sort_name are
        // sent as null values.
        val rankInfo = getRankModel().getRankValueByName(getDefaultSort(), getRankDataSourceType())
        fragment?.setFilterResult(
            "otherParams", mapOf(
                Pair("productId", mProductId),
                Pair("platformType", mPlatformType),
                Pair("sortType", rankInfo?.type),
                Pair("sort_name", rankInfo?.name)
            )
        )
    }

    override fun getFilterLayoutResId(): Int {
        return R.layout.layout_filter_tiktok_goods_detail
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_base_tiktok_goods_detail_filter_layer
    }

    override fun showSortSelector(filterAnchorView: View) {
        // Collapses the host activity before the sort popup opens, the same as for the other
        // chips.
        shrinkParentView()
        super.showSortSelector(filterAnchorView)
    }

    protected fun shrinkParentView() {
        (activity as? GoodsDetailActivity)?.shrink()
    }
}
