/*
 * Holds the cloth design-label tree fetched from the server, and rewrites filter parameter maps
 * keyed by each enum entry's paramsName into label rows or id lists. loadConfig starts an
 * asynchronous fetch that appends to mDesignLabelList. The name-to-id converters read only that
 * list, so they find ids only after a fetch has succeeded. Each process method walks the enum,
 * reads the map entry under each paramsName, and rewrites the map in place. An entry is either a
 * list of second-level names or a map from second-level names to lists of third-level names.
 * destroy disposes the subscriptions kept in mRxManager.
 */
package com.talravel.crossborder.mvp.social_media.model.filter

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.model.BaseDataSource
import com.talravel.crossborder.base.model.SocialDesignLabelBean
import com.talravel.crossborder.utils.rxSchedulerHelper

object SocialDesignLabelDataSource : BaseDataSource() {
    /**
     * Links each filter parameter key (paramsName) to a first-level label name and numeric id. The
     * label name is matched against the fetched beans' label field, and the id is matched against
     * their id field.
     */
    enum class DesignLabelType(val id: Int, val labelName: String, val paramsName: String) {
        PATTERN(3, "图案", "texture"),
        FABRIC(4, "面料", "fabric"),
        TECHNOLOGY(6, "工艺", "technology"),
        SILHOUETTE(7, "廓形", "contour"),
        COLLAR_TYPE(8, "领型", "collar"),
        ACCESSORY(5, "辅料", "accessories"),
        ELEMENT_SHAPE(287, "袖型", "sleeveShape"),
        ELEMENT(181, "袖长", "sleeve")
    }

    /**
     * Filled only by a successful fetch, which appends without clearing, and read by
     * getDesignLabelByType and getTargetIdByName.
     */
    private var mDesignLabelList: MutableList<SocialDesignLabelBean> = mutableListOf()

    /**
     * 加载设计元素筛选项
     */
    override fun loadConfig() {
        getDesignLabelList()
    }

