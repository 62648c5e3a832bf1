/*
 * Adds three outer filter chips (industry, sort and update time) to a social-media list screen and
 * turns each pick into filter parameters for the list. A chip's type number routes its click to a
 * popup, which is built on first use and then reused. Each popup callback updates the chip label,
 * writes an otherParams map through the out-filter controller and folds the chip when the window
 * closes. Industry state lives in mCategory and mCategoryList, shared by the popup, the
 * filter-page reset and the data passed to the more-filter page. getDefaultBundle seeds the
 * default sort and industry before the list is first loaded.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.base

import android.view.View
import android.widget.PopupWindow
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.base.out_filter.OutFilterController
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.mvp.social_media.model.PaletteBean
import com.talravel.crossborder.mvp.social_media.view.fragment.PaletteListFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.base.impl.IRankGenerator
import com.talravel.crossborder.utils.ext.checkIsUnLimit
import com.talravel.crossborder.widget.FilterView
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import com.talravel.crossborder.widget.popup_manager.DatePopManager
import com.talravel.crossborder.widget.popup_manager.SimpleRankPopupManager
import com.talravel.crossborder.widget.popup_manager.adapter.BaseRankAdapter
import com.talravel.crossborder.widget.popup_manager.delegate.RankManagerDelegate
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem
import com.talravel.crossborder.widget.popup_manager.site_bound.FirstItem

abstract class BasePaletteFilterFragment : BaseSocialMediaFilterFragment(), IRankGenerator {

    /**
     * Built on the first sort click and kept afterwards, so the rank list is generated once and
     * the selected sort carries over when the popup is reopened.
     */
    protected lateinit var mRankManagerDelegate: RankManagerDelegate

    //更新时间选择弹窗
    private lateinit var mDatePopupManager: DatePopManager
    /**
     * Filled by onInflateIndustryData on the first industry click. Popup positions index straight
     * into this list, so its order must match the adapter data built from it.
     */
    protected val mCategoryList = mutableListOf<FirstItem>()

    //行业选择弹窗
    protected lateinit var mPinterestIndustryManager: SimpleRankPopupManager

    //默认选中行业
    protected open val defaultSelectIndustry = "女装"

    //行业筛选值
    protected open var mCategory = "女装"

    //点击的top类目id集合
    protected var mSelectIndustryIds: Map<String, Map<String, List<String>>>? = null

    //默认排序值
    protected open val defaultSort = "关注最多"

    /**
     * The type numbers 1, 7 and 20 must match the branches in onOuterChooseItemClick. The
     * update-time chip starts with an empty value.
     */
    override fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {
        //行业选择
        chooseItems.add(ChooseItem("行业", 1, defaultSelectIndustry))
        //排序选择
        chooseItems.add(
            ChooseItem(
                "排序", 7, defaultSort,
                "", false, getString(R.string.icon_rank), false
            )
        )
        chooseItems.add(ChooseItem("更新时间", 20, ""))
    }

    override fun onOuterChooseItemClick(filterAnchorView: View, chooseItem: ChooseItem) {
        // Any other type is ignored, so a new chip needs both an entry in injectChooseItem and a
        // branch here.
        when (chooseItem.type) {
            //行业选择
            1 -> showSingleIndustrySelector(
                filterAnchorView,
                chooseItem.type
            )
            //排序选择
            7 -> showSortSelector(filterAnchorView, chooseItem.type)
            //时间选择
            20 -> showPublishTimeSelector(filterAnchorView, chooseItem)
        }
    }

    //列表日期选择
    protected fun showPublishTimeSelector(filterAnchorView: View, chooseItem: ChooseItem) {
        // The popup and its callback are created only once, and the callback captures this first
        // chooseItem, so later clicks reuse that chip's type.
        if (!this::mDatePopupManager.isInitialized) {
            mDatePopupManager = DatePopManager(
                this,
                object : DatePopManager.OnPopManagerCallback {
                    override fun onDateSelected(startDate: String, endDate: String, dateTitle: String) {
                        // Picking the placeholder title resets the chip label to empty.
                        mChooseItemListAdapter.updateChooseItemValue(
                            chooseItem.type,
                            if (dateTitle == "更新时间") "" else dateTitle
                        )
                        // Clearing the range still sends both keys, with null values, so an
                        // earlier date range is overwritten rather than left in place.
                        val times = if (startDate.isBlank() && endDate.isBlank())
                            mapOf("startUpdateDate" to null, "endUpdateDate" to null)
                        else
                            mapOf("startUpdateDate" to startDate, "endUpdateDate" to endDate)

                        mOutFilterController
                            .setFilterResult("otherParams", times)
                        //刷新数据
                        mDatePopupManager.selectDate(startDate, endDate)
                        // The list is reloaded only after the filter result and the popup's own
                        // selection have both been updated.
                        notifyDataChanged()
                    }

                    override fun configWindows(window: PopupWindow) {
                        window.setOnDismissListener { mChooseItemListAdapter.foldChooseItem(chooseItem.type) }
                    }
                },
            ).apply { setAdapterDateType(chooseItem.type) }
        }
        mDatePopupManager.showPopupWindow(filterAnchorView)
    }

    /**
     * setChildPresenter is called only when getPresenter returns non-null. The base implementation
     * returns null.
     */
    override fun createSubFragment(): BaseFragment {
        return PaletteListFragment().apply {
            getPresenter()?.let {
                setChildPresenter(it)
            }
        }
    }

    override fun createOutFilterController(): OutFilterController {
        return object : OutFilterController(this) {
            /**
             * sortType goes to the child list fragment. If the child does not implement
             * OnFilterChangeListener, nothing is sent.
             */
            override fun onSortItemClick(item: RankChildItem) {
                (mChildFragment as? OnFilterChangeListener)?.apply {
                    setFilterResult("otherParams", mapOf("sortType" to item.type))
                }
            }
        }
    }

    override fun getDefaultBundle(fragment: OnFilterChangeListener?) {
        super.getDefaultBundle(fragment)
        fragment?.apply {
            val otherParams = hashMapOf<String, Any>()
            // Every group of the rank list is scanned for items named defaultSort. If several
            // match, each one overwrites sortType and the last wins. If none match, an empty
            // otherParams is sent.
            val data = getRankModel().getRankList(getRankDataSourceType())
            data.keys.forEach {
                data[it]?.forEach { rankItem ->
                    if (rankItem.name == defaultSort) {
                        setDefaultSortParams(otherParams, rankItem)
                    }
                }
            }
            setFilterResult("otherParams", otherParams)
        }
        // Runs after the sort defaults, so the initial mCategory is also pushed before the first
        // load.
        onIndustrySelectorClick()
    }

    /**
     * Open, so subclasses can write different or extra keys for the default sort.
     */
    protected open fun setDefaultSortParams(map: MutableMap<String, Any>, it: RankChildItem) {
        map["sortType"] = it.type
    }

    //行业筛选
    private fun showSingleIndustrySelector(filterAnchorView: View, chooseItemType: Int) {
        // On the first open the category list is loaded before the popup that indexes into it is
        // built.
        if (!this::mPinterestIndustryManager.isInitialized) {
            inflateIndustryData()
            mPinterestIndustryManager = SimpleRankPopupManager(
                mContext!!,
                object : SimpleRankPopupManager.OnDropDownPopupCallback {
                    override fun onItemClickListener(
                        adapter: BaseRankAdapter,
                        position: Int
                    ) {
                        mPinterestIndustryManager.setSelect(position)
                        val itemCategory = mCategoryList[position]
                        // An unlimited entry is stored as an empty string, which
                        // onIndustrySelectorClick turns into a null industry.
                        mCategory = if (itemCategory.displayName.checkIsUnLimit()) {
                            ""
                        } else {
                            itemCategory.displayName ?: ""
                        }

                        mChooseItemListAdapter.updateChooseItemValue(
                            chooseItemType, if (itemCategory.displayName.checkIsUnLimit()) {
                                ""
                            } else {
                                itemCategory.displayName ?: ""
                            }
                        )
                        onIndustrySelectorClick()
                    }

                    override fun configWindows(window: PopupWindow) {
                        window.setOnDismissListener { mChooseItemListAdapter.foldChooseItem(chooseItemType) }
                    }
                },
            )
        }
        val categoryData = mCategoryList.map { it.displayName }
        mPinterestIndustryManager.showPopupWindow(filterAnchorView)
        // The adapter data is rebuilt from mCategoryList on every open, after the window is shown.
        mPinterestIndustryManager.setAdapterData(categoryData)
        // If mCategory is empty or not listed, indexOf returns -1 and the first entry is
        // highlighted. For example, after the unlimited entry is picked, mCategory is "" and
        // position 0 is selected.
        val index = categoryData.indexOf(mCategory)
        mPinterestIndustryManager.setSelect(if (index < 0) 0 else index)
    }

    protected open fun onIndustrySelectorClick() {
        mOutFilterController.setFilterResult {
            // An empty category becomes null, so the industry key is sent without a value. The
            // "filter" map is replaced with an empty one, so any industry change drops the
            // selections made on the more-filter page.
            it.put("otherParams", mutableMapOf("industry" to mCategory.ifEmpty { null }))
            it.put("filter", mutableMapOf())
        }

        // The filter page is reset to match, and the badge count on the filter view is recomputed
        // from it.
        mFilterFragment.forceBatchUpdateFilterValue(emptyMap())
        (view?.findViewById<View>(R.id.mFilterView) as FilterView).setNum(mFilterFragment.getFilterSelectedNum())
    }

    //加载行业数据
    private fun inflateIndustryData() {
        onInflateIndustryData()
    }

    /**
     * Whether an unlimited entry is included depends on isIndustrySupportUnLimit.
     */
    private fun getIndustryList() = CategoryDataSource.getSocialMediaCategory(
        getCategoryKey(),
        isIndustrySupportUnLimit()
    )

    protected open fun isIndustrySupportUnLimit() = true

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Preloads with the same key that getIndustryList later reads, ahead of the first industry
        // click.
        CategoryDataSource.preLoadSocialMediaCategory(getCategoryKey())
    }

    open fun getCategoryKey(): CategoryDataSource.SocialMediaKeyType {
        return CategoryDataSource.SocialMediaKeyType.TYPE_PINTEREST_PALETTE_LIB
    }

    protected open fun onInflateIndustryData() {
        // addAll appends. It is reached only from inflateIndustryData, which runs only while the
        // industry popup is not yet built.
        mCategoryList.addAll(getIndustryList())
    }

    //排序选择
    protected fun showSortSelector(filterAnchorView: View, chooseItemType: Int) {
        if (!this::mRankManagerDelegate.isInitialized) {
            mRankManagerDelegate = RankManagerDelegate()
            // Uses the same rank list as getDefaultBundle, so the highlighted default matches the
            // sortType sent on the first load.
            mRankManagerDelegate
                .generateRank(requireContext(), getRankModel().getRankList(getRankDataSourceType()))
                .setOnRankStateCallback(object : RankManagerDelegate.OnRankStateCallback {
                    override fun onItemClick(item: RankChildItem) {
                        setSortItemName(chooseItemType, item)
                        // The chip label is updated before the controller forwards sortType to the
                        // child list.
                        mOutFilterController.onSortItemClick(item)
                    }

                    override fun onRankListDismiss() {
                        mChooseItemListAdapter.foldChooseItem(chooseItemType)
                    }
                })
            mRankManagerDelegate.setSelectItemName(defaultSort)
        }
        mRankManagerDelegate.showRank(filterAnchorView)
    }

    /**
     * Open, so subclasses can show a different label for the chosen sort item.
     */
    protected open fun setSortItemName(
        chooseItemType: Int,
        item: RankChildItem
    ) {
        mChooseItemListAdapter.updateChooseItemValue(chooseItemType, item.name)
    }

    override fun onShowMoreFilterFragment() {
        //跳转筛选时将行业参数传递过去
        val data = mapOf("industry" to (mCategory ?: defaultSelectIndustry))
        mFilterFragment.setFilterData(data) {
            (mOutFilterController.subFragment as? OnFilterChangeListener)
                ?.setFilterResult("filter", it)
            //筛选页的筛选数量和外形筛选的行业的数量
            (view?.findViewById<View>(R.id.mFilterView) as FilterView).setNum(mFilterFragment.getFilterSelectedNum())
        }.show(childFragmentManager, getFilterName())
    }

    /**
     * Subclasses override this to share a presenter with the child list built in
     * createSubFragment.
     */
    protected open fun getPresenter(): BaseListPresenter<PaletteBean, BaseListContract.View<PaletteBean>>? {
        return null
    }
}
