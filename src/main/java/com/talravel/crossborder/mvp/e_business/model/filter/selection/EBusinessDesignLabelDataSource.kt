/*
 * Loads the design-element label trees for each industry from the network into mDesignLabelsCache,
 * and converts filter parameters between the local shape and the request's "label" path list.
 * getDesignLabelList fetches the elements, maps each tree recursively into SocialDesignLabelBean
 * and caches the result under its industry. convertLocalParamsToRequestParams flattens each
 * DesignLabelType parameter into label paths, and convertRequestParamsToLocalParams rebuilds the
 * local shape from such paths. parseIndustry chooses SHOES or CLOTH from the first category id.
 */
package com.talravel.crossborder.mvp.e_business.model.filter.selection

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.mvp.e_business.model.DesignElement
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.social_media.model.filter.BaseDesignLabelDataSource
import com.talravel.crossborder.utils.rxSchedulerHelper
import com.talravel.crossborder.utils.ext.generate
import com.talravel.crossborder.utils.ext.getStringValue
import com.talravel.crossborder.utils.ext.toNullValueMap

object EBusinessDesignLabelDataSource : BaseDesignLabelDataSource() {

    override fun loadConfig() {
        // Each call only starts a request, so the cache entry for an industry is filled later,
        // when its response arrives.
        getDesignLabelList(DesignLabelIndustry.CLOTH, false)
        getDesignLabelList(DesignLabelIndustry.SHOES, false)
    }

    override fun getDesignLabelList(
        industry: DesignLabelIndustry,
        writeValueById: Boolean
    ) {
        val subscription = mRetrofitHelper.getGoodsDesignElement(industry.name)
            .map {
                it.generate { list -> transformDesignElementToLocalDesignLabelBean(list) }
            }
            .compose(rxSchedulerHelper())
            .subscribeWith(object :
                BaseSubscriber<com.talravel.aidata.common.frame.base.BaseListResponse<com.talravel.crossborder.base.model.SocialDesignLabelBean>>(
                    mHostView as BaseContract.BaseView?
                ) {
                override fun onSuccess(mData: com.talravel.aidata.common.frame.base.BaseListResponse<com.talravel.crossborder.base.model.SocialDesignLabelBean>) {
                    // This replaces any earlier entry for the industry, and a null result is
                    // stored as an empty list.
                    mDesignLabelsCache[industry] = mData.result.orEmpty().toList()
                }

                // A failed request leaves any earlier cache entry for this industry in place.
                override fun onError(e: Throwable) {

                }

            })
        mRxManager.add(subscription)
    }

    /**
     * A null input gives an empty list, and the input order is kept.
     */
    internal fun transformDesignElementToLocalDesignLabelBean(elements: List<DesignElement>?): java.util.ArrayList<com.talravel.crossborder.base.model.SocialDesignLabelBean> {
        val result: java.util.ArrayList<com.talravel.crossborder.base.model.SocialDesignLabelBean> = arrayListOf()
        elements?.forEach {
            result.add(transformDesignElementToLocalDesignLabelBeanInterval(it))
        }
        return result
    }

    /**
     * displayName becomes label and designName becomes value, and children are converted
     * recursively. A null child list stays null, while an empty child list stays empty.
     */
    private fun transformDesignElementToLocalDesignLabelBeanInterval(element: DesignElement): com.talravel.crossborder.base.model.SocialDesignLabelBean {
        return com.talravel.crossborder.base.model.SocialDesignLabelBean(
            id = element.id,
            label = element.displayName,
            value = element.designName,
            children = element.child?.map { transformDesignElementToLocalDesignLabelBeanInterval(it) }
        )
    }

    /**
     * The conversion runs on a copy, so the caller's map gets only the new "label" entry and loses
     * each type's parameter key. The designElementIndustry value is written to the copy and is not
     * carried back.
     */
    fun convertNotNullLocalParamsToRequestParams(map: MutableMap<String, Any?>) {
        val safeMap = map.toNullValueMap().toMutableMap()
        convertLocalParamsToRequestParams(safeMap)
        map["label"] = safeMap["label"] ?: listOf<Any?>()
        DesignLabelType.values().forEach { map.remove(it.paramsName) }
    }

