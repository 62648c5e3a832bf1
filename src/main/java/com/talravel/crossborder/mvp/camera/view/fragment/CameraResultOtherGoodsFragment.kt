/*
 * Shows image-search results for one site, chosen by the "title" argument, and sets up that site's
 * filter header, sort selector, site selectors and result list. initWidget reads mTitle first, and
 * the layout choice, rank type, presenter, sort-reason generators, choose items and filter
 * register all branch on it. Outer choose-item clicks are routed by item type to a publish-time
 * selector or to one of two site selectors. Each site selector builds its popup manager once, then
 * sends the chosen platform codes as "otherParams"/"platformTypes". Sorting goes through a
 * RankManagerDelegate built on first use, which updates either mSvSort or the choose-item row.
 */
package com.talravel.crossborder.mvp.camera.view.fragment

import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.mvp.camera.model.Camera1688GoodsISortReasonGenerate
import com.talravel.crossborder.mvp.camera.model.CameraGoodsISortReasonGenerate
import com.talravel.crossborder.mvp.camera.model.rankmodel.CameraRankModel
import com.talravel.crossborder.mvp.camera.present.CameraResult1688PicPresenter
import com.talravel.crossborder.mvp.camera.present.CameraResultAmazonPresenter
import com.talravel.crossborder.mvp.camera.present.CameraResultPrefecturePresenter
import com.talravel.crossborder.mvp.camera.present.CameraResultTikTokPrefecturePresenter
import com.talravel.crossborder.mvp.camera.view.fragment.filter.ImageSearch1688FilterItemRegister
import com.talravel.crossborder.mvp.camera.view.fragment.filter.ImageSearchDataFetcher
import com.talravel.crossborder.mvp.camera.view.fragment.filter.ImageSearchShopFilterItemRegister
import com.talravel.crossborder.mvp.camera.view.fragment.filter.convert.ImageSearch1688ShopParamsConvert
import com.talravel.crossborder.mvp.camera.view.fragment.sort_reason.CameraResultTikTokGoodsSortReasonGenerate
import com.talravel.crossborder.mvp.e_business.impl.ISortReasonGenerate
import com.talravel.crossborder.mvp.e_business.model.BaseLabelSelectionDto
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.e_business.view.fragment.selection.GoodsListFragment
import com.talravel.crossborder.mvp.prefecture.goods_lib.view.fragment.PrefectureGoodListFragment
import com.talravel.crossborder.mvp.prefecture.home.model.region_switch.TemuRegionSwitchDataProvider
import com.talravel.crossborder.mvp.prefecture.home.model.region_switch.TikTokRegionSwitchDataProvider
import com.talravel.crossborder.mvp.search.model.PicSearchAmazonGoodsISortReasonGenerate
import com.talravel.crossborder.mvp.search.model.PicSearchAmazonGoodsSecondTagISortReasonGenerate
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.qucik_access_path.DateParseHelper
import com.talravel.crossborder.widget.SortView
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import com.talravel.crossborder.widget.popup_manager.MultiSelectPopListManager
import com.talravel.crossborder.widget.popup_manager.SimpleRankPopupManager
import com.talravel.crossborder.widget.popup_manager.SingleStyleManager
import com.talravel.crossborder.widget.popup_manager.adapter.BaseRankAdapter
import com.talravel.crossborder.widget.popup_manager.delegate.RankManagerDelegate
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem
import kotlinx.android.synthetic.main.header_camera_amazon_filter.*

/**
 * 其他站点结果
 * */
