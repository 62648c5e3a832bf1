/*
 * Shows image-search goods results with its own filter chips: sort (type 7), area (type 10) and
 * publish time (type 12). The results list is a GoodsListFragment whose presenter sends its
 * category results to onCategoryResultReturn. Tapping the area chip opens a multi-select popup of
 * site configs matched by a rule string. The chosen names go into mSelectAreaList, and their
 * platform types are written to mOutFilterController under "otherParams". The filter dialog and
 * the ranking source key are set up here for this variant.
 */
package com.talravel.crossborder.mvp.camera.view.fragment

import android.view.View
import android.widget.PopupWindow
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.mvp.camera.model.CameraGoodsISortReasonGenerate
import com.talravel.crossborder.mvp.camera.present.CameraResultSHEINPresenter
import com.talravel.crossborder.mvp.camera.view.fragment.filter.ImageSearchDataFetcher
import com.talravel.crossborder.mvp.camera.view.fragment.filter.ImageSearchSHEINFilterItemRegister
import com.talravel.crossborder.mvp.camera.view.fragment.filter.convert.ImageSearchSiteParamsConvert
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.e_business.view.fragment.selection.GoodsListFragment
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import com.talravel.crossborder.widget.popup_manager.MultiSelectPopListManager
import com.talravel.crossborder.widget.popup_manager.SingleStyleManager

class CameraResultSHEINGoodsFragment : CameraResultSiteGoodsFragment() {
    /**
     * Created on the first tap of the area chip and then reused, so the popup and its callback are
     * built only once.
     */
    private var mAreaManager: MultiSelectPopListManager? = null
    /**
     * Holds the current area selection between popup openings, so reopening the popup shows the
     * same names as checked.
     */
    private val mSelectAreaList: java.util.ArrayList<String> = ArrayList()

    override fun getFilterName(): String {
        return "图搜-SHEIN"
    }

    /**
     * Wires the presenter's result callback to onCategoryResultReturn, so category data returned
     * by the search reaches this fragment.
     */
    override fun createSubFragment(): BaseFragment {
        return GoodsListFragment().apply {
            setChildPresenter(
                CameraResultSHEINPresenter().apply {
                    mFunction = {
                        onCategoryResultReturn(it)
                    }
                }
            )
            setISortReasonGenerate(CameraGoodsISortReasonGenerate())
        }
    }

    /**
     * Does not call super, so these three chips replace the parent's chip list. The area chip
     * starts with no value until a selection updates it.
     */
    override fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {
        chooseItems.add(
            ChooseItem(
                name = "排序",
                type = 7,
                value = getDefaultRankName(),
                icon = getString(R.string.icon_rank),
            )
        )
        chooseItems.add(
            ChooseItem(
                name = "地区",
                type = 10,
            )
        )
        chooseItems.add(
            ChooseItem(
                name = "上架时间",
                type = 12,
                value = "上架时间",
            )
        )
    }

    /**
     * Lets the parent handle the tap first, then opens the selector for this fragment's own chip
     * types.
     */
    override fun onOuterChooseItemClick(filterAnchorView: View, chooseItem: ChooseItem) {
        super.onOuterChooseItemClick(filterAnchorView, chooseItem)
        when (chooseItem.type) {
            10 -> {
                showAreaSelector(filterAnchorView, chooseItem.type)
            }

            12 -> {
                showPublishTimeSelector(filterAnchorView, chooseItem)
            }
        }
    }

    /**
     * Fills the popup from the site configs for the rule string. A null config list leaves the
     * popup empty.
     */
    private fun showAreaSelector(filterAnchorView: View, chooseItemType: Int) {
        val areaList = SiteConfigDataSource.getSiteConfigListByRule("只看SHEIN")
        val areaNames: ArrayList<String> = ArrayList()
        areaList?.let {
            areaNames.addAll(it.map { it.platformName.orEmpty() })
        }
        // The callback captures chooseItemType and areaList from the first call that builds the
        // manager.
        if (mAreaManager == null) {
            mAreaManager = MultiSelectPopListManager(
                context = mContext!!,
                callback = object : SingleStyleManager.OnPopManagerCallback {
                    override fun onSelected(selected: List<String>) {
                        // Marks the chosen names in the manager and replaces the stored selection
                        // with them.
                        mAreaManager!!.setSelect(selected)
                        mSelectAreaList.clear()
                        mSelectAreaList.addAll(selected)
                        // The chip shows how many names were picked, so an empty selection shows
                        // "0".
                        mChooseItemListAdapter.updateChooseItemValue(
                            chooseItemType,
                            "地区",
                            selected.size.toString()
                        )

                        // Map the selected area names back to their platform types
                        val platformTypes = selected.map {
                            // Any name with no matching config maps to null and is dropped by
                            // filterNotNull below. For example, if "A" and "B" are picked and only
                            // "A" has a config, the result is [A's platformType], while the chip
                            // still shows 2.
                            areaList?.firstOrNull { item -> item.platformName == it }?.platformType
                        }
                        // Writes the platform types under "otherParams", where the next filtered
                        // request reads them.
                        mOutFilterController.setFilterResult(
                            "otherParams",
                            mapOf(
                                "platformTypes" to platformTypes.filterNotNull()
                            )
                        )
                    }

                    override fun configWindows(window: PopupWindow) {
                        // Closing the popup in any way collapses the area chip back to its folded
                        // state.
                        window.setOnDismissListener {
                            mChooseItemListAdapter.foldChooseItem(chooseItemType)
                        }
                    }
                }
            )
        }
        // The popup is shown, then given the current names, then the stored selection is applied
        // again on top of the fresh list.
        mAreaManager!!.showPopupWindow(filterAnchorView)
        mAreaManager!!.setAdapterData(areaNames)
        mAreaManager!!.setSelect(mSelectAreaList)
    }

    /**
     * Keeps the base setup, then swaps in the item register for this variant while using the same
     * fetcher and params converter as the site screen.
     */
    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        super.initFilterFragment(chooseFragment)
        mFilterFragment.setFilterItemRegister(ImageSearchSHEINFilterItemRegister())
            .setDataFetcher(ImageSearchDataFetcher())
            .setDataParamsConvert(ImageSearchSiteParamsConvert())
    }

    /**
     * Key that selects which ranking options the sort chip offers.
     */
    override fun getRankDataSourceType(): String {
        return "type_shein"
    }
}
