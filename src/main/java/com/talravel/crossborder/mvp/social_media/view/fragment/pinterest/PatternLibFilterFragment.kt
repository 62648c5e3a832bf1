/*
 * Configures a pattern-library list screen whose behaviour is chosen by the "type" argument, which
 * is stored in mType. That value decides the default sourceType filter, whether sortType is
 * applied, which rank data source and default sort label are used, the sync page id, and the extra
 * quick filters. Filter state is kept in mOutFilterController's "otherParams". quickSyncParams
 * serialises it for syncing, and toListSearch forwards a reduced copy to the search screen.
 * onSyncRecoverParams works in the other direction: it rebuilds the colour, pattern type, design
 * position and date selections from recovered parameters and pushes them back as otherParams.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.pinterest

import android.os.Bundle
import android.view.View
import com.google.gson.reflect.TypeToken
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.list_search.model.ListSearchTypeOptionBean
import com.talravel.crossborder.mvp.list_search.view.activity.ListSearchActivity
import com.talravel.crossborder.mvp.list_search.view.factory.ListSearchModule
import com.talravel.crossborder.mvp.list_search.view.factory.ListSearchType
import com.talravel.crossborder.mvp.picture_detail.model.PatternAbroadBean
import com.talravel.crossborder.mvp.social_media.model.PinterestPatternTypeDataSource
import com.talravel.crossborder.mvp.social_media.model.rank.BaseRankModel
import com.talravel.crossborder.mvp.social_media.model.rank.PatternLibRankModel
import com.talravel.crossborder.mvp.social_media.presenter.PatternLibListPresenter
import com.talravel.crossborder.mvp.social_media.view.activity.BloggerDetailActivity
import com.talravel.crossborder.mvp.social_media.view.fragment.base.BasePatternLibFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.pinterest.filter.sync.PatternLibPageFactory
import com.talravel.crossborder.mvp.social_media.view.fragment.pinterest.filter.sync.PatternLibSyncRecover
import com.talravel.crossborder.network.support.ApiConstants
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.ext.toNotNullValueMap
import com.talravel.crossborder.utils.sync.model.SyncPage
import com.talravel.crossborder.utils.sync.recover.BaseSyncRecover
import com.talravel.crossborder.utils.trial_limit.interceptor.support.PageUtils
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem

/**
 * 图案库列表页面
 */
class PatternLibFilterFragment : BasePatternLibFragment(),BloggerDetailActivity.OnBloggerDetailToSearchListener {

    /**
     * The default "全部" maps to no sourceType, to "type_all" and to the default sort "精选".
     */
    private var mType: String = "全部"

    override fun createSubFragment(): BaseFragment {
        val baseFragment = super.createSubFragment()
        val bundle = Bundle()
        // A fresh Bundle replaces any arguments set by super, so only IS_SHOW_TAG reaches the sub
        // fragment; it is true only for "跨境热销".
        bundle.putBoolean("IS_SHOW_TAG", mType == "跨境热销")
        baseFragment.arguments = bundle
        return baseFragment
    }

    override fun initWidget() {
        // If arguments are null or have no "type" key, the value falls back to "全部". It is
        // assigned before super.initWidget() so that base setup started there reads the chosen
        // type.
        mType = arguments?.getString("type", "全部") ?: "全部"
        super.initWidget()
    }

    override fun getDefaultBundle(fragment: OnFilterChangeListener?) {
        super.getDefaultBundle(fragment)
        // Maps the type to a sourceType value. "全部" or any unknown type gives null, so no
        // otherParams entry is set and the defaults from super stay in place.
        val defaultParams = when (mType) {
            "品牌图案" -> {
                "brand"
            }
            "跨境热销"->{
                "abroad"
            }
            "Pin图案"->{
                "popular"
            }
            else -> {
                null
            }
        }
        defaultParams?.let {
            val map = mutableMapOf<String,Any?>()
            map["sourceType"] = it
            fragment?.setFilterResult("otherParams",map)
        }

    }

    override fun setDefaultSortParams(map: MutableMap<String, Any?>, it: RankChildItem) {
        // Brand patterns never get a sortType. This matches initSortView, which hides the sort
        // view for "type_brand".
        if (mType != "品牌图案"){
            map["sortType"] = it.type
        }
    }

