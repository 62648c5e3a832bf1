/*
 * Builds the filter bar shared by search result screens: a site drop-down, an industry drop-down
 * held in the header of a horizontal sort list, and the sort list itself. Each choice the user
 * makes is written into the "otherParams" filter result of the out-filter controller, and site and
 * keyword changes also call notifyDataChanged to reload. initWidget sets up the site and industry
 * drop-downs, while getDefaultBundle writes the default sort and industry and then calls initSort.
 * getIndustryDv reads mHeaderView, which only initSort creates, so initSort must have run before
 * any code touches the industry drop-down. Subclasses pick the rank data source and default rank
 * name, and can override the platform checks and defaults.
 */
package com.talravel.crossborder.mvp.search.view.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talravel.aidata.common.utils.KhLog
import com.talravel.crossborder.R
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.base.out_filter.BaseOuterFilterFragment
import com.talravel.crossborder.base.out_filter.OutFilterController
import com.talravel.crossborder.mvp.camera.model.SortItem
import com.talravel.crossborder.mvp.camera.view.adapter.CameraSortAdapter
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.search.impl.OnSearchTextChangeListener
import com.talravel.crossborder.mvp.search.model.rankmodel.SearchRankModel
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.widget.DropDownView
import com.talravel.crossborder.widget.popup_manager.MultiSelectPopListManager
import com.talravel.crossborder.widget.popup_manager.SingleStyleManager
import com.talravel.crossborder.widget.popup_manager.industry.IndustrySelectorManager
import com.talravel.crossborder.widget.popup_manager.industry.model.CategoryType
import com.talravel.crossborder.widget.popup_manager.site_bound.FirstItem

/**
 * Subclasses must supply getRankDataSourceType and getDefaultRankName, because both the default
 * sort written in getDefaultBundle and the sort chips built in getSortList come from that rank
 * list.
 */
abstract class SearchFilterFragment : BaseOuterFilterFragment(), OnSearchTextChangeListener {
    companion object {
        const val TYPE_SEARCH = "type_search"
    }

    override fun getFilterLayoutResId(): Int = R.layout.layout_search_goods_filter

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so callers
     * test checkPreloadMapInit first.
     */
    protected lateinit var mPreloadMap: MutableMap<String, Any?>
    protected fun checkPreloadMapInit() = ::mPreloadMap.isInitialized

    /**
     * Cross-border industry selection, keyed by first-level id with nested child selections. A
     * whole first-level item is stored as id to an empty map. Null means nothing is chosen yet,
     * which lets getDefaultBundle and initIndustry apply the default industry.
     */
    protected var mSelectIndustryIds: Map<String, Map<String, List<String>>>? = null
    /**
     * Set only by the origin-category callback. It is cleared together with mSelectIndustryIds
     * whenever the site selection changes.
     */
    var mSelectOriginIds: List<List<String>>? = null
        protected set
    protected lateinit var mIndustrySelector: IndustrySelectorManager
    protected lateinit var mSortAdapter: CameraSortAdapter
    private lateinit var mHeaderView: View

    protected var mKeyWord: String = ""

    /**
     * The platform checks compare the "title" argument exactly, so a missing argument or any other
     * title makes all three false.
     */
    protected open fun isAmazon() = arguments?.getString("title") == "Amazon专区" || arguments?.getString("title") == "Amazon"

    protected open fun isTemu() = arguments?.getString("title") == "TEMU专区"

    protected open fun isTikTok():Boolean =arguments?.getString("title") == "TikTok专区"

    protected open fun getSiteDataMap() = SiteConfigDataSource.getAmazonSiteMap()

    protected open fun isSupportSiteSelect() = false

    /**
     * The site drop-down shows when a subclass opts in or on TikTok. When it stays hidden, the
     * method returns before filling mSiteMap.
     */
    protected open fun initSiteFilter() {
        val supportSiteSelect = isSupportSiteSelect() || isTikTok()
        requireView().findViewById<View>(R.id.mDvSite).changeVisibleState(supportSiteSelect)
        if (!supportSiteSelect) return
        // Replaces the map rather than merging into it, so a repeated call leaves no stale sites.
        mSiteMap.apply {
            clear()
            putAll(getSiteDataMap())
        }
        // Amazon and Temu start with the first site preselected, in the iteration order of
        // getSiteDataMap. Other platforms start with no site and the placeholder label.
        if (isAmazon() || isTemu()) {
            requireView().findViewById<DropDownView>(R.id.mDvSite).setSelectNum(1)
            mSelectSiteList.add(mSiteMap.keys.first())
            requireView().findViewById<DropDownView>(R.id.mDvSite).setContent(mSiteMap.keys.first())
        } else {
            getIndustryDv().setSelectNum(0)
            requireView().findViewById<DropDownView>(R.id.mDvSite).setContent("站点范围")
        }
        getIndustryDv().setTextUsable(true)
        requireView().findViewById<DropDownView>(R.id.mDvSite).setOnDropDownCallback(object : DropDownView.OnDropDownCallback {
            override fun onExpand() {
                showSiteSelector(requireView().findViewById(R.id.mDvSite))
            }

            override fun onShrink() {

            }
        })
    }