class CameraResultOtherGoodsFragment: CameraResultSiteGoodsFragment() {
    // Multi-select site popup for type-25 items on non-Amazon titles; it is created only inside
    // showTemuSiteSelector, so any use outside that path needs an isInitialized check.
    protected lateinit var mMultiSiteManager: MultiSelectPopListManager
    // Single-select Amazon site popup, created once in showAmazonSiteSelector; its rows are
    // mSiteMap's keys, so position 0 is the "不限" entry.
    protected lateinit var mSiteManager: SimpleRankPopupManager
    // initWidget overwrites this with the "title" argument, or an empty string when absent, so a
    // missing argument falls into the else branches, such as rank type "type_site".
    private var mTitle = "1688"
    // key : 中文名称，value : 后台码
    private val mSiteMap = mutableMapOf<String, String>()
    // Amazon site names currently applied; compared with each new pick so that repeating a
    // selection does not re-filter. Empty means no site restriction.
    private val mSiteList = mutableListOf<String>()
    // Label/value pairs from the TEMU or TikTok region provider, filled in initWidget. Every label
    // chosen in the multi-select popup must appear here, because onSelected maps labels back to
    // values with first().
    private val mMultiSiteList = arrayListOf<BaseLabelSelectionDto>()
    // Labels currently checked in the multi-select popup, reapplied on every show. For TEMU it is
    // seeded with the provider's first platformName, matching the label set in initWidget and the
    // default filter from getDefaultBundle.
    private val mSelectMultiSiteList = arrayListOf<String>()

    // Lazy, so mTitle is read on first access from showPublishTimeSelector, after initWidget has
    // set it; the list then stays fixed. TikTok passes a different span to dateGenerate than other
    // titles, and only each entry's desc is kept.
    private val mStaticsTimeList by lazy {
        if(mTitle == "TikTok"){
            DateParseHelper.dateGenerate(253,true,true).map {
                it.desc
            }.toMutableList()
        }else{
            DateParseHelper.dateGenerate(29,true,true).map {
                it.desc
            }.toMutableList()

        }
    }
    // Amazon and TikTok use the new filter header, and only those titles wire up mSvSort in
    // initWidget; other titles keep sort in the choose-item row.
    override fun getFilterLayoutResId(): Int {
        return if (checkIsSupportNewFilter()) {
            R.layout.header_camera_amazon_filter
        }else{
            R.layout.header_camera_filter
        }
    }

    // Only under the new filter does the stub resize: 34dp when the presenter's callback delivers
    // no categories, 74dp when it delivers at least one.
    override fun onCategoryResultReturn(list: List<String>?) {
        super.onCategoryResultReturn(list)
        if (checkIsSupportNewFilter()) {
            if (list.isNullOrEmpty()) {
                mOutFilterController.filterViewStub.layoutParams.height = AppUtils.dp2px(34f)
            }else{
                mOutFilterController.filterViewStub.layoutParams.height = AppUtils.dp2px(74f)
            }
        }
    }

    private fun checkIsSupportNewFilter(): Boolean {
        return mTitle == "亚马逊" || mTitle == "TikTok"
    }

    // Key for CameraRankModel.getRankList; TEMU, an empty title and any other unmatched title get
    // "type_site".
    override fun getRankDataSourceType(): String {
        return when (mTitle) {
            "亚马逊" -> "type_amazon"
            "1688" -> "type_1688"
            "TikTok" -> "type_ebussiness_tiktok"
            else -> "type_site"
        }
    }

    // mTitle is assigned before super.initWidget() so that overrides run during base setup see the
    // real title rather than the "1688" default.
    override fun initWidget() {
        mTitle = arguments?.getString("title") ?: ""
        super.initWidget()
        when(mTitle){
            "亚马逊" -> {initSortView()}
            "TEMU" ->{
                mMultiSiteList.clear()

                TemuRegionSwitchDataProvider.getData().forEach {
                    mMultiSiteList.add(BaseLabelSelectionDto(it.platformName,it.platformType))
                }
                // Labels item 25 with the first TEMU region, or a fixed fallback when the provider
                // is empty, and a count of "1", matching the single entry seeded into
                // mSelectMultiSiteList.
                mChooseItemListAdapter.updateChooseItemValue(25,mMultiSiteList.firstOrNull()?.label ?: "TEMU 美国站","1")
            }
            "TikTok" ->{
                mMultiSiteList.clear()

                // TikTok fills the region list but sets no default label or selection, so its site
                // filter starts empty.
                TikTokRegionSwitchDataProvider.getData().forEach {
                    mMultiSiteList.add(BaseLabelSelectionDto(it.platformName,it.platformType))

                }

                initSortView()

            }
        }
    }