    override fun getRankDataSourceType(): String {
        // This call also sets defaultSort as a side effect, but only for "Pin图案" and the fallback
        // branch. Brand and cross-border types keep whatever defaultSort already holds.
        return when(mType){
            "品牌图案" -> {
                "type_brand"
            }
            "跨境热销"->{
                "type_cross_board"
            }
            "Pin图案"->{
                defaultSort = "最新收录"
                "type_pin"
            }
            else -> {
                defaultSort = "精选"
                "type_all"
            }
        }
    }

    override fun initSortView() {
        super.initSortView()
        val mSvSort = view?.findViewById<View>(R.id.mSvSort)!!
        // The sort view is hidden only when the rank source is "type_brand".
        mSvSort.changeVisibleState(getRankDataSourceType() != "type_brand")
    }



    override fun getRankModel(): BaseRankModel {
        return PatternLibRankModel
    }

    override fun getPresenter(): BaseListPresenter<PatternAbroadBean, BaseListContract.View<PatternAbroadBean>> {
        return PatternLibListPresenter()
    }

    override fun getSyncPageId(): String {
        // Each type gets its own id, for example "图案库-Pin图案". createSyncPage builds its page from
        // this id.
        return "图案库-$mType"
    }

    override fun createPageSyncRecover(): BaseSyncRecover {
        return PatternLibSyncRecover()
    }

    override fun onSyncRecoverParams(params: Map<String, Any?>) {
        super.onSyncRecoverParams(params)
        // If CHOOSE_PARAMS is missing or is not a map, an empty map is used, so every selection
        // below is cleared.
        val filterParams = params[ApiConstants.CHOOSE_PARAMS] as? Map<String,Any> ?:  emptyMap<String, Any>()
        val filterMap = hashMapOf<String, Any?>()
        val colorList = filterParams["patternColorList"] as? List<String>
        mSelectColorList.clear()
        mSelectColorList.addAll(colorList ?: emptyList())
        // The chooser entry with id 36 shows the selected colour count as text; for example, three
        // colours give "3".
        mChooseItemListAdapter.getChooseItemByType(36)?.run {
            val positionCount = mSelectColorList.size.toString()
            mChooseItemListAdapter.updateChooseItemValue(36, "", positionCount)
        }
        // Keys are type ids and values are the selected sub-ids; the existing selection is
        // replaced completely.
        val patternTypeMap = filterParams["patternTypeList"] as? Map<String, List<String>> ?: emptyMap()
        mTypeIds.clear()
        mTypeIds.putAll(patternTypeMap)
        val typeData = PinterestPatternTypeDataSource.getTypeData()
        // Only types with a non-empty selection count. For example, {"a":["x"],"b":[]} keeps only
        // the name of type "a".
        val mPatternTypeIds = typeData.filter{ mTypeIds.keys.contains(it.id)
                && !mTypeIds[it.id].isNullOrEmpty()}
        val patternTypeNames = mPatternTypeIds.map { it.name }
        replaceQuickPatternTypeData(patternTypeNames)
        refreshTypeChooseItemUIState(34)
        val position = filterParams["designTypeList"] as? List<String>
        mPositionList.clear()
        mPositionList.addAll(position ?: emptyList())
        // Entry 35 shows the count of design positions, in the same way as the colour count above.
        mChooseItemListAdapter.getChooseItemByType(35)?.run {
            val positionCount = mPositionList.size.toString()
            mChooseItemListAdapter.updateChooseItemValue(35, "", positionCount)
        }
        val startDate = filterParams["sourceTimeStart"] as? String
        val endDate = filterParams["sourceTimeEnd"] as? String
        setDate(startDate, endDate)
        // Every recovered filter value is copied into otherParams, including keys not handled
        // above.
        filterParams.filterValues { it != null}.let {
            filterMap.putAll(it)
        }
        mOutFilterController.setFilterResult(
            mapOf("otherParams" to filterMap)
        )
    }

    override fun createSyncPage(): SyncPage {
        return PatternLibPageFactory.getSyncPage(getSyncPageId())
    }


