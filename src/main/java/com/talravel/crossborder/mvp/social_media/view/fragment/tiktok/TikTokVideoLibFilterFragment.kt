/*
 * Adapts the picture library list to TikTok videos, adding a publish-time dropdown, two quick
 * filters, TikTok filter dialog parts and category loading. Choices go to mOutFilterController:
 * date ranges under "otherParams" and quick picks under "filter". The quick filter adapter and the
 * dialog fragment are kept in step both ways: onQuickFilterItemClick pushes quick picks into the
 * dialog, and onSetFilterData maps dialog values back onto the quick filter labels. Categories are
 * preloaded in lazyLoadData and later appended in onInflateIndustryData, both keyed by the
 * overridable getCategoryKey.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.tiktok

import android.view.View
import android.widget.PopupWindow
import com.talravel.crossborder.R
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.prefecture.goods_lib.model.TimeParamsKey
import com.talravel.crossborder.mvp.social_media.PictureBean
import com.talravel.crossborder.mvp.social_media.TikTokCategoryDataSource
import com.talravel.crossborder.mvp.social_media.model.rank.BaseRankModel
import com.talravel.crossborder.mvp.social_media.model.rank.TikTokSocialMediaRankModel
import com.talravel.crossborder.mvp.social_media.presenter.TikTokVideoLibPresenter
import com.talravel.crossborder.mvp.social_media.view.fragment.base.BasePicLibFragmentV2
import com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.filter.convert.TikTokVideoLibParamsConvert
import com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.filter.data_fetcher.TikTokBaseDataFetcher
import com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.filter.register.TikTokVideoLibItemRegister
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.widget.FilterView
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import com.talravel.crossborder.widget.popup_manager.DatePopManager

open class TikTokVideoLibFilterFragment : BasePicLibFragmentV2() {

    /**
     * These are the request parameter names for the chosen range, which the date callback writes
     * into "otherParams".
     */
    val mPublishTimeParamsKey = TimeParamsKey("publishStartTime", "publishEndTime")


    override fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {
        super.injectChooseItem(chooseItems)
        // Type 9 ties this item to the click branch below, the date manager's adapter type and the
        // adapter's value and fold updates.
        chooseItems.add(ChooseItem(name = "发布时间", type = 9, value = "发布时间"))
    }

    override fun onOuterChooseItemClick(filterAnchorView: View, chooseItem: ChooseItem) {
        super.onOuterChooseItemClick(filterAnchorView, chooseItem)
        // Only type 9 is handled here. Other types rely on the superclass call above.
        when (chooseItem.type) {
            9 -> {
                showPublishTimeSelector(filterAnchorView, chooseItem)
            }
        }

    }

    /**
     * Created on the first publish-time click and reused after that, so data and the selected
     * range persist between openings.
     */
    private lateinit var mDatePopupManager: DatePopManager


    private fun showPublishTimeSelector(
        filterAnchorView: View,
        chooseItem: ChooseItem
    ) {
        // The callback captures the chooseItem from the first click. Reusing it later still
        // matches, because only type 9 reaches this method.
        if (!::mDatePopupManager.isInitialized) {
            val managerCallback = object : DatePopManager.OnPopManagerCallback {
                override fun onDateSelected(startDate: String, endDate: String, dateTitle: String) {
                    // Puts the picked range's title on the dropdown item, then stores both bounds,
                    // e.g. otherParams = {publishStartTime: startDate, publishEndTime: endDate}.
                    mChooseItemListAdapter.updateChooseItemValue(chooseItem.type, dateTitle)
                    mOutFilterController.setFilterResult(
                        "otherParams",
                        mapOf(
                            mPublishTimeParamsKey.startKey to startDate,
                            mPublishTimeParamsKey.endKey to endDate,
                        )
                    )
                    // Passes the range back to the manager, then calls notifyDataChanged only
                    // after both the label and the filter result are set.
                    mDatePopupManager.selectDate(startDate, endDate)
                    notifyDataChanged()
                }

                override fun configWindows(window: PopupWindow) {
                    // A PopupWindow's dismiss listener fires on every dismissal, so the item folds
                    // whether or not a date was picked.
                    window.setOnDismissListener {
                        mChooseItemListAdapter.foldChooseItem(chooseItem.type)
                    }
                }
            }
            mDatePopupManager = DatePopManager(this@TikTokVideoLibFilterFragment, managerCallback)
            // Data and adapter type are set once, at creation. Later clicks only show the popup
            // again.
            inflatePublishTimeData()
            mDatePopupManager.setAdapterDateType(chooseItem.type)
        }
        mDatePopupManager.showPopupWindow(filterAnchorView)
    }

    /**
     * Loads the publish-time options from the string array resource into the manager's adapter
     * under type 9.
     */
    private fun inflatePublishTimeData() {
        val mData = AppUtils.getStringArray(R.array.tiktok_video_lib_array_date).toMutableList()
        mDatePopupManager.setAdapterData(mData, 9)
    }

    override fun getRankModel(): BaseRankModel = TikTokSocialMediaRankModel

    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        super.initFilterFragment(chooseFragment)

        // Runs after the base setup, using the chained setters to give the dialog TikTok item,
        // params and data fetch handling.
        chooseFragment.setFilterItemRegister(TikTokVideoLibItemRegister())
            .setDataParamsConvert(TikTokVideoLibParamsConvert())
            .setDataFetcher(TikTokBaseDataFetcher())
    }

    override fun injectQuickFilterItemList(filterItemList: MutableList<QuickFilterItem>) {
        // The first argument is the key matched in onQuickFilterItemClick and onSetFilterData.
        filterItemList.add(QuickFilterItem("social_item_ignore_star_post", "不看明星帖子", "不看明星帖子"))
        filterItemList.add(QuickFilterItem("social_search_item_only_cloth", "只看服装", "只看服装"))
    }

    override fun onQuickFilterItemClick(item: QuickFilterItem, position: Int) {
        when (item.itemType) {
            "social_item_ignore_star_post" -> {
                // When selected, the filter sends ["明星"] as excludeStreamerIdentity. When
                // deselected, it sends an empty list, so the exclusion is cleared instead of left
                // in place.
                val filterValue: List<String> = if (item.isSelected) listOf("明星") else listOf()
                mOutFilterController.setFilterResult(
                    "filter",
                    "excludeStreamerIdentity",
                    filterValue
                )
                // Writes the same value into the dialog so the quick filter and the dialog agree.
                mFilterFragment.updateFilterItemValue(
                    item.itemType,
                    mapOf("excludeStreamerIdentity" to filterValue)
                )
            }
            "social_search_item_only_cloth" -> {
                // clothFlag carries the raw Boolean, so deselecting sends false rather than
                // removing the key.
                mOutFilterController.setFilterResult(
                    "filter",
                    "clothFlag",
                    item.isSelected
                )
                mFilterFragment.updateFilterItemValue(
                    item.itemType,
                    mapOf("clothFlag" to item.isSelected)
                )
            }
        }
        // Recounts the filter badge from the dialog after either update. The null checks skip this
        // when there is no view or no FilterView.
        view?.findViewById<FilterView>(R.id.mFilterView)
            ?.setNum(mFilterFragment.getFilterSelectedNum())
    }

    override fun onSetFilterData(map: Map<String, Any>) {
        // This is the reverse of the click handler. A list whose first element is "明星" gives the
        // star filter its label, e.g. ["明星"] gives "不看明星帖子". Null, empty or other lists give "".
        val excludeList = map["excludeStreamerIdentity"] as? List<*>
        mQuickFilterAdapter.setFilterItemValue(
            "social_item_ignore_star_post",
            if (excludeList?.firstOrNull() == "明星") "不看明星帖子" else ""
        )
        // Only a value that equals true sets the cloth label. A missing key or false clears it.
        mQuickFilterAdapter.setFilterItemValue(
            "social_search_item_only_cloth",
            if (map["clothFlag"] == true) "只看服装" else ""
        )
    }

    override fun getPresenter(): BaseListPresenter<PictureBean, BaseListContract.View<PictureBean>> =
        TikTokVideoLibPresenter()

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Preloads with the same key that onInflateIndustryData later reads through
        // getTikTokCategory.
        TikTokCategoryDataSource.preLoadTikTokCategory(getCategoryKey())
    }

    /**
     * Overriding this changes the key for both the preload and the category list.
     */
    protected open fun getCategoryKey() = TikTokCategoryDataSource.TikTokKeyType.TYPE_VIDEO

    override fun onInflateIndustryData() {
        super.onInflateIndustryData()
        // Appended after the base inflation, so any entries the base added come first.
        mCategoryList.addAll(
            TikTokCategoryDataSource.getTikTokCategory(getCategoryKey(), true)
        )
    }

    override fun getFilterName(): String = "社媒-TikTok-视频"

    override val defaultSort = "昨日点赞最多"

    override fun getRankDataSourceType(): String = "type_style"

}
