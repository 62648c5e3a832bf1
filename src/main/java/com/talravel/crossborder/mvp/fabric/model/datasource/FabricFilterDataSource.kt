/*
 * Caches the fabric filter configuration, fetched once from the network, and turns it into lookups
 * and selector trees for the filter UI. loadConfig starts an asynchronous request, and its success
 * handler fills and sorts a shared in-memory list. Every query method reads that list, so each
 * returns empty or null results until the request has completed. A FabricFilterLabelType's
 * labelName maps to an id, which is compared with each bean's columnCode to pick one filter
 * dimension. destroy disposes the pending subscription.
 */
package com.talravel.crossborder.mvp.fabric.model.datasource

import android.util.Log
import androidx.collection.ArrayMap
import com.brisafen.selector.model.bean.SelectorItem
import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.aidata.common.utils.RxManager
import com.talravel.crossborder.App
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.mvp.fabric.model.bean.FabricFilterBean
import com.talravel.crossborder.utils.rxSchedulerHelper
import com.talravel.crossborder.widget.EmptyView

object FabricFilterDataSource {

    private val mRetrofitHelper = App.instance
        .mApiComponent
        .getRetrofitHelper()
    private val mRxManager = RxManager()
    private val mHostView = EmptyView()
    /**
     * Shared by all query methods; filled only in onSuccess and never cleared.
     */
    private val mFilterList = mutableListOf<FabricFilterBean>()

    val filterLists: List<FabricFilterBean>
        get() = mFilterList

    enum class FabricFilterLabelType(
        val id: String,
        val labelName: String,
        val paramsName: String
    ) {
        CATEGORY("category", "品类", ""),
        SEASON("season", "季节", ""),
        CRAFT("craft", "工艺", ""),
        COMPOSITION("composition", "成分", ""),
        PURPOSE("purpose", "用途", ""),
        PATTERN("pattern", "图案", ""),
        FABRIC_TYPE("fabric_type", "面料类型", ""),
        FUNCTIONALITY("functionality", "功能性", "")
    }

    fun loadConfig() {
        getFilterList()
    }

    private fun getFilterList() {
        // Skips the request once data is present, so repeated loadConfig calls do not append the
        // same beans twice.
        if (mFilterList.isNotEmpty()) return
        mRxManager.add(
            mRetrofitHelper.getFabricShopFilterList()
                .compose(rxSchedulerHelper<BaseListResponse<FabricFilterBean>>())
                .subscribeWith(object :
                    BaseSubscriber<BaseListResponse<FabricFilterBean>>(mHostView) {
                    override fun onSuccess(mData: BaseListResponse<FabricFilterBean>) {
                        val result = mData.result
                        // A null result adds nothing, leaving the list empty so a later loadConfig
                        // requests again.
                        mFilterList.addAll(result?.toList() ?: emptyList())
                        val list = mutableListOf<String>()
                        // Logs the columnComment of the first bean seen for each distinct non-null
                        // columnCode.
                        mFilterList.forEach {
                            if (!list.contains(it.columnCode)) {
                                val columnCode = it.columnCode ?: return@forEach
                                list.add(columnCode)
                                Log.d("columeCode", it.columnComment ?: "")
                            }
                        }
                        if (mFilterList.size > 1) {
                            // Orders all beans by their sort field; sortBy is stable, so equal
                            // sort values keep response order.
                            mFilterList.sortBy { it.sort }
                        }
                    }

                    // Errors are swallowed; the list stays as it was, and callers see empty
                    // results.
                    override fun onError(e: Throwable) {

                    }
                })
        )
    }

    fun destroy() {
        mRxManager.dispose()
    }

    /**
     * Returns the first entry, in declaration order, whose paramsName equals the argument, or
     * null.
     */
    fun getFilterByParamName(paramsName: String): FabricFilterLabelType? {
        return FabricFilterLabelType.values().find { it.paramsName == paramsName }
    }

    fun getFilterByLabelName(labelName: String): FabricFilterLabelType? {
        return FabricFilterLabelType.values().find { it.labelName == labelName }
    }

    /**
     * Expands each id into its leaf ids within the label's column, in input order, keeping
     * duplicates.
     */
    fun transIdList(labelName: String, idList: List<String>): List<String> {
        val totalList = mutableListOf<String>().apply {
            idList.forEach {
                addAll(transIdListIntoChildIdList(labelName, it))
            }
        }
        return totalList
    }

