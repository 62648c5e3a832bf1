/*
 * Configures the TikTok blogger library screen on top of the shared prefecture blogger-library
 * fragment. It supplies a child list fragment driven by TikTokBloggerLibPresenter, the filter
 * dialog's register, fetcher, converter, sorter and grouper, two quick filters, and the
 * sort-reason text for each row. Quick filters and the filter dialog are kept in step through
 * mOutFilterController, mFilterFragment and mQuickFilterAdapter. The fragment listens on EventBus
 * from initWidget until onDestroyView, and a region switch clears industry, quick filters, rank
 * and filters before reloading.
 */
package com.talravel.crossborder.mvp.prefecture.blogger_lib.view.fragment

import android.os.Bundle

import com.binaryfork.spanny.Spanny
import com.talravel.crossborder.App
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.event.TikTokRegionSwitchEvent
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.mvp.e_business.impl.ISortReasonGenerate
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.mine.model.MonitorBloggerBean
import com.talravel.crossborder.mvp.prefecture.blogger.view.fragment.TikTokPrefectureBloggerListFragment
import com.talravel.crossborder.mvp.prefecture.blogger_lib.presenter.TikTokBloggerLibPresenter
import com.talravel.crossborder.mvp.prefecture.blogger_lib.view.fragment.filter.TikTokBloggerLibDataFetcher
import com.talravel.crossborder.mvp.prefecture.blogger_lib.view.fragment.filter.TikTokBloggerLibFilterItemRegister
import com.talravel.crossborder.mvp.prefecture.blogger_lib.view.fragment.filter.TikTokBloggerLibParamsConvert
import com.talravel.crossborder.mvp.prefecture.blogger_lib.view.fragment.grouper.TikTokBloggerFilterEntityGrouper
import com.talravel.crossborder.mvp.prefecture.blogger_lib.view.fragment.sort.TikTokBloggerFilterEntitySorterFactory
import com.talravel.crossborder.mvp.prefecture.goods_lib.model.rank.TikTokRankModel
import com.talravel.crossborder.mvp.prefecture.support.Prefecture
import com.talravel.crossborder.mvp.prefecture.support.manager.RegionManager
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.mvp.social_media.model.rank.BaseRankModel
import com.talravel.crossborder.utils.CrossBorderNumberUtils
import com.talravel.crossborder.utils.save.BaseSavePage
import com.talravel.crossborder.utils.save.ParamsSavePage
import com.talravel.crossborder.widget.FilterView
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class TikTokBloggerLibFragment : PrefectureBloggerLibFragment() {

    override val defaultSort: String = "近30天带货作品数最多"

    override val rankModel: BaseRankModel get() = TikTokRankModel

    /**
     * Holds the region id last read through platformType or the region event, so
     * onRegionSwitchEvent can ignore events that leave the region unchanged.
     */
    private var mCurrentRegionId: String = ""
    override fun getDataSavePageId(): String = getSyncPageId()

    override fun createSavePage(): BaseSavePage {
        // Only the categoryIdList key is passed to ParamsSavePage for this page id.
        return ParamsSavePage(getDataSavePageId(), listOf("categoryIdList"))
    }

    override fun createSubFragment(): BaseFragment {
        return TikTokPrefectureBloggerListFragment().apply {
            setChildPresenter(TikTokBloggerLibPresenter(App.instance.mApiComponent.getRetrofitHelper()))
            arguments = Bundle()
            // The child's first lazy load is gated by the shared condition, which
            // onRegionSwitchEvent sets back to false.
            arguments?.putParcelable("extra_key_config", BaseListFragment.Config().apply {
                firstLazyLoadDataCondition = mSubFragmentFirstLazyLoadDataCondition
            })
            setISortReasonGenerate(TikTokBloggerSortReason.Tip())
        }
    }

    override fun injectQuickFilterItemList(filterItemList: MutableList<QuickFilterItem>) {
        filterItemList.apply {
            add(QuickFilterItem("site_item_only_has_email_blogger", "只看有邮箱", "只看有邮箱"))
            add(QuickFilterItem("site_item_only_has_shop", "开通橱窗", "开通橱窗"))
        }
    }

    /**
     * The shop-window item only sets haveShopWindow under otherParams. The email item also mirrors
     * haveEmail into the filter dialog and refreshes the badge count, so both places agree. A
     * deselected item stores null in the controller but false in the dialog.
     */
    override fun onQuickFilterItemClick(item: QuickFilterItem, position: Int) {
        when (item.value) {
            "开通橱窗" -> {
                mOutFilterController.setFilterResult("otherParams", "haveShopWindow", if (item.isSelected) true else null)
            }
            "只看有邮箱" -> {
                mOutFilterController.setFilterResult("filter", "haveEmail", if (item.isSelected) true else null)
                mFilterFragment.updateFilterItemValue(
                        "site_item_only_has_email_blogger",
                        mapOf("haveEmail" to (if (item.isSelected) true else false))
                )
                (view?.findViewById(R.id.mFilterView) as FilterView).setNum(mFilterFragment.getFilterSelectedNum())
            }
        }
    }

    override fun initWidget() {
        super.initWidget()
        // Paired with unregister in onDestroyView; without this registration onRegionSwitchEvent
        // is never delivered.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Copies the dialog's haveEmail back onto the quick filter: only true selects it, while false,
     * null or a missing key clears it, which is how an empty map resets it.
     */
    override fun onSetFilterData(map: Map<String, Any?>) {
        val haveEmail = map["haveEmail"] as? Boolean
        mQuickFilterAdapter.setFilterItemValue("site_item_only_has_email_blogger", if (haveEmail == true) "只看有邮箱" else "")
    }

    override val categoryKeyType: CategoryDataSource.EBusinessKeyType get() =
            CategoryDataSource.EBusinessKeyType.TYPE_TIKTOK_PREFECTURE_GOODS_LIB

    /**
     * Reading this property also caches the region id in mCurrentRegionId, so later region events
     * compare against the value last used.
     */
    override val platformType: String get() {
        mCurrentRegionId = RegionManager.getCurrentRegionId(Prefecture.TIKTOK)
        return mCurrentRegionId
    }

    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        super.initFilterFragment(chooseFragment)
        mFilterFragment
                .setFilterItemRegister(TikTokBloggerLibFilterItemRegister(requireActivity()))
                .setDataFetcher(TikTokBloggerLibDataFetcher())
                .setDataParamsConvert(TikTokBloggerLibParamsConvert())
                .setFilterEntitySorter(TikTokBloggerFilterEntitySorterFactory())
                .setFilterEntityGrouper(TikTokBloggerFilterEntityGrouper())
    }

    /**
     * Returns without change when the region is the same. Otherwise it first holds back the
     * child's lazy load, then resets industry, otherParams (new platformType, cleared shop flags),
     * both quick filters, rank, dialog filters and the badge count. Only after that does
     * notifyDataChanged reload with the cleared state.
     */
    @Subscribe
    fun onRegionSwitchEvent(event: TikTokRegionSwitchEvent) {
        val regionId = RegionManager.getCurrentRegionId(Prefecture.TIKTOK)
        if (mCurrentRegionId != regionId) {
            mCurrentRegionId = regionId
            mSubFragmentFirstLazyLoadDataCondition.update(false)
            mIndustryId = ""
            updateIndustryDisplayName(6)
            mOutFilterController.setFilterResult(
                    "otherParams", hashMapOf<String, Any?>(
                    "platformType" to mCurrentRegionId,
                    "industry" to mIndustryId,
                    "haveShopWindow" to null,
                    "haveShop" to null))
            mQuickFilterAdapter.setFilterItemValue("site_item_only_has_email_blogger", "")
            mQuickFilterAdapter.setFilterItemValue("site_item_only_has_shop", "")
            resetRank()
            mOutFilterController.setFilterResult("filter", hashMapOf<String, Any>())
            mFilterFragment.forceBatchUpdateFilterValue(mapOf())
            (view?.findViewById(R.id.mFilterView) as FilterView).setNum(0)
            onSetFilterData(mapOf())
            notifyDataChanged()
        }
    }

    override fun getFilterName(): String = "专区-tiktok-达人库"

    override val rankDataSourceType: String get() = "type_blogger_lib"

    override fun getSyncModuleId(): String = "sync_type_tiktok"

    override fun getSyncPageId(): String = "专区-tiktok-达人库"

    sealed class TikTokBloggerSortReason {

        /**
         * Joins the Tip1 and Tip2 texts with two spaces into one Spanny.
         */
        class Tip: ISortReasonGenerate<MonitorBloggerBean> {

            override fun generate(item: MonitorBloggerBean, sortType: String): CharSequence {
                return Spanny(Tip1.generate(item, sortType))
                        .append("  ")
                        .append(Tip2.generate(item, sortType))
            }
        }

        object Tip1: ISortReasonGenerate<MonitorBloggerBean> {

            override fun generate(item: MonitorBloggerBean, sortType: String): CharSequence {
                // The metric is picked by substring of the sort name, checked in this order, so a
                // name matching several keywords takes the first. A name matching none, such as
                // defaultSort, falls to the else branch, which shows the 30-day product video
                // count.
                return when {
                    sortType.contains("涨粉数") -> {
                        "近30天涨粉数 ${CrossBorderNumberUtils.getNumber(item.localMonthIncreaseFansNum)}"
                    }
                    sortType.contains("播放") -> {
                        "近30天播放量 ${CrossBorderNumberUtils.getNumber(item.localMonthIncreaseVideoPlayNum)}"
                    }
                    sortType.contains("平均销量") -> {
                        "近30天带货平均销量 ${CrossBorderNumberUtils.getNumber(item.saleVolumeAvg30day)}"
                    }
                    else -> {
                        "近30天带货作品 ${CrossBorderNumberUtils.getNumber(item.localMonthIncreaseVideoNum)}"
                    }
                }
            }

        }

        object Tip2: ISortReasonGenerate<MonitorBloggerBean> {

            override fun generate(item: MonitorBloggerBean, sortType: String): CharSequence {
                // Shows the 30-day sale volume whatever the sort type.
                return "带货销量 ${CrossBorderNumberUtils.getNumber(item.saleVolume30day)}"
            }

        }

    }

}
