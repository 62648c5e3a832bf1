/*
 * Shows a Pinterest board ("画板") monitor page: a filter host whose list content lives in a
 * MonitorPinterestBoardPicListFragment sub fragment. The sub fragment gets a Config carrying
 * mSubFragmentFirstLazyLoadDataCondition. lazyLoadData later updates that condition once
 * categories arrive. Filter changes reach the list as "otherParams" results pushed through
 * mOutFilterController. When the monitor-group list comes back empty, the filter bar is hidden and
 * the sub fragment switches to its own empty view.
 */
package com.talravel.crossborder.mvp.monitor.view.fragment.pin

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.PopupWindow
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.mvp.home.guide.PageType
import com.talravel.crossborder.mvp.mine.view.activity.mymonitor.MonitorManageActivity
import com.talravel.crossborder.mvp.monitor.model.MonitorSelectBean
import com.talravel.crossborder.mvp.monitor.presenter.MonitorPinterestPalettePresenter
import com.talravel.crossborder.mvp.monitor.view.filter.convert.MonitorInsBloggerConvert
import com.talravel.crossborder.mvp.monitor.view.filter.register.MonitorPinterestPaletteItemRegister
import com.talravel.crossborder.mvp.monitor.view.fragment.MonitorBaseFilterFragment
import com.talravel.crossborder.mvp.prefecture.goods_lib.model.TimeParamsKey
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.mvp.social_media.model.filter.PinterestSocialMediaDataFetcher
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.widget.DropDownView
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment
import com.talravel.crossborder.widget.filter.business.burial_point.monitor.MonitorPinterestBurialPointPreConfirmAction
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import com.talravel.crossborder.widget.popup_manager.SimpleRankPopupManager
import com.talravel.crossborder.widget.popup_manager.adapter.BaseRankAdapter
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem

class MonitorPinterestBoardFragment : MonitorBaseFilterFragment() {
    /**
     * Overrides the base class's default industry with this page's value.
     */
    override var defaultIndustryId: String = "女装"


    /**
     * Built lazily on the first showTypeSelector call and reused on every later call.
     */
    private lateinit var mChangeTypeManager: SimpleRankPopupManager

    override fun createSubFragment(): BaseFragment {
        // The sub fragment reads its settings from the Parcelable stored under "extra_key_config".
        // It shares the same condition object that lazyLoadData updates.
        val fragment = MonitorPinterestBoardPicListFragment()
        fragment.setChildPresenter(MonitorPinterestPalettePresenter())
        val bundle = Bundle()
        val config = BaseListFragment.Config()
        config.firstLazyLoadDataCondition = mSubFragmentFirstLazyLoadDataCondition
        config.fromPage = PageType.MONITOR.name
        bundle.putParcelable("extra_key_config", config)
        fragment.arguments = bundle
        return fragment
    }

    override fun initMonitorView() {
        super.initMonitorView()
        // When site monitoring is off, the type drop-down and divider are left as they are and no
        // callback is attached.
        if (!isEnableSiteMonitor()) {
            return
        }
        view!!.findViewById<View>(R.id.mDpType).changeVisibleState(true)
        view!!.findViewById<View>(R.id.viewLine).changeVisibleState(true)
        view!!.findViewById<DropDownView>(R.id.mDpType).setOnDropDownCallback(object : DropDownView.OnDropDownCallback {
            override fun onExpand() {
                showTypeSelector(view!!.findViewById(R.id.mClSiteMonitor))
            }

            override fun onShrink() {
            }

        })
        view!!.findViewById<DropDownView>(R.id.mDpType).setContent("画板")
    }

    /**
     * Opens a popup offering "达人" and "画板" under anchorView, with "画板" preselected (index 1).
     * Picking "画板" does nothing, because that is the current page. Picking another entry asks a
     * MonitorPinterestTitleFragment parent to change page; with any other parent the pick is
     * ignored.
     */
    private fun showTypeSelector(anchorView: View) {
        val list = listOf("达人", "画板")
        if (!this::mChangeTypeManager.isInitialized) {
            // The callbacks capture this call's list. Because the manager is created only once,
            // positions always map against the same two entries.
            mChangeTypeManager = SimpleRankPopupManager(mContext!!, object : SimpleRankPopupManager.OnDropDownPopupCallback {
                override fun onItemClickListener(adapter: BaseRankAdapter, position: Int) {
                    val string = list[position]
                    if ("画板" == string) {
                        return
                    }
                    (parentFragment as? MonitorPinterestTitleFragment)?.changePage(string)
                }

                override fun configWindows(window: PopupWindow) {
                    // Collapses the drop-down arrow whenever the popup closes, whether through an
                    // item pick or an outside tap.
                    window.setOnDismissListener {
                        view!!.findViewById<DropDownView>(R.id.mDpType).shrink()
                    }
                }

            })
            mChangeTypeManager.setAdapterData(list)
        }
        // Falls back to index 0 if "画板" were missing from the list, so a -1 index is never passed
        // to setSelect.
        mChangeTypeManager.setSelect(list.indexOf("画板").let { if (it < 0) 0 else it })
        mChangeTypeManager.showPopupWindow(anchorView)
    }

