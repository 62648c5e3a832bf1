/*
 * Configures a filtered picture-list page for one platform, chosen by the platformId argument: id
 * 11 gets the INS-named register, presenter, rank type and quick chips, and any other id gets the
 * Pinterest-named ones. initWidget stores the id first, so later overrides branch on the stored
 * value. Loading runs category preload, then industry selection, then either a direct sub-list
 * refresh or, for id 50, a Pinterest user-list fetch whose success callback refreshes instead.
 * Quick chips, the filter dialog and the outer filter controller share the publisherType value,
 * and each side updates the others when one changes.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.site.site_detail

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView

import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.e_business.presenter.SiteDetailPicInsPresenter
import com.talravel.crossborder.mvp.e_business.presenter.SiteDetailPicPinterestPresenter
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.e_business.view.activity.SiteDetailActivity
import com.talravel.crossborder.mvp.e_business.view.fragment.site.site_detail.filter.SiteDetailPicInsFilterItemRegister
import com.talravel.crossborder.mvp.e_business.view.fragment.site.site_detail.filter.SiteDetailPicInsParamsConvert
import com.talravel.crossborder.mvp.e_business.view.fragment.site.site_detail.filter.SiteDetailPicPinterestFilterItemRegister
import com.talravel.crossborder.mvp.home.guide.PageType
import com.talravel.crossborder.mvp.list_search.model.ListSearchTypeOptionBean
import com.talravel.crossborder.mvp.list_search.view.activity.ListSearchActivity
import com.talravel.crossborder.mvp.list_search.view.factory.ListSearchModule
import com.talravel.crossborder.mvp.list_search.view.factory.ListSearchType
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.mvp.social_media.model.filter.PinterestSocialMediaDataFetcher
import com.talravel.crossborder.mvp.social_media.model.filter.SocialMediaDataFetcher
import com.talravel.crossborder.mvp.social_media.model.filter.SocialMediaParamsConvert
import com.talravel.crossborder.mvp.social_media.view.activity.BloggerDetailActivity
import com.talravel.crossborder.mvp.social_media.view.fragment.PicListFragment
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.widget.FilterView
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import com.talravel.crossborder.widget.popup_manager.industry.IndustrySelectorManager
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem

class SiteDetailPicFilterFragment : SiteDetailBaseFilterFragment(),
    BloggerDetailActivity.OnBloggerDetailToSearchListener {

    override var mCurrentRank = "最近更新"
    /**
     * Stays 11 until initWidget reads the argument; most branches test for 11 and treat every
     * other id alike, but loadCategory tests for 50 exactly, so an id such as 30 gets the
     * Pinterest wiring without the user-list fetch.
     */
    private var mPlatformId: Int = 11

    /**
     * Reads mPlatformId on each call, so it yields the right key only after initWidget has run.
     */
    private fun getSocialMediaCategoryKey(): CategoryDataSource.SocialMediaKeyType {
        return if (mPlatformId == 11) {
            CategoryDataSource.SocialMediaKeyType.TYPE_SITE_DETAIL_INS
        } else {
            CategoryDataSource.SocialMediaKeyType.TYPE_SITE_DETAIL_PINTEREST
        }
    }


    override fun getCategoryKey() = null

    /**
     * Only id 11 gets chips; for other ids initWidget may also hide the quick filter row.
     */
    override fun injectQuickFilterItemList(filterItemList: MutableList<QuickFilterItem>) {
        if (mPlatformId == 11) {
            filterItemList.add(QuickFilterItem("social_item_account_type", "账号类型", "只看官方账号"))
            filterItemList.add(QuickFilterItem("social_item_only_pic", "只看款式", "只看款式"))
        }
    }

    /**
     * Dispatches on the chip's value text, not its key, so a chip value change must be mirrored
     * here.
     */
    override fun onQuickFilterItemClick(item: QuickFilterItem, position: Int) {
        when (item.value) {
            "只看官方账号" -> {
                // Deselection passes null to the outer controller, while the dialog item below
                // gets an empty string in place of null.
                val value = if (item.isSelected) {
                    "OFFICIAL"
                } else {
                    null
                }
                mOutFilterController.setFilterResult("filter", "publisherType", value)
                // Keeps the dialog's account-type item in step with the chip, then refreshes the
                // FilterView badge from the dialog's selected count.
                mFilterFragment.updateFilterItemValue(
                    "social_item_account_type",
                    mapOf("publisherType" to (value ?: ""))
                )
                (view?.findViewById<View>(R.id.mFilterView) as FilterView).setNum(mFilterFragment.getFilterSelectedNum())
            }
            "只看款式" -> {
                // Same pattern as above, but written under otherParams rather than filter, and the
                // dialog is not updated.
                val value = if (item.isSelected) {
                    true
                } else {
                    null
                }
                mOutFilterController.setFilterResult("otherParams", "boolJustLookAtStyle", value)
            }
        }
    }


    override fun getDefaultRankName() = "最新发布"

    /**
     * Everything below runs in the callback handed to the category preload, after the list is
     * available.
     */
    override fun loadCategory() {
        CategoryDataSource.preLoadSocialMediaCategory(getSocialMediaCategoryKey()) {
            mCategoryList.clear()
            mCategoryList.addAll(CategoryDataSource.getSocialMediaCategory(getSocialMediaCategoryKey(), true))
            // An unmatched default industry name gives an empty id, so the selection map becomes
            // that one id mapped to an empty map.
            mIndustryId = IndustrySelectorManager.getIndustryItemByName(mCategoryList, getDefaultSelectIndustry())?.id
                ?: ""
            mSelectIndustryIds = mutableMapOf(Pair(mIndustryId, emptyMap()))
            updateIndustryDisplayName(1)

            // For id 50 the refresh waits for onGetPinterestUserListSuc; a missing
            // socialMediaStatus argument counts as true.
            if (mPlatformId == 50) {
                mPresenter.getPinterestUserList()
            } else {
                if (arguments?.getBoolean("socialMediaStatus") ?: true) {
                    setFragmentUpdate()
                }
            }
            mOutFilterController.setFilterResult(
                "otherParams",
                "industry",
                mSelectIndustryIds
            )
        }
    }

    override fun getDefaultTime() = ""

    override fun initWidget() {
        // Bundle.getInt returns 0 for an absent key, so the fallback 11 applies only when
        // arguments itself is null; set before super.initWidget so overrides run during base setup
        // see it.
        mPlatformId = arguments?.getInt("platformId") ?: 11
        super.initWidget()
        val isRecording = arguments?.getBoolean("socialMediaStatus") ?: true
        val config = SiteConfigDataSource.getSiteConfig(mPresenter.mPlatformType)
        // When not recording, or the site config for this platform type has boolRecording true,
        // the filter stub is collapsed to zero height; otherwise non-11 platforms only lose the
        // quick filter row.
        if (!isRecording || config?.boolRecording == true) {
            mOutFilterController.filterViewStub.layoutParams?.height = AppUtils.dp2px(0f)
        } else {
            if (mPlatformId != 11) {
                (view?.findViewById<View>(R.id.mRvQuickFilter) as RecyclerView).visibility = View.GONE
            }
        }
    }

    /**
     * Sort changes skip the outer controller and go straight to the sub-fragment, when it
     * implements OnFilterChangeListener, as otherParams sortType.
     */
    override fun onSortClick(item: RankChildItem) {
        (mOutFilterController.subFragment as? OnFilterChangeListener)?.setFilterResult(
            "otherParams",
            mapOf("sortType" to item.type)
        )
    }

    override fun getRankDataSourceType(): String {
        return if (mPlatformId == 11) {
            "type_socialMedia_ins"
        } else {
            "type_socialMedia_pinterest"
        }
    }

    /**
     * Asks the host activity to shrink its app bar, then runs the base handling 50 ms later on the
     * view, so it follows the shrink request.
     */
    override fun onOuterChooseItemClick(filterAnchorView: View, chooseItem: ChooseItem) {
        (activity as? SiteDetailActivity)?.shrinkAppBar()
        mView?.postDelayed({
            super.onOuterChooseItemClick(filterAnchorView, chooseItem)
        }, 50L)
    }

    /**
     * Register, fetcher and converter are chosen as one set per platform; the INS register needs
     * the activity.
     */
    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        super.initFilterFragment(chooseFragment)
        if (mPlatformId == 11) {
            mFilterFragment.setFilterItemRegister(SiteDetailPicInsFilterItemRegister(requireActivity()))
                .setDataFetcher(SocialMediaDataFetcher())
                .setDataParamsConvert(SiteDetailPicInsParamsConvert())
        } else {
            mFilterFragment.setFilterItemRegister(SiteDetailPicPinterestFilterItemRegister())
                .setDataFetcher(PinterestSocialMediaDataFetcher())
                .setDataParamsConvert(SocialMediaParamsConvert())
        }
    }

    override fun getFilterName(): String {
        return if (mPlatformId == 11) "站点详情-社媒动态-INS" else "站点详情-社媒动态-Pinterest"
    }

    override fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {
        super.injectChooseItem(chooseItems)
        // Appends a 发布时间 item after the base items, with 9 passed as given.
        chooseItems.add(ChooseItem("发布时间", 9, "发布时间"))
    }

    /**
     * Seeds mSubFragmentFirstLazyLoadDataCondition from socialMediaStatus; notifySubList later
     * sets it true.
     */
    override fun createSubFragment(): BaseFragment {
        val recording = arguments?.getBoolean("socialMediaStatus") ?: true
        return PicListFragment().apply {
            setChildPresenter(
                if (mPlatformId == 11) {
                    SiteDetailPicInsPresenter()
                } else {
                    SiteDetailPicPinterestPresenter()
                }
            )
            // A false result tells the grandparent, if it is a SiteDetailPicTitleFragment, that
            // recording is off.
            setEmptyFunction {
                if (!it) {
                    (parentFragment?.parentFragment as? SiteDetailPicTitleFragment)?.changeRecordingStatus(
                        false
                    )
                }
            }
            // Inside apply, arguments and the put below refer to the new PicListFragment, not this
            // fragment.
            arguments = Bundle()
            val config = BaseListFragment.Config()
            mSubFragmentFirstLazyLoadDataCondition.update(recording)
            config.apply {
                fromPage = PageType.E_BUSINESS.name
                firstLazyLoadDataCondition = mSubFragmentFirstLazyLoadDataCondition
            }
            arguments?.putParcelable("extra_key_config", config)
        }

    }

    override fun lazyLoadData() {
        super.lazyLoadData()
    }

    override fun initInject() {
        super.initInject()
        fragmentComponent.inject(this)
    }

    override fun getDefaultBundle(fragment: OnFilterChangeListener?) {
        super.getDefaultBundle(fragment)
    }

    override fun transformDesignLabelParams(map: MutableMap<String, Any?>) {
        // do nothing
    }

    /**
     * Second stage of the id-50 load: refreshes when socialMediaStatus is true or absent, then
     * puts the returned ids under otherParams as userIdList.
     */
    override fun onGetPinterestUserListSuc(userList: List<String>) {
        if (arguments?.getBoolean("socialMediaStatus") ?: true) {
            setFragmentUpdate()
        }
        mOutFilterController.setFilterResult("otherParams", mapOf("userIdList" to userList))
    }

    override fun getFilterRequestParams(): Map<String, Any> {
        // Uses the first key of the industry selection map, or an empty string when the map is
        // null or empty.
        val currentIndustryId: String = mSelectIndustryIds?.entries?.firstOrNull()?.key ?: ""
        return mapOf(
            "industry" to currentIndustryId,
            "startDate" to mStartDate,
            "endDate" to mEndDate,
            "platformType" to mPresenter.mPlatformType,
            "menuCode" to "CROSS_SITE",
            "platformName" to SiteConfigDataSource.getSiteConfigListByRule("只看SHEIN")?.filter {
                it.platformType == mPresenter.mPlatformType
            }.let { !it.isNullOrEmpty() },
            "marketingType" to if (mPlatformId == 11) "INS" else "PINTEREST"
        )
    }

    override fun onSetFilterData(map: Map<String, Any?>) {
        // Any publisherType other than the string OFFICIAL, including a missing or non-string
        // value, unselects the account chip.
        val isOfficialAccount = map["publisherType"] as? String ?: ""
        mQuickFilterAdapter.getFilterItemType("social_item_account_type")
            .firstOrNull()?.isSelected = isOfficialAccount == "OFFICIAL"
        mQuickFilterAdapter.notifyDataSetChanged()
    }

    override fun toListSearch() {
        // Passes the outer controller's current otherParams and filter maps, plus the search key
        // name each platform uses: searchContent for 11, keyword otherwise.
        ListSearchActivity.start(
            requireContext(), ListSearchTypeOptionBean(
                ListSearchModule.MAIN_TASK, listOf(
                    ListSearchTypeOptionBean.SubOptionBean(
                        ListSearchType.PIC_LIST, false,
                        if (mPlatformId == 11) {
                            SiteDetailPicInsPresenter()::class.java.name
                        } else {
                            SiteDetailPicPinterestPresenter()::class.java.name
                        },
                        map = mutableMapOf(
                            "otherParams" to mOutFilterController.otherParams,
                            "filter" to mOutFilterController.filterParams
                        ), searchKey = if (mPlatformId == 11) "searchContent" else "keyword"
                    )
                ), "搜索帖子"
            )
        )
    }

    fun notifySubList() {
        // Sets the lazy-load condition that createSubFragment seeded from socialMediaStatus to
        // true, then tells the sub list its data changed.
        mSubFragmentFirstLazyLoadDataCondition.update(true)
        mOutFilterController.subFragment.notifyDataChanged()
    }


}