    /**
     * Maps a display name to the request value. Insertion order sets the default site, the popup
     * order and the label chosen in updateDvBySite. mSelectSiteList holds display names, not
     * values.
     */
    protected var mSiteMap: MutableMap<String, String> = LinkedHashMap()
    protected var mSelectSiteList: MutableList<String> = ArrayList()

    protected open fun showSiteSelector(filterAnchorView: View) {
        if (!::mMultiManager.isInitialized) {
            if (isAmazon() || isTikTok() || isTemu()) {
                getIndustryDv().setUnableTips(getIndustryTitle() + "筛选仅支持单个地区")
            }
            // The manager is created only once. From then on, every expand reuses it and only
            // refreshes its data and selection.
            mMultiManager = MultiSelectPopListManager(mContext!!, object : SingleStyleManager.OnPopManagerCallback {
                override fun onSelected(list: List<String>) {
                    mMultiManager.setSelect(list)
                    // Kotlin list != compares elements in order, so reselecting the same sites in
                    // the same order does nothing. Any other change resets both industry
                    // selections, sends the platforms with an empty industry list, and reloads.
                    if (mSelectSiteList != list) {
                        // Copies the elements into the existing list instead of keeping a
                        // reference to the callback's list.
                        mSelectSiteList.clear()
                        mSelectSiteList.addAll(list)
                        updateDvBySite(list)
                        mSelectIndustryIds = null
                        mSelectOriginIds = null
                        updateDvByIndustry()
                        // On TikTok an empty selection means all sites
                        val siteParams = if (list.isEmpty() && isTikTok()) {
                            mSiteMap.map { it.value }
                        } else {
                            list.map { mSiteMap[it] }
                        }
                        mOutFilterController.setFilterResult(mutableMapOf("otherParams" to mutableMapOf("platformTypeList" to siteParams, "industry" to listOf<Any>())))
                        notifyDataChanged()
                    }
                }

                override fun configWindows(window: PopupWindow) {
                    window.setOnDismissListener {
                        requireView().findViewById<DropDownView>(R.id.mDvSite).shrink()
                    }
                }

            }, isTikTok())
        }
        // Data and selection are set after showing, so each opening reflects the current map and
        // selection.
        mMultiManager.showPopupWindow(filterAnchorView)
        mMultiManager.setAdapterData(mSiteMap.keys.toMutableList())
        mMultiManager.setSelect(mSelectSiteList)
    }

    protected lateinit var mMultiManager: MultiSelectPopListManager

    protected open fun getIndustryDv(): DropDownView {
        return mHeaderView.findViewById(R.id.mDvIndustry)
    }

    /**
     * The label shows the first selected site in mSiteMap order, not in selection order. With keys
     * A, B, C and list [C, A], it shows A with count 2. Only while the site drop-down is visible
     * does the industry drop-down get enabled, and only when exactly one site is selected. Its
     * count and label are reset at the same time.
     */
    protected fun updateDvBySite(list: List<String>) {
        if (list.isEmpty()) {
            requireView().findViewById<DropDownView>(R.id.mDvSite).setContent("站点范围")
        } else {
            requireView().findViewById<DropDownView>(R.id.mDvSite).setContent((mSiteMap.keys.filter { list.contains(it) }).first())
        }
        requireView().findViewById<DropDownView>(R.id.mDvSite).setSelectNum(list.size)
        if (requireView().findViewById<DropDownView>(R.id.mDvSite).visibility == View.VISIBLE) {
            getIndustryDv().setTextUsable(list.size == 1)
            getIndustryDv().setSelectNum(0)
            getIndustryDv().setContent(getIndustryTitle())
        }
    }

    /**
     * The filter layer uses the search layout, and its view stub is fixed at 44dp tall on a gray
     * background.
     */
    override fun createOutFilterController() = object : OutFilterController(this) {
        override val layoutId: Int get() = R.layout.fragment_base_search_filter_layer

        override fun setFilterViewStubHeight() {
            mFilterViewStub.layoutParams.let {
                it as LinearLayout.LayoutParams
                it.height = AppUtils.dp2px(44F)
                mFilterViewStub.setBackgroundColor(resources.getColor(R.color.gray_f5))
            }

        }
    }

