/*
 * Configures the shared blogger list screen for Instagram hosts: it supplies the presenter, the
 * rank model, the filter name, the default sort and the category source. Sort picks and industry
 * picks both end up as filter results under the "otherParams" key, keyed "sortType" and
 * "industry". Categories are preloaded on lazy load and appended to mCategoryList on inflate. The
 * industry popup is built on first use from that list and keeps its selection in
 * mSelectIndustryList, which is restored each time the popup opens.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.ins

import android.view.View
import android.widget.PopupWindow
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.base.out_filter.OutFilterController
import com.talravel.crossborder.mvp.mine.model.MonitorBloggerBean
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.mvp.social_media.model.filter.SocialMediaDataFetcher
import com.talravel.crossborder.mvp.social_media.model.filter.SocialMediaParamsConvert
import com.talravel.crossborder.mvp.social_media.model.rank.BaseRankModel
import com.talravel.crossborder.mvp.social_media.model.rank.InsRankModel
import com.talravel.crossborder.mvp.social_media.presenter.InsBloggerListPresenter
import com.talravel.crossborder.mvp.social_media.view.fragment.base.BaseBloggerListFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.ins.filter.register.InsBloggerFilterItemRegister
import com.talravel.crossborder.mvp.social_media.view.fragment.ins.filter.register.SocialBloggerFilterEntityGrouper
import com.talravel.crossborder.utils.BuriedPointUtil
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment
import com.talravel.crossborder.widget.filter.business.sort.SocialBloggerFilterEntitySorter
import com.talravel.crossborder.widget.popup_manager.MultiSelectPopListManager
import com.talravel.crossborder.widget.popup_manager.SingleStyleManager
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem

class InsBloggerListFragment : BaseBloggerListFragment() {
    override fun createOutFilterController(): OutFilterController {
        return object : OutFilterController(this) {
            /**
             * A sort pick reaches the filter only if the child fragment implements
             * OnFilterChangeListener; otherwise the tap changes nothing.
             */
            override fun onSortItemClick(item: RankChildItem) {
                (mChildFragment as? OnFilterChangeListener)?.setFilterResult(
                    "otherParams",
                    mapOf("sortType" to item.type)
                )
            }
        }
    }

    override fun setDefaultSortParams(
        hashMap: HashMap<String, Any>,
        it: RankChildItem
    ) {
        // Uses the same "sortType" key as a sort click, so the default sort and a user-picked sort
        // fill the same parameter.
        hashMap["sortType"] = it.type
    }

    override fun getPresenter(): BaseListPresenter<MonitorBloggerBean, BaseListContract.View<MonitorBloggerBean>> {
        // Returns a new presenter on every call.
        return InsBloggerListPresenter()
    }

    override fun getDefaultSort(): String {
        return "最近更新"
    }

    override fun getRankModel(): BaseRankModel {
        return InsRankModel
    }

    override fun getFilterName(): String {
        return "社媒-INS-达人"
    }

    override fun getRankDataSourceType(): String {
        return "type_ins_host_lib"
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Starts loading the INS host categories early, so onInflateIndustryData can read them
        // later.
        CategoryDataSource.preLoadSocialMediaCategory(
            CategoryDataSource.SocialMediaKeyType.TYPE_INS_HOST
        )
    }

    override fun onInflateIndustryData() {
        super.onInflateIndustryData()
        // Appends to the list and does not replace it, so anything the base class put there first
        // is kept.
        mCategoryList.addAll(
            CategoryDataSource.getSocialMediaCategory(
                CategoryDataSource.SocialMediaKeyType.TYPE_INS_HOST
            )
        )

    }

    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        super.initFilterFragment(chooseFragment)
        // Runs after super so the chained setters act on the mFilterFragment the base class
        // prepared.
        mFilterFragment
            .setFilterItemRegister(InsBloggerFilterItemRegister(requireActivity()))
            .setDataFetcher(SocialMediaDataFetcher())
            .setDataParamsConvert(SocialMediaParamsConvert())
            .setFilterEntityGrouper(SocialBloggerFilterEntityGrouper())
            .setFilterEntitySorter(SocialBloggerFilterEntitySorter)
    }

    /**
     * Created only on the first showIndustrySelector call; the isInitialized check there guards
     * against use before that.
     */
    protected lateinit var mIndustryManager: MultiSelectPopListManager

    /**
     * Holds the display names, not the ids, of the current industry picks, so they can be shown as
     * selected again when the popup reopens.
     */
    private val mSelectIndustryList = ArrayList<String>()

    override fun showIndustrySelector(filterAnchorView: View, chooseItemType: Int) {
        // The popup manager and its callback are built only once, and the industry data is
        // inflated at that time.
        if (!this::mIndustryManager.isInitialized) {
            val callback = object : SingleStyleManager.OnPopManagerCallback {
                override fun onSelected(list: List<String>) {
                    mIndustryManager.setSelect(list)
                    mSelectIndustryList.clear()
                    mSelectIndustryList.addAll(list)
                    val itemCount = list.size
                    val chooseItemByType =
                        mChooseItemListAdapter.getChooseItemByType(chooseItemType)

                    // The chip label shows the count, e.g. name "X" with 3 picks becomes "X(3)".
                    // With no picks it becomes an empty string.
                    if (chooseItemByType != null) {
                        mChooseItemListAdapter.updateChooseItemValue(
                            chooseItemType,
                            if (itemCount > 0) "${chooseItemByType.name}($itemCount)" else ""
                        )
                    }
                    // Turns the picked display names back into category ids. Every category whose
                    // name is in the list matches, so duplicate names give more than one id.
                    val industryIdList =
                        mCategoryList.filter { list.contains(it.displayName) }.map { it.id }
                    mOutFilterController.setFilterResult(
                        "otherParams",
                        "industry", industryIdList
                    )
                }


                override fun configWindows(window: PopupWindow) {
                    // Folding the chip when the popup closes keeps it in sync however the window
                    // is dismissed.
                    window.setOnDismissListener {
                        mChooseItemListAdapter.foldChooseItem(chooseItemType)
                    }
                }
            }
            // mContext!! throws if the fragment has no context at this point.
            mIndustryManager = MultiSelectPopListManager(mContext!!, callback);
            inflateIndustryData()
        }
        mIndustryManager.showPopupWindow(filterAnchorView)

        val industryNameList = mCategoryList.map {
            it.displayName
        }
        // The data is set before the selection, so setSelect marks items in the current list.
        mIndustryManager.setAdapterData(industryNameList)
        mIndustryManager.setSelect(mSelectIndustryList)
    }

    override fun onFragmentVisible() {
        super.onFragmentVisible()
        // Logs a page-view event each time the fragment becomes visible, not only the first time.
        BuriedPointUtil.buriedPoint(
            context,
            "social_medial_ins_influencer_page",
            "社媒-INS-达人"
        )
    }
}
