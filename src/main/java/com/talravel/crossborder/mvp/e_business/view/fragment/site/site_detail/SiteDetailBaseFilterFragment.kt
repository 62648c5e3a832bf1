/*
 * Builds the shared filter bar for site-detail list pages: a sort dropdown, a horizontal row of
 * choose items (industry and date pickers), a row of quick-filter toggles, and a button that opens
 * the full filter dialog. Each of these writes its values through mOutFilterController into the
 * embedded list fragment. On lazy load the fragment fetches the site's category tree, and
 * optionally a second origin tree, then takes the starting industry from the fragment arguments or
 * from a default and posts it. Industry selection has one of two shapes, chosen by mCategoryType:
 * a nested id map for cross-border categories, or a list of id paths for origin categories. Filter
 * changes are saved and synced to other pages through quickSyncParams, and onSyncRecoverParams
 * applies synced values back, while OnEmptyListReturn and three flags decide when an empty result
 * clears the filter and offers to restore it.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.site.site_detail

import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
import com.talravel.aidata.common.utils.KhLog
import com.talravel.crossborder.R
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.base.out_filter.BaseOuterFilterInjectFragment
import com.talravel.crossborder.base.out_filter.OutFilterController
import com.talravel.crossborder.mvp.e_business.impl.SiteDetailFilterContract
import com.talravel.crossborder.mvp.e_business.model.SiteDetailLeaderBorderBean
import com.talravel.crossborder.mvp.e_business.model.filter.selection.EBusinessDesignLabelDataSource
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.e_business.model.rank.SiteDetailRankModel
import com.talravel.crossborder.mvp.e_business.presenter.SiteDetailFilterPresenter
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterAdapter
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.e_business.view.activity.ShopDetailActivity
import com.talravel.crossborder.mvp.e_business.view.activity.SiteDetailActivity
import com.talravel.crossborder.mvp.e_business.view.filter.selection.sync.BaseGoodsPageFactory
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.mvp.social_media.model.SocialMediaCategoryBean
import com.talravel.crossborder.network.support.ApiConstants
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.ext.checkIsUnLimit
import com.talravel.crossborder.utils.ext.getStringValue
import com.talravel.crossborder.utils.ext.toNotNullValueMap
import com.talravel.crossborder.utils.sync.model.SyncPage
import com.talravel.crossborder.widget.SortView
import com.talravel.crossborder.widget.filter_drop_list.adapter.ChooseItemListAdapter
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import com.talravel.crossborder.widget.popup_manager.DatePopManager
import com.talravel.crossborder.widget.popup_manager.delegate.RankManagerDelegate
import com.talravel.crossborder.widget.popup_manager.industry.IndustrySelectorManager
import com.talravel.crossborder.widget.popup_manager.industry.model.CategoryType
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem
import com.talravel.crossborder.widget.popup_manager.site_bound.FirstItem
import kotlinx.android.synthetic.main.layout_site_detail_filter.*
import java.util.UUID

/**
 * Subclasses supply the category key, rank names, rank data source type and sort handler. If
 * getCategoryKey returns null, category loading is skipped, so onCategoryLoadEnd never runs and
 * this class never opens the sub list's first-load gate.
 */
