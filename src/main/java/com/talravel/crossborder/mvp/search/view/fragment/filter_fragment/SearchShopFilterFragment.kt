/*
 * Filters a shop search and shows either a 1688 shop list or an Amazon shop list, depending on the
 * "title" argument. For Amazon, lazyLoadData fills mCategoryList with categories for the current
 * platform, and a category selector shows them. For other titles, a flat multi-select popup shows
 * a fixed list of industry names. Both popups are built on first use and then reused, and both
 * send the user's choice to mOutFilterController under the "industry" key inside "otherParams".
 */
package com.talravel.crossborder.mvp.search.view.fragment.filter_fragment

import android.view.View
import android.widget.PopupWindow

import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.mvp.e_business.impl.ISortReasonGenerate
import com.talravel.crossborder.mvp.e_business.model.ShopListBean
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.e_business.view.fragment.shop.Shop1688ListFragment
import com.talravel.crossborder.mvp.prefecture.shop.view.fragment.AmazonShopListFragment
import com.talravel.crossborder.mvp.search.presenter.SearchAmazonShopPresenter
import com.talravel.crossborder.mvp.search.presenter.SearchShopPresenter
import com.talravel.crossborder.mvp.search.view.fragment.SearchFilterFragment
import com.talravel.crossborder.mvp.search.view.popwindow.IndustryMultiSelectorManager
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.utils.CrossBorderNumberUtils
import com.talravel.crossborder.utils.ext.checkIsUnLimit
import com.talravel.crossborder.widget.popup_manager.MultiSelectPopListManager
import com.talravel.crossborder.widget.popup_manager.SingleStyleManager
import com.talravel.crossborder.widget.popup_manager.industry.IndustrySelectorManager
import com.talravel.crossborder.widget.popup_manager.site_bound.Child
import com.talravel.crossborder.widget.popup_manager.site_bound.FirstItem

class SearchShopFilterFragment:SearchFilterFragment() {

    /**
     * Flat industry popup. It is created the first time showSingleIndustrySelector runs; that
     * method checks isInitialized before building it.
     */
    protected lateinit var mIndustryManager: MultiSelectPopListManager

    /**
     * Category popup for the site-select case. It is built once, on the first call to
     * showGoodsCategorySelector.
     */
    protected lateinit var mSingleIndustrySelector: IndustryMultiSelectorManager

    /**
     * Current selection in the flat popup. It is kept here so it can be restored each time the
     * popup is shown again.
     */
    private var mIndustryList = ArrayList<String>()

    /**
     * Fixed labels offered by the flat popup; they are passed to setAdapterData on every show.
     */
    private val mAllIndustryList by lazy {
        listOf("女装", "男装", "童装", "内衣", "女鞋", "男鞋", "运动户外")
    }

    /**
     * Takes platformTypeList from otherParams. If it holds two or more entries, the result is "".
     * If it holds one entry, such as ["4"], the result is "4". If the list is missing or empty, or
     * the value is not a List, the result falls back to the first Amazon platform id.
     */
    private fun getPlatformType(): String {
        return (mOutFilterController.otherParams?.get("platformTypeList") as? List<String>?)
            ?.let { if (it.size > 1) "" else it.getOrNull(0) }
            ?: SiteConfigDataSource.getAmazonPlatformIdList().first()
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // "" means several platforms are selected, so no categories are loaded. Otherwise loading
        // happens only when the platform is one of the Amazon ids.
        if (getPlatformType() != "" && SiteConfigDataSource.getAmazonPlatformIdList()
                .contains(getPlatformType())
        ) {
            CategoryDataSource.preLoadEBusinessCategory(
                CategoryDataSource.EBusinessKeyType.TYPE_AMAZON_GOODS_LIST,
                getPlatformType()
            ) {
                // Runs as the preload callback and replaces the whole category list, so a reload
                // does not add duplicate entries.
                mCategoryList.clear()
                mCategoryList.addAll(
                    if (getPlatformType() == "4") {
                        mutableListOf(
                            FirstItem("不限", "")
                        ).also { result ->
                            /*将二级品类展开*/
                            CategoryDataSource.getEBusinessCategory(
                                CategoryDataSource.EBusinessKeyType.TYPE_AMAZON_GOODS_LIST,
                                getPlatformType(),
                                false
                            ).forEach { item ->
                                item.children?.filter { !it.displayName.checkIsUnLimit() }?.forEach { child ->
                                    result.add(
                                        FirstItem(
                                            child.displayName,
                                            child.id,
                                            null,
                                            enDisplayName = child.enDisplayName,
                                        )
                                    )
                                }
                            }
                        }
                    } else {
                        CategoryDataSource.getEBusinessCategory(
                            CategoryDataSource.EBusinessKeyType.TYPE_AMAZON_GOODS_LIST,
                            getPlatformType(), true
                        )
                    }
                )
            }
        }
    }