    override fun onGetUpdateInfoListSuc(list: List<MonitorSelectBean>?) {
        super.onGetUpdateInfoListSuc(list)
        // An empty or null group list hides the filter bar. The same condition makes the sub
        // fragment show its "+监控画板" empty view and clear its data.
        view!!.findViewById<View>(R.id.mClFilter).changeVisibleState(!list.isNullOrEmpty())
        (mOutFilterController.subFragment as? MonitorPinterestBoardPicListFragment)?.setEnableEmptyGroup(list.isNullOrEmpty())
    }

    override fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {
        super.injectChooseItem(chooseItems)
        // Adds a publish-time filter entry after the base entries.
        chooseItems.add(ChooseItem("发布时间", 9, "发布时间"))
    }

    override fun getDateMap(): Map<String, String> {
        return mapOf(Pair("extra_query_start_time", DateUtils.getLastQuarterStartTime(9)))
    }
    /**
     * Sends the selected board's id (null when bean is null) as "boardId", nested under the
     * "blogParam" key in "otherParams".
     */
    override fun setMonitorBean(bean: MonitorSelectBean?) {
        Log.d("mSubFragmentFirstLazyLoadDataCondition", "3")
        mOutFilterController.setFilterResult("otherParams", mapOf(Pair(getMonitorItemKey(), mapOf(Pair("boardId", bean?.id)))))

    }

    /**
     * Extends the base dialog setup with Pinterest-board registration, parameter conversion, data
     * fetching and a pre-confirm tracking action.
     */
    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        super.initFilterFragment(chooseFragment)
        val burialPointProcessor = MonitorPinterestBurialPointPreConfirmAction()
        mFilterFragment.setFilterItemRegister(MonitorPinterestPaletteItemRegister(requireActivity()))
                .setDataParamsConvert(MonitorInsBloggerConvert())
                .setDataFetcher(PinterestSocialMediaDataFetcher())
                .addPreConfirmAction(burialPointProcessor)
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The callback does nothing when mCategoryList is already filled, so repeated lazy loads
        // do not reset industry data.
        CategoryDataSource.preLoadSocialMediaCategory(CategoryDataSource.SocialMediaKeyType.TYPE_PINTEREST_PIC_LIB, {
                if (mCategoryList.isNotEmpty()) {
                    return@preLoadSocialMediaCategory
                }
                mSubFragmentFirstLazyLoadDataCondition.update(true)
                inflateIndustryData()

            Log.d("mSubFragmentFirstLazyLoadDataCondition", "1")

            // Pushes the "normal" category type together with the current industry selection to
            // the list's filters.
            mOutFilterController.setFilterResult("otherParams", mapOf(
                    Pair("categoryType", "normal" ),
                    Pair("industry", mSelectIndustryIds)
            ))
        })
    }

    override fun jumpToMyMonitorActivity() {
        // Since getPlatformId returns -1000 here, the page type passed is "Pinterest达人".
        MonitorManageActivity.start(requireContext(),
                mapOf(Pair("extra_page_type", if (getPlatformId() == 11) "INS达人" else "Pinterest达人"), Pair("groupId", mGroupId)))
    }

    /**
     * Writes the first key of mSelectIndustryIds as "industry" into the caller's map and returns
     * that same map. A null or empty selection leaves the map unchanged.
     */
    override fun getFilterDataMap(map: HashMap<String, Any>): MutableMap<String, Any> {
        mSelectIndustryIds?.let {
            it.keys.firstOrNull()?.let { id ->
                map["industry"] = id
            }
        }
        return map
    }

    /**
     * Applies the sort type directly to the sub fragment, and only if it implements
     * OnFilterChangeListener.
     */
    override fun onSortItem(item: RankChildItem) {
        (mOutFilterController.subFragment as? OnFilterChangeListener)?.setFilterResult("otherParams", mapOf(
                Pair("sortType", item.type)
        ))
    }

    override fun getPlatformId(): Int {
        return -1000
    }

    override fun getMonitorItemKey() = "blogParam"

    override fun getDefaultRankName(): String {
        return "最新发布"
    }

    /**
     * Publish-time ranges are sent under the "startDate" and "endDate" keys.
     */
    override val mPublishTimeParamsKey = TimeParamsKey("startDate", "endDate")

    override fun getFilterName(): String {
        return "监控-pinterest-画板"
    }

    override fun getRankDataSourceType(): String {
        return "type_palette_pinterest"
    }

    override fun getGroupBeanType(): String {
        return "PALETTE_PINTEREST"
    }

    override fun getMonitorType(): String {
        return "PALETTE_PINTEREST"
    }
}
