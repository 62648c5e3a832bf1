/*
 * Sets up the 1688 shop monitor filter screen on top of MonitorBaseSiteFilterFragment. Most values
 * switch on whether mGoodsType equals getNewTypeName() (店铺上新) or the hot type. getDefaultBundle
 * seeds the outer filter controller with monitor flags, industry, platform, default rank, date
 * range and onSaleFlag. createSubFragment builds a GoodsListFragment whose first lazy load is
 * gated by the shared mSubFragmentFirstLazyLoadDataCondition. The goods-type popup turns that
 * condition off while it rewrites otherParams, turns it back on, then either recovers sync
 * parameters or asks the sub fragment to reload.
 */
package com.talravel.crossborder.mvp.monitor.view.fragment

import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.mvp.e_business.model.Shop1688GoodsISortReasonGenerate
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteDataFetcher
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.e_business.view.filter.selection.sync.BaseGoodsPageFactory
import com.talravel.crossborder.mvp.e_business.view.fragment.selection.GoodsListFragment
import com.talravel.crossborder.mvp.home.guide.PageType
import com.talravel.crossborder.mvp.mine.view.activity.mymonitor.MonitorManageActivity
import com.talravel.crossborder.mvp.monitor.model.MonitorRankModel
import com.talravel.crossborder.mvp.monitor.model.MonitorSelectBean
import com.talravel.crossborder.mvp.monitor.model.ShopPkBean
import com.talravel.crossborder.mvp.monitor.presenter.Monitor1688ShopGoodsPresenter
import com.talravel.crossborder.mvp.monitor.view.filter.convert.Monitor1688ShopParamsConvert
import com.talravel.crossborder.mvp.monitor.view.filter.register.Monitor1688ShopItemRegister
import com.talravel.crossborder.mvp.monitor.view.fragment.site.MonitorBaseSiteFilterFragment
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.utils.BuriedPointUtil
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.sync.model.SyncPage
import com.talravel.crossborder.widget.FilterView
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import com.talravel.crossborder.widget.popup_manager.SimpleRankPopupManager
import com.talravel.crossborder.widget.popup_manager.adapter.BaseRankAdapter
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem

class Monitor1688ShopFilterFragment : MonitorBaseSiteFilterFragment() {
    /**
     * Used as the only key of mSelectIndustryIds and as the single industry entry sent in
     * getDefaultBundle.
     */
    override var defaultIndustryId = ""
    /**
     * The parameter keys this screen returns for save and recover.
     */
    override fun getSaveRecoverParams(): List<String> {
        return listOf("categoryIdList", "bodyType")
    }

    /**
     * Picks the MonitorRankModel list by goods type; getDefaultBundle looks up the default rank
     * inside this list.
     */
    override fun getRankDataSourceType(): String {
        return if (mGoodsType == getNewTypeName()) {
            "type_shop_1688_new"
        } else {
            "type_shop_1688_hot"
        }
    }

    /**
     * This name must appear in one of the tabs of the rank list chosen above, otherwise
     * getDefaultBundle returns early.
     */
    override fun getDefaultRankName(): String {
        return if (mGoodsType == getNewTypeName()) {
            "最新上架"
        } else {
            "本期销量最高"
        }
    }

    override fun resetSiteData(lastId: String?, newId: String?) {
        //do nothing
    }

    /**
     * Filter name changes with the goods type, so new and hot get separate names.
     */
    override fun getFilterName(): String {
        return if (mGoodsType == getNewTypeName()) {
            "监控-1688店铺-新品"
        } else {
            "监控-1688店铺-热销"
        }
    }

    /**
     * The config holds the same mSubFragmentFirstLazyLoadDataCondition instance that the
     * goods-type popup toggles, which lets the popup hold back the sub fragment's load while
     * parameters change.
     */
    override fun createSubFragment(): BaseFragment {
        val fragment = GoodsListFragment()
        fragment.setChildPresenter(Monitor1688ShopGoodsPresenter())
        fragment.setExposureDataEvent {
            // The exposure callback's value is sent as the itemCount string.
            BuriedPointUtil.buriedPoint(fragment.context, "monitor_center_1688_item_exposure", "监控-1688店铺-商品曝光", mapOf("itemCount" to "$it"))
        }
        fragment.setClickEvent {
            BuriedPointUtil.buriedPoint(fragment.context, "monitor_center_1688_item_clicked", "监控-1688店铺-商品点击")
        }
        val bundle = Bundle()
        val config = BaseListFragment.Config()
        config.firstLazyLoadDataCondition = mSubFragmentFirstLazyLoadDataCondition
        config.fromPage = PageType.MONITOR.name
        bundle.putParcelable("extra_key_config", config)
        fragment.arguments = bundle
        fragment.setISortReasonGenerate(Shop1688GoodsISortReasonGenerate())
        return fragment
    }

    override fun getGroupBeanType(): String {
        return "SHOP"
    }

    override fun createSyncPage(): SyncPage {
        return BaseGoodsPageFactory.getGoodsHotSyncPage(getSyncPageId())
    }