    // Expanding mSvSort opens the rank popup with type 7, the same type the old layout's "排序" item
    // uses; collapsing does nothing.
    private fun initSortView() {
        mSvSort.setOnDropDownCallback(object : SortView.OnDropDownCallback {
            override fun onExpand() {
                showSortSelector(mSvSort,7)
            }

            override fun onShrink() {
            }
        })
        mSvSort.setContent(getDefaultRankName())

    }

    // The delegate is built only once and later calls just re-show it, so the chooseItemType
    // captured by the callbacks is whatever the first call passed. On item click the name goes to
    // mSvSort for new-filter titles, or to the choose-item row otherwise. The outer controller
    // then applies the sort.
    override fun showSortSelector(filterAnchorView: View, chooseItemType: Int) {
        if (!isRankManagerInit()) {
            mRankManagerDelegate = RankManagerDelegate()
            mRankManagerDelegate?.generateRank(requireContext(), CameraRankModel.getRankList(getRankDataSourceType()))
                ?.setOnRankStateCallback(object : RankManagerDelegate.OnRankStateCallback {
                    override fun onItemClick(item: RankChildItem) {
                        if (checkIsSupportNewFilter()){
                            mSvSort.setContent(item.name)
                        }else{
                            mChooseItemListAdapter.updateChooseItemValue(chooseItemType, item.name)
                        }

                        mOutFilterController.onSortItemClick(item)
                    }

                    override fun onRankListDismiss() {
                        //还原悬浮菜单的展开
                        mChooseItemListAdapter.foldChooseItem(chooseItemType)
                    }
                })
            // Preselects the default rank name so the first opening highlights the current sort.
            mRankManagerDelegate?.setSelectItemName(getDefaultRankName())
        }
        mRankManagerDelegate?.showRank(filterAnchorView)
    }

    // Only 1688 uses GoodsListFragment, and all other titles get PrefectureGoodListFragment. Each
    // presenter's mFunction feeds category results back to onCategoryResultReturn, which sizes the
    // filter header.
    override fun createSubFragment(): BaseFragment {
        val goodsListFragment = if (mTitle == "1688") GoodsListFragment() else PrefectureGoodListFragment()
        goodsListFragment.setChildPresenter(
            when (mTitle) {
            "亚马逊" -> {
                CameraResultAmazonPresenter().also {
                    it.mFunction = { list ->
                         onCategoryResultReturn(list)
                    }
                }
            }
            "1688" -> {
                CameraResult1688PicPresenter().also {
                    it.mFunction = { list ->
                        onCategoryResultReturn(list)
                    }
                }
            }
            "TikTok" -> {
                CameraResultTikTokPrefecturePresenter().also {
                    it.mFunction = {
                            list ->  onCategoryResultReturn(list)
                    }
                }
            }
            else -> CameraResultPrefecturePresenter().also {
                it.mFunction = { list ->  onCategoryResultReturn(list) }
            }
        })
        // Amazon and TikTok pass TIP1/TIP2 generators inside a Config parcelled under
        // "extra_key_config", which replaces the sub fragment's arguments. The other titles set a
        // single generator directly.
        when(mTitle){
            "亚马逊" -> {
                val config = BaseListFragment.Config()
                val prams = mutableMapOf<String, ISortReasonGenerate<*>>()
                prams[BaseListFragment.SortReasonKeyType.TIP1.name] = PicSearchAmazonGoodsISortReasonGenerate()
                prams[BaseListFragment.SortReasonKeyType.TIP2.name] = PicSearchAmazonGoodsSecondTagISortReasonGenerate()
                config.sortReasonGenerates = prams;
                goodsListFragment.arguments = Bundle().apply {
                    putParcelable("extra_key_config", config)
                }
            }

            "1688" -> {
                goodsListFragment.setISortReasonGenerate(Camera1688GoodsISortReasonGenerate())
            }

            "TikTok" -> {
                val config = BaseListFragment.Config()
                val prams = mutableMapOf<String, ISortReasonGenerate<*>>()
                prams[BaseListFragment.SortReasonKeyType.TIP1.name] = CameraResultTikTokGoodsSortReasonGenerate.Tip1
                prams[BaseListFragment.SortReasonKeyType.TIP2.name] = CameraResultTikTokGoodsSortReasonGenerate.Tip2
                config.sortReasonGenerates = prams
                goodsListFragment.arguments = Bundle().apply {
                    putParcelable("extra_key_config", config)
                }
            }
            else -> goodsListFragment.setISortReasonGenerate(CameraGoodsISortReasonGenerate())
        }
        return goodsListFragment
    }

