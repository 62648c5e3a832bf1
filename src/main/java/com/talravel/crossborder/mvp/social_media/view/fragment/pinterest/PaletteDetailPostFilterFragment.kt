/*
 * Shows the post list of one Pinterest board for a blogger, with an outer filter bar, a sort view,
 * a quick filter and a full filter dialog above a child picture list. Blogger, board, platform and
 * industry come from the arguments in initVariables. The child list is built in createSubFragment
 * and shares one lazy-load condition object with this fragment. That condition is switched on only
 * inside the category preload callback of lazyLoadData, which also pushes the initial board,
 * blogger and industry params. Most later filter changes reach mOutFilterController under the
 * "otherParams" key, while sort picks go straight to the child list.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.pinterest

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.base.out_filter.OutFilterController
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.list_search.model.ListSearchTypeOptionBean
import com.talravel.crossborder.mvp.list_search.view.activity.ListSearchActivity
import com.talravel.crossborder.mvp.list_search.view.factory.ListSearchModule
import com.talravel.crossborder.mvp.list_search.view.factory.ListSearchType
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.mvp.social_media.PictureBean
import com.talravel.crossborder.mvp.social_media.impl.MonitorStateOpContract
import com.talravel.crossborder.mvp.social_media.model.filter.PinterestSocialMediaDataFetcher
import com.talravel.crossborder.mvp.social_media.model.filter.SocialMediaParamsConvert
import com.talravel.crossborder.mvp.social_media.model.rank.BaseRankModel
import com.talravel.crossborder.mvp.social_media.model.rank.PinterestRankModel
import com.talravel.crossborder.mvp.social_media.presenter.PinterestBoardPicListPresenter
import com.talravel.crossborder.mvp.social_media.support.RadiusBgChange
import com.talravel.crossborder.mvp.social_media.view.activity.BloggerDetailActivity
import com.talravel.crossborder.mvp.social_media.view.fragment.MonitorStatePicStateListFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.base.BasePicLibFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.pinterest.filter.register.PaletteDetailFilterItemRegister
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.BuriedPointUtil
import com.talravel.crossborder.utils.ext.checkIsUnLimit
import com.talravel.crossborder.widget.SortView
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import com.talravel.crossborder.widget.popup_manager.DatePopManager
import com.talravel.crossborder.widget.popup_manager.industry.IndustrySelectorManager
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem
import com.talravel.crossborder.widget.popup_manager.site_bound.FirstItem

class PaletteDetailPostFilterFragment: BasePicLibFragment(), RadiusBgChange,
    BloggerDetailActivity.OnBloggerDetailToSearchListener {
    /**
     * Starts false and is handed to the child list's config in createSubFragment. lazyLoadData
     * sets it to true once the social media categories have preloaded, which holds back the
     * child's first load until then.
     */
    private val mSubFragmentFirstLazyLoadDataCondition =
        BaseListFragment.Config.ParamsFirstLazyLoadDataCondition(
            false
        )
    /**
     * Created on the first publish-time popup request and reused after that;
     * showPublishTimeSelector checks isInitialized before building it.
     */
    private lateinit var mDatePopupManager: DatePopManager
    private var mBloggerId: String? = null
    private var mPaletteId: String? =null
    private var mPlatformId: Int = 0
    /**
     * Filled in initVariables and may be reset in generateInitIndustryParams when the name is not
     * in the category list. getDefaultSelectIndustry reads it live, so a reset changes what that
     * method returns.
     */
    private var mIndustry: String = ""

    override fun getDefaultSelectIndustry() = mIndustry


    /**
     * Only platform id 50 gets the fixed sort label; every other platform keeps the base default.
     */
    override fun getDefaultSort(): String {
        return if (mPlatformId == 50) {
            "最新发布"
        } else {
            super.getDefaultSort()
        }
    }

    override fun initVariables() {
        super.initVariables()
        mBloggerId = arguments?.getString("bloggerId")
        mPaletteId = arguments?.getString("paletteId")
        // Bundle.getInt returns 0 for a missing key, so the 11 fallback applies only when
        // arguments itself is null. A bundle without "platformId" gives 0.
        mPlatformId = arguments?.getInt("platformId") ?: 11
        // getString returns null for a missing key, so the default industry applies both when
        // arguments is null and when the key is absent.
        mIndustry = arguments?.getString("industry") ?: "女装"
    }

    /**
     * Adds the industry item (type 1, labelled with the current industry) and the publish-time
     * item (type 9). Type 9 opens the date popup in onOuterChooseItemClick, and lazyLoadData
     * relabels type 1.
     */
    override fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {
        chooseItems.add(
            ChooseItem(
                "品类",
                1,
                getDefaultSelectIndustry()
            )
        )
        chooseItems.add(
            ChooseItem(
                "发布时间",
                9, "发布时间"
            )
        )
    }

    override fun initWidget() {
        super.initWidget()
        (view?.findViewById<RecyclerView>(R.id.mRvFilterList)!!.layoutParams as? ConstraintLayout.LayoutParams)?.topMargin = AppUtils.dp2px(4f)
        initQuickFilterRv()
        initSortView()
    }

    private fun initSortView() {
        // Expanding the sort view opens the sort selector with choose type 7; shrinking does
        // nothing.
        view?.findViewById<SortView>(R.id.mSvSort)!!.setOnDropDownCallback(object :SortView.OnDropDownCallback{
            override fun onShrink() {
            }

            override fun onExpand() {
                showSortSelector(view?.findViewById<SortView>(R.id.mSvSort)!!, 7)
            }
        })

        // Shows the initial label from getDefaultSort before any sort item has been picked.
        view?.findViewById<SortView>(R.id.mSvSort)!!.setContent(getDefaultSort())

    }

    /**
     * Ignores chooseItemType and always writes the picked item's name into the single sort view.
     */
    override fun setSortItemName(chooseItemType: Int, item: RankChildItem) {
        view?.findViewById<SortView>(R.id.mSvSort)!!.setContent(item.name)
    }

    override fun createOutFilterController() =  object : OutFilterController(this) {
        // Sort picks skip the controller's own map and go straight to the child list. If the child
        // does not implement OnFilterChangeListener, the pick has no effect.
        override fun onSortItemClick(item: RankChildItem) {
            ((mChildFragment as? OnFilterChangeListener)?.setFilterResult(
                "otherParams", mapOf("sortType" to item.type, "metricType" to item.getMetricType())
            ))
        }

        override fun setFilterViewStubHeight() {
            mFilterViewStub.layoutParams?.height =
                ViewGroup.LayoutParams.WRAP_CONTENT
        }

    }

    /**
     * Writes the same two keys that onSortItemClick sends, so the default sort and a picked sort
     * give params of the same shape.
     */
    override fun setDefaultSortParams(map: MutableMap<String, Any?>, it: RankChildItem) {
        map["sortType"] = it.type
        map["metricType"] = it.getMetricType()
    }

    override fun getRankModel(): BaseRankModel {
        return PinterestRankModel
    }

    override fun injectQuickFilterItemList(filterItemList: MutableList<QuickFilterItem>) {
        filterItemList.add(
            QuickFilterItem(
                "social_item_only_original_pic",
                "只看原创帖",
                "只看原创帖",
                false
            )
        )
    }

    override fun onQuickFilterItemClick(item: QuickFilterItem, position: Int) {
        // Matches on the item's value. Selecting sends onlyOriginal = true; deselecting sends null
        // rather than false.
        if (item.value == "只看原创帖") {
            mOutFilterController.setFilterResult(
                "otherParams",
                "onlyOriginal",
                if (item.isSelected) true else null
            )
        }
        // Runs after the filter result is set, so the base handling sees the updated params.
        super.onQuickFilterItemClick(item, position)
    }

    override fun createSubFragment(): BaseFragment = MonitorStatePicStateListFragment().also {
        // getPresenter builds a new presenter on each call, so the child holds its own instance.
        getPresenter()?.let { presenter -> it.setChildPresenter(presenter) }
        it.arguments = Bundle().apply {
            putParcelable(
                "extra_key_config", BaseListFragment.Config().apply {
                    firstLazyLoadDataCondition = mSubFragmentFirstLazyLoadDataCondition
                }
            )
            (activity as? MonitorStateOpContract.OnGetHostMonitorConfig)?.let { hostMonitorConfig ->
                putBoolean(
                    "extra_init_monitor_state", hostMonitorConfig.getCurrentMonitorState()
                )
                putString(
                    "extra_host_monitor_id", hostMonitorConfig.getCurrentMonitorId()
                )
                putString(
                    "extra_host_monitor_type", hostMonitorConfig.getCurrentMonitorType()
                )
            }
        }
        // Reports exposure with the item count as a string, and reports each click, under fixed
        // event ids.
        it.setExposureDataEvent { itemCount ->
            BuriedPointUtil.buriedPoint(it.context, "social_medial_pin_influencer_detail_item_exposure", "社媒-Pinterest-达人详情-帖子曝光", mapOf("itemCount" to itemCount.toString()))
        }
        it.setClickEvent {
            BuriedPointUtil.buriedPoint(it.context, "social_medial_pin_influencer_detail_item_clicked", "社媒-Pinterest-达人详情-帖子点击")
        }
    }

    /**
     * Returns a new PinterestBoardPicListPresenter on every call; toListSearch uses only its class
     * name.
     */
    override fun getPresenter(): BaseListPresenter<PictureBean, BaseListContract.View<PictureBean>>? = PinterestBoardPicListPresenter()

    override fun onOuterChooseItemClick(filterAnchorView: View, chooseItem: ChooseItem) {
        (activity as? BloggerDetailActivity)?.shrinkAppBar()
        mView?.postDelayed({
            super.onOuterChooseItemClick(filterAnchorView, chooseItem)
            // Only the publish-time item (type 9) also opens the date popup, after the base
            // handling.
            if (chooseItem.type == 9) {
                showPublishTimeSelector(filterAnchorView, chooseItem)
            }
        }, 50L)
    }

    protected fun showPublishTimeSelector(filterAnchorView: View, chooseItem: ChooseItem) {
        // The callback captures the chooseItem from the first call. Later calls reuse that item's
        // type for relabelling and folding, which matches because only type 9 reaches here.
        if (!::mDatePopupManager.isInitialized) {
            mDatePopupManager = DatePopManager(this, object : DatePopManager.OnPopManagerCallback {
                override fun onDateSelected(startDate: String, endDate: String, dateTitle: String) {
                    // On a date pick it relabels the item with the date title, pushes startDate
                    // and endDate into otherParams, records the range in the popup manager, then
                    // calls notifyDataChanged.
                    mChooseItemListAdapter.updateChooseItemValue(chooseItem.type, dateTitle)
                    mOutFilterController.setFilterResult(
                        "otherParams",
                        mapOf("startDate" to startDate, "endDate" to endDate)
                    )
                    mDatePopupManager.selectDate(startDate, endDate)
                    notifyDataChanged()
                }

                override fun configWindows(window: PopupWindow) {
                    // Dismissing the popup folds the publish-time item back.
                    window.setOnDismissListener {
                        mChooseItemListAdapter.foldChooseItem(chooseItem.type)
                    }
                }
            }).apply { setAdapterDateType(chooseItem.type) }
        }
        mDatePopupManager.showPopupWindow(filterAnchorView)
    }

    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        super.initFilterFragment(chooseFragment)
        // Gives the filter dialog the palette-detail item register, the Pinterest data fetcher and
        // the social media param converter.
        mFilterFragment
            .setFilterItemRegister(PaletteDetailFilterItemRegister(requireActivity()))
            .setDataFetcher(PinterestSocialMediaDataFetcher())
            .setDataParamsConvert(SocialMediaParamsConvert())
    }

    override fun onChange(showRadiusBg: Boolean) {
        // Does nothing before the view exists; otherwise it picks one of two backgrounds for
        // mLlRoot.
        if (mView!=null){
            if (showRadiusBg) {
                view?.findViewById<LinearLayout>(R.id.mLlRoot)!!.setBackgroundResource(R.drawable.trend_tab_corners)
            } else {
                view?.findViewById<LinearLayout>(R.id.mLlRoot)!!.setBackgroundResource(R.drawable.shape_white_with_padding)
            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The callback runs after the category preload. It unlocks the child's first load, nests
        // the board id under "blogParam", and adds the blogger id and the industry map.
        CategoryDataSource.preLoadSocialMediaCategory(CategoryDataSource.SocialMediaKeyType.TYPE_PINTEREST_PIC_LIB) {
            mSubFragmentFirstLazyLoadDataCondition.update(true)

            //初始化参数
            mOutFilterController.setFilterResult("otherParams", mapOf(
                "blogParam" to mapOf("boardId" to mPaletteId),
                "bloggerId" to mBloggerId,
                "industry" to generateInitIndustryParams()
            ))

            // Runs after generateInitIndustryParams, so the type 1 label shows any industry reset
            // made there.
            mChooseItemListAdapter.updateChooseItemValue(1, mIndustry)
        }
    }

    /**
     * For example, if mIndustry is "X" and no category has that displayName, mIndustry is reset to
     * the default literal and the result is {default: {}}. A matching name gives {mIndustry: {}},
     * and a blank name gives an empty map. The result also becomes mSelectIndustryIds, and its
     * first key becomes mCurrentSelectIndustry.
     */
    private fun generateInitIndustryParams(): Map<String, Map<String, List<String>>> {
        val index = getIndustryList().indexOfFirst {
            it.displayName == mIndustry
        }

        if (index == -1){
            mIndustry = "女装"
        }

        val industryMap: Map<String, Map<String, List<String>>> = if (getDefaultSelectIndustry().isNotBlank()) {
            mapOf(getDefaultSelectIndustry() to emptyMap())
        } else {
            emptyMap()
        }
        mSelectIndustryIds = industryMap
        mCurrentSelectIndustry = mSelectIndustryIds?.keys?.firstOrNull() ?: ""
        return industryMap
    }

    private fun getIndustryList(): List<FirstItem> = CategoryDataSource.getSocialMediaCategory(
        CategoryDataSource.SocialMediaKeyType.TYPE_PINTEREST_PIC_LIB,
        true
    )

    override fun onInflateIndustryData() {
        super.onInflateIndustryData()
        // Appends the Pinterest picture-library categories after the base has filled
        // mCategoryList.
        mCategoryList.addAll(getIndustryList())
    }

    /**
     * Returns a copy of the controller's full map, or an empty map when that map is null, so
     * callers can change it without touching the controller.
     */
    fun getFilterMap(): MutableMap<String, Any?> = mOutFilterController.allMap?.toMutableMap() ?: mutableMapOf()

    override fun updateIndustryDisplayName(type: Int) {
        // Builds the label and selected count from the current industry selection. A display name
        // that checkIsUnLimit flags is shown as an empty string, while the count is still passed.
        val displayInfo = IndustrySelectorManager.getCrossBorderChooseItemDisplayInfo(mCategoryList, mSelectIndustryIds ?: emptyMap())
        mChooseItemListAdapter.updateChooseItemValue(
            type,
            if (displayInfo.displayName.checkIsUnLimit()) "" else  displayInfo.displayName,
            displayInfo.selectNum.toString(),
        )
    }

    override fun toListSearch() {
        // Opens list search for picture posts and carries the current otherParams and filter
        // params. The presenter is passed by class name, or an empty string if getPresenter
        // returns null.
        ListSearchActivity.start(
            context = requireContext(),
            params = ListSearchTypeOptionBean(
                module = ListSearchModule.MAIN_TASK,
                subOptions = listOf(
                    ListSearchTypeOptionBean.SubOptionBean(
                        type = ListSearchType.PIC_LIST,
                        presenterName = getPresenter()?.javaClass?.name ?: "",
                        map = mutableMapOf<String, Any?>().apply {
                            put("otherParams", mOutFilterController.otherParams)
                            put("filter", mOutFilterController.filterParams)
                        },
                        searchKey = "keyword"
                    )
                ),
                showSearchTips = "搜索达人帖子",
            )
        )
    }

    override fun getChooseItemLayoutId() = R.layout.adapter_choose_item_normal

    override fun getFilterLayoutResId() = R.layout.layout_new_filter

    override fun getFilterName() = "Pinterest画板详情-帖子列表"

    override fun getRankDataSourceType() = "type_pinterest_blogger_detail_post"

}