    private fun getDesignLabelList() {
        // The subscription is added to mRxManager so that destroy can dispose it.
        mRetrofitHelper.getSocialDesignLabelList(BaseDesignLabelDataSource.DesignLabelIndustry.CLOTH.name, false).compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseListResponse<SocialDesignLabelBean>>(mHostView as BaseContract.BaseView) {
                override fun onSuccess(mData: BaseListResponse<SocialDesignLabelBean>) {
                    // A null result appends nothing.
                    mDesignLabelList.addAll(mData.result?.toList() ?: emptyList())
                }

                override fun onError(e: Throwable) {
                }
            }).apply(mRxManager::add)
    }

    override fun destroy() {
        mRxManager.dispose()
    }

    /**
     * Gives the map keys that the process methods look for, in enum order.
     */
    fun getDesignLabelKeyList(): List<String> {
        return DesignLabelType.values().map { it.paramsName }
    }

    fun getDesignLabelByParamName(paramsName: String): DesignLabelType? {
        return DesignLabelType.values().find {
            it.paramsName == paramsName
        }
    }

    fun getDesignLabelByLabelName(labelName: String): DesignLabelType? {
        return DesignLabelType.values().find {
            it.labelName == labelName
        }
    }

    /**
     * Returns null until the fetch has loaded a bean whose id equals the enum id.
     */
    fun getDesignLabelByType(labelType: DesignLabelType): SocialDesignLabelBean? {
        return mDesignLabelList.find { it.id == labelType.id }
    }

    fun hasDesignLabel(paramsName: String): Boolean {
        return getDesignLabelByParamName(paramsName) != null
    }

    /**
     * Flattens every label parameter into a single "label" list of rows. For example, {"fabric":
     * ["x"], "texture": {"A": ["b","c"]}} becomes label = [[PATTERN.labelName,"A","b"],
     * [PATTERN.labelName,"A","c"], [FABRIC.labelName,"x"]], because rows follow enum order.
     */
    fun processDesignElementParamsList(map: MutableMap<String, Any>) {
        val resultList = mutableListOf<MutableList<String>>()
        DesignLabelType.values().forEach {
            // A list or map whose first element is not a String adds no rows, but its key is still
            // removed.
            map[it.paramsName]?.let { label ->
                when (label) {
                    is Map<*, *> -> {
                        label.forEach { item ->
                            if (item.key is String && (item.value as List<*>).firstOrNull() is String) {
                                (item.value as List<String>).forEach { element ->
                                    resultList.add(mutableListOf(it.labelName, item.key as String, element))
                                }
                            }
                        }
                    }
                    is List<*> -> {
                        if (label.firstOrNull() is String) {
                            (label as List<String>).forEach { item ->
                                resultList.add(mutableListOf(it.labelName, item))
                            }
                        }
                    }
                }
                map.remove(it.paramsName)
            }
        }
        // Set even when no label keys were present, so the result is then an empty list.
        map["label"] = resultList
    }

    /**
     * 处理博主设计元素参数，isAddFirst 决定是否带入一级标签参数
     */
    fun processBloggerDesignElementParamsList(map: MutableMap<String, Any>, isAddFirst: Boolean = false) {
        // Replaces each label entry with a list of id rows, looked up by name in the fetched tree.
        DesignLabelType.values().forEach {
            val paramsName = it.paramsName
            map[paramsName]?.let { label ->
                when (label) {
                    is Map<*, *> -> {
                        val resultList = mutableListOf<List<String>>()
                        label.forEach { item ->
                            if (item.key is String && item.value is List<*> && (item.value as List<*>).firstOrNull() is String) {
                                (item.value as List<*>).forEach { element ->
                                    val content = mutableListOf<String>()
                                    // With isAddFirst, each row begins with the first-level id,
                                    // for example "4" for FABRIC.
                                    if (isAddFirst) {
                                        content.add(it.id.toString())
                                    }
                                    // A third-level id is added only when its second-level name
                                    // resolves. A map entry {"A":["b"]} gives [secondId, thirdId],
                                    // or with isAddFirst gives [firstId, secondId, thirdId].
                                    getTargetIdByName(it.labelName, item.key as String)?.let { secondLevel ->
                                        content.add(secondLevel.toString())
                                        getTargetIdByName(it.labelName, item.key as String, element as String)
                                            ?.let { thirdLevel -> content.add(thirdLevel.toString()) }
                                    }
                                    // Rows are kept even when no name resolves, so such a row may
                                    // be empty or hold only the first-level id.
                                    resultList.add(content)
                                }
                            }
                        }
                        // Replaces the entry even if no item qualified, which leaves an empty
                        // list.
                        map[paramsName] = resultList
                    }
                    is List<*> -> {
                        if (label.firstOrNull() is String) {
                            val resultList = mutableListOf<List<String>>()
                            (label as List<String>).forEach { item ->
                                val content = mutableListOf<String>()
                                if (isAddFirst) {
                                    content.add(it.id.toString())
                                }
                                // A name that does not resolve leaves its row empty, or holding
                                // only the first-level id.
                                getTargetIdByName(it.labelName, item)?.let { target -> content.add(target.toString()) }
                                resultList.add(content)
                            }
                            map[paramsName] = resultList
                        }
                    }
                }
            }
        }
    }

    /**
     * Like the blogger variant without first-level ids, except that a map entry becomes a map from
     * second-level id to its third-level ids.
     */
    fun processDesignElementParamsNameIntoId(map: MutableMap<String, Any>) {
        DesignLabelType.values().forEach {
            map[it.paramsName]?.let { label ->
                when (label) {
                    is Map<*, *> -> {
                        // Keyed by second-level id, so several third-level names under one second
                        // level share a single list. For example, {"A":["b","c"]} becomes
                        // {"id(A)": ["id(b)","id(c)"]}.
                        val resultList = hashMapOf<String, MutableList<String>>()
                        label.forEach { item ->
                            if (item.key is String && item.value is List<*> && (item.value as List<*>).firstOrNull() is String) {
                                (item.value as List<*>).forEach { element ->
                                    getTargetIdByName(it.labelName, item.key as String)?.let { secondLevel ->
                                        // 同一二级标签下的三级标签 id 合并到同一列表
                                        val content = resultList.getOrPut(secondLevel.toString()) { mutableListOf() }
                                        getTargetIdByName(it.labelName, item.key as String, element as String)
                                            ?.let { thirdLevel -> content.add(thirdLevel.toString()) }
                                    } ?: return@forEach
                                }
                            }
                        }
                        // Second-level names that do not resolve are left out of the new map.
                        map[it.paramsName] = resultList
                    }
                    is List<*> -> {
                        // An empty list, or one whose first element is not a String, stays
                        // unchanged in the map.
                        if (label.firstOrNull() is String) {
                            val resultList = mutableListOf<List<String>>()
                            (label as List<String>).forEach { item ->
                                val content = mutableListOf<String>()
                                // Each list item becomes a one-element list of its id, or an empty
                                // list if the name does not resolve.
                                getTargetIdByName(it.labelName, item)?.let { target -> content.add(target.toString()) }
                                resultList.add(content)
                            }
                            map[it.paramsName] = resultList
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses the first top-level bean whose label equals firstKey, then the first child whose label
     * equals secondKey.
     */
    private fun getTargetIdByName(firstKey: String, secondKey: String): Int? {
        return mDesignLabelList.filter { it.label == firstKey }.firstOrNull()?.children?.filter { it?.label == secondKey }
            ?.firstOrNull()?.id
    }

    /**
     * Follows the same path as the two-key lookup and then goes one level deeper to match
     * thirdKey.
     */
    private fun getTargetIdByName(firstKey: String, secondKey: String, thirdKey: String): Int? {
        return mDesignLabelList.filter { it.label == firstKey }.firstOrNull()?.children?.filter { it?.label == secondKey }
            ?.firstOrNull()?.children?.first { it?.label == thirdKey }?.id
    }
}