    override fun initVariables() {
        super.initVariables()
    }

    // Old-filter titles add the sort item (type 7) here because they have no mSvSort. Amazon, TEMU
    // and TikTok add site range (type 25). The time item is type 8 under the new filter and 12
    // otherwise, and both route to showPublishTimeSelector.
    override fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {
        if (!checkIsSupportNewFilter()) {
            chooseItems.add(ChooseItem("排序", 7, getDefaultRankName(), icon = getString(R.string.icon_rank)))
        }
        when(mTitle){
            "亚马逊" , "TEMU" ,"TikTok"-> {
                chooseItems.add(ChooseItem("站点范围", 25))
            }

        }
        if (checkIsSupportNewFilter()){
            chooseItems.add(ChooseItem("收录时间", 8, "收录时间"))
        }else{
            chooseItems.add(ChooseItem("上架时间", 12, "上架时间"))
        }
    }

    // mSiteMap is built once: "不限" maps to an empty code first, then the Amazon sites follow, so
    // insertion order keeps "不限" at position 0.
    private fun showAmazonSiteSelector(filterAnchorView: View, chooseItem: ChooseItem){
        if (!this::mSiteManager.isInitialized) {
            mSiteMap.clear()
            mSiteMap["不限"] = ""
            mSiteMap.putAll(SiteConfigDataSource.getAmazonSiteMap())
            mSiteManager = SimpleRankPopupManager(mContext!!, object : SimpleRankPopupManager.OnDropDownPopupCallback {
                override fun onItemClickListener(adapter: BaseRankAdapter, position: Int) {
                    val site = adapter.getItem(position) as String?
                    val newSiteList: List<String>
                    // Position 0 or an empty name clears the restriction; picking, say, the site
                    // at position 3 yields a one-element list with that name.
                    if (position != 0 && !site.isNullOrEmpty()) newSiteList = listOf(site) else newSiteList = emptyList()
                    mSiteManager.setSelect(position)
                    mChooseItemListAdapter.updateChooseItemValue(chooseItem.type, if (position == 0) "站点范围" else site?:"")
                    // Reselecting the current site updates only the highlight and label, and sends
                    // no new filter.
                    if (mSiteList == newSiteList) return
                    mSiteList.clear()
                    mSiteList.addAll(newSiteList)
                    // Site names are mapped back to backend codes through mSiteMap, and an empty
                    // list sends an empty platformTypes.
                    mOutFilterController.setFilterResult(mutableMapOf(
                        "otherParams" to mutableMapOf("platformTypes" to newSiteList.map { mSiteMap[it] })
                    ))
                }

                override fun configWindows(window: PopupWindow) {
                    window.setOnDismissListener {
                        mChooseItemListAdapter.foldChooseItem(chooseItem.type)
                    }
                }
            })

        }
        // Adapter data is reloaded from mSiteMap's keys on every opening, after the window is
        // shown.
        mSiteManager.showPopupWindow(filterAnchorView)
        mSiteManager.setAdapterData(mSiteMap.keys.toMutableList())
    }

