/*
 * Adds a festival picker to the base selection screen and turns a chosen festival's stored
 * conditions into the screen's sort, date, region, site and filter state. The presenter loads the
 * festival configs. Picking one in the popup stores its id and runs recoverFestival, which
 * converts the config's selectCondition string through FestivalSelectionRecover and applies the
 * result in onRecoverParams. quickSyncParams then saves the id. Saved data is read at most once
 * per fragment to restore the last festival id. mCurrentSelectFestivalId is shared by the picker,
 * the recovery path and saving; mPendingSelectPlatformTypes carries recovered site types to the
 * next site-range popup.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.selection

import android.view.View
import android.widget.PopupWindow

import androidx.recyclerview.widget.RecyclerView

import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.e_business.impl.FestivalSelectionContract
import com.talravel.crossborder.mvp.e_business.model.FestivalChannelBean
import com.talravel.crossborder.mvp.e_business.presenter.FestivalSelectionPresenter
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.e_business.view.filter.selection.recover.FestivalSelectionRecover
import com.talravel.crossborder.network.support.ApiConstants
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ext.getStringValue
import com.talravel.crossborder.utils.ext.toNotNullValueMap
import com.talravel.crossborder.utils.qucik_access_path.DateParseHelper
import com.talravel.crossborder.utils.save.SaveManager
import com.talravel.crossborder.utils.sync.manager.RecoverParamsContext
import com.talravel.crossborder.widget.FilterView
import com.talravel.crossborder.widget.SortView
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import com.talravel.crossborder.widget.popup_manager.DatePopManager
import com.talravel.crossborder.widget.popup_manager.SimpleRankPopupManager
import com.talravel.crossborder.widget.popup_manager.adapter.BaseRankAdapter
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem

class FestivalSelectionFragment : SelectionFragment(), FestivalSelectionContract.View {

    /**
     * Kept with its concrete type so festival members such as mPrefectureConfigs and
     * loadFestivalPrefectureConfig are reachable; the same object is also the base mPresenter.
     */
    private lateinit var mRealPresenter: FestivalSelectionPresenter

    /**
     * Written by onRecoverParams and used once by showSiteBoundSelector, which then clears it.
     */
    private var mPendingSelectPlatformTypes: List<String>? = null
    /**
     * Empty means no festival is chosen; lookups by this id then find nothing and indexOfFirst
     * gives -1.
     */
    private var mCurrentSelectFestivalId = ""
    private var mCurrentSelectSortName = ""

    override fun initPresenter() {
        mRealPresenter = FestivalSelectionPresenter()
        // Both references are set before super.initPresenter runs, so the base class already sees
        // this presenter.
        mPresenter = mRealPresenter

        super.initPresenter()
    }

    override fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {
        // Type 33 is the key that onOuterChooseItemClick and recoverFestivalUI use to reach this
        // item.
        chooseItems.add(ChooseItem("节日专区", 33))
        super.injectChooseItem(chooseItems)
    }

    override fun onOuterChooseItemClick(filterAnchorView: View, it: ChooseItem) {
        if (it.type == 33) {
            showFestivalSelector(filterAnchorView, it.type)
        } else {
            super.onOuterChooseItemClick(filterAnchorView, it)
        }
    }

    override fun loadData() {
        super.loadData()
        // The configs come back through onGetFestivalConfig, and until then mPrefectureConfigs
        // stays null.
        mRealPresenter.loadFestivalPrefectureConfig()
    }

    private var mFestivalSelector: SimpleRankPopupManager? = null
    private fun showFestivalSelector(filterAnchorView: View, chooseItemType: Int) {
        val configData =
            mRealPresenter.mPrefectureConfigs
        // Before the configs load, a click only folds the item again. The fold is posted to the
        // list so it runs after the current click handling, and the !! throws if the fragment has
        // no view.
        if (configData == null) {
            // Configs not loaded yet: just collapse the choose item again
            view?.findViewById<RecyclerView>(R.id.mRvFilterList)!!.post(Runnable {
                mChooseItemListAdapter.foldChooseItem(chooseItemType)
            })
            return
        }
        // The popup is built on first open and reused, so its item list and the configData its
        // callback indexes come from that first open.
        if (mFestivalSelector == null) {
            val itemList = configData.mapNotNull { it.selectConditionView }
            val callback = object : SimpleRankPopupManager.OnDropDownPopupCallback {
                override fun onItemClickListener(adapter: BaseRankAdapter, position: Int) {
                    mFestivalSelector?.setSelect(position)
                    val festivalChannelBean = configData[position]
                    mCurrentSelectFestivalId = festivalChannelBean.id ?: ""
                    // The festival's params are applied before quickSyncParams saves the new id.
                    recoverFestival(mCurrentSelectFestivalId)
                    quickSyncParams()
                }

                override fun configWindows(window: PopupWindow) {
                    // Any dismissal, including one after a pick, folds the type 33 item.
                    window.setOnDismissListener(PopupWindow.OnDismissListener {
                        mChooseItemListAdapter.foldChooseItem(chooseItemType)
                    })
                }
            }
            mFestivalSelector = SimpleRankPopupManager(mContext!!, callback).apply {
                mMaxHeight = AppUtils.dp2px(360F)
            }
            mFestivalSelector!!.setAdapterData(itemList)
        }
        mFestivalSelector!!.showPopupWindow(filterAnchorView)
        // If the current id is not in the list, -1 is passed to setSelect as is.
        val index = configData.indexOfFirst { it.id == mCurrentSelectFestivalId }
        mFestivalSelector!!.setSelect(index)
    }

    override fun showSiteBoundSelector(item: QuickFilterItem, anchorView: View) {
        // Recovered site types are handed over once, so later opens keep whatever the delegate
        // holds.
        if (!mPendingSelectPlatformTypes.isNullOrEmpty()) {
            mSiteBoundDelegate.setCustomSelectItems(mPendingSelectPlatformTypes!!)
            mPendingSelectPlatformTypes = null
        }
        super.showSiteBoundSelector(item, anchorView)
    }

    /**
     * Does nothing for an id that is not among the loaded configs.
     */
    private fun recoverFestival(festivalId: String) {
        mRealPresenter.mPrefectureConfigs?.firstOrNull { it.id == festivalId }?.let {
            executeRecoverSaveOrSyncParams()
            recoverFestivalUI(it)
        }
    }

    private fun getRecoverFestivalParams(config: FestivalChannelBean): Map<String, Any?> {
        // A null selectCondition is passed on as an empty string.
        return FestivalSelectionRecover.recover(config.selectCondition ?: "")
    }

    private fun recoverFestivalUI(config: FestivalChannelBean) {
        mChooseItemListAdapter.updateChooseItemValue(
            33,
            config.selectConditionView ?: ""
        )
    }


    /**
     * Example: the saved festival_id is "x" and the configs are [a, b]. Since "x" is missing, the
     * id falls back to a's id. If the configs are null or empty, "x" is kept unchanged.
     */
    override fun executeRecoverSaveOrSyncParams() {
        val savedParams = getSavedParams()
        if (savedParams.getStringValue("festival_id").isNotBlank()) {
            mCurrentSelectFestivalId = savedParams.getStringValue("festival_id")
            if (!mRealPresenter.mPrefectureConfigs.isNullOrEmpty()) {
                val find =
                    mRealPresenter.mPrefectureConfigs?.find { it.id == mCurrentSelectFestivalId }
                if (find == null) {
                    mCurrentSelectFestivalId = mRealPresenter.mPrefectureConfigs?.first()?.id ?: ""
                }
            }
        }

        val festivalParams = getFestivalParams()
        // If no config matches the id, the map is empty and no state is changed.
        if (festivalParams.isEmpty()) {
            return
        } else {
            val params = festivalParams.toNotNullValueMap()
            // Flag 4 is what makes onRecoverParams take its sort, date, region and site branch.
            val recoverParamsContext = RecoverParamsContext(4, params)

            onRecoverParams(recoverParamsContext)
        }
    }

    private fun getSavedParams(): Map<String, Any?> {
        // Saved data is loaded only once. Later calls return an empty map, so a stored id cannot
        // overwrite a festival the user picked afterwards.
        if (getDataSaveModuleId().isNotEmpty()&& !isSavedDataLoaded) {
            val module = SaveManager.getModule(getDataSaveModuleId())
            if (module != null) {
                isSavedDataLoaded = true
                return module.getSaveData(getDataSavePageId())
            }
        }
        return emptyMap()
    }

    private fun getFestivalParams(): Map<String, Any?> {
        val config =
            mRealPresenter.mPrefectureConfigs?.firstOrNull { it.id == mCurrentSelectFestivalId }
                ?: return mapOf()
        return getRecoverFestivalParams(config)
    }

    override fun onRecoverParams(context: RecoverParamsContext) {
        val params = context.params
        // The industry is refreshed first so that mSelectIndustryIds is current when it is copied
        // into otherParams.
        refreshIndustryOnSyncRecoverParams(params)
        val otherParams = mutableMapOf<String, Any?>(
            "industry" to mSelectIndustryIds
        )
        if (context.hasFlag(4)) {
            val sortType = params.getStringValue("sortType")
            val sortName = params.getStringValue("sort_name")
            mCurrentSelectSortName = sortName
            view?.findViewById<SortView>(R.id.mSvSort)!!.setContent(sortName)
            otherParams["sortType"] = sortType
            otherParams["sort_name"] = sortName
            val startDate = params.getStringValue("startDate")
            val endDate = params.getStringValue("endDate")
            mPublishStartDate = startDate
            mPublishEndDate = endDate
            otherParams[mPublishTimeParamsKey.startKey] = startDate
            otherParams[mPublishTimeParamsKey.endKey] = endDate
            val dateModel = DateParseHelper.getDateModelByDateRange(
                mPublishStartDate,
                mPublishEndDate
            )
            // If both dates are blank, the default label is used. Otherwise a range that
            // DateParseHelper recognises uses its desc, and any other range uses the custom date
            // title. Both of these get the same suffix.
            val title = if (mPublishStartDate.isBlank() && mPublishEndDate.isBlank()) {
                "上架时间"
            } else {
                if (dateModel != null) {
                    "${dateModel.desc}上架"
                } else {
                    "${DatePopManager.formCustomDateTitle(startDate, endDate)}上架"
                }
            }

            // The type 12 item shows the publish-date title.
            mChooseItemListAdapter.updateChooseItemValue(
                12,
                title
            )

            //活动节日更新 UI 被动选中
            val currentConfig =
                mRealPresenter.mPrefectureConfigs?.firstOrNull { it.id == mCurrentSelectFestivalId }
            if (currentConfig != null) {
                recoverFestivalUI(currentConfig)
            }

            val selectedRegionIds =
                params["local_region"] as? Map<String, List<String>> ?: emptyMap()
            mSelectedRegionIds = selectedRegionIds
            mRegionId = params.getStringValue("regionId")
            mCountryIds = params["countryList"] as? List<String> ?: emptyList()
            otherParams["local_region"] = mSelectedRegionIds
            refreshAreaQuickFilterItemUIState("site_item_area")
            val platformTypeList =
                params["platformTypeList"] as? List<String> ?: emptyList()
            otherParams["platformTypeList"] = platformTypeList
            // For example, three platform types show the label "站点范围(3)", and an empty list clears
            // it.
            mQuickFilterAdapter.setFilterItemValue(
                "site_item_site_bound",
                "",
                if (platformTypeList.isEmpty()) "" else "站点范围(${platformTypeList.size})"
            )
            // Stored so that the next site-range popup opens with these types preselected.
            mPendingSelectPlatformTypes = platformTypeList

        }
        // The filter params are applied whether or not flag 4 is set.
        val filterParams = params[ApiConstants.CHOOSE_PARAMS] as? Map<String, Any?> ?: emptyMap()
        val notNullFilterParams = filterParams.toNotNullValueMap()
        mFilterFragment.forceBatchUpdateFilterValue(notNullFilterParams)
        view?.findViewById<FilterView>(R.id.mFilterView)!!.setNum(mFilterFragment.getFilterSelectedNum())
        onSetFilterData(notNullFilterParams)
        // The outer controller receives sort, date, region, site and industry values together with
        // the filter map.
        mOutFilterController.setFilterResult(
            mapOf(
                "otherParams" to otherParams,
                "filter" to notNullFilterParams
            )
        )
    }

    override fun updateRankSelect() {
        super.updateRankSelect()
        // After the base selection is set, the item named by the last recovered or clicked sort
        // name is selected.
        mRankManagerDelegate.setSelectItemName(mCurrentSelectSortName)
    }

    override fun onSortItemClick(item: RankChildItem) {
        // Only records the name; updateRankSelect uses it to reselect the item.
        mCurrentSelectSortName = item.name
    }

    override fun onGetFestivalConfig(configs: List<FestivalChannelBean>) {
        // The first config becomes the current festival. An empty list leaves the id and the UI
        // unchanged.
        configs.firstOrNull()?.let {
            mCurrentSelectFestivalId = it.id ?: ""
            recoverFestivalUI(it)
        }
    }

    override fun getDataSavePageId(): String {
        // The zone name is part of the page id, so each zone keeps its own saved data.
        return "电商-选品-${mCurrentPageConfig.zoneName}"
    }

    /**
     * Only the festival id is saved; the other values are rebuilt from that festival's config.
     */
    override fun quickSyncParams() {
        val params = mutableMapOf<String, Any>()
        params["festival_id"] = mCurrentSelectFestivalId
        saveParams(params)
    }

    override fun getDataSaveModuleId(): String {
        return "save_type_festival_goods"
    }

    override fun getSyncPageId(): String {
        return ""
    }
}