    override fun quickSyncParams() {
        // With an empty page id nothing is synced.
        if (getSyncPageId().isEmpty()) {
            return
        }
        val params = mutableMapOf<String, Any?>()
        mOutFilterController.otherParams?.let {
            // Round-tripping through JSON turns otherParams into a plain map parsed by
            // PageUtils.mMapGson.
            val toJson = GsonUtil.mGson.toJson(it)
            val paramsMap = PageUtils.mMapGson.fromJson<Map<String, Any?>>(
                toJson,
                object : TypeToken<MutableMap<String, Any?>>() {}.type
            )
            params.putAll(paramsMap)
            // sourceType and sortType are removed because they come from mType and the sort
            // selection, not from the user's filters.
            params.remove("sourceType")
            params.remove("sortType")
        }
        // If otherParams is null, syncParams still runs, with an empty map.
        syncParams(params)
    }

    override fun injectQuickFilterItemList(filterItemList: MutableList<QuickFilterItem>) {
        super.injectQuickFilterItemList(filterItemList)
        // Only the "Pin图案" type gets the two clothing quick filters.
        if (mType == "Pin图案"){
            filterItemList.add(QuickFilterItem("social_item_pattern_only_cloth", "只看带服装的图案","只看带服装的图案"))
            filterItemList.add(QuickFilterItem("social_item_pattern_only_not_cloth", "不看带服装的图案", "不看带服装的图案"))
        }
    }

    override fun onQuickFilterItemClick(item: QuickFilterItem, position: Int) {
        super.onQuickFilterItemClick(item, position)
        val itemType = item.itemType
        // The two clothing items act as a pair. Selecting "only cloth" sets clothFlag to 1 and
        // "not cloth" sets it to 0; deselecting sets it to null. In both cases the value of the
        // other item is cleared.
        when(itemType){
            "social_item_pattern_only_cloth"->{
                mOutFilterController.setFilterResult("otherParams", "clothFlag", if (item.isSelected) 1 else null)
                mQuickFilterAdapter.setFilterItemValue("social_item_pattern_only_not_cloth", "")
            }
            "social_item_pattern_only_not_cloth"->{
                mOutFilterController.setFilterResult("otherParams", "clothFlag",  if (item.isSelected) 0 else null)
                mQuickFilterAdapter.setFilterItemValue("social_item_pattern_only_cloth", "")
            }
        }
    }

    override fun getSyncModuleId(): String {
        return "sync_type_pattern_lib"
    }

    /**
     * Opens pattern search with the current presenter class and a reduced copy of otherParams; the
     * query is sent under "keyword".
     */
    override fun toListSearch() {
        ListSearchActivity.start(requireContext(),
            ListSearchTypeOptionBean(
                module = ListSearchModule.MAIN_TASK,
                showSearchTips = "搜索图案",
                subOptions = listOf(
                    ListSearchTypeOptionBean.SubOptionBean(
                        type = ListSearchType.PATTERN_LIST,
                        presenterName = getPresenter().javaClass.name,
                        map = mutableMapOf<String, Any?>().run {
                            put("otherParams", mutableMapOf<String,Any?>().run otherParams@{
                                mOutFilterController.otherParams?.toMutableMap()?.filterKeys {
                                    // Detailed filter keys are dropped, so only base parameters
                                    // such as sourceType carry over, and null values are removed.
                                    it !in listOf("patternTypeList", "designTypeList", "patternColorList", "clothFlag", "sourceTimeStart","sourceTimeEnd")
                                }?.toNotNullValueMap()?.let { putAll(it) }
                                getRankModel()?.run {
                                    // getRankDataSourceType is called before the loop, so
                                    // defaultSort is updated for Pin and "全部" before rank item
                                    // names are compared with it.
                                    val rankDataSourceType = getRankDataSourceType()
                                    val rankList = getRankList(rankDataSourceType)
                                    rankList.forEach { (_, list) ->
                                        list.forEach {
                                            // Each rank item named like defaultSort writes its
                                            // type as sortType through setDefaultSortParams. For
                                            // brand patterns nothing is written.
                                            if (it.name == defaultSort) {
                                                setDefaultSortParams(
                                                    this@otherParams,
                                                    it
                                                )
                                            }
                                        }
                                    }
                                }
                                // Returns the inner map, so it becomes the "otherParams" value.
                                this
                            })
                            this
                        },
                        searchKey = "keyword"
                    )
                )
            )
        )
    }

}