    // Serves every non-Amazon title that reaches type 25, which injectChooseItem limits to TEMU
    // and TikTok.
    private fun showTemuSiteSelector(filterAnchorView: View, chooseItem: ChooseItem){
        if (!this::mMultiSiteManager.isInitialized){
            if (mTitle == "TEMU") {
                // TEMU's default selection is seeded once, before the manager exists, so later
                // shows restore it.
                TemuRegionSwitchDataProvider.getData().firstOrNull()?.platformName?.let { mSelectMultiSiteList.add(it) }
            }
            // The final constructor argument is true for every title except TEMU.
            mMultiSiteManager = MultiSelectPopListManager(mContext!!,object :SingleStyleManager.OnPopManagerCallback{
                override fun onSelected(list: List<String>) {
                    mMultiSiteManager.setSelect(list)
                    // The label shows the first chosen name with the count; two sites show the
                    // first name and "2", and none restores "站点范围".
                    mChooseItemListAdapter.updateChooseItemValue(chooseItem.type,if (list.isEmpty()) "站点范围" else list[0],list.size.toString())
                    val platformTypeSelect = list.map {
                        mMultiSiteList.first { data-> data.label == it }.value
                    }
                    mSelectMultiSiteList.clear()
                    mSelectMultiSiteList.addAll(list)
                    // Unlike the Amazon path, the result goes straight to the sub fragment, and
                    // only when it implements OnFilterChangeListener.
                    mOutFilterController.subFragment.let {
                        if (it is OnFilterChangeListener){
                            it.setFilterResult("otherParams" , hashMapOf("platformTypes" to platformTypeSelect))
                        }
                    }
                }
                override fun configWindows(window: PopupWindow) {
                    window.setOnDismissListener { mChooseItemListAdapter.foldChooseItem(chooseItem.type) }

                }
            },mTitle != "TEMU")
        }
        mMultiSiteManager.showPopupWindow(filterAnchorView)
        mMultiSiteManager.setAdapterData(mMultiSiteList.map {
            it.label ?: ""
        })
        // Checked labels are restored after the data reload, on each show.
        mMultiSiteManager.setSelect(mSelectMultiSiteList)
    }

    // Types 8 and 12 are the two time items from injectChooseItem; type 25 is site range, split by
    // title.
    override fun onOuterChooseItemClick(filterAnchorView: View, chooseItem: ChooseItem) {
        super.onOuterChooseItemClick(filterAnchorView, chooseItem)
        when (chooseItem.type) {
            8,12 -> {
                showPublishTimeSelector(filterAnchorView,chooseItem)
            }
            25 -> {
                if(mTitle == "亚马逊"){
                    showAmazonSiteSelector(filterAnchorView,chooseItem)
                }else{
                    showTemuSiteSelector(filterAnchorView,chooseItem)

                }
            }
        }
    }

    // The base selector runs first, and new-filter titles then replace its rows with
    // mStaticsTimeList.
    override fun showPublishTimeSelector(filterAnchorView: View, chooseItem: ChooseItem) {
        super.showPublishTimeSelector(filterAnchorView, chooseItem)
        if (checkIsSupportNewFilter()){
            mDatePopupManager.setAdapterData(mStaticsTimeList)
        }
    }

    // Default platformTypes before the first load. TEMU uses the first region's type, or else the
    // first TEMU platform id, which needs that list to be non-empty. "速卖通" sends the whole
    // Aliexpress id list.
    override fun getDefaultBundle(fragment: OnFilterChangeListener?) {
        super.getDefaultBundle(fragment)
        when (mTitle) {
            "TEMU" -> fragment?.setFilterResult("otherParams", "platformTypes", listOf(TemuRegionSwitchDataProvider.getData().firstOrNull()?.platformType?:SiteConfigDataSource.getTemuPlatformIdList().first()))
            "速卖通" -> fragment?.setFilterResult("otherParams", "platformTypes" , SiteConfigDataSource.getAliexpressPlatformIdList())
        }
    }

    // For example, the TikTok title gives "图搜-TikTok".
    override fun getFilterName(): String {
        return "图搜-$mTitle"
    }

    // 1688 gets its own filter item register, while all titles share the same data fetcher and
    // params converter.
    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        super.initFilterFragment(chooseFragment)
        mFilterFragment
            .setFilterItemRegister(if (mTitle == "1688") ImageSearch1688FilterItemRegister() else ImageSearchShopFilterItemRegister())
            .setDataFetcher(ImageSearchDataFetcher())
            .setDataParamsConvert(ImageSearch1688ShopParamsConvert())
    }

}
