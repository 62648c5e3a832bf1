/*
 * Image-search results for independent sites: a goods list plus filter chips that include a
 * site-range popup (type 15) and publish time (type 12). The site-range choice is handled by
 * SiteBoundDelegate. Its callback writes the chosen platform types into "otherParams" and shows
 * their count on the chip. Subclasses override the presenter, chips, filter register and ranking
 * key to reuse this flow.
 */
package com.talravel.crossborder.mvp.camera.view.fragment

import android.view.View
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.mvp.camera.model.CameraGoodsISortReasonGenerate
import com.talravel.crossborder.mvp.camera.present.CameraResultSitePresenter
import com.talravel.crossborder.mvp.camera.view.fragment.filter.ImageSearchDataFetcher
import com.talravel.crossborder.mvp.camera.view.fragment.filter.ImageSearchSiteFilterItemRegister
import com.talravel.crossborder.mvp.camera.view.fragment.filter.convert.ImageSearchSiteParamsConvert
import com.talravel.crossborder.mvp.e_business.view.fragment.selection.GoodsListFragment
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import com.talravel.crossborder.widget.popup_manager.site_bound.SiteBoundDelegate

open class CameraResultSiteGoodsFragment : CameraBaseResultFilterFragment() {
    /**
     * Lazy, so it is only built on first use, and requireContext() runs only after the fragment is
     * attached.
     */
    private val mSiteBoundDelegate by lazy { SiteBoundDelegate(requireContext(), true, true) }
    /**
     * The parent handles the tap first, then this class opens the publish-time picker or the
     * site-range popup by chip type.
     */
    override fun onOuterChooseItemClick(filterAnchorView: View, chooseItem: ChooseItem) {
        super.onOuterChooseItemClick(filterAnchorView, chooseItem)
        when (chooseItem.type) {
            12 -> {
                showPublishTimeSelector(filterAnchorView, chooseItem)
            }
            15 -> {
                showSiteBoundSelector(filterAnchorView,chooseItem)
            }
        }
    }

    private fun showSiteBoundSelector(filterAnchorView: View, chooseItem: ChooseItem) {
        // Passes the chip's current value, or an empty string if it has none, as the starting
        // state. The selection callback ignores its second argument.
        mSiteBoundDelegate.showSiteBoundSelector(filterAnchorView, chooseItem.value ?: "", { list, _ ->
            kotlin.run {
                // The platform list is stored under "otherParams", the same key the area selector
                // writes to.
                mOutFilterController.setFilterResult("otherParams", mapOf(
                    "platformTypes" to list
                ))
                // The chip text becomes the number of chosen sites, for example "3" for three
                // sites.
                mChooseItemListAdapter.updateChooseItemValue(
                    chooseItem.type,
                    "站点范围",
                    list.size.toString()
                )
            }
        }, {
            // Runs when the popup is closed and folds the chip back.
            mChooseItemListAdapter.foldChooseItem(chooseItem.type)
        })
    }

    /**
     * Calls super first, so these two chips follow the ones the base class adds.
     */
    override fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {
        super.injectChooseItem(chooseItems)
        chooseItems.add(
            ChooseItem(
                name = "站点范围",
                type = 15,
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
     * The presenter's callback sends category results to onCategoryResultReturn.
     */
    override fun createSubFragment(): BaseFragment {
        return GoodsListFragment().apply {
            setChildPresenter(CameraResultSitePresenter().apply {
                mFunction = {
                    onCategoryResultReturn(it)
                }
            })
            setISortReasonGenerate(CameraGoodsISortReasonGenerate())
        }
    }

    /**
     * Keeps the base dialog setup, then installs the site filter register, the image-search
     * fetcher and the site params converter.
     */
    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        super.initFilterFragment(chooseFragment)
        mFilterFragment.setFilterItemRegister(ImageSearchSiteFilterItemRegister())
            .setDataFetcher(ImageSearchDataFetcher())
            .setDataParamsConvert(ImageSearchSiteParamsConvert())
    }

    /**
     * Default label shown on the sort chip.
     */
    override fun getDefaultRankName(): String {
        return "综合"
    }

    override fun getFilterName(): String {
        return "图搜-独立站"
    }

    /**
     * Key that selects which ranking options the sort chip offers for this screen.
     */
    override fun getRankDataSourceType(): String {
        return "type_site"
    }
}