    override fun setMonitorBean(bean: MonitorSelectBean?) {
        // A null bean maps the monitor key to null; otherwise it maps to a one-element list, for
        // example ShopPkBean(bean.platformType, bean.id). mOutFilterController must already be
        // set.
        mOutFilterController!!.setFilterResult("otherParams", mapOf(getMonitorItemKey() to bean?.let { listOf(ShopPkBean(it.platformType, it.id)) }))
    }

    override fun getCategoryKey(isOrigin: Boolean): CategoryDataSource.EBusinessKeyType {
        return if (isOrigin) {
            CategoryDataSource.EBusinessKeyType.TYPE_MONITOR_1688_SHOP_ORIGIN
        } else {
            CategoryDataSource.EBusinessKeyType.TYPE_MONITOR_1688_SHOP
        }
    }

    /**
     * super runs first, then this screen's register, parameter converter and data fetcher are set
     * on mFilterFragment.
     */
    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        super.initFilterFragment(chooseFragment)
        mFilterFragment.setFilterItemRegister(Monitor1688ShopItemRegister(requireActivity()))
                .setDataParamsConvert(Monitor1688ShopParamsConvert())
                .setDataFetcher(SiteDataFetcher())
    }

    /**
     * The ints 11, 6, 12 and 8 are the choose-item types. The time item depends on goods type: new
     * gives "近30天上架" under 上架时间, hot gives "统计近30天" under 统计时间.
     */
    override fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {
        chooseItems.add(ChooseItem("商品类型", 11, "店铺上新", showLine = true))

        //行业
        chooseItems.add(ChooseItem("行业", 6, defaultIndustry, showSelectNum = true))
        //上架时间
        if (mGoodsType == getNewTypeName()) {
            chooseItems.add(ChooseItem("上架时间", 12, getDefaultOnSaleTime() + "上架"))
        } else {
            chooseItems.add(ChooseItem("统计时间", 8, "统计" + getDefaultOnSaleTime()))
        }
    }

    override fun getDefaultOnSaleTime(): String {
        return "近30天"
    }

    /**
     * Runs after super's defaults. Each setFilterResult call below adds to or overrides the
     * otherParams set before it.
     */
    override fun getDefaultBundle(fragment: OnFilterChangeListener?) {
        super.getDefaultBundle(fragment)

        mMap["userMonitor"] = true
        mMap["teamMonitor"] = false

        // Starts with only the default industry selected and no sub-selections under it.
        mSelectIndustryIds = mapOf(defaultIndustryId to mapOf<String, List<String>>())
        mIndustryId = defaultIndustryId

        mOutFilterController!!.setFilterResult("otherParams", mapOf(
                "platformType" to "9",
                "categoryType" to "normal",
                "industry" to arrayListOf(listOf(defaultIndustryId))
        ))

        // Takes the first rank tab whose items contain the default rank name. If no tab matches,
        // the method returns here, skipping the sort, goods_type, date, onSaleFlag and badge steps
        // below.
        val rankList = MonitorRankModel.getRankList(getRankDataSourceType())
        val curTabName = rankList.keys.filter {
            rankList[it]?.map { rank -> rank.name }?.contains(getDefaultRankName()) == true
        }.firstOrNull() ?: return
        // Only the first item with a matching name is used for sortType and sort_name.
        val rank = rankList[curTabName]?.firstOrNull { it.name == getDefaultRankName() }
        if (rank != null) {
            mOutFilterController!!.setFilterResult("otherParams", mapOf(
                "sortType" to rank.type,
                "sort_name" to rank.name
            ))
        }

        // A fresh mutable map is given to otherParams here. The start and end dates come from
        // DateUtils.getDate with offsets -30 and -1.
        mOutFilterController!!.setFilterResult {
            it["otherParams"] = mutableMapOf("goods_type" to if (mGoodsType == getNewTypeName()) {
                "店铺上新"
            } else {
                "店铺热销"
            }, "startDate" to DateUtils.getDate(-30), "endDate" to DateUtils.getDate(-1))

            // onSaleFlag is "1" only for the new type and null for hot.
            it["filter"] = mutableMapOf<String, Any?>("onSaleFlag" to if (mGoodsType == getNewTypeName()) "1" else null)
        }
        (view?.findViewById<View>(R.id.mFilterView) as FilterView).setNum(if (mGoodsType == getNewTypeName()) {
            1
        } else {
            0
        })
    }

    /**
     * The new type gets three quick filters and hot gets only the large-size one. The two
     * shelf-related items carry a unionId and a disable tip about needing a specific on-sale time.
     */
    override fun injectQuickFilterItemList(filterItemList: MutableList<QuickFilterItem>) {
        if (mGoodsType == getNewTypeName()) {
            filterItemList.add(QuickFilterItem("site_item_shelf_feature", filterName = "上架特征", value = "首次上架", unionId = "site_item_shelf_feature", disableTip = "开启此选项需选择具体上架时间"))
            filterItemList.add(QuickFilterItem("site_item_large_size", filterName = "大码", value = "只看大码"))
            filterItemList.add(QuickFilterItem("site_item_only_new_color_on_shelves", filterName = "只看新颜色上架", value = "只看新颜色上架", unionId = "site_item_only_new_color_on_shelves", disableTip = "开启此选项需选择具体上架时间"))
        } else {
            filterItemList.add(QuickFilterItem("site_item_large_size", filterName = "大码", value = "只看大码"))
        }
    }

    /**
     * Kotlin's first() throws NoSuchElementException if the 1688 platform id list is empty.
     */
    override fun getPlatformType(): String {
        return SiteConfigDataSource.get1688PlatformIdList().first()
    }

    /**
     * Opens monitor management with the 1688 page type and the current mGroupId.
     */
    override fun jumpToMyMonitorActivity() {
        MonitorManageActivity.start(requireContext(), map = mapOf("extra_page_type" to "1688专区", "groupId" to mGroupId))
    }

    /**
     * The sort goes straight to the sub fragment, without going through mOutFilterController's own
     * result. If the sub fragment is not an OnFilterChangeListener, the safe cast gives null and
     * nothing happens.
     */
    override fun onSortItem(item: RankChildItem) {
        (mOutFilterController!!.subFragment as? OnFilterChangeListener)?.setFilterResult("otherParams", mapOf(
            "sortType" to item.type,
            "sort_name" to item.name
        ))
    }

    /**
     * The order matters: index 0 is the new type and index 1 is hot, matching the initial
     * setSelect in showGoodsTypeChangeManager and list[position] in the popup callback.
     */
    override fun getGoodsTypeList(): List<String> {
        return listOf("店铺上新", "店铺热销")
    }

    override fun getMonitorItemKey(): String = "shopPkList"

    override fun getMonitorType(): String = "SHOP"

    override fun getNewTypeName(): String = "店铺上新"

    /**
     * The popup manager is built only on first use; later calls reuse it and just show it at the
     * anchor.
     */
    override fun showGoodsTypeChangeManager(filterAnchorView: View, chooseItemType: Int) {
        if (!isGoodsTypeManagerInit()) {
            val list = getGoodsTypeList()
            mGoodsTypeManager = SimpleRankPopupManager(mContext!!, object : SimpleRankPopupManager.OnDropDownPopupCallback {
                override fun onItemClickListener(adapter: BaseRankAdapter, position: Int) {
                    // The selection is highlighted before the equality check, so tapping the
                    // current type only re-highlights it and nothing reloads.
                    mGoodsTypeManager.setSelect(position)

                    val selectGoodsType = list[position]
                    if (mGoodsType == selectGoodsType) {
                        return
                    }
                    //店铺上新<->店铺热销
                    mGoodsType = selectGoodsType
                    //商品列表初始化
                    resetGoodsType()
                    //清空选中榜单（切换店铺销量榜单、新品榜单）
                    val defaultRankBean = this@Monitor1688ShopFilterFragment.getDefaultRankBean()
                    //更新商品类型选择项
                    mChooseItemListAdapter.updateChooseItemValue(chooseItemType, selectGoodsType)
                    //刷新标志
                    mSubFragmentFirstLazyLoadDataCondition.update(false)
                    //重置榜单和其它可能需要初始化的数据
                    mOutFilterController!!.setFilterResult(mapOf("otherParams" to mapOf(
                            "goods_type" to selectGoodsType,
                            "sortType" to defaultRankBean?.type,
                            "sort_name" to defaultRankBean?.name,
                            "startDate" to mStartDate,
                            "endDate" to mEndDate))
                    )
                    // Re-enabled only after all new values are written.
                    mSubFragmentFirstLazyLoadDataCondition.update(true)

                    //从同步页面获取参数，请求数据，切换店铺上新和店铺热销的筛选参数需要从筛选组件获取
                    if (!recoverSyncParamsWhenChangeGoodsType()) {
                        // Reloads explicitly only when sync recovery reports false; otherwise the
                        // recovery path is left to supply the parameters.
                        mOutFilterController!!.subFragment.notifyDataChanged()
                    }
                }

                override fun configWindows(window: PopupWindow) {
                    // Dismissing the popup by any means folds the goods-type choose item back.
                    window.setOnDismissListener {
                        mChooseItemListAdapter.foldChooseItem(chooseItemType)
                    }
                }

            })
            mGoodsTypeManager.setAdapterData(list)
            //选中当前商品类型
            mGoodsTypeManager.setSelect(if (mGoodsType != getNewTypeName()) 1 else 0)
        }
        mGoodsTypeManager.showPopupWindow(filterAnchorView)
    }

    override fun isEnableSiteMonitor(): Boolean {
        return false
    }

    /**
     * Also passed to BaseGoodsPageFactory in createSyncPage, so the sync page id and this value
     * stay the same.
     */
    override fun getSyncPageId(): String = "监控-1688店铺"

    override fun getPlatformId(): Int {
        return -3
    }
}