    /**
     * 将父类id转换成所有底层对应id=parentId的idList
     */
    private fun transIdListIntoChildIdList(labelName: String, id: String): List<String> {
        // An unknown labelName yields a null columnCode, which then matches only beans whose
        // columnCode is null.
        val columnCode = getFilterByLabelName(labelName)?.id
        val childList = mFilterList.filter {
            it.columnCode == columnCode && it.parentId == id
        }
        // Recurses down parentId links: if A has children B and C, and C has child D, then A
        // expands to [B, D]. An id with no children returns itself.
        val totalList = mutableListOf<String>().apply {
            if (childList.isEmpty()) {
                add(id)
            } else {
                childList.forEach {
                    it.id?.let { it1 -> addAll(transIdListIntoChildIdList(labelName, it1)) }
                }
            }

        }
        return totalList
    }

    /**
     * 通过columnCode、id获取value
     */
    fun getNameById(labelName: String, id: String?): String? {
        val columnKey = getFilterByLabelName(labelName)?.id

        // Returns the columnValue of the first match; a null id matches a bean whose id is null.
        return mFilterList.find {
            it.id == id && it.columnCode == columnKey
        }?.columnValue
    }

    /**
     * 通过labelName构建filter的选项
     */
    fun getFilterDataByLabelName(
        labelName: String,
        isMoreThanTwoLevel: Boolean = false
    ): List<SelectorItem> {
        val columnCode = getFilterByLabelName(labelName)?.id
        val list: MutableList<SelectorItem> = mutableListOf()
        val filterData = mFilterList.filter {
            it.columnCode == columnCode
        }
        val filterChildData = filterData.filter {
            !it.parentId.isNullOrEmpty()
        }
        // By default the level-1 items are the column's root beans. With isMoreThanTwoLevel they
        // are the roots' direct children, grouped in sorted root order, so level 2 holds the third
        // tier.
        val filterParentData = if (!isMoreThanTwoLevel) {
            filterData
                .filter { it.parentId.isNullOrEmpty() }
                .sortedBy { it.sort }
        } else {
            filterData
                .filter { it.parentId.isNullOrEmpty() }
                .sortedBy { it.sort }.run {
                    val items = mutableListOf<FabricFilterBean>()
                    forEach { parentIt ->
                        items.addAll(filterChildData.filter { parentIt.id == it.parentId }
                            .sortedBy { it.sort })
                    }
                    items
                }
        }
        filterParentData.forEach {
            list.add(
                SelectorItem(
                    it.id ?: "",
                    it.columnValue ?: "",
                    it.columnKey ?: "",
                    mutableListOf(),
                    level = 1
                )
            )
        }
        list.forEach { parentIt ->
            val items = mutableListOf<SelectorItem>()
            // Each level-1 item's children start with the unlimit item obtained for that item's
            // id, ahead of its sorted real children.
            val unlimitItem =SelectorItem.obtainUnLimitItem(parentIt.id).apply {
                level = 2
            }
            items.add(
                unlimitItem
            )

            items.addAll(filterChildData.filter { it.parentId == parentIt.id }.sortedBy { it.sort }
                .map {
                    SelectorItem(
                        it.id ?: "",
                        it.columnValue ?: "",
                        it.columnKey ?: "",
                        null,
                        level = 2
                    )
                })
            // Replaces the empty list given at construction, so callers get fully built two-level
            // items.
            parentIt.children = items
        }
        return list
    }

    /**
     * 通过labelName构建filter的选项
     */
    fun getFilterMapByLabelName(
        labelName: String
    ): MutableMap<String?, MutableList<String>> {
        val columnCode = getFilterByLabelName(labelName)?.id
        // Keys are root beans' columnComment values and may be null.
        val map = ArrayMap<String?, MutableList<String>>()
        val filterDataTemp = mFilterList.filter {
            it.columnCode == columnCode
        }
        val filterChildData = filterDataTemp.filter {
            !it.parentId.isNullOrEmpty()
        }
        val filterParentData = filterDataTemp
            .filter { it.parentId.isNullOrEmpty() }
        filterParentData.forEach { parentFilter ->
            val childList: ArrayList<String> =
                map[parentFilter.columnComment] as? ArrayList<String> ?: ArrayList()
            childList.add("不限")
            childList.addAll(filterChildData.mapNotNull { it.columnComment })
            map[parentFilter.columnComment] = childList
        }
        return map
    }

    fun getDesignLabelByType(labelType: FabricFilterLabelType): FabricFilterBean? {
        // Matches a bean's id against the enum's id string, such as "category", not against
        // columnCode.
        return mFilterList.find { it.id == labelType.id }
    }
}
