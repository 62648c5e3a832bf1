/*
 * Site search filter whose industry dropdown opens a multi-select region popup instead. The popup
 * manager and area data are built once, on the first open. Each selection is stored as labels,
 * mapped to area values, and sent to the sub fragment as "otherParams" with the key "regionId".
 * Later opens reload the filtered labels and restore the stored selection.
 */
package com.talravel.crossborder.mvp.search.view.fragment.filter

import android.view.View
import android.widget.PopupWindow

import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.mvp.e_business.model.BaseLabelSelectionDto
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.e_business.view.fragment.site.SiteListFragment
import com.talravel.crossborder.mvp.search.presenter.SearchSitePresenter
import com.talravel.crossborder.mvp.search.view.fragment.SearchFilterFragment
import com.talravel.crossborder.widget.DropDownView
import com.talravel.crossborder.widget.popup_manager.MultiSelectPopListManager
import com.talravel.crossborder.widget.popup_manager.SingleStyleManager

class SearchSiteFilterFragment : SearchFilterFragment() {
    override fun createSubFragment(): BaseFragment {
        return SiteListFragment().apply {
            setChildPresenter(SearchSitePresenter())
        }
    }

    /**
     * Created lazily on the first popup open, and the isInitialized check guards it.
     */
    protected lateinit var mMultiAreaManager: MultiSelectPopListManager
    /**
     * Holds every area, including ones hidden from the popup, so selected labels can be mapped
     * back to values.
     */
    private var mAreaList = ArrayList<BaseLabelSelectionDto>()
    /**
     * Keeps labels rather than values, because setSelect on reopen works with labels.
     */
    private var mSelectAreaList: ArrayList<String> = ArrayList<String>()


    override fun getDefaultSelectIndustry(): String? {
        // Relabels the dropdown as a side effect, and the !! throws if the fragment view does not
        // exist yet.
        view?.findViewById<DropDownView>(R.id.mDvIndustry)!!.setContent("地区")
        return null
    }

    override fun showIndustryManager(filterAnchorView: View) {
        showSingleIndustrySelector(filterAnchorView)
    }

    private fun showSingleIndustrySelector(filterAnchorView: View) {


        if (!::mMultiAreaManager.isInitialized) {
            mMultiAreaManager = MultiSelectPopListManager(mContext!!, object : SingleStyleManager.OnPopManagerCallback {
                override fun onSelected(list: List<String>) {
                    mMultiAreaManager.setSelect(list)
                    view?.findViewById<DropDownView>(R.id.mDvIndustry)!!.setSelectNum(list.size)


                    // Each label takes the value of the first area with that label, and first
                    // throws if none matches. For example, picking two labels gives a list of
                    // their two values.
                    val list1 = list.map { s -> mAreaList.first { it.label == s }.value }
                    mSelectAreaList.clear()
                    mSelectAreaList.addAll(list)

                    val subFragment = mOutFilterController.subFragment

                    (subFragment as? OnFilterChangeListener)?.run {
                        this.setFilterResult("otherParams", HashMap<String, Any>().apply { put("regionId", list1) })
                    }
                }

                override fun configWindows(window: PopupWindow) {
                    window.setOnDismissListener {
                        // Collapses the dropdown whenever the popup closes, however it was
                        // dismissed.
                        view?.findViewById<DropDownView>(R.id.mDvIndustry)!!.shrink()
                    }
                }
            })

            inflateIndustryData()
        }
        mMultiAreaManager.showPopupWindow(filterAnchorView)

        // Leaves out blank labels and the "不限" entry, so neither can be picked.
        mMultiAreaManager.setAdapterData(
                mAreaList.filter { !it.label.isNullOrEmpty() && it.label != "不限" }.map { it.label ?: "" }
        )
        // Sets the stored selection again after the adapter data is replaced.
        mMultiAreaManager.setSelect(mSelectAreaList)
    }


    override fun getRankDataSourceType(): String {
        return "TYPE_SITE"
    }

    override fun getDefaultRankName(): String {
        return "综合"
    }


    override fun onInflateIndustryData() {
        super.onInflateIndustryData()

        // Appends the site areas after the base class has inflated its own data.
        mAreaList.addAll(SiteConfigDataSource.getSiteAreaList())
    }

}
