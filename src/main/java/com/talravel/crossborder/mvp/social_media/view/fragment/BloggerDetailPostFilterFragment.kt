/*
 * Builds the blogger-detail post tab for two social platforms on top of BasePicLibFragment,
 * choosing every platform-specific piece (filter register, data fetcher, presenter, rank model,
 * child list fragment, tracking events) from mPlatformId, where 11 selects the Ins-named classes
 * and other values the Pinterest-named ones. initVariables must run first, because every other
 * override reads the blogger, palette, platform and industry arguments it stores. Filter changes
 * from the sort view, quick filters, the publish-time popup and the category preload all flow into
 * mOutFilterController under "otherParams". The child list waits on the shared
 * mSubFragmentFirstLazyLoadDataCondition until lazyLoadData has preloaded categories and pushed
 * the initial params.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment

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
import com.talravel.crossborder.mvp.prefecture.goods_lib.model.TimeParamsKey
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.mvp.social_media.PictureBean
import com.talravel.crossborder.mvp.social_media.impl.MonitorStateOpContract
import com.talravel.crossborder.mvp.social_media.model.filter.PinterestSocialMediaDataFetcher
import com.talravel.crossborder.mvp.social_media.model.filter.SocialMediaDataFetcher
import com.talravel.crossborder.mvp.social_media.model.filter.SocialMediaParamsConvert
import com.talravel.crossborder.mvp.social_media.model.rank.BaseRankModel
import com.talravel.crossborder.mvp.social_media.model.rank.InsRankModel
import com.talravel.crossborder.mvp.social_media.model.rank.PinterestRankModel
import com.talravel.crossborder.mvp.social_media.presenter.InsPicLibPresenter
import com.talravel.crossborder.mvp.social_media.presenter.PinterestBloggerDetailPicPresenter
import com.talravel.crossborder.mvp.social_media.support.RadiusBgChange
import com.talravel.crossborder.mvp.social_media.view.activity.BloggerDetailActivity
import com.talravel.crossborder.mvp.social_media.view.fragment.base.BasePicLibFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.ins.filter.register.BloggerDetailInsFilterItemRegister
import com.talravel.crossborder.mvp.social_media.view.fragment.pinterest.filter.register.BloggerDetailPinterestFilterItemRegister
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.BuriedPointUtil
import com.talravel.crossborder.utils.ext.checkIsUnLimit
import com.talravel.crossborder.utils.qucik_access_path.DateParseHelper
import com.talravel.crossborder.widget.SortView
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment
import com.talravel.crossborder.widget.filter.business.burial_point.social_media.InsBloggerDetailPicBurialPointPreConfirmAction
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import com.talravel.crossborder.widget.popup_manager.DatePopManager
import com.talravel.crossborder.widget.popup_manager.industry.IndustrySelectorManager
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem
import com.talravel.crossborder.widget.popup_manager.site_bound.FirstItem

/****
 *  @description 达人详情 - 帖子（含INS、Pinterest）
 ****/