abstract class SiteDetailBaseFilterFragment : BaseOuterFilterInjectFragment<SiteDetailFilterPresenter>(),
    SiteDetailFilterContract.View {
    /**
     * Date range sent as startDate and endDate, where empty strings mean no range. setDefaultTime,
     * the date popup callback and the empty-result reset are the writers.
     */
    internal var mStartDate = ""
    internal var mEndDate = ""
    /**
     * Name of the selected sort item. getDefaultBundle re-applies it, and showSortSelector marks
     * it in the rank popup.
     */
    protected open var mCurrentRank: String = ""
    protected var mCategoryType = CategoryType.CROSS_BORDER
    /**
     * Cross-border selection maps a first-level id to a second-level id to third-level ids, so the
     * argument list [a, b, c] becomes {a: {b: [c]}}. A single key with an empty inner map means
     * only a first-level industry is chosen.
     */
    protected var mSelectIndustryIds: Map<String, Map<String, List<String>>>? = null
    /**
     * Default industry stored as {id: {}}. getTotalFilterNum compares against it so the default
     * alone is not counted as an active filter.
     */
    protected var mDefaultSelectIndustryIds: Map<String, Map<String, List<String>>>? = null
    /**
     * Origin selection as a list of id paths. mCategoryType decides whether this or
     * mSelectIndustryIds is posted and sent.
     */
    protected var mSelectOriginIds: List<List<String>>? = null
    protected var mDefaultSelectOriginIds: List<List<String>>? = null
    /**
     * Set once an empty result has been accepted. While it is true, OnEmptyListReturn leaves empty
     * results alone and recoverSyncParams always proceeds.
     */
    protected var mIsAllowEmpty = false

    //是否仅同步到了空数据的筛选
    protected var mIsEmptyFilter = false
    /**
     * Set by onSyncRecoverParams and cleared by a non-empty result or a reset. An empty result
     * while this is set and the filter count is above zero takes the reset path in
     * OnEmptyListReturn.
     */
    protected var mIsSyncFilter = false
    /**
     * Created on the first showGoodsCategorySelector call and reused after that, which is why that
     * method checks isInitialized.
     */
    private lateinit var mIndustrySelector: IndustrySelectorManager
    protected lateinit var mChooseItemListAdapter: ChooseItemListAdapter
    protected lateinit var mQuickFilterAdapter: QuickFilterAdapter
    protected var mRankManagerDelegate: RankManagerDelegate? = null
    /**
     * Option lists for the date popups, built by their providers on first access.
     * setDateManagerType maps choose-item types 8, 12, 9 and 29 to the statistics, on-sale,
     * publish and include lists.
     */
    protected open val mStaticsTimeList: List<String> by lazy {
        StaticsTimeListProvider()
    }
    private val mPublishTimeList: List<String> by lazy {
        PublishTimeListProvider()
    }
    private val mOnSaleTimeList: List<String> by lazy {
        SaleTimeListProvider()
    }
    private val mOnIncludeTimeList: List<String> by lazy {
        IncludeTimeListProvider()
    }
    /**
     * Created on the first showPublishTimeSelector call and shared by every date choose item.
     */
    protected lateinit var mDatePopupManager: DatePopManager
    abstract fun getCategoryKey(): CategoryDataSource.EBusinessKeyType?
    abstract fun getDefaultRankName(): String
    abstract fun getRankDataSourceType(): String
    abstract fun onSortClick(item: RankChildItem)
    /**
     * "近30天" and "近7天" are the only values setDefaultTime turns into dates. Any other return
     * leaves mStartDate and mEndDate unchanged.
     */
    protected open fun getDefaultTime(): String {
        return "近30天"
    }

    /**
     * First-level id of the current industry, filled by onCategoryLoadEnd and by the cross-border
     * selector callback.
     */
    protected var mIndustryId = ""

    /**
     * Title of the type-1 choose item. It is also written back to the chip when an empty result
     * clears the industry.
     */
    protected open var mDefIndustryTitle = "行业"
    /**
     * Cross-border and origin category trees, refilled in place by the loaders and handed to the
     * industry selector. Both stay empty until loading finishes.
     */
    protected val mCategoryList = mutableListOf<FirstItem>()
    protected val mOriginCategoryList = mutableListOf<FirstItem>()
    override fun getFilterLayoutResId(): Int = R.layout.layout_site_detail_filter
    /**
     * Gate for the sub list's first lazy load. It starts false, setFragmentUpdate switches it on
     * after categories arrive, and it is switched off while clearAllFilter and the empty-result
     * restore rewrite params.
     */
    protected val mSubFragmentFirstLazyLoadDataCondition =
        BaseListFragment.Config.ParamsFirstLazyLoadDataCondition(false)
    /**
     * A random UUID followed by the class name, so each fragment instance gets a distinct id.
     */
    protected var mPageId = UUID.randomUUID().toString() + this::class.java.name


    /**
     * Sets the starting mCategoryType in initDefaultValue. onCategoryLoadEnd can still switch to
     * origin when the arguments ask for it.
     */
    protected open fun getCategoryDefaultIsOrigin() = false

    /**
     * Runs the base lazy load first, then starts the category chain that ends in
     * onCategoryLoadEnd.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        loadCategory()
    }

    override fun getDefaultBundle(fragment: OnFilterChangeListener?) {
        // Re-applies the previously chosen rank through onSortClick. An empty mCurrentRank, or a
        // name the rank model does not return an item for, does nothing.
        if (mCurrentRank != "") {

            SiteDetailRankModel.getRankValueByName(mCurrentRank, getRankDataSourceType())?.let {
                onSortClick(it)
            }
        }
    }
    /**
     * Loads the primary tree named by getCategoryKey, then either loads the origin tree or goes
     * straight to onCategoryLoadEnd. A null key stops here and no industry is posted.
     */
    protected open fun loadCategory() {
        // 加载类目
        if (getCategoryKey() == null) {
            return
        }

        showLoading()
        CategoryDataSource.preLoadEBusinessCategory(getCategoryKey(), mPresenter.mPlatformType) {
            // A key whose categoryType is "origin" fills the origin list instead of the
            // cross-border list.
            if (getCategoryKey()?.key?.categoryType == "origin") {
                mOriginCategoryList.clear()
                mOriginCategoryList.addAll(
                    CategoryDataSource.getEBusinessCategory(
                        getCategoryKey(),
                        mPresenter.mPlatformType
                    )
                )
            } else {
                mCategoryList.clear()
                mCategoryList.addAll(
                    CategoryDataSource.getEBusinessCategory(
                        getCategoryKey(),
                        mPresenter.mPlatformType
                    )
                )
            }

            // Loading is hidden before the possible second request, which shows it again.
            hideLoading()

            // The origin tree is fetched as well only when the site supports origin and the
            // primary key's type is not already "origin".
            if (CategoryDataSource.checkSiteIsSupportOrigin(
                    getCategoryKey(),
                    mPresenter.mPlatformType
                ) && getCategoryKey()?.key?.type != "origin"
            ) {
                preLoadEBusinessCategoryOrigin()
            } else {
                onCategoryLoadEnd()
            }
        }
    }

    /**
     * Second step of the chain. With no origin key it ends at once, so onCategoryLoadEnd still
     * runs.
     */
    protected open fun preLoadEBusinessCategoryOrigin() {
        if (getOrignCategoryKey() == null) {
            onCategoryLoadEnd()
            return
        }

        showLoading()
        getOrignCategoryKey()?.let { key ->
            CategoryDataSource.preLoadEBusinessCategory(
                key,
                mPresenter.mPlatformType
            ) {
                hideLoading()

                mOriginCategoryList.clear()
                mOriginCategoryList.addAll(
                    CategoryDataSource.getEBusinessCategory(
                        key,
                        mPresenter.mPlatformType
                    )
                )
                onCategoryLoadEnd()
            }
        }
    }


    //获取原产地的类目Key
    protected open fun getOrignCategoryKey(): CategoryDataSource.EBusinessKeyType? = null

    /**
     * Picks the starting industry and category type from the arguments, stores the default
     * selection, refreshes chip 1, opens the first-load gate and posts the industry. Example:
     * categoryType "origin" with categoryList [x, y] gives mSelectOriginIds [[x, y]] and, unless
     * the default is unlimited, mIndustryId x. The argument keys it uses are removed, so a later
     * call keeps the user's choice.
     */
    protected open fun onCategoryLoadEnd() {
        val categoryType = arguments?.getString("categoryType")
        val categoryList = arguments?.getStringArrayList("categoryList")
        val rootCategoryId = arguments?.getString("rootCategoryId")

        // The origin branch runs when the type is already origin or when the arguments ask for it.
        if (mCategoryType == CategoryType.ORIGIN || categoryType == "origin") {
            // Arguments replace an existing selection only when they carry a category list. When
            // there is no selection yet, rootCategoryId alone becomes [[root]].
            if (mSelectOriginIds.isNullOrEmpty() || !categoryList.isNullOrEmpty()) {
                mCategoryType = CategoryType.ORIGIN
                if (categoryList.isNullOrEmpty()) {
                    rootCategoryId?.let { mSelectOriginIds = listOf(listOf(it)) }
                } else {
                    mSelectOriginIds = listOf(categoryList)
                }

                arguments?.remove("rootCategoryId")
                arguments?.remove("categoryList")
                // With an unlimited default, mIndustryId keeps its earlier value and no default id
                // is looked up.
                if (!checkIsUnLimit(getDefaultSelectIndustry())) {
                    // When nothing is passed in, the default industry's id becomes the whole
                    // selection, or "" when the name is not found.
                    if (categoryList.isNullOrEmpty() && rootCategoryId.isNullOrEmpty()) {
                        mIndustryId =
                            IndustrySelectorManager.getIndustryItemByName(
                                mOriginCategoryList,
                                getDefaultSelectIndustry()
                            )?.id ?: ""
                        mSelectOriginIds = listOf(listOf(mIndustryId))
                    } else {
                        // Preference order is rootCategoryId, then the first list entry, then the
                        // default industry's id, then an empty string.
                        mIndustryId =
                            rootCategoryId
                                ?: (categoryList?.getOrNull(0))
                                //优先使用传入的类目，否则使用默认行业
                                ?: IndustrySelectorManager.getIndustryItemByName(
                                    mOriginCategoryList,
                                    getDefaultSelectIndustry()
                                )?.id ?: ""
                    }
                }
            }

            // An unlimited default is stored as an empty map, so getTotalFilterNum never matches
            // it.
            mDefaultSelectIndustryIds = if (checkIsUnLimit(getDefaultSelectIndustry())) {
                mutableMapOf<String, Map<String, List<String>>>()
            } else {
                mutableMapOf<String, Map<String, List<String>>>(
                    (IndustrySelectorManager.getIndustryItemByName(
                        mOriginCategoryList,
                        getDefaultSelectIndustry()
                    )?.id
                        ?: "") to emptyMap()
                )
            }

        } else {
            // In the cross-border branch, arguments win only when a category list is present;
            // otherwise an existing selection is kept.
            if (mSelectIndustryIds.isNullOrEmpty() || !categoryList.isNullOrEmpty()) {
                mCategoryType = CategoryType.CROSS_BORDER
                categoryList?.let {
                    // Missing levels become empty strings, so [a] gives {a: {"": [""]}}.
                    mSelectIndustryIds = mapOf(
                        ((it.getOrNull(0) ?: "") to mutableMapOf((it.getOrNull(1)
                            ?: "") to listOf(it.getOrNull(2) ?: "")))
                    )
                }
                arguments?.remove("categoryList")

                // With no selection at all, the default industry alone is selected as {id: {}},
                // using "" as the id when the name is not found.
                if (mSelectIndustryIds.isNullOrEmpty()) {
                    //未选择行业时使用默认行业
                    mIndustryId = IndustrySelectorManager.getIndustryItemByName(
                        mCategoryList,
                        getDefaultSelectIndustry()
                    )?.id ?: ""
                    mSelectIndustryIds = mutableMapOf<String, Map<String, List<String>>>(mIndustryId to emptyMap())
                } else {
                    // Passes the first argument entry to the name lookup, or "" when no list was
                    // passed.
                    mIndustryId = IndustrySelectorManager.getIndustryItemByName(
                        mCategoryList,
                        categoryList?.get(0) ?: ""
                    )?.id ?: ""
                }
            }
            mDefaultSelectIndustryIds = mutableMapOf<String, Map<String, List<String>>>(
                (IndustrySelectorManager.getIndustryItemByName(
                    mCategoryList,
                    getDefaultSelectIndustry()
                )?.id ?: "") to emptyMap()
            )
        }

        // Order matters here: chip 1 is refreshed from the lists just loaded, the gate opens, and
        // only then is the industry posted, in the shape mCategoryType selects.
        updateIndustryDisplayName(1)
        setFragmentUpdate()
        mOutFilterController.setFilterResult(
            "otherParams",
            "industry",
            if (mCategoryType == CategoryType.CROSS_BORDER)
                mSelectIndustryIds
            else
                mSelectOriginIds
        )
    }

    /**
     * Subclasses override this to change when the sub list may first load.
     */
    open fun setFragmentUpdate() {
        mSubFragmentFirstLazyLoadDataCondition.update(true)
    }

    /** Reloads the sub list with the params it already holds. */
    fun refreshData() {
        mOutFilterController.setFilterResult(mapOf<String, Map<String, Any?>>())
    }
    override fun initPresenter() {
        super.initPresenter()
        mPresenter.attachView(this)
    }

    override fun createOutFilterController(): OutFilterController {
        return SiteDetailOutFilterController(this)
    }

    override fun initVariables() {
        super.initVariables()
    }

    override fun initWidget() {
        // The platform type is read from the arguments before super.initWidget, so every later
        // step sees it. That includes initDefaultValue, which posts it as
        // otherParams.platformType. A missing argument gives "".
        mPresenter.mPlatformType = arguments?.getString("platformType") ?: ""
        super.initWidget()
        requireView().findViewById<FrameLayout>(R.id.mFlFilterLayerContent)
            .setBackgroundColor(resources.getColor(R.color.white))
        initSortView()
        initOutFilterRv()
        initMoreFilterView()
        initFeatureList()
        // Runs after the widgets are set up and posts the platform type, the default rank and the
        // default dates.
        initDefaultValue()
    }
    /**
     * When true, empty results can reset the filter in OnEmptyListReturn, and setNeedSaveFilter
     * may defer syncing on SiteDetailActivity.
     */
    protected open fun isOpenReset() = false

    private fun initSortView() {

        // Expanding the sort view opens the rank popup. Shrinking needs no work, because the
        // popup's dismiss callback shrinks the view.
        mSvSort.setOnDropDownCallback(object : SortView.OnDropDownCallback {
            override fun onExpand() {
                showSortSelector(mSvSort)
            }

            override fun onShrink() {
            }

        })
        mSvSort.setContent(getDefaultRankName())
    }

    protected open fun initDefaultValue() {
        mCategoryType =
            if (!getCategoryDefaultIsOrigin()) CategoryType.CROSS_BORDER else CategoryType.ORIGIN
        mOutFilterController.setFilterResult(
            "otherParams",
            "platformType",
            mPresenter.mPlatformType
        )
        // The default rank is applied through the subclass handler, and an unknown default name
        // posts nothing.
        getDefaultRankBean()?.let { onSortClick(it) }

        setDefaultTime()
    }

    /**
     * 获取默认排序的bean
     */
    protected fun getDefaultRankBean(rank: String = getDefaultRankName()): RankChildItem? {
        // Finds the group whose items include the name, then the first matching item in that
        // group. It returns null when no group has the name, so first only runs on a group known
        // to contain a match.
        val rankList = SiteDetailRankModel.getRankList(getRankDataSourceType())
        val rankKey = rankList.keys.firstOrNull { key -> rankList[key]?.any { it.name == rank } == true }
        return rankKey?.let { key -> rankList[key]?.first { it.name == rank } }
    }
    /**
     * 重置默认筛选条件
     */
    protected open fun resetDefaultFilter() {
        // 重置行业的值
        mSelectIndustryIds = mutableMapOf<String, Map<String, List<String>>>(
            (IndustrySelectorManager.getIndustryItemByName(mCategoryList, getDefaultSelectIndustry())?.id
                ?: "") to emptyMap()
        )

        // The default industry selection just rebuilt is shown on chip 1. clearAllFilter then
        // clears the quick and dialog filters, and industry is posted last so it lands after the
        // clear action.
        mChooseItemListAdapter.updateChooseItemValue(1, getDefaultSelectIndustry())
        // 重置快速筛选的值
        clearAllFilter()
        mOutFilterController.setFilterResult(
            HashMap<String, Map<String, Any?>>().apply {
                put("otherParams", mapOf("industry" to mSelectIndustryIds))
            }
        )
    }

    /**
     * Returns the first non-unlimited cross-border item, else the first non-unlimited origin item,
     * else the literal "女装". Before loading ends both lists are empty, so the literal is returned.
     */
    protected open fun getDefaultSelectIndustry(): String {
        return mCategoryList.filter { !it.isUnLimitItem() }.firstOrNull()?.displayName
            ?: (mOriginCategoryList.filter { !it.isUnLimitItem() }.firstOrNull()?.displayName
                ?: "女装")
    }

    protected open fun setDefaultTime() {
        if (getDefaultTime() == "近30天") {
            mStartDate = DateUtils.getDate(-30)
            mEndDate = DateUtils.getDate(-1)
        } else if (getDefaultTime() == "近7天") {
            mStartDate = DateUtils.getDate(-7)
            mEndDate = DateUtils.getDate(-1)
        }
        // Dates are posted only when a range was set, so other defaults leave the filter params
        // untouched.
        if (mStartDate != "" || mEndDate != "") {
            mOutFilterController.setFilterResult(
                "otherParams",
                mapOf(
                    "startDate" to mStartDate,
                    "endDate" to mEndDate
                )
            )
        }
    }

    /**
     * Quick filters form a horizontal row whose items come from injectQuickFilterItemList. Item
     * animations are turned off.
     */
    private fun initFeatureList() {
        mRvQuickFilter.layoutManager =
            LinearLayoutManager(context, OrientationHelper.HORIZONTAL, false)
        mQuickFilterAdapter = QuickFilterAdapter()
        mRvQuickFilter.itemAnimator = null
        mRvQuickFilter.adapter = mQuickFilterAdapter
        // Clicks on disabled items are swallowed by isInterceptClickCallback and never reach
        // onQuickFilterItemClick.
        mQuickFilterAdapter.onItemClickListener =
            OnItemClickListener { _, _, position ->
                val item = mQuickFilterAdapter.getItem(position) ?: return@OnItemClickListener
                if (isInterceptClickCallback(item)) return@OnItemClickListener
                onQuickFilterItemClick(item, position)
            }
        mQuickFilterAdapter.bindToRecyclerView(mRvQuickFilter)
        val list: MutableList<QuickFilterItem> = mutableListOf()
        injectQuickFilterItemList(list)
        mQuickFilterAdapter.setNewData(list)
    }

    /**
     * Returns true to swallow the click. A disabled item with a non-blank tip also shows that tip
     * as a toast.
     */
    open fun isInterceptClickCallback(item: QuickFilterItem): Boolean {
        if (!item.enable) {
            if (item.disableTip.isBlank().not()) {
                ToastUtils.showToast(item.disableTip)
            }
            return true
        }
        return false
    }

    /**
     * The base list holds only the large-size toggle. Subclasses add to or replace it, and the
     * items are matched later by union id and value.
     */
    protected open fun injectQuickFilterItemList(filterItemList: MutableList<QuickFilterItem>) {
        filterItemList.add(QuickFilterItem("site_item_large_size", "大码", "只看大码"))
    }

    /**
     * Each toggle writes its value to the sub list's filter and to the filter dialog, then
     * refreshes the count badge.
     */
    protected open fun onQuickFilterItemClick(item: QuickFilterItem, position: Int) {
        when {
            // The on-sale flag is "1" when selected and null to drop it. The dialog is updated
            // only when the filter name is not "站点详情-榜单", and this branch requests no sync.
            item.value == "首次上架" -> {
                val isNotNullParamValue = if (item.isSelected) {
                    "1"
                } else {
                    null
                }
                mOutFilterController.setFilterResult("filter", getOnSaleFlag(), isNotNullParamValue)
                if (getFilterName() != "站点详情-榜单") {
                    mFilterFragment.updateFilterItemValue(
                        "site_item_shelf_feature",
                        mapOf(getOnSaleFlag() to (isNotNullParamValue ?: ""))
                    )
                    mFilterView.setNum(mFilterFragment.getFilterSelectedNum())
                }
            }

            // Body type is sent as a list, either [大码] or empty, and the change is synced through
            // setNeedSaveFilter.
            item.value == "大码" || item.value == "只看大码" -> {
                val isNotNullParamValue = if (item.isSelected) {
                    listOf("大码")
                } else {
                    emptyList()
                }
                mOutFilterController.setFilterResult(
                    "filter",
                    "bodyType",
                    isNotNullParamValue
                )
                mFilterFragment.updateFilterItemValue("site_item_large_size", mapOf("bodyType" to isNotNullParamValue))
                //同步参数
                setNeedSaveFilter()
                mFilterView.setNum(mFilterFragment.getFilterSelectedNum())
            }

            // Multi-color sends 1 or null to the list, but 1 or "" to the dialog.
            item.value == "只看复色" -> {
                val isNotNullParamValue = if (item.isSelected) {
                    1
                } else {
                    null
                }
                mOutFilterController.setFilterResult(
                    "filter",
                    "multiColor",
                    isNotNullParamValue
                )
                mFilterFragment.updateFilterItemValue(
                    "site_item_polychromatic",
                    mapOf("multiColor" to if (item.isSelected) 1 else "")
                )
                setNeedSaveFilter()
                mFilterView.setNum(mFilterFragment.getFilterSelectedNum())
            }
        }
    }

    /**
     * A blank filter name hides the more-filter button, so subclasses without a dialog show none.
     */
    private fun initMoreFilterView() {
        if (getFilterName().isBlank()) {
            mFilterView.changeVisibleState(false)
        } else {
            mFilterView.changeVisibleState(true)
            mFilterView.setOnClickListener {
                onShowMoreFilterFragment()
            }
        }
    }

    /**
     * Opens the dialog with the current request params. On confirm, its map is copied, design
     * labels are converted, and the result goes to the sub list when it is an
     * OnFilterChangeListener. The quick toggles then mirror it, it is synced, and the badge is
     * recounted.
     */
    protected open fun onShowMoreFilterFragment() {
        mFilterFragment.setFilterData(getFilterRequestParams()) { filterMap ->
            val realFilterMap = filterMap.toMutableMap<String, Any?>()
            transformDesignLabelParams(realFilterMap)
            (mOutFilterController.subFragment as? OnFilterChangeListener)?.let {
                it.setFilterResult(
                    "filter",
                    realFilterMap
                )
            }

            onSetFilterData(realFilterMap)
            setNeedSaveFilter()
            mFilterView.setNum(mFilterFragment.getFilterSelectedNum())
        }
            .show(
                childFragmentManager,
                getFilterName()
            )
    }

    //筛选器中部分参数需要在这里进行转换
    protected open fun transformDesignLabelParams(map: MutableMap<String, Any?>) {
        //转换设计期的label
        EBusinessDesignLabelDataSource.convertNotNullLocalParamsToRequestParams(map)
    }

    /**
     * Params sync at once on ShopDetailActivity, on SiteDetailActivity before any reset, or when
     * reset is disabled. Otherwise, if a category key exists, SiteDetailActivity is only flagged
     * with mIsNeedCheckFilter, and finishToSync can flush later.
     */
    protected fun setNeedSaveFilter() {
        if (activity is ShopDetailActivity || (activity as? SiteDetailActivity)?.mIsEverReset == false || !isOpenReset()) {
            quickSyncParams()
        } else {
            if (getCategoryKey() == null) {
                return
            }
            (activity as? SiteDetailActivity)?.mIsNeedCheckFilter = true
        }
    }

    /**
     * Syncs the current params immediately, skipping the checks in setNeedSaveFilter.
     */
    fun finishToSync() {
        quickSyncParams()
    }
    /**
     * Key under which the first-shelf flag is sent; subclasses can rename it.
     */
    open fun getOnSaleFlag(): String = "onSaleFlag"

    /**
     * Builds the params handed to the filter dialog. categoryIdList is the cross-border map or the
     * origin path list, depending on mCategoryType, and menuCode is fixed. platformName is a
     * Boolean: true when the site configs under the given rule include this platform type, false
     * when none match or the lookup returns null.
     */
    protected open fun getFilterRequestParams(): Map<String, Any> {
            kotlin.run {
                val pair = if (mCategoryType == CategoryType.CROSS_BORDER) {
                    "categoryIdList" to (mSelectIndustryIds ?: mapOf<String, Any>())
                } else {
                    "categoryIdList" to (mSelectOriginIds ?: listOf<Any>())
                }
                return mapOf(
                    pair,
                    "startDate" to mStartDate,
                    "endDate" to mEndDate,
                    "platformType" to mPresenter.mPlatformType,
                    "menuCode" to "CROSS_SITE",
                    "platformName" to SiteConfigDataSource.getSiteConfigListByRule("只看SHEIN")?.filter { it.platformType == mPresenter.mPlatformType }
                        .isNullOrEmpty().not()
                )
            }
    }


    //region 横向滚动列表部分
    private fun initOutFilterRv() {
        // The outer choose items form a horizontal row filled by injectChooseItem. Clicking an
        // item opens its selector and scrolls it into view.
        mRvFilterList.layoutManager =
            LinearLayoutManager(activity, OrientationHelper.HORIZONTAL, false)
        mRvFilterList.itemAnimator = null
        mChooseItemListAdapter =
            ChooseItemListAdapter(R.layout.adapter_choose_item_normal)
        mChooseItemListAdapter.bindToRecyclerView(mRvFilterList)
        mRvFilterList.adapter = mChooseItemListAdapter

        val list: MutableList<ChooseItem> = mutableListOf()
        injectChooseItem(list)
        mChooseItemListAdapter.setNewData(list)
        mChooseItemListAdapter.setOnItemClickListener { _, _, position ->
            mChooseItemListAdapter.getItem(position)?.let {
                onOuterChooseItemClick(mRvFilterList, it)
            }
            mRvFilterList.scrollToPosition(position)
        }
    }

    /**
     * The base row has one item of type 1, the industry. Its value is blank when the default
     * industry is unlimited.
     */
    open fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {
        chooseItems.add(
            ChooseItem(
                mDefIndustryTitle, 1,
                value = if (checkIsUnLimit(getDefaultSelectIndustry())) {
                    ""
                } else {
                    getDefaultSelectIndustry()
                },
                showSelectNum = true
            )
        )
    }

    /**
     * 顶部 选择类目、选择年份等组件的点击事件
     */
    protected open fun onOuterChooseItemClick(filterAnchorView: View, chooseItem: ChooseItem) {
        // Type 1 opens the category popup. Types 8, 9, 12 and 29 share the date popup, whose
        // option list setDateManagerType picks by type. Other types do nothing here.
        when (chooseItem.type) {
            1 -> {
                //类目
                showGoodsCategorySelector(filterAnchorView, chooseItem.type)
            }
            8, 9, 12, 29 -> {
                showPublishTimeSelector(filterAnchorView, chooseItem.type)
            }
        }
    }

    /**
     * Builds the selector once. Later calls reuse it and only refresh its data and selection
     * before showing it.
     */
    protected open fun showGoodsCategorySelector(anchorView: View, type: Int) {
        if (!this::mIndustrySelector.isInitialized) {
            mIndustrySelector = IndustrySelectorManager(
                requireContext(), object : IndustrySelectorManager.OnDropDownCallbackV2 {
                    // Origin result: drops the cross-border selection, clears all filters, posts
                    // the origin paths with an empty filter map, and then refreshes the chip.
                    // Unlike onResult, it does not call setNeedSaveFilter.
                    override fun onOriginCategoryResult(selectIds: List<List<String>>) {
                        mSelectIndustryIds = null
                        mSelectOriginIds = selectIds
                        clearAllFilter()
                        mOutFilterController.setFilterResult(
                            mapOf(
                                "otherParams" to mapOf("industry" to mSelectOriginIds),
                                "filter" to mapOf<String, Any?>()
                            )
                        )
                        mCategoryType = CategoryType.ORIGIN
                        updateIndustryDisplayName(type)
                    }

                    // Cross-border result: the first key becomes mIndustryId, the chip text
                    // updates, filters are cleared, the new industry is posted with an empty
                    // filter map, and the change is synced.
                    override fun onResult(selectIds: Map<String, Map<String, List<String>>>) {
                        KhLog.e("selectIds $selectIds")
                        mCategoryType = CategoryType.CROSS_BORDER
                        mSelectIndustryIds = selectIds
                        mSelectOriginIds = null
                        mIndustryId = mSelectIndustryIds?.keys?.firstOrNull() ?: ""
                        updateIndustryDisplayName(type)
                        clearAllFilter()
                        mOutFilterController.setFilterResult(
                            mapOf(
                                "otherParams" to mapOf("industry" to mSelectIndustryIds),
                                "filter" to mapOf<String, Any?>()
                            )
                        )
                        setNeedSaveFilter()
                    }

                    // Folds the choose item when the popup closes.
                    override fun configWindows(window: PopupWindow) {
                        window.setOnDismissListener {
                            mChooseItemListAdapter.foldChooseItem(type)
                        }
                    }
                }, true, checkIsMultiSelect(), checkIsShowEn()
            )
        }
        // With cross-border support, both trees and the current type are shown. Otherwise only the
        // origin tree is shown, and checkIsMultiSelect returns true.
        if (checkIsSupportCrossboard()) {
            mIndustrySelector.setAdapterData(
                mCategoryList,
                mOriginCategoryList,
                mCategoryType
            )
        } else {
            mIndustrySelector.setAdapterData(mOriginCategoryList, false)
        }
        mIndustrySelector.showPopupWindow(anchorView)
        if (getDefaultSelectIndustry() == "") {
            mIndustrySelector.setDefaultIndustry("")
        }
        // The selection is pushed after showPopupWindow, in the shape that matches mCategoryType.
        if (mCategoryType == CategoryType.CROSS_BORDER) {
            mIndustrySelector.setSelect(mSelectIndustryIds ?: emptyMap())
        } else {
            mIndustrySelector.setOriginCategorySelect(mSelectOriginIds ?: emptyList())
        }
    }

    /**
     * Posts the stored origin selection under otherParams.industry; selectIds itself is not read.
     */
    protected open fun onOriginCategoryChange(selectIds: List<List<String>>) {
        mOutFilterController.setFilterResult(
            mapOf(
                "otherParams" to mapOf("industry" to mSelectOriginIds)
            )
        )
    }

    protected open fun checkIsShowEn(): Boolean {
        return false
    }

    protected open fun checkIsMultiSelect(): Boolean {
        return !checkIsSupportCrossboard()
    }

    protected open fun checkIsSupportCrossboard(): Boolean {
        return true
    }

    /**
     * Writes the display name and count to the chip of the given type, and does nothing while the
     * matching list is empty. Unlimited names show as blank. Origin counts above 99 show as "99+",
     * so 120 becomes "99+", while cross-border counts are shown in full.
     */
    protected open fun updateIndustryDisplayName(type: Int) {
        if (mCategoryType == CategoryType.ORIGIN) {
            if (mOriginCategoryList.size == 0) {
                return
            }
            IndustrySelectorManager.getOriginCategorySelectNum(
                mOriginCategoryList,
                mSelectOriginIds ?: emptyList(),
                !checkIsSupportCrossboard()
            )
                .let {
                    mChooseItemListAdapter.updateChooseItemValue(
                        type,
                        if (checkIsUnLimit(it.displayName)) {
                            ""
                        } else {
                            it.displayName
                        },
                        if (it.selectNum > 99) {
                            "99+"
                        } else {
                            it.selectNum.toString()
                        }
                    )

                }
        } else {
            if (mCategoryList.size == 0) {
                return
            }
            IndustrySelectorManager.getCrossBorderChooseItemDisplayInfo(
                mCategoryList,
                mSelectIndustryIds ?: emptyMap()
            )
                .let {
                    mChooseItemListAdapter.updateChooseItemValue(
                        type,
                        if (checkIsUnLimit(it.displayName)) {
                            ""
                        } else {
                            it.displayName
                        },
                        it.selectNum.toString()
                    )
                }
        }
    }

    /**
     * 显示发布时间选择框
     */
    protected fun showPublishTimeSelector(filterAnchorView: View, type: Int) {
        // The date popup is built once and serves every date type.
        if (!this::mDatePopupManager.isInitialized) {
            mDatePopupManager = DatePopManager(
                (this@SiteDetailBaseFilterFragment),
                object : DatePopManager.OnPopManagerCallback {
                    override fun onDateSelected(startDate: String, endDate: String, dateTitle: String) {
                        mChooseItemListAdapter.updateChooseItemValue(type, dateTitle)
                        mStartDate = startDate
                        mEndDate = endDate

                        // Clearing the range disables the first-shelf toggle, blanks the on-sale
                        // flag in the dialog, posts the empty dates through
                        // PublishTimeSelectedParams and recounts the badge.
                        if (startDate == "" && endDate == "") {
                            mQuickFilterAdapter.setFilterItemValue(
                                "site_item_shelf_feature",
                                "",
                                enable = false
                            )
                            mFilterFragment.updateFilterItemValue(
                                "site_item_shelf_feature",
                                mutableMapOf(getOnSaleFlag() to "")
                            )
                            mOutFilterController.setFilterResult(
                                PublishTimeSelectedParams(
                                    startDate,
                                    endDate,
                                    this@SiteDetailBaseFilterFragment
                                )
                            )
                            mFilterFragment.updateFilterItemValue(
                                "site_item_shelf_feature",
                                mutableMapOf(getOnSaleFlag() to "")
                            )

                            mFilterView.setNum(mFilterFragment.getFilterSelectedNum())
                        } else {
                            // With a range set, the first-shelf toggle is shown and enabled, and
                            // it reads "首次上架" when the current filter already has onSaleFlag "1".
                            // Only the dates are posted.
                            mQuickFilterAdapter.showFilterItemByUnionId("site_item_shelf_feature")
                            val filterOnSaleFlag = mOutFilterController.filterParams?.getStringValue("onSaleFlag") == "1"
                            mQuickFilterAdapter.setFilterItemValue(
                                "site_item_shelf_feature",
                                if (filterOnSaleFlag) "首次上架" else "",
                                enable = true
                            )
                            mOutFilterController.setFilterResult(
                                "otherParams", kotlin.collections.mapOf(
                                    "startDate" to startDate,
                                    "endDate" to endDate
                                )
                            )
                        }

                        // Keeps the popup's marked dates in step with what was just posted.
                        mDatePopupManager.selectDate(startDate, endDate)
                    }

                    override fun configWindows(window: PopupWindow) {
                        window.setOnDismissListener {
                            mChooseItemListAdapter.foldChooseItem(type)
                        }
                    }
                }, dateParams = getDateSelectMap()
            )
        }
        // Shows the popup first, then loads the option list for this type and marks the current
        // range.
        mDatePopupManager.showPopupWindow(filterAnchorView)
        setDateManagerType(type)
        mDatePopupManager.selectDate(mStartDate, mEndDate)
    }

    /**
     * Extra params passed to DatePopManager when it is created; empty by default.
     */
    protected open fun getDateSelectMap(): Map<String, String> {
        return mapOf()
    }

    protected open fun setDateManagerType(type: Int) {
        when (type) {
            12 -> {
                mDatePopupManager.setAdapterData(mOnSaleTimeList, type)
            }
            9 -> {
                mDatePopupManager.setAdapterData(mPublishTimeList, type)
            }
            29 -> {
                mDatePopupManager.setAdapterData(mOnIncludeTimeList, type)
            }
            8 -> {
                mDatePopupManager.setAdapterData(mStaticsTimeList, type)
            }
        }
    }

    /**
     * Mirrors a filter map onto the quick toggles by union id: multiColor "1", on-sale flag "1"
     * and bodyType 大码 (as a list or a string) select their items. The on-sale flag drives both
     * site_item_on_sale and site_item_shelf_feature, and the first-shelf toggle is enabled only
     * when both dates are set.
     */
    protected open fun onSetFilterData(map: Map<String, Any?>) {
        val onSaleFlag = map[getOnSaleFlag()]?.toString() ?: ""
        val bodyType = (map["bodyType"] as? List<*>)?.firstOrNull()?.toString()
            ?: (map["bodyType"] as? String ?: "")
        val multiColor = map["multiColor"]?.toString() ?: ""
        mQuickFilterAdapter.setFilterItemValue(
            "site_item_polychromatic",
            if (multiColor == "1") "只看复色" else ""
        )
        mQuickFilterAdapter.setFilterItemValue(
            "site_item_on_sale",
            if (onSaleFlag == "1") "在售" else ""
        )
        mQuickFilterAdapter.setFilterItemValue(
            "site_item_large_size",
            if (bodyType == "大码") "只看大码" else ""
        )
        mQuickFilterAdapter.setFilterItemValue(
            "site_item_shelf_feature",
            if (map.getStringValue(getOnSaleFlag()) == "1") "首次上架" else "",
            enable = mStartDate.isNotBlank() && mEndDate.isNotBlank()
        )
        mQuickFilterAdapter.notifyDataSetChanged()
    }

    /**
     * Counts active filters: the dialog count, plus one for a single-industry selection that has
     * sub-levels or differs from the default, plus one if any quick toggle is selected. Example:
     * dialog 2, selection {A: {}} with default B, and one toggle on gives 4. A selection of {B:
     * {}} with nothing else gives 0, and a multi-key selection adds nothing.
     */
    protected open fun getTotalFilterNum(): Int {
        var defaultSelectNum = mFilterFragment.getFilterSelectedNum()
        mSelectIndustryIds?.let {
            if (it.size == 1) {
                it.keys.firstOrNull()?.also { id ->
                    if (it[id].isNullOrEmpty()) {
                        if (id != mDefaultSelectIndustryIds?.keys?.firstOrNull()) {
                            defaultSelectNum++
                        }
                    } else {
                        defaultSelectNum++
                    }
                }
            }
        }

        return if (mQuickFilterAdapter.data.any { it.isSelected }) defaultSelectNum + 1 else defaultSelectNum
    }

    /**
     * Proceeds when mIsAllowEmpty is set, or when neither mIsEmptyFilter nor mIsSyncFilter is set.
     * Example: with mIsSyncFilter true and mIsAllowEmpty false, it returns false without
     * recovering.
     */
    override fun recoverSyncParams(): Boolean {
        if ((!mIsEmptyFilter || mIsSyncFilter) && !mIsSyncFilter || mIsAllowEmpty) {
            return super.recoverSyncParams()
        }
        return false
    }

    /**
     * Returns the three flags to their initial state.
     */
    fun resetFilterSyncStatus() {
        mIsEmptyFilter = false
        mIsSyncFilter = false
        mIsAllowEmpty = false
    }

    /**
     * 是否在结果为空时恢复到空值
     */
    protected fun OnEmptyListReturn(isEmpty: Boolean) {
        // Called with whether the list came back empty, and does nothing unless reset is open. A
        // non-empty result clears the sync flag and allows empty results from then on.
        if (!isOpenReset()) {
            return
        }

        mIsEmptyFilter = isEmpty
        if (!mIsEmptyFilter) {
            mIsSyncFilter = false
            mIsAllowEmpty = true
            return
        }
        // Once empty results are allowed, an empty list is left as is.
        if (mIsAllowEmpty) {
            return
        }

        // Empty after a sync with active filters: resets to defaults, then clears the industry (to
        // an empty map) and the dates, posts them, and marks SiteDetailActivity as reset. The
        // cancel tip restores a 30-day range, reposts with the gate off and then on, and recovers
        // the synced params.
        if (getTotalFilterNum() > 0 && mIsSyncFilter) {
            mIsSyncFilter = false
            mIsAllowEmpty = true
            resetDefaultFilter()
            mChooseItemListAdapter.updateChooseItemValue(
                1,
                mDefIndustryTitle,
                "0"
            )
            mChooseItemListAdapter.updateChooseItemValue(
                12,
                "上架时间"
            )
            mStartDate = ""
            mEndDate = ""
            mSelectIndustryIds = emptyMap()
            mOutFilterController.setFilterResult {
                it["otherParams"] = mutableMapOf(
                    "industry" to mSelectIndustryIds,
                    "startDate" to "",
                    "endDate" to ""
                )
            }
            (activity as? SiteDetailActivity)?.mIsEverReset = true
            (activity as? SiteDetailActivity)?.showFilterCancelTips {
                (activity as? SiteDetailActivity)?.mIsEverReset = false
                mChooseItemListAdapter.updateChooseItemValue(
                    12,
                    "近30天上架"
                )
                // Offsets -30 and -1 match the 近30天 default in setDefaultTime.
                mStartDate = DateUtils.getDate(-30)
                mEndDate = DateUtils.getDate(-1)
                mSubFragmentFirstLazyLoadDataCondition.update(false)
                mOutFilterController.setFilterResult(OnEmptyListReturnFilter2(this))
                mSubFragmentFirstLazyLoadDataCondition.update(mCategoryList.size > 0)
                mIsEmptyFilter = false
                mIsAllowEmpty = true
                // The flags are set before invalidateAllSync and recoverSyncParams, so recovery
                // passes the mIsAllowEmpty check.
                invalidateAllSync()
                recoverSyncParams()
            }
        } else if (mIsAllowEmpty || getTotalFilterNum() != 0) {
            return
        } else {
            mIsAllowEmpty = true
            mChooseItemListAdapter.updateChooseItemValue(
                1,
                mDefIndustryTitle,
                "0"
            )

            mChooseItemListAdapter.updateChooseItemValue(
                12,
                "上架时间"
            )

            mStartDate = ""
            mEndDate = ""
            mSelectIndustryIds = emptyMap()
            mOutFilterController.setFilterResult {
                it["otherParams"] = mutableMapOf(
                    "industry" to mSelectIndustryIds,
                    "startDate" to "",
                    "endDate" to ""
                )
            }
            (activity as? SiteDetailActivity)?.showFilterCancelTips {
                mIsEmptyFilter = false
                mIsAllowEmpty = true
                mChooseItemListAdapter.updateChooseItemValue(
                    12,
                    "近30天上架"
                )
                mStartDate = DateUtils.getDate(-30)
                mEndDate = DateUtils.getDate(-1)
                mSubFragmentFirstLazyLoadDataCondition.update(false)
                mOutFilterController.setFilterResult(OnEmptyListReturnFilter4(this))
                mSubFragmentFirstLazyLoadDataCondition.update(mCategoryList.size > 0)
                resetDefaultFilter()
            }
        }
    }

    /**
     * Leader board, region and user list results are not used by this base class.
     */
    override fun onGetSiteDetailLeaderBorderSuccess(bean: Map<String, List<SiteDetailLeaderBorderBean>>) {
        //DO NOTHING
    }

    override fun onGetInsReginListSuc(list: List<SocialMediaCategoryBean>) {

    }

    override fun onGetPinterestUserListSuc(userList: List<String>) {

    }

    /**
     * The rank popup is built on first open, which also resets mCurrentRank to the default name.
     * Item clicks update the sort view text and forward the item to mOutFilterController.
     */
    protected open fun showSortSelector(filterAnchorView: View) {
        if (mRankManagerDelegate == null) {
            mRankManagerDelegate = RankManagerDelegate()

            mCurrentRank = getDefaultRankName()

            mRankManagerDelegate?.generateRank(
                requireContext(),
                SiteDetailRankModel.getRankList(getRankDataSourceType())
            )
                ?.setOnRankStateCallback(object : RankManagerDelegate.OnRankStateCallback {
                    override fun onItemClick(item: RankChildItem) {
                        mSvSort.setContent(item.name)
                        mCurrentRank = item.name
                        mOutFilterController.onSortItemClick(item)
                    }

                    override fun onRankListDismiss() {
                        mSvSort.shrink()
                    }
                })
        }
        // The selected name is re-marked on every open, so the marker follows mCurrentRank.
        mRankManagerDelegate?.setSelectItemName(mCurrentRank)
        mRankManagerDelegate?.showRank(filterAnchorView)

    }

    override fun getSyncModuleId(): String {
        return "sync_type_goods"
    }

    /**
     * categoryIdList is added only for cross-border selections. The current filter params are
     * copied after it, so a filter key with the same name wins, and the map is passed to
     * saveParams and then syncParams.
     */
    override fun quickSyncParams() {
        val params = mutableMapOf<String, Any?>()
        if (mCategoryType == CategoryType.CROSS_BORDER) {
            mSelectIndustryIds?.let {
                params["categoryIdList"] = it
            }
        }
        params.putAll((mOutFilterController.filterParams ?: emptyMap()))
        saveParams(params)
        syncParams(params)
    }

    /**
     * Applies params synced from another page. A categoryIdList of {"": ...} counts as no industry
     * and keeps the current filters. Otherwise, unless the category key type is origin, it becomes
     * mSelectIndustryIds: if it differs from the posted industry, only chip 1 is refreshed and the
     * current filters are not carried over; if not, they are kept. The other non-null choose
     * params are then pushed to the dialog and toggles and posted.
     */
    override fun onSyncRecoverParams(params: Map<String, Any?>) {
        super.onSyncRecoverParams(params)
        val chooseItemsMap = params[ApiConstants.CHOOSE_PARAMS] as? Map<String, Any?> ?: emptyMap()
        val finalParams = HashMap<String, Any?>()
        //去掉categoryIdList =>{""=>{}}的情况
        val categoryIdList = chooseItemsMap["categoryIdList"] as? Map<String, Map<String, List<String>>>
        val isEmptySelectIndustryParam =
            categoryIdList?.let { it.size == 1 && it.keys.firstOrNull() == "" } ?: false
        if (isEmptySelectIndustryParam) {
            finalParams.putAll(mOutFilterController.filterParams ?: mapOf())
        } else if (getCategoryKey()?.key?.type != "origin") {
            mSelectIndustryIds = categoryIdList
            if (categoryIdList != mOutFilterController.otherParams?.get("industry")) {
                updateIndustryDisplayName(1)
            } else {
                finalParams.putAll(mOutFilterController.filterParams ?: mapOf())
            }
        } else {
            finalParams.putAll(mOutFilterController.filterParams ?: mapOf())
        }
        // Synced values overwrite kept filter values that have the same key.
        finalParams.putAll(chooseItemsMap.filter { it.key != "categoryIdList" && it.value != null })
        mFilterFragment.forceBatchUpdateFilterValue(finalParams.toNotNullValueMap())
        onSetFilterData(finalParams)
        mFilterView.setNum(mFilterFragment.getFilterSelectedNum())
        // Marks this filter as synced, so an empty result can trigger the reset path.
        mIsSyncFilter = true
        mOutFilterController.setFilterResult(
            mapOf(
                "otherParams" to mapOf("industry" to mSelectIndustryIds),
                "filter" to finalParams
            )
        )
    }

    /**
     * Sync page built by the goods page factory from getSyncPageId.
     */
    override fun createSyncPage(): SyncPage = BaseGoodsPageFactory.getSiteDetailSyncPage(getSyncPageId())

    //endregion
    protected open fun clearAllFilter() {
        // Closes the first-load gate while the clear action is posted and the dialog and badge are
        // zeroed, then reopens it only if a category list is loaded.
        mSubFragmentFirstLazyLoadDataCondition.update(false)
        mQuickFilterAdapter.data.forEach {
            it.isSelected = false
        }
        mQuickFilterAdapter.notifyDataSetChanged()
        mOutFilterController.setFilterResult(ClearAllFilterAction)
        mFilterFragment.forceBatchUpdateFilterValue(emptyMap())
        mFilterView.setNum(0)
        mSubFragmentFirstLazyLoadDataCondition.update(mCategoryList.size > 0 || mOriginCategoryList.size > 0)

    }
}