    /**
     * Example with a type whose labelName is L: the map {"k": ["a", "b"]} gives paths [L, k, a]
     * and [L, k, b]; {"k": []} gives [L, k]; the list ["a"] gives [L, a].
     */
    override fun convertLocalParamsToRequestParams(map: MutableMap<String, Any?>) {
        val labelList = mutableListOf<Any?>()
        var designElementIndustry = ""
        DesignLabelType.values().forEach { type ->
            val paramsName = type.paramsName
            val value = map[paramsName]
            if (value is Map<*, *>) {
                for ((k, v) in value) {
                    if (k is String && ((v as List<*>).firstOrNull() is String)) {
                        (v as List<String>).forEach {
                            labelList.add(mutableListOf<String>().apply {
                                add(type.labelName)
                                add(k as String)
                                add(it)
                            })
                        }
                    } else if (v is List<*>) {
                        // Only this branch and the plain-list branch set the industry, and a later
                        // type overwrites an earlier one.
                        if (v.isEmpty()) {
                            labelList.add(mutableListOf<String>().apply {
                                add(type.labelName)
                                add(k as String)
                            })
                            designElementIndustry = type.industry.name
                        }
                    }
                }
            } else if (value is List<*> && value.firstOrNull() is String) {
                (value as List<String>).forEach {
                    labelList.add(mutableListOf<String>().apply {
                        add(type.labelName)
                        add(it)
                    })
                    designElementIndustry = type.industry.name
                }
            }
            // Every type's key is removed, even when its value matched no branch, so only
            // non-label keys and "label" remain.
            map.remove(paramsName)
        }
        map["label"] = labelList
        // The key is added only when some branch recorded an industry.
        if (designElementIndustry.isNotBlank()) {
            map["designElementIndustry"] = designElementIndustry
        }
    }

    /**
     * For a platformType in SiteConfigDataSource's platform id list, the id is the first element
     * of the first inner list, as in [["95"]]. Otherwise it is the first key of a map, as in
     * {"225": …}. Both of those examples give SHOES, and a missing or unmatched id falls back to
     * CLOTH.
     */
    fun parseIndustry(
        params: Map<String, Any?>,
        categoryKey: String = "categoryIdList"
    ): DesignLabelIndustry {
        val platformType = params.getStringValue("platformType")
        val categoryId = params[categoryKey]
        // Category ids that map to the shoes industry
        val itemIds: List<String> = if (SiteConfigDataSource.getTemuPlatformIdList().contains(platformType)) {
            listOf("1536", "95", "1553")
        } else {
            listOf("225")
        }
        val currentId: String
        if (categoryId is List<*> && SiteConfigDataSource.getTemuPlatformIdList().contains(platformType)) {
            currentId = (categoryId as? List<*>)?.firstOrNull().let {
                ((it as? List<*>)?.firstOrNull())?.toString()
            }.orEmpty()
        } else {
            currentId = (categoryId as? Map<*, *>)?.keys?.firstOrNull()?.toString().orEmpty()
        }
        return if (itemIds.contains(currentId)) {
            DesignLabelIndustry.SHOES
        } else {
            DesignLabelIndustry.CLOTH
        }
    }

    /**
     * A path is used only when its first element matches the labelName of a type in the given
     * industry, and other paths are skipped. This reverses convertLocalParamsToRequestParams.
     */
    fun convertRequestParamsToLocalParams(
        params: List<List<String>>,
        designElementIndustry: DesignLabelIndustry
    ): Map<String, Any?> {
        // A linked map keeps the parameters in the order they are first seen.
        val result = linkedMapOf<String, Any?>()
        params.forEach { param ->
            if (param.isEmpty()) return@forEach
            val labelName = param.first()
            DesignLabelType.values().find { it.labelName == labelName && it.industry == designElementIndustry }
                ?.let { type ->
                    val values = param.toMutableList()
                    values.removeFirst()
                    // For dataLevel 1, [L, a] appends a to the list under paramsName. Types with
                    // any other dataLevel are ignored.
                    if (type.dataLevel == 1) {
                        val value = (result[type.paramsName] as? MutableList<String>) ?: arrayListOf()
                        value.add(values.removeFirst())
                        result[type.paramsName] = value
                    } else if (type.dataLevel == 2) {
                        val value =
                            (result[type.paramsName] as? MutableMap<String, MutableList<String>>)
                                ?: linkedMapOf<String, MutableList<String>>()
                        // For dataLevel 2, [L, k, a] adds a under key k, giving {k: [a]}, while
                        // [L, k] only creates {k: []}, which matches the empty-list form produced
                        // on the way out.
                        value.computeIfAbsent(values.removeFirst()) { arrayListOf() }
                            .run {
                                if (values.isNotEmpty()) add(values.removeFirst())
                            }
                        result[type.paramsName] = value
                    }
                }
        }
        return result
    }

}
