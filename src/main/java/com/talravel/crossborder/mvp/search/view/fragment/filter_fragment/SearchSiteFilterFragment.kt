/*
 * Builds the site search filter: it hosts a SiteListFragment driven by SearchSitePresenter and
 * turns the industry dropdown into a multi-select region picker. Region entries from
 * SiteConfigDataSource are appended to mAreaList and shown by label in a
 * MultiSelectPopListManager. Each confirmed selection is saved in mSelectAreaList and passed to
 * the list fragment as region values under "otherParams". The popup manager is created on the
 * first tap and reused afterwards, with its data and selection reapplied each time it is shown.
 */
package com.talravel.crossborder.mvp.search.view.fragment.filter_fragment

import android.view.View
import android.widget.PopupWindow
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.mvp.e_business.model.BaseLabelSelectionDto
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.e_business.view.adapter.EBusinessSiteListSortReasonGenerate
import com.talravel.crossborder.mvp.e_business.view.fragment.site.SiteListFragment
import com.talravel.crossborder.mvp.search.presenter.SearchSitePresenter
import com.talravel.crossborder.mvp.search.view.fragment.SearchFilterFragment
import com.talravel.crossborder.widget.popup_manager.MultiSelectPopListManager
import com.talravel.crossborder.widget.popup_manager.SingleStyleManager

class SearchSiteFilterFragment : SearchFilterFragment() {
    /**
     * Region entries with a label and a value: labels are what the popup lists, values are what
     * gets sent as regionId.
     */
    private var mAreaList = arrayListOf<BaseLabelSelectionDto>()
    /**
     * Labels of the last confirmed selection, reapplied to the popup every time it opens.
     */
    private var mSelectAreaList = arrayListOf<String>()

    override fun createSubFragment(): BaseFragment {
        val fragment = SiteListFragment()
        fragment.setChildPresenter(SearchSitePresenter())

        val config = BaseListFragment.Config()
        config.paddingIsEnable = true
        config.rvTopDpPadding = 0
        fragment.arguments?.putParcelable("extra_key_config", config)
        fragment.setISortReasonGenerate(EBusinessSiteListSortReasonGenerate)
        return fragment
    }

    override fun getRankDataSourceType(): String = "TYPE_SITE"

    override fun getDefaultRankName(): String = "综合"

    override fun initWidget() {
        super.initWidget()
    }

    override fun onInflateIndustryData() {
        super.onInflateIndustryData()
        mAreaList.addAll(SiteConfigDataSource.getSiteAreaList())
    }

    /**
     * Sets the dropdown title to "地区" and returns null as the default selection.
     */
    override fun getDefaultSelectIndustry(): String? {
        getIndustryDv().setContent("地区")
        return null
    }


    override fun showIndustryManager(filterAnchorView: View) {
        showSingleIndustrySelector(filterAnchorView)
    }

    private fun showSingleIndustrySelector(filterAnchorView: View) {
        // The manager is built only on first use; later taps reuse it along with the callback
        // created here.
        if (!::mMultiAreaManager.isInitialized) {
            val mGenderManager =
                MultiSelectPopListManager(mContext!!, object : SingleStyleManager.OnPopManagerCallback {
                    override fun onSelected(selectedList: List<String>) {
                        mMultiAreaManager.setSelect(selectedList)
                        // The dropdown shows how many regions are picked, for example 2 for
                        // ["A","B"].
                        getIndustryDv().setSelectNum(selectedList.size)
                        // map the selected labels back to their region values
                        val value = selectedList.map {
                            // Each label is looked up in mAreaList; picking "A" whose entry has
                            // value 5 yields [5]. first throws when no entry has that label.
                            mAreaList.first { a -> a.label == it }.value
                        }
                        mSelectAreaList.clear()
                        mSelectAreaList.addAll(selectedList)
                        // The filter is forwarded only when the hosted list fragment implements
                        // OnFilterChangeListener; otherwise only the local selection state above
                        // changes.
                        if (mOutFilterController.subFragment is OnFilterChangeListener) {
                            (mOutFilterController.subFragment as OnFilterChangeListener).setFilterResult(
                                "otherParams", hashMapOf(
                                    Pair("regionId", value)
                                )
                            )
                        }
                    }

                    override fun configWindows(window: PopupWindow) {
                        // Shrinks the dropdown view whenever the popup closes, however it is
                        // dismissed.
                        window.setOnDismissListener {
                            getIndustryDv().shrink()
                        }
                    }

                })
            // Assigned before any show call, so the callback's use of mMultiAreaManager finds it
            // initialized when onSelected runs.
            mMultiAreaManager = mGenderManager
            // Runs once, right after the manager is first built.
            inflateIndustryData()
        }
        mMultiAreaManager.showPopupWindow(filterAnchorView)
        // Blank labels and the "不限" entry are dropped: labels ["不限","A","","B"] display as
        // ["A","B"].
        val showList = mAreaList.filter { !it.label.isNullOrEmpty() && it.label != "不限" }
            .map { it.label ?: "" }
        mMultiAreaManager.setAdapterData(showList)
        // Applied after setAdapterData so the saved selection is restored onto the freshly set
        // list.
        mMultiAreaManager.setSelect(mSelectAreaList)
    }

    protected lateinit var mMultiAreaManager: MultiSelectPopListManager
}
