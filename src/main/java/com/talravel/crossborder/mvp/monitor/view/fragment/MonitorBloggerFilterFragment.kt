/*
 * Configures the monitor filter screen for blogger posts on two platforms, picking Ins or
 * Pinterest variants from the platform id for most keys, presenters, item registers, data fetchers
 * and tracking events. createSubFragment builds a PicListFragment whose config is given
 * mSubFragmentFirstLazyLoadDataCondition, the same condition lazyLoadData later updates.
 * lazyLoadData preloads categories and, while mCategoryList is empty, opens that condition, fills
 * industry data and pushes a first filter through mOutFilterController. Sort choices arrive in
 * onSortItem and go straight to the sub fragment as otherParams.
 */
package com.talravel.crossborder.mvp.monitor.view.fragment

import android.os.Bundle
import android.util.Log
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.mvp.home.guide.PageType
import com.talravel.crossborder.mvp.mine.view.activity.mymonitor.MonitorManageActivity
import com.talravel.crossborder.mvp.monitor.presenter.MonitorInsPresenter
import com.talravel.crossborder.mvp.monitor.presenter.MonitorPinterestPresenter
import com.talravel.crossborder.mvp.monitor.view.filter.convert.MonitorInsBloggerConvert
import com.talravel.crossborder.mvp.monitor.view.filter.register.MonitorInsItemRegister
import com.talravel.crossborder.mvp.monitor.view.filter.register.MonitorPinterestItemRegister
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.mvp.social_media.model.filter.PinterestSocialMediaDataFetcher
import com.talravel.crossborder.mvp.social_media.model.filter.SocialMediaDataFetcher
import com.talravel.crossborder.mvp.social_media.view.fragment.PicListFragment
import com.talravel.crossborder.utils.BuriedPointUtil
import com.talravel.crossborder.widget.filter.base.BaseDataFetcher
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment
import com.talravel.crossborder.widget.filter.business.burial_point.monitor.MonitorInsBurialPointPreConfirmAction
import com.talravel.crossborder.widget.filter.business.burial_point.monitor.MonitorPinterestBurialPointPreConfirmAction
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem
import java.util.HashMap

open class MonitorBloggerFilterFragment : MonitorBaseFilterFragment() {

    /**
     * Both a missing arguments bundle and a missing "sourceType" key give 11, so a fragment
     * created without arguments takes the Ins branches everywhere below.
     */
    override fun getPlatformId(): Int {
        return arguments?.getInt("sourceType", 11) ?: 11
    }

    override fun getRankDataSourceType(): String {
       // Only exactly 11 selects the Ins value; every other id falls through to the Pinterest
       // branch, and the same two-way test repeats in each override below.
       return if (getPlatformId() == 11) {
           "type_blogger_ins"
        } else {
            "type_blogger_pinterest"
        }
    }

    override var defaultIndustryId = "女装"

    override fun initWidget() {
        super.initWidget()
    }

    override fun getFilterName(): String {
        return if (getPlatformId() == 11) {
            "监控-Ins"
        } else {
            "监控-pinterest"
        }
     }

    /**
     * The presenter, config and arguments are set on the fragment before it is returned.
     */
    override fun createSubFragment(): BaseFragment {
        val fragment = PicListFragment()
        val presenter =
            if (getPlatformId() == 11) MonitorInsPresenter() else MonitorPinterestPresenter()
        fragment.setChildPresenter(presenter)
        val bundle = Bundle()
        val config = BaseListFragment.Config()
        config.firstLazyLoadDataCondition = mSubFragmentFirstLazyLoadDataCondition
        // Must run before the config is put into the bundle; subclasses can override
        // changeFromPage to tag a different source page.
        changeFromPage(config)
        bundle.putParcelable("extra_key_config", config)
        fragment.arguments = bundle

        // The lambda argument is the exposure count, sent as the itemCount string; the platform id
        // is read again each time the event fires.
        fragment.setExposureDataEvent {
            if (getPlatformId() == 11) {
                BuriedPointUtil.buriedPoint(
                    fragment.context,
                    "monitor_center_ins_image_exposure",
                    "监控-INS-帖子曝光",
                    mapOf("itemCount" to it.toString()),
                )
            } else {
                BuriedPointUtil.buriedPoint(
                    fragment.context,
                    "monitor_center_pin_image_exposure",
                    "监控-Pinterest-帖子曝光",
                    mapOf("itemCount" to it.toString()),
                )
            }
        }

        // Click events carry no extra parameters, unlike the exposure event above.
        fragment.setClickEvent {
            if (getPlatformId() == 11) {
                BuriedPointUtil.buriedPoint(
                    fragment.context,
                    "monitor_center_ins_image_clicked",
                    "监控-INS-帖子点击",
                )
            } else {
                BuriedPointUtil.buriedPoint(
                    fragment.context,
                    "monitor_center_pin_image_clicked",
                    "监控-Pinterest-帖子点击",
                )
            }
        }
        return fragment;
    }