    override fun initWidget() {
        // Base widgets are set up first, then the site and industry drop-downs.
        super<BaseOuterFilterFragment>.initWidget()
        initSiteFilter()
        initIndustry()
    }

    abstract fun getRankDataSourceType(): String

    abstract fun getDefaultRankName(): String

    /**
     * Every rank group is scanned for the default rank name. If several entries match, the last
     * one wins. If none match, sortType and sort_name are left out.
     */
    override fun getDefaultBundle(onFilterChangeListener: OnFilterChangeListener?) {
        mOutFilterController.setFilterResult("otherParams", HashMap<String, Any>().also {
            SearchRankModel.getRankList(getRankDataSourceType()).toList().forEach { pair ->
                pair.second?.forEach { rank ->
                    if (rank.name == getDefaultRankName()) {
                        it["sortType"] = rank.type
                        it["sort_name"] = rank.name
                    }
                }
            }
        })
        initSort()
        // The default industry is applied only while nothing is selected. A missing or blank id
        // leaves the selection null, and that null is still sent as "industry" to the listener,
        // not to mOutFilterController.
        if (mSelectIndustryIds == null) {
            mSelectIndustryIds = IndustrySelectorManager.getIndustryItemByName(mCategoryList, getDefaultSelectIndustry() ?: "女装")?.id?.takeIf { it.isNotBlank() }?.let {
                mapOf(it to emptyMap())
            }
            onFilterChangeListener?.setFilterResult("otherParams",HashMap<String, Any?>().also {
                it["industry"] = mSelectIndustryIds
            })
        }
        updateDvByIndustry()
    }

    /**
     * Expanding opens the industry selector. While no selection exists, the label shows the
     * default industry, with the literal "不限" replaced by getIndustryTitle().
     */
    protected open fun initIndustry() {
        getIndustryDv().setOnDropDownCallback(object : DropDownView.OnDropDownCallback {
            override fun onExpand() {
                showIndustryManager(getIndustryDv())
            }

            override fun onShrink() {
            }
        })
        if (mSelectIndustryIds == null) {
            getDefaultSelectIndustry()?.let {
                getIndustryDv().setContent(if (it == "不限") getIndustryTitle() else it)
            }
        }
    }

    protected open fun showIndustryManager(filterAnchorView: View) {
        if (!::mIndustrySelector.isInitialized) {
            // The selector is created once, with its mode flags taken from whether the title is
            // exactly "TEMU专区".
            mIndustrySelector = IndustrySelectorManager(requireContext(), object : IndustrySelectorManager.OnDropDownCallbackV2 {
                override fun onResult(selectIds: Map<String, Map<String, List<String>>>) {
                    KhLog.e("selectIds $selectIds")
                    this@SearchFilterFragment.mSelectIndustryIds = selectIds
                    // Skips the label and filter update when the new map equals the industry
                    // already stored in otherParams. Neither industry callback calls
                    // notifyDataChanged.
                    if (mSelectIndustryIds != mOutFilterController.otherParams?.get("industry")) {
                        updateDvByIndustry()
                        mOutFilterController.setFilterResult("otherParams", mapOf("industry" to mSelectIndustryIds))
                    }
                }

                override fun onOriginCategoryResult(selectIds: List<List<String>>) {
                    this@SearchFilterFragment.mSelectIndustryIds = null
                    this@SearchFilterFragment.mSelectOriginIds = selectIds
                    // Origin-category results always clear the cross-border selection and replace
                    // the industry parameter with the nested id lists.
                    mOutFilterController.setFilterResult(mapOf("otherParams" to mapOf("industry" to this@SearchFilterFragment.mSelectOriginIds)))
                    updateDvByIndustry()
                }

                override fun configWindows(window: PopupWindow) {
                    window.setOnDismissListener {
                        getIndustryDv().shrink()
                    }
                }

            }, true, arguments?.getString("title") != "TEMU专区", arguments?.getString("title") == "TEMU专区")
            getDefaultSelectIndustry()?.let { mIndustrySelector.setDefaultIndustry(it) }
            checkIndustryType()
        }
        mIndustrySelector.showPopupWindow(filterAnchorView)
        // Restores whichever selection matches the current category type on every opening.
        if (mCategoryType == CategoryType.CROSS_BORDER) {
            mIndustrySelector.setSelect(mSelectIndustryIds ?: emptyMap())
        } else {
            mIndustrySelector.setOriginCategorySelect(mSelectOriginIds ?: listOf())
        }
    }

