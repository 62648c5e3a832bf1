/*
 * Base for filter data sources. Subclasses implement getData to load child options, and this class
 * holds the request parameter map, the attached view and access to the filter-record table. record
 * writes selection history in one transaction. getRecordList reads it back, narrowed to the
 * current user and item type and then by platform, industry, category, shop and optionally
 * first-level value. onLoadRecommendList puts that history on an entity as a recommend list,
 * either single- or multi-level. mView is non-null only between attachView and detachView.
 */
package com.talravel.crossborder.widget.filter.base

import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.DataBaseManager
import com.talravel.crossborder.utils.greendao.FilterRecordInfoDao
import com.talravel.crossborder.widget.filter.model.AssociateRuleValue
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterRecordInfo
import io.reactivex.disposables.Disposable

/**
 * 筛选项数据源 基类
 * 子筛选项的数据获取（记录&推荐）
 */
abstract class BaseDataFetcher {
    /** 筛选记录数据表操作 */
    private val mDao: FilterRecordInfoDao = DataBaseManager.getInstance().daoSession.filterRecordInfoDao

    /**
     * Replaced in full by setRequestParams. Subclasses can read it when they build requests.
     */
    protected val mRequestParams = mutableMapOf<String, Any?>()

    protected var mView: FilterContract.View? = null

    /**
     * Must be assigned before first use, because reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mRetrofit: RetrofitHelper

    open fun attachView(view: FilterContract.View) {
        mView = view
    }

    open fun detachView() {
        mView = null
    }

    /**
     * 获取单个筛选项的数据
     * @param updateItems 需要更新数据的筛选项集合
     * @param affectedItem 选中后需要更新的（子）筛选项
     */
    abstract fun getData(updateItems: List<FilterEntity<*>>, affectedItem: FilterEntity<*>): Disposable?

    interface OnGetDataCallback<T> {
        /**
         * 获取到数据后的回调
         * @param list 子项数据集合
         */
        fun onGetData(list: List<T>)
    }
    /**
     * 设置初始参数（请求接口的Map）
     */
    fun setRequestParams(params: Map<String, *>) {
        // Clearing first stops keys from an earlier call from surviving when they are absent from
        // params.
        mRequestParams.clear()
        mRequestParams.putAll(params)
    }

    fun record(removeList: MutableList<FilterRecordInfo>, saveList: List<FilterRecordInfo>) {
        // Deletion and saving run inside one transaction, so both lists are applied together.
        DataBaseManager.getInstance().daoSession.callInTx {
            mDao.deleteInTx(removeList)
            mDao.saveInTx(saveList)
        }
    }

    /**
     * 获取数据库中的数据源
     */
    fun getRecordList(
        filterName: String,
        filterItemType: String,
        ruleValue: AssociateRuleValue?,
        levelFirst: String = "",
        recordCount: Int,
        isRecommendBySelect: Boolean = false): List<FilterRecordInfo> {
        val categoryName = ruleValue?.categoryName
        val rootCategoryName = ruleValue?.industryName
        val shopId = ruleValue?.shopId
        // A missing rule or platform id becomes 0L, and 0L skips the platform condition below.
        val platformId = ruleValue?.platformId?:0L
        val queryBuilder = mDao.queryBuilder()
            .where(FilterRecordInfoDao.Properties.Userid.eq(AppUtils.getUserId()))
            .where(FilterRecordInfoDao.Properties.FilterItemType.eq(filterItemType))

        if (platformId != 0L) {
            queryBuilder.where(FilterRecordInfoDao.Properties.PlatformId.eq(platformId))
        }

        // A blank rule field matches only records whose column is null or empty, not records with
        // any value. For example, a rule without shopId returns only history that was saved
        // without a shop.
        if (rootCategoryName.isNullOrBlank()) {
            queryBuilder.whereOr(FilterRecordInfoDao.Properties.RootCategoryName.isNull,
                FilterRecordInfoDao.Properties.RootCategoryName.eq(""))
        } else {
            queryBuilder.where(FilterRecordInfoDao.Properties.RootCategoryName.eq(rootCategoryName))
        }
        if (categoryName.isNullOrBlank()) {
            queryBuilder.whereOr(FilterRecordInfoDao.Properties.CategoryNames.isNull,
                FilterRecordInfoDao.Properties.CategoryNames.eq(""))
        } else {
            queryBuilder.where(FilterRecordInfoDao.Properties.CategoryNames.eq(categoryName))
        }
        if (shopId.isNullOrBlank()) {
            queryBuilder.whereOr(FilterRecordInfoDao.Properties.ShopId.isNull,
                FilterRecordInfoDao.Properties.ShopId.eq(""))
        } else {
            queryBuilder.where(FilterRecordInfoDao.Properties.ShopId.eq(shopId))
        }

        // With isRecommendBySelect set, the first-level condition is applied even when levelFirst
        // is blank.
        if (levelFirst.isNotBlank() || isRecommendBySelect) {
            queryBuilder.where(FilterRecordInfoDao.Properties.LevelFirstValue.eq(levelFirst))
        }

        // Results are sorted newest first by update time. The limit is applied in memory after all
        // matches load, so recordCount 5 with 12 matches returns the 5 most recent.
        return queryBuilder
            .orderDesc(FilterRecordInfoDao.Properties.UpdateTime)
            .build()
            .list().take(recordCount)
    }

    /**
     * 根据筛选的分类/品牌/风格等信息获取历史记录，结果只提取名称
     */
    private fun getRecordNameList(filterName: String, filterItemType: String, ruleValue: AssociateRuleValue?, recordCount: Int): List<String> {
        // Uses the default levelFirst and isRecommendBySelect, so no first-level condition is
        // applied. Only each record's levelFirstValue is kept.
        return getRecordList(filterName, filterItemType, ruleValue, recordCount = recordCount).map { it.levelFirstValue }
    }

    private fun getRecordNameMap(
        filterName: String,
        filterItemType: String,
        ruleValue: AssociateRuleValue?,
        levelFirst: String,
        recordCount: Int,
        isRecommendBySelect: Boolean
    ): List<FilterRecordInfo> {
        return getRecordList(filterName, filterItemType, ruleValue, levelFirst, recordCount, isRecommendBySelect)
    }

    /**
     * 加载（筛选项的单个子项下的）历史记录推荐数据
     */
    fun onLoadRecommendList(filterName: String,
                            entity: FilterEntity<*>,
                            ruleValue: AssociateRuleValue?,
                            levelFirst: String = "",
                            recordCount: Int,
                            isRecommendBySelect: Boolean = false

    ) {
        // Entities not flagged as recorded get no recommendations.
        if (!entity.isRecord) return
        if (entity.hasMultiLevel()) {
            entity.setRecommendMultiLevelList(getRecordNameMap(filterName, entity.itemType, ruleValue, levelFirst, recordCount, isRecommendBySelect))
        } else {
            // A single-level entity with at most 9 children returns early unless forceRecommend is
            // set. For example, 9 children stops here and 10 children continue.
            if (entity.childItems.size <= 9 && !entity.forceRecommend) {
                return
            }

            val nameList = getRecordNameList(filterName, entity.itemType, ruleValue, recordCount)
            // When the UI option isNeedRenameSameTitle is on, only names containing the fixed
            // marker literal are kept. Otherwise every recorded name is used.
            entity.setRecommendList(nameList.filter { !entity.uiOption.isNeedRenameSameTitle || "&#&#*+-()\uff09\uff09\uff08\uff09" in it })
        }
    }
}