    fun showGoodsCategorySelector(anchorView: View) {
        if (!this::mSingleIndustrySelector.isInitialized) {
            // Done only once, before the manager exists, so the dropdown can show a selection
            // count.
            getIndustryDv().enableSelectNum(true)
            mSingleIndustrySelector = IndustryMultiSelectorManager(
                requireContext(),
                object : IndustryMultiSelectorManager.OnPopManagerCallback {

                    override fun configWindows(window: PopupWindow) {
                        window.setOnDismissListener { getIndustryDv().shrink() }
                    }

                    override fun onSelected(list: List<List<String>>) {
                        // Each inner list is an id path. The count shown on the dropdown is
                        // computed from these paths against mCategoryList.
                        mSelectOriginIds = list

                        getIndustryDv().setSelectNum(
                            IndustrySelectorManager.getOriginCategorySelectNum(
                                mCategoryList,
                                mSelectOriginIds ?: emptyList()
                            ).selectNum
                        )
                        // Puts a new otherParams map into the filter params; this map holds only
                        // the industry selection.
                        mOutFilterController.setFilterResult { params ->
                            params["otherParams"] =
                                mutableMapOf<String, Any?>().apply { put("industry", mSelectOriginIds) }
                        }
                    }
                }
            )
        }
        mSingleIndustrySelector.showPopupWindow(anchorView)
        // The adapter data is rebuilt on every show so that categories loaded after the first show
        // still appear. A null id becomes "".
        mSingleIndustrySelector.setAdapterData(mCategoryList.map {
            Child(
                it.displayName,
                it.displayName,
                it.id ?: "",
                enDisplayName = it.enDisplayName,
            )
        }.toMutableList())
        // Restores the last confirmed selection, or none if nothing has been confirmed yet.
        mSingleIndustrySelector.setSelect(mSelectOriginIds ?: listOf())
    }

    override fun createSubFragment(): BaseFragment {
        val title = arguments?.getString("title")
        // The title "1688" selects the 1688 list and SearchShopPresenter. Any other title selects
        // the Amazon list with its sort-reason text and SearchAmazonShopPresenter.
        return (if (title == "1688") Shop1688ListFragment() else AmazonShopListFragment().apply {
            setISortReasonGenerate(SearchAmazonShopLibListSortReasonGenerate())
        }).apply {
            val childPresenter = if (title == "1688") SearchShopPresenter(
            ) else SearchAmazonShopPresenter()
            // Because of the safe call, the list config is stored only if the sub-fragment already
            // has an arguments bundle.
            arguments?.putParcelable("extra_key_config",
                BaseListFragment.Config()
                    .apply {
                        paddingIsEnable = true
                        rvTopDpPadding = 0
                    })
            setChildPresenter(childPresenter)
        }
    }

    override fun getRankDataSourceType(): String =
        if (arguments?.getString("title") == "1688") "TYPE_SHOP_1688" else "TYPE_SHOP_AMAZON"

    /**
     * Only the exact title "Amazon" turns on site selection and the category selector; every other
     * title uses the flat popup.
     */
    override fun isSupportSiteSelect() = arguments?.getString("title") == "Amazon"

    private fun showSingleIndustrySelector(filterAnchorView: View) {
        // On first use, industry data is inflated, the manager is built, and the selection is
        // seeded with the default. Since getDefaultSelectIndustry returns null, the selection
        // starts empty.
        if (!this::mIndustryManager.isInitialized) {
            inflateIndustryData()
            mIndustryManager = MultiSelectPopListManager(
                mContext!!,
                object : SingleStyleManager.OnPopManagerCallback {
                    override fun configWindows(window: PopupWindow) {
                        window.setOnDismissListener { getIndustryDv().shrink() }
                    }

                    override fun onSelected(list: List<String>) {
                        // Copies the chosen list into the popup and into mIndustryList; picking
                        // two names, for example, shows 2 on the dropdown.
                        mIndustryManager.setSelect(list)
                        mIndustryList.clear()
                        mIndustryList.addAll(list)
                        getIndustryDv().setSelectNum(list.size)
                        mOutFilterController.setFilterResult("otherParams",
                            hashMapOf<String, Any>().apply {
                                put("industry", list)
                            })
                    }
                },
            )
            mIndustryList.clear()
            getDefaultSelectIndustry()?.also {
                mIndustryList.add(it)
            }
        }
        // The stored selection is applied before the popup is shown and before its fixed labels
        // are set.
        mIndustryManager.setSelect(mIndustryList)
        mIndustryManager.showPopupWindow(filterAnchorView)
        mIndustryManager.setAdapterData(this.mAllIndustryList)
    }


    /**
     * The choice follows isSupportSiteSelect, so the flat popup is shown for any title other than
     * "Amazon".
     */
    override fun showIndustryManager(filterAnchorView: View) {
        if (isSupportSiteSelect()) {
            showGoodsCategorySelector(filterAnchorView)
        } else showSingleIndustrySelector(filterAnchorView)
    }

    override fun initWidget() {
        super.initWidget()
    }

    override fun onInflateIndustryData() {
        super.onInflateIndustryData()
    }

    override fun getDefaultSelectIndustry(): String? {
        return null
    }

    override fun getDefaultRankName(): String {
        return "综合"
    }

    class SearchAmazonShopLibListSortReasonGenerate :
        ISortReasonGenerate<ShopListBean> {
        /**
         * sortType is ignored, so the text never varies by sort type. It always shows the 7-day
         * sales volume and the 7-day count of new items, each formatted by
         * CrossBorderNumberUtils.getNumber.
         */
        override fun generate(item: ShopListBean, sortType: String): CharSequence {
            return (
                    "近7天销量 ${
                        CrossBorderNumberUtils.getNumber(item.saleVolume7Day)
                    }" +
                            "  近7天上新商品 ${
                                CrossBorderNumberUtils.getNumber(item.newInCount7Day)
                            } " )
        }
    }


    /**
     * The keyword is sent as the only search parameter, under "name".
     */
    override fun generateSearchParams(keyword: String): Map<String, Any> {
        return mapOf(
            "name" to keyword
        )
    }
}