    protected open fun changeFromPage(config: BaseListFragment.Config) {
        config.fromPage = PageType.MONITOR.name
    }

    /**
     * Name of the id-list key for monitored items: "bloggerIds" for id 11, "userIdList" otherwise.
     */
    override fun getMonitorItemKey(): String {
        return if (getPlatformId() == 11) {
            "bloggerIds"
        } else {
            "userIdList"
        }

    }

    /**
     * After the base setup, the chain configures mFilterFragment; the params convert is
     * MonitorInsBloggerConvert for both platforms, while the register, fetcher and pre-confirm
     * tracking action switch by platform.
     */
    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        super.initFilterFragment(chooseFragment)
        val burialPointPreConfirmAction = if (getPlatformId() == 11) {
            MonitorInsBurialPointPreConfirmAction()
        } else {
            MonitorPinterestBurialPointPreConfirmAction()
        }
        mFilterFragment
            .setFilterItemRegister(
                if (getPlatformId() == 11) {
                    MonitorInsItemRegister(requireActivity())
                } else {
                    MonitorPinterestItemRegister(requireActivity())
                })
            .setDataParamsConvert(MonitorInsBloggerConvert())
            .setDataFetcher(
                if (getPlatformId() == 11) {
                    // Both casts give the two if branches a common BaseDataFetcher type for
                    // setDataFetcher.
                    SocialMediaDataFetcher() as BaseDataFetcher
                } else {
                    PinterestSocialMediaDataFetcher() as BaseDataFetcher
                }
            )
            .addPreConfirmAction(burialPointPreConfirmAction)


    }

    override fun getMonitorType(): String? {
        return if (getPlatformId() == 11) {
            "INS_BLOGGER"
        } else {
            "PINTEREST_USER"
        }
    }

    /**
     * Returns the same string as getMonitorType for each platform.
     */
    override fun getGroupBeanType(): String? {
        return if (getPlatformId() == 11) {
            "INS_BLOGGER"
        } else {
            "PINTEREST_USER"
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        val keyType =
            if (getPlatformId() == 11) {
                CategoryDataSource.SocialMediaKeyType.TYPE_INS_PIC_LIB
            } else {
                CategoryDataSource.SocialMediaKeyType.TYPE_PINTEREST_PIC_LIB
            }
        // When the callback finds mCategoryList already non-empty it does nothing, so the
        // condition update, industry inflation and first filter request are skipped.
        CategoryDataSource.preLoadSocialMediaCategory(keyType) {
            if (mCategoryList.size > 0) {
                return@preLoadSocialMediaCategory
            }
            // 执行lazyLoadData
            mSubFragmentFirstLazyLoadDataCondition.update(true)

            inflateIndustryData()
            Log.d("mSubFragmentFirstLazyLoadDataCondition", "1")
            // 执行一次筛选请求
            mOutFilterController.setFilterResult(
                "otherParams",
                mapOf(
                    "categoryType" to "normal",
                    "industry" to mSelectIndustryIds
                )
            )
        }
    }

    /**
     * The page label is chosen by platform, and mGroupId is passed along with it.
     */
    override fun jumpToMyMonitorActivity() {
        MonitorManageActivity.start(requireContext(), mapOf(
            "extra_page_type" to if (getPlatformId() == 11) "INS达人" else "Pinterest达人",
            "groupId" to mGroupId
        ))
    }

    /**
     * Writes into and returns the caller's map; industry becomes the first key of
     * mSelectIndustryIds, or "" when that map is null or empty, so only one key is sent even when
     * several are selected.
     */
    override fun getFilterDataMap(map: HashMap<String, Any>): Map<String, Any> {
        map["industry"] = mSelectIndustryIds?.keys?.firstOrNull() ?: ""
        return map
    }
    /**
     * The sort only reaches the sub fragment when it implements OnFilterChangeListener; otherwise
     * it is dropped. For id 11 the sort sends sortType and metricType, for any other id only
     * sortType.
     */
    override fun onSortItem(item: RankChildItem) {
        val subFragment = mOutFilterController.subFragment
        if (subFragment is OnFilterChangeListener) {
            subFragment.setFilterResult(
                "otherParams",

                    if (getPlatformId() == 11) {
                        mapOf(
                            "sortType" to item.type,
                            "metricType" to item.getMetricType(),
                        )
                    } else {
                        mapOf(
                            "sortType" to item.type,
                        )
                    }
                )

        }
    }

    /**
     * The same default rank name is used for both platforms.
     */
    override fun getDefaultRankName(): String {
        return "最新发布"
    }
}