open class BloggerDetailPostFilterFragment : BasePicLibFragment(),
    RadiusBgChange,
    BloggerDetailActivity.OnBloggerDetailToSearchListener {

    /**********************************************************************************************
     *                 与基类(BasePicLibFragment)的部分差异化
     *********************************************************************************************/
    override fun getFilterLayoutResId(): Int = R.layout.layout_new_filter

    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        super.initFilterFragment(chooseFragment)
        // The register and the data fetcher are picked by the same platform test, so both always
        // match one platform; only the params converter is shared.
        mFilterFragment.setFilterItemRegister(if (mPlatformId == 11)
            BloggerDetailInsFilterItemRegister(requireActivity()) else BloggerDetailPinterestFilterItemRegister(requireActivity()))
            .setDataFetcher(if (mPlatformId == 11) SocialMediaDataFetcher() else PinterestSocialMediaDataFetcher())
            .setDataParamsConvert(SocialMediaParamsConvert())
        //如果是INS平台添加达人埋点
        if (mPlatformId == 11) {
            // Pre-confirm actions run when the filter dialog is confirmed; only the platform-11
            // dialog gets this tracking action.
            mFilterFragment.addPreConfirmAction(InsBloggerDetailPicBurialPointPreConfirmAction())
        }
    }

    override fun createOutFilterController(): OutFilterController {
       // The controller redirects sort clicks and view-stub sizing, while other filter handling
       // stays with the base OutFilterController.
       return object : OutFilterController(this) {
           /**
            * Sort changes go straight to the child list, when it implements
            * OnFilterChangeListener, under the same sortType/metricType keys that
            * setDefaultSortParams writes; any other child ignores the click.
            */
           override fun onSortItemClick(item: RankChildItem) {
               (mChildFragment as? OnFilterChangeListener)?.setFilterResult("otherParams",mapOf("sortType" to item.type,"metricType" to item.getMetricType()))
           }
           override fun setFilterViewStubHeight() {
               // Wrap-content height lets the stub size itself to the filter layout instead of a
               // fixed height.
               mFilterViewStub.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
           }
       }
    }

    override fun setDefaultSortParams(
        map: MutableMap<String, Any?>,
        it: RankChildItem
    ) {
        // Keys must match those in onSortItemClick so the initial sort and a later sort click
        // produce the same request shape.
        map.put("sortType",it.type)
        map.put("metricType",it.getMetricType())
    }

    /**
     * This key selects which rank option set the base class loads for the sort selector.
     */
    override fun getRankDataSourceType(): String= if(mPlatformId == 11) "type_blogger_detail_post" else  "type_pinterest_blogger_detail_post"


    override fun getRankModel(): BaseRankModel= if(mPlatformId == 11) InsRankModel else PinterestRankModel


    /**********************************************************************************************
     *                      注入差异化的 tab、筛选、FragmentPresenter
     *********************************************************************************************/

    override fun injectQuickFilterItemList(filterItemList: MutableList<QuickFilterItem>) {
        //仅Pinterest平台有原创帖子
        if(mPlatformId == 50){
            // The item's value string is what onQuickFilterItemClick matches on, so both must stay
            // identical.
            filterItemList.add(QuickFilterItem("social_item_only_original_pic", "只看原创帖", "只看原创帖"))
        }
    }

    override fun onQuickFilterItemClick(item: QuickFilterItem, position: Int) {
      when(item.value){
          "只看原创帖"->{
              // A deselected item sends null rather than false, so the request carries either
              // onlyOriginal=true or a null value.
              val value = if (item.isSelected) true else null
              mOutFilterController.setFilterResult("otherParams","onlyOriginal",value)
          }
      }
        // The base handler runs after the filter result is written, so anything it triggers sees
        // the updated params.
        super.onQuickFilterItemClick(item, position)

    }

    override fun getPresenter(): BaseListPresenter<PictureBean, BaseListContract.View<PictureBean>> {
       // A new presenter instance is created on every call; createSubFragment and toListSearch
       // each get their own, and toListSearch only uses its class name.
       return if (mPlatformId == 11) InsPicLibPresenter() as BaseListPresenter<PictureBean, BaseListContract.View<PictureBean>>
            else PinterestBloggerDetailPicPresenter() as BaseListPresenter<PictureBean, BaseListContract.View<PictureBean>>
    }

    override fun createSubFragment(): BaseFragment {
        // Platform 50 gets the monitor-aware list; every other id, including 11 and 0, takes the
        // plain PicListFragment branch.
        if (mPlatformId == 50) {
            val picListFragment = MonitorStatePicStateListFragment()
            // getPresenter returns a non-null type, so the let always runs here.
            getPresenter()?.let { picListFragment.setChildPresenter(it) }
            val bundle = Bundle()
            val config = BaseListFragment.Config()
            // Sharing one condition object lets lazyLoadData flip it to true later and unblock the
            // child's first load.
            config.firstLazyLoadDataCondition = mSubFragmentFirstLazyLoadDataCondition
            bundle.putParcelable("extra_key_config", config)
            (activity as? MonitorStateOpContract.OnGetHostMonitorConfig)?.let {
                bundle.putBoolean(
                    "extra_init_monitor_state",
                    it.getCurrentMonitorState()
                )
                bundle.putString(
                    "extra_host_monitor_id",
                    it.getCurrentMonitorId()
                )
                bundle.putString(
                    "extra_host_monitor_type",
                    it.getCurrentMonitorType()
                )
            }
            picListFragment.arguments = bundle
            return picListFragment
        } else {
            val picListFragment = PicListFragment()
            getPresenter()?.let { picListFragment.setChildPresenter(it) }
            val bundle = Bundle()
            val config = BaseListFragment.Config()
            config.firstLazyLoadDataCondition = mSubFragmentFirstLazyLoadDataCondition
            bundle.putParcelable("extra_key_config", config)
            picListFragment.arguments = bundle
            // Tracking is attached only on this branch, so the monitor-aware list of platform 50
            // never gets these events.
            setBloggerListExposeEvent(picListFragment)
            return picListFragment
        }

    }
    /**
     * 设置达人详情帖子tab的埋点
     */
    protected open fun setBloggerListExposeEvent(fragment: PicListFragment) {
        // Within apply, setExposureDataEvent and setClickEvent are called on the passed fragment,
        // while mPlatformId is read from this fragment.
        fragment.apply {
            if (mPlatformId == 11) {
                // The exposure callback's argument is sent as the itemCount property, converted to
                // a string.
                setExposureDataEvent {
                    BuriedPointUtil.buriedPoint(
                        fragment.context,
                        "social_medial_ins_influencer_detail_item_exposure",
                        "社媒-INS-达人详情-帖子曝光",
                        mapOf("itemCount" to it.toString())
                    )
                }
                setClickEvent {

                    BuriedPointUtil.buriedPoint(
                        fragment.context,
                        "social_medial_ins_influencer_detail_item_clicked",
                        "社媒-INS-达人详情-帖子点击"
                    )
                }
            } else if (mPlatformId == 50) {
                // This branch is reached only if a subclass calls the method with platform 50,
                // since createSubFragment calls it only for other ids.
                setExposureDataEvent {
                    BuriedPointUtil.buriedPoint(
                        fragment.context,
                        "social_medial_pin_influencer_detail_item_exposure",
                        "社媒-Pinterest-达人详情-帖子曝光",
                        mapOf("itemCount" to it.toString())
                    )
                }
                setClickEvent {
                    BuriedPointUtil.buriedPoint(
                        fragment.context,
                        "social_medial_pin_influencer_detail_item_clicked",
                        "社媒-Pinterest-达人详情-帖子点击"
                    )
                }
            }
        }
    }


    /**
     * Used by the base class as the name of this filter; the same platform test as elsewhere picks
     * the label.
     */
    override fun getFilterName(): String = if (mPlatformId == 11) "达人详情-INS帖子" else "达人详情-Pinterest帖子"

    override fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {
        // Type 1 is the category item; lazyLoadData and updateIndustryDisplayName update it
        // through that same type number.
        chooseItems.add(
            ChooseItem(
                "品类", 1, getDefaultSelectIndustry(), executeAnim = false, showSelectNum = true
            )
        )
        // Type 9 is the publish-time item, routed to showPublishTimeSelector in
        // onOuterChooseItemClick.
        chooseItems.add(ChooseItem(
            "发布时间", 9, executeAnim = false
        ))
    }

    /**
     * Starts false so the child list does not load before categories are preloaded; it is a
     * constructor-time field, so it exists before createSubFragment reads it.
     */
    protected val mSubFragmentFirstLazyLoadDataCondition: BaseListFragment.Config.ParamsFirstLazyLoadDataCondition = BaseListFragment.Config.ParamsFirstLazyLoadDataCondition(false)


    /**
     * The app bar is collapsed first, and the popup opens 50 ms later so it anchors to the view's
     * position after the shrink starts.
     */
    override fun onOuterChooseItemClick(filterAnchorView: View, chooseItem: ChooseItem) {
        (activity as? BloggerDetailActivity)?.shrinkAppBar()
        // If mView is null, the post is skipped and no selector opens.
        mView?.postDelayed({
            when (chooseItem.type) {
                9 -> {
                    showPublishTimeSelector(filterAnchorView, chooseItem)
                }
                else -> {
                    super.onOuterChooseItemClick(filterAnchorView, chooseItem)
                }
            }
        },50)
    }

    /**
     * Created on first use and then reused, so the popup keeps its selected range between
     * openings.
     */
    private lateinit var mDatePopupManager: DatePopManager
    /**
     * 展示发布时间选择器
     */
    private fun showPublishTimeSelector(filterAnchorView: View, chooseItem: ChooseItem) {
        // The callbacks below capture the chooseItem of the first call; later calls reuse that
        // object.
        if (!::mDatePopupManager.isInitialized) {
            mDatePopupManager = DatePopManager(
                this,
                object : DatePopManager.OnPopManagerCallback {
                    override fun onDateSelected(
                        startDate: String,
                        endDate: String,
                        dateTitle: String
                    ) {
                        //更新筛选项选中时间
                        mChooseItemListAdapter.updateChooseItemValue(chooseItem.type, dateTitle)
                        // Only the start and end keys from mPublishDateParamsKey are written, so
                        // subclasses can rename them by overriding that property.
                        mOutFilterController.setFilterResult(
                            "otherParams",
                            mapOf(mPublishDateParamsKey.startKey to startDate, mPublishDateParamsKey.endKey to endDate)
                        )
                        // Feeds the choice back to the manager so it is shown as selected the next
                        // time the popup opens.
                        mDatePopupManager.selectDate(startDate, endDate)
                    }

                    // Folding the item on dismiss resets its expanded look however the popup is
                    // closed.
                    override fun configWindows(window: PopupWindow) {
                        window.setOnDismissListener {
                            mChooseItemListAdapter.foldChooseItem(chooseItem.type)
                        }
                    }
                }
            ).apply {
                // The option list is set once, when the manager is created.
                setAdapterData(mPublishTimeList, chooseItem.type)
            }
        }
        mDatePopupManager.showPopupWindow(filterAnchorView)
    }

    /**
     * Computed once, on the first time-selector opening; only each entry's desc text is kept.
     */
    private val mPublishTimeList: List<String> by lazy {
        DateParseHelper.dateGenerate(29, true, true)
            .map { it.desc }
            .toMutableList()
    }

    /**
     * Open and lazy so subclasses can supply different request keys for the time range.
     */
    protected open val mPublishDateParamsKey: TimeParamsKey by lazy {
        TimeParamsKey("startDate", "endDate")
    }

    /**
     * Writes the chosen sort name into the SortView; chooseItemType is not used here.
     */
    override fun setSortItemName(
        chooseItemType: Int,
        item: RankChildItem
    ) {
        (view?.findViewById<View>(R.id.mSvSort) as SortView).setContent(item.name)
    }


    override fun initWidget() {
        super.initWidget()
        //添加排序区域及顶部间距
        (view?.findViewById<View>(R.id.mRvFilterList) as RecyclerView).layoutParams.apply {
            if(this is ConstraintLayout.LayoutParams){
                topMargin = AppUtils.dp2px(4f)
            }
        }
        // Quick filters and the sort view are set up after the base widgets exist, since both look
        // up views in the inflated layout.
        initQuickFilterRv()
        initSortView()
    }

    private fun initSortView() {
        (view?.findViewById<View>(R.id.mSvSort) as SortView).setOnDropDownCallback(object : SortView.OnDropDownCallback {
            override fun onExpand() {
                // Opening the sort view shows the base sort selector with item type 7; collapsing
                // it does nothing here.
                showSortSelector(view?.findViewById<View>(R.id.mSvSort)!!, 7)

            }

            override fun onShrink() {
            }
        })
        (view?.findViewById<View>(R.id.mSvSort) as SortView).setContent(getDefaultSort())
    }

    /**
     * Switches the root background between the rounded and plain white drawables; nothing happens
     * before the view exists.
     */
    override fun onChange(showRadiusBg: Boolean) {

        mView?:return
        if (showRadiusBg) {
            (view?.findViewById<View>(R.id.mLlRoot) as LinearLayout).setBackgroundResource(R.drawable.trend_tab_corners)
        } else {
            (view?.findViewById<View>(R.id.mLlRoot) as LinearLayout).setBackgroundResource(R.drawable.shape_white_with_padding)
        }
    }

    protected var mBloggerId: String? = null
    protected var mPaletteId: String? = null
    protected var mPlatformId: Int = 0

    /**
     * All arguments are read once here, before lazyLoadData and createSubFragment use them.
     */
    override fun initVariables() {
        super.initVariables()
        mBloggerId = arguments?.getString("bloggerId")
        mPaletteId = arguments?.getString("paletteId")
        // The fallback 11 applies only when arguments is null; with arguments but no key, getInt
        // returns 0, which every platform test here treats as the Pinterest branch or no branch.
        mPlatformId = arguments?.getInt("platformId") ?: 11
        // A missing industry falls back to "女装", which generateInitIndustryParams also uses when
        // the name is not in the category list.
        mIndustry = arguments?.getString("industry") ?: "女装"
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The category key follows the same platform split as getIndustryList.
        val type =if( mPlatformId == 11)  CategoryDataSource.SocialMediaKeyType.TYPE_INS_PIC_LIB else CategoryDataSource.SocialMediaKeyType.TYPE_PINTEREST_PIC_LIB
        CategoryDataSource.preLoadSocialMediaCategory(type) {
            //此处预加载完品类后主动更改相关条件，使之生效刷新数据
            mSubFragmentFirstLazyLoadDataCondition.update(true)
            // generateInitIndustryParams runs here, before the choose-item update, because it may
            // reset mIndustry to the fallback.
            mOutFilterController.setFilterResult(
                "otherParams", mapOf(
                    "id" to mPaletteId,
                    "bloggerId" to mBloggerId,
                    "industry" to generateInitIndustryParams(),
                )
            )
            // Type 1 is the category choose item, so the label shows the industry actually used in
            // the request.
            mChooseItemListAdapter.updateChooseItemValue(1, mIndustry)
        }
    }

    /**
     * 达人详情入口id带入的场景，品类参数处理
     */
    protected open fun generateInitIndustryParams(): Map<String, Map<String, List<String>>> {
        // For example, an industry not among the loaded categories becomes "女装" before the map is
        // built.
        if (getIndustryList().indexOfFirst { it.displayName == mIndustry } == -1) {
            mIndustry = "女装"
        }

        // With mIndustry "女装" this yields {"女装": {}}, meaning a whole first-level category with no
        // sub-items; a blank industry yields an empty map and an empty current selection.
        val map: Map<String, Map<String, List<String>>> = if (getDefaultSelectIndustry().isNotBlank())
            mapOf(getDefaultSelectIndustry() to mapOf()) else mapOf()
        // Stores the same map and first key in the base selection state, so the category selector
        // opens with this choice already selected.
        mSelectIndustryIds = map
        mCurrentSelectIndustry = mSelectIndustryIds?.keys?.firstOrNull() ?: ""

        return map
    }

    protected open fun getIndustryList(): MutableList<FirstItem> {
        // The lambda is invoked right away, so the key is read from mPlatformId at call time.
        val type={if(mPlatformId == 11) CategoryDataSource.SocialMediaKeyType.TYPE_INS_PIC_LIB else  CategoryDataSource.SocialMediaKeyType.TYPE_PINTEREST_PIC_LIB}
        return CategoryDataSource.getSocialMediaCategory(type.invoke(),true).toMutableList()
    }

    protected var mIndustry: String = ""

    override fun getDefaultSelectIndustry(): String = mIndustry

    override fun onInflateIndustryData() {
        super.onInflateIndustryData()
        // Appends to the base list after super has run; the loaded categories come from the
        // platform's category cache.
        mCategoryList.addAll(getIndustryList())
    }

    /**
     * Returns an empty map when the controller has no combined params yet.
     */
    fun getFilterMap(): Map<String, Any?> = mOutFilterController.allMap ?: emptyMap()


    override fun updateIndustryDisplayName(type: Int) {
        //更新品类选择项
        IndustrySelectorManager.getCrossBorderChooseItemDisplayInfo(
            mCategoryList,
            mSelectIndustryIds ?: mapOf()
        ).apply {
            // An "unlimited" display name is shown as an empty value, and the selected count is
            // passed as a string.
            mChooseItemListAdapter.updateChooseItemValue(
                type, if (displayName.checkIsUnLimit()) "" else displayName, selectNum.toString()
            )
        }
    }

    override fun getChooseItemLayoutId(): Int {
        return R.layout.adapter_choose_item_normal
    }

    override fun toListSearch() {
        // The search screen gets the presenter class name plus the current otherParams and
        // filterParams, so searches run under the same blogger, industry, sort and time filters.
        ListSearchActivity.start(
            requireContext(),
            ListSearchTypeOptionBean(
                ListSearchModule.MAIN_TASK, listOf(
                    ListSearchTypeOptionBean.SubOptionBean(
                        type = ListSearchType.PIC_LIST,
                        presenterName = getPresenter().javaClass.name,
                        map = linkedMapOf(
                            "otherParams" to mOutFilterController.otherParams,
                            "filter" to mOutFilterController.filterParams
                        ),
                        searchKey = "keyword"
                    )
                ), "搜索帖子"
            )
        )

    }
}
