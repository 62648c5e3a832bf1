/*
 * Adds a single category chooser (type 1) to the outer filter row and hosts a PicListFragment
 * wired to the subclass's presenter. The category popup is built only on first use. Its data comes
 * from the onInflateIndustryData hook, which fills mCategoryList, and defaultSelectIndustry is
 * preselected when it matches an entry there. A pick is stored in mSelectIndustryIds, updates the
 * chip label, and is pushed to the outer filter controller under otherParams/industry. The "more
 * filters" dialog is seeded from the same selection, and its results go to the sub-fragment and
 * the filter badge count.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.base

import android.view.View
import android.widget.PopupWindow
import com.talravel.aidata.common.utils.KhLog
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.mvp.social_media.PictureBean
import com.talravel.crossborder.mvp.social_media.view.fragment.PicListFragment
import com.talravel.crossborder.utils.ext.checkIsUnLimit
import com.talravel.crossborder.widget.FilterView
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import com.talravel.crossborder.widget.popup_manager.industry.IndustrySelectorManager
import com.talravel.crossborder.widget.popup_manager.site_bound.FirstItem

abstract class BasePicFeaturedFragment : BaseSocialMediaFilterFragment() {

    /**
     * Stays null until the first category tap, then is reused.
     */
    private var mIndustrySelector: IndustrySelectorManager? = null
    /**
     * Keys are top-level category ids, each with a nested map of lists; this stays null until a
     * pick is made or the default is resolved.
     */
    private var mSelectIndustryIds: Map<String, Map<String, List<String>>>? = null
    /**
     * Filled only by subclasses in onInflateIndustryData; if nothing fills it, the default lookup
     * finds nothing.
     */
    protected val mCategoryList: MutableList<FirstItem> = mutableListOf()
    protected val defaultSelectIndustry = "女装"

    override fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {
        // Type 1 is the type onOuterChooseItemClick opens the category popup for.
        chooseItems.add(ChooseItem("品类", 1,defaultSelectIndustry))
    }

    override fun onOuterChooseItemClick(filterAnchorView: View, chooseItem: ChooseItem) {
        // Any other type is ignored.
        when (chooseItem.type) {
            1 -> {
                showIndustrySelector(filterAnchorView, chooseItem.type)
            }
        }
    }

    override fun createSubFragment(): BaseFragment {
        val fragment = PicListFragment()
        // The presenter is set only if the subclass supplies a non-null one.
        getPresenter()?.let {
            fragment.setChildPresenter(it)
        }
        setEvent(fragment)
        return fragment
    }

    override fun initWidget() {
        super.initWidget()
    }

    override fun getDefaultBundle(fragment: OnFilterChangeListener?) {
        super.getDefaultBundle(fragment)
    }

    private fun showIndustrySelector(filterAnchorView: View, chooseItemType: Int) {
        if (mIndustrySelector == null) {
            mIndustrySelector =
                IndustrySelectorManager(
                    requireContext(),
                    object : IndustrySelectorManager.OnDropDownCallback {
                        override fun onResult(selectIds: Map<String, Map<String, List<String>>>) {
                            KhLog.e("selectIds $selectIds")
                            mSelectIndustryIds = selectIds
                            // If the pick equals the controller's current industry value, nothing
                            // is updated or re-sent. A null otherParams never matches, so the
                            // first pick always goes through.
                            if (mSelectIndustryIds != mOutFilterController.otherParams?.get("industry")) {
                                updateIndustryDisplayName(chooseItemType)
                                mOutFilterController.setFilterResult(
                                    "otherParams",
                                    mapOf("industry" to mSelectIndustryIds)
                                )
                            }
                        }

                        override fun configWindows(window: PopupWindow) {
                            window.setOnDismissListener {
                                // Collapses the chooser chip whenever the popup closes.
                                mChooseItemListAdapter.foldChooseItem(chooseItemType)
                            }
                        }

                    })
            // Must run before setAdapterData and setSelect, so the adapter gets the filled list
            // and the default selection already exists.
            inflateIndustryData()
            mIndustrySelector?.setAdapterData(mCategoryList)
        }
        mIndustrySelector?.showPopupWindow(filterAnchorView)
        // Applied after showing; a missing selection is passed as an empty map.
        mIndustrySelector?.setSelect(mSelectIndustryIds ?: emptyMap())
    }

    private fun inflateIndustryData() {
        onInflateIndustryData()

        val selectIndustry = IndustrySelectorManager.getIndustryItemByName(mCategoryList,defaultSelectIndustry)
        // Only a found entry with a non-blank id sets the default. For example, id "12" gives
        // mapOf("12" to emptyMap()).
        if(!selectIndustry?.id.orEmpty().isBlank()){
            mSelectIndustryIds = mapOf(selectIndustry?.id.orEmpty() to emptyMap<String,List<String>>())
        }
    }

    /**
     * Override to fill mCategoryList before the popup is first shown.
     */
    open fun onInflateIndustryData() {}

    private fun updateIndustryDisplayName(type: Int) {
        val crossBorderChooseItemDisplayInfo =
            IndustrySelectorManager.getCrossBorderChooseItemDisplayInfo(
                mCategoryList, mSelectIndustryIds ?: emptyMap<String, Map<String, List<String>>>()
            )
        val selectNum = crossBorderChooseItemDisplayInfo.selectNum
        val displayName = crossBorderChooseItemDisplayInfo.displayName
        mChooseItemListAdapter.updateChooseItemValue(type,
            if(checkIsUnLimit(displayName)){
                ""
            }else{
                if (selectNum > 0) {
                    "$displayName($selectNum)"
                } else {
                    displayName
                }
            })
    }

    override fun onShowMoreFilterFragment() {
        mFilterFragment
            .setFilterData(mapOf("industry" to (mSelectIndustryIds?.keys?.firstOrNull() ?: defaultSelectIndustry))){
                filterResult ->
                mOutFilterController.subFragment?.let {
                    // Results are forwarded only if the sub-fragment implements
                    // OnFilterChangeListener.
                    if(it is OnFilterChangeListener){
                        it.setFilterResult("filter", filterResult)
                    }
                }
                // The !! throws if the view or mFilterView is missing.
                view?.findViewById<FilterView>(R.id.mFilterView)!!.setNum(mFilterFragment.getFilterSelectedNum())
            }
            .show(childFragmentManager,getFilterName())
    }

    /**
     * A null return leaves the sub-fragment without a presenter.
     */
    abstract fun getPresenter(): BaseListPresenter<PictureBean, BaseListContract.View<PictureBean>>?

}
