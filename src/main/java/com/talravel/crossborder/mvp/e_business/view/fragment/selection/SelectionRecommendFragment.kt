/*
 * Recommendation tab of the selection page, with two outer filters: industry and listing date.
 * Each filter opens a popup that is built on first open and reused afterwards. Every choice
 * updates its choose-item label through mChooseItemListAdapter and sends values under the
 * "otherParams" key of mOutFilterController. initVariables sets the default date range from
 * "近30天". lazyLoadData then loads categories, resolves the default industry "女装" and sends the
 * industry and both dates together. The goods are shown by a GoodsListFragment child with its own
 * SelectionRecommendPresenter.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.selection

import android.view.View
import android.widget.PopupWindow

import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.mvp.e_business.model.rank.EBusinessRankModel
import com.talravel.crossborder.mvp.e_business.presenter.SelectionRecommendPresenter
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.e_business.view.fragment.base.BaseEBusinessFilterFragmentV2
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.mvp.social_media.model.rank.BaseRankModel
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ext.checkIsUnLimit
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.qucik_access_path.DateParseHelper
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import com.talravel.crossborder.widget.popup_manager.DatePopManager
import com.talravel.crossborder.widget.popup_manager.SimpleRankPopupManager
import com.talravel.crossborder.widget.popup_manager.adapter.BaseRankAdapter
import com.talravel.crossborder.widget.popup_manager.industry.IndustrySelectorManager
import com.talravel.crossborder.widget.popup_manager.site_bound.FirstItem

class SelectionRecommendFragment : BaseEBusinessFilterFragmentV2<SelectionRecommendPresenter>() {

    /**
     * Current listing date range. It is filled from the default in initVariables, replaced on
     * every date pick, and sent with the industry in lazyLoadData.
     */
    private var mPublishStartDate: String = ""
    private var mPublishEndDate = ""

    private var defaultDate = "近30天"
    private lateinit var mDatePopupManager: DatePopManager

    private var mDefaultIndustryName = "女装"
    protected lateinit var mIndustryManager: SimpleRankPopupManager
    private val mCategoryList = mutableListOf<FirstItem>()
    private var mSelectIndustryId = ""

    /**
     * Created as false and switched to true once the selection categories have loaded in
     * lazyLoadData.
     */
    private val mSubFragmentFirstLazyLoadDataCondition: BaseListFragment.Config.ParamsFirstLazyLoadDataCondition =
        BaseListFragment.Config.ParamsFirstLazyLoadDataCondition(false)

    override fun initVariables() {
        super.initVariables()
        // getDateModel may return null, in which case both dates stay empty strings.
        DateParseHelper.getDateModel(defaultDate).run {
            mPublishEndDate = this?.endDate ?: ""
            mPublishStartDate = this?.startDate ?: ""
        }
    }

    override fun initWidget() {
        super.initWidget()
        // These three base views are hidden, so this tab shows only its outer choose items.
        requireView().findViewById<View>(R.id.mFilterView).changeVisibleState(false)
        requireView().findViewById<View>(R.id.mSvSort).changeVisibleState(false)
        requireView().findViewById<View>(R.id.mRvQuickFilter).changeVisibleState(false)
    }

    override fun getRankModel(): BaseRankModel {
        return EBusinessRankModel
    }

    /**
     * Type 1 is the industry item and type 12 the listing date item, and onOuterChooseItemClick
     * routes by these same numbers. The date item starts labelled with the default range followed
     * by "上架".
     */
    override fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {
        chooseItems.add(ChooseItem("行业", 1))
        chooseItems.add(
            ChooseItem(
                "上架时间",
                12,
                "${defaultDate}上架"
            )
        )
    }

    override fun onOuterChooseItemClick(filterAnchorView: View, chooseItem: ChooseItem) {
        when (chooseItem.type) {
            12 -> showPublishTimeSelector(
                filterAnchorView,
                chooseItem.type
            )

            1 -> showIndustrySelector(
                filterAnchorView,
                chooseItem.type
            )
        }
    }

    private fun showPublishTimeSelector(filterAnchorView: View, chooseItemType: Int) {

        // The popup and its date list are built only once. Later opens go straight to
        // showPopupWindow and keep the last selection.
        if (!this::mDatePopupManager.isInitialized) {

            val adapterData = DateParseHelper.dateGenerate(
                253,
                true, false
            ).map { it.desc }.toMutableList()
            mDatePopupManager =
                DatePopManager(
                    this@SelectionRecommendFragment,
                    object : DatePopManager.OnPopManagerCallback {

                        override fun onDateSelected(
                            startDate: String,
                            endDate: String,
                            dateTitle: String
                        ) {
                            // The label, stored range, popup highlight and filter result are
                            // updated together, so the next open shows the same range that was
                            // sent.
                            mChooseItemListAdapter.updateChooseItemValue(
                                chooseItemType,
                                dateTitle
                            )
                            mPublishStartDate = startDate
                            mPublishEndDate = endDate
                            mDatePopupManager.selectDate(startDate, endDate)

                            mOutFilterController.setFilterResult(
                                "otherParams",
                                mapOf("startDate" to startDate, "endDate" to endDate)
                            )

                        }

                        override fun configWindows(window: PopupWindow) {
                            // Dismissing the popup, whether by a pick or an outside tap, folds the
                            // choose item back.
                            window.setOnDismissListener {
                                mChooseItemListAdapter.foldChooseItem(chooseItemType)
                            }
                        }
                    })

            mDatePopupManager.setAdapterData(adapterData, 12)

            // Highlights the range held at this point, so the default range from initVariables
            // appears selected on first open.
            mDatePopupManager.selectDate(
                mPublishStartDate,
                mPublishEndDate
            )

        }
        mDatePopupManager.showPopupWindow(filterAnchorView)
    }

    private fun showIndustrySelector(filterAnchorView: View, chooseItemType: Int) {

        if (!this::mIndustryManager.isInitialized) {
            // The entries are a snapshot of mCategoryList at first open. Because the manager is
            // kept, categories added later do not reach this list, and click positions index
            // straight into mCategoryList.
            val adapterData = mCategoryList.map {
                it.displayName
            }

            val callback = object : SimpleRankPopupManager.OnDropDownPopupCallback {

                override fun onItemClickListener(adapter: BaseRankAdapter, position: Int) {

                    mIndustryManager.setSelect(position)

                    mCategoryList[position].let {
                        mChooseItemListAdapter.updateChooseItemValue(
                            chooseItemType,
                            it.displayName
                        )

                        mOutFilterController.setFilterResult(
                            "otherParams", "industry", it.id.ifBlank { null })

                        mSelectIndustryId = it.id
                    }
                }

                override fun configWindows(window: PopupWindow) {
                    window.setOnDismissListener {
                        mChooseItemListAdapter.foldChooseItem(chooseItemType)
                    }
                }
            }

            mIndustryManager = SimpleRankPopupManager(mContext!!, callback)
            mIndustryManager.mMaxHeight = AppUtils.dp2px(360f)
            mIndustryManager.setAdapterData(adapterData)
            // indexOf returns -1 when the default name is not among the entries.
            mIndustryManager.setSelect(adapterData.indexOf(mDefaultIndustryName))
        }
        mIndustryManager.showPopupWindow(filterAnchorView)
    }

    override fun onQuickFilterItemClick(item: QuickFilterItem, position: Int) {

    }

    override fun getRankDataSourceType(): String {
        return ""
    }

    /**
     * Each call creates a new list fragment with its own presenter instance.
     */
    override fun createSubFragment(): BaseFragment {
        return GoodsListFragment().apply {
            val presenter = SelectionRecommendPresenter()
            setChildPresenter(presenter)
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The callback runs after the selection categories are preloaded. Adding only when the
        // list is empty keeps repeated callbacks from duplicating entries.
        CategoryDataSource.preLoadEBusinessCategory(CategoryDataSource.EBusinessKeyType.TYPE_SELECTION) {

            if (mCategoryList.isEmpty()) {
                mCategoryList.addAll(CategoryDataSource.getEBusinessCategory(CategoryDataSource.EBusinessKeyType.TYPE_SELECTION))
            }

            // When no category carries the default name, the industry id becomes an empty string.
            val defaultIndustry =
                IndustrySelectorManager.getIndustryItemByName(mCategoryList, mDefaultIndustryName)
            mSelectIndustryId = defaultIndustry?.id ?: ""
            updateIndustryDisplayName(1)

            mSubFragmentFirstLazyLoadDataCondition.update(true)

            // All three values go in one map, so the industry and both dates reach the filter
            // controller together.
            mOutFilterController.setFilterResult(
                "otherParams",
                mapOf(
                    "industry" to mSelectIndustryId,
                    "startDate" to mPublishStartDate,
                    "endDate" to mPublishEndDate
                )
            )
        }
    }


    private fun updateIndustryDisplayName(type: Int) {
        // The selected id maps to an empty inner map, so no subcategories are part of the
        // selection.
        val selectParams = mapOf<String, Map<String, List<String>>>(mSelectIndustryId to emptyMap())

        IndustrySelectorManager.getCrossBorderChooseItemDisplayInfo(mCategoryList, selectParams)
            .also {
                // When checkIsUnLimit flags the display name, the label is cleared instead of
                // showing it.
                val rightText: String =
                    if (!it.displayName.checkIsUnLimit()) it.displayName else ""
                mChooseItemListAdapter.updateChooseItemValue(type, rightText)
            }
    }


}