    protected open fun checkIndustryType() {
        mIndustrySelector.setAdapterData(mCategoryList, mCategoryType == CategoryType.CROSS_BORDER)
    }

    protected open fun getDefaultSelectIndustry(): String? = "女装"

    /**
     * Builds the sort chips. A click maps the chip to a rank name, looks it up only in the first
     * group of the rank list, and writes sortType and sort_name.
     */
    protected open fun initSort() {
        requireView().findViewById<RecyclerView>(R.id.mRvSort).layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        mSortAdapter = CameraSortAdapter()
        requireView().findViewById<RecyclerView>(R.id.mRvSort).adapter = mSortAdapter
        mSortAdapter.setOnItemClickListener { adapter, view, position ->
            val sortItem = (adapter.getItem(position) as? SortItem) ?: return@setOnItemClickListener

            // The publish time item maps to separate ascending / descending rank entries
            val sortName = if (sortItem.name == "发布时间") {
                // A chip value of "asc" picks the ascending entry. Any other value picks the
                // descending one.
                if (sortItem.value == "asc") {
                    "发布时间升序"
                } else {
                    "发布时间降序"
                }
            } else {
                sortItem.name
            }
            mOutFilterController.setFilterResult("otherParams", HashMap<String, Any>().apply {
                val rankItem = SearchRankModel.getRankList(getRankDataSourceType()).values.firstOrNull()?.first { it.name == sortName }
                rankItem?.let {
                    this["sortType"] = it.type
                    this["sort_name"] = it.name
                }
            })
        }
        mSortAdapter.setNewData(getSortList())
        mSortAdapter.select(getDefaultRankName())

        // mRvSort is passed only for layout params, since attachToRoot is false, and the adapter
        // then adds the view as its header.
        mHeaderView = LayoutInflater.from(activity).inflate(R.layout.layout_search_goods_filter_recycler_header, requireView().findViewById<ViewGroup>(R.id.mRvSort), false)
        mSortAdapter.setHeaderView(mHeaderView, 0, 0)
    }

    /**
     * Only the "排序" rank group becomes chips, and an entry is marked selected when its name equals
     * the default rank name. A missing group gives an empty list.
     */
    protected fun getSortList(): List<SortItem> {
        val sortList = ArrayList<SortItem>()
        SearchRankModel.getRankList(getRankDataSourceType())["排序"]?.map {
            sortList.add(SortItem(it.name, it.type, 1, it.name == getDefaultRankName()))
        }
        return sortList
    }

    /**
     * The label and count come from the category list and the cross-border selection, with a null
     * selection treated as empty. A display name of "不限" shows the title instead.
     */
    protected open fun updateDvByIndustry() {
        IndustrySelectorManager.getCrossBorderChooseItemDisplayInfo(mCategoryList, mSelectIndustryIds ?: emptyMap()).let {
            getIndustryDv().setContent(if (it.displayName == "不限") getIndustryTitle() else it.displayName)
            getIndustryDv().setSelectNum(it.selectNum)
        }
    }

    protected open fun getIndustryTitle(): String = "行业"

    protected val mCategoryList: MutableList<FirstItem> = ArrayList()

    protected var mCategoryType = CategoryType.CROSS_BORDER

    /**
     * The subclass hook must fill mCategoryList before the default industry name is resolved
     * against it. Whenever a default exists, this replaces any current cross-border selection,
     * with null if no usable id is found.
     */
    protected fun inflateIndustryData() {
        onInflateIndustryData()
        getDefaultSelectIndustry()?.let {
            mSelectIndustryIds = IndustrySelectorManager.getIndustryItemByName(mCategoryList, it)?.id?.takeIf { it.isNotBlank() }?.let {
                mapOf(it to emptyMap())
            }
        }
    }

    open fun onInflateIndustryData() {

    }

    /**
     * An unchanged keyword does not trigger a reload.
     */
    override fun onTextChange(string: String) {
        if (mKeyWord == string) {
            return
        } else {
            mKeyWord = string
            notifyDataChanged()
        }
    }

    /**
     * Only a non-blank keyword is written into otherParams, in the form returned by
     * generateSearchParams.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        if (mKeyWord.isNotBlank()) {
            mOutFilterController.setFilterResult("otherParams", generateSearchParams(mKeyWord))
            KhLog.e("搜索 $mKeyWord")
        }
    }

    protected open fun generateSearchParams(keyword: String): Map<String, Any> = mapOf("keyword" to keyword)

    protected val mSubFragmentFirstLazyLoadDataCondition = BaseListFragment.Config.ParamsFirstLazyLoadDataCondition(true)
}
