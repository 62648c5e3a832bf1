/*
 * Turns user choices in a filter panel into request parameters for inspiration picture queries,
 * and rebuilds those choices from saved parameters. onInjectFilterValueMap registers which
 * parameter keys each filter item type owns. convert and convertMultiLevel then write values into
 * a shared mutable resultMap, matched on the entity's itemType_2, for flat and grouped selections.
 * The reverse methods read an existing parameter map to restore placeholder values and display
 * labels. Several of them then delegate to BaseParamsConvert. Item types with no branch in these
 * methods leave resultMap untouched.
 */
package com.talravel.crossborder.mvp.worktab.view.fragment.filter.all

import com.talravel.crossborder.R
import com.talravel.crossborder.base.model.ColorsBean
import com.talravel.crossborder.base.model.DateBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.ChildrenBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.InspirationBean
import com.talravel.crossborder.mvp.team.model.MemberInfoBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.widget.filter.base.BaseParamsConvert
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterChildItemGroup
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterItemTypeParamsMap
import com.talravel.crossborder.widget.filter.model.PlaceHolderEntity

/**
 * Declared open, so subclasses can override these mappings. Every branch below matches itemType_2
 * strings that must equal the keys registered in onInjectFilterValueMap.
 */
open class InspirationPicBaseParamsConvert : BaseParamsConvert() {

    /**
     * Raised by setIsNeedFresh; nothing in this class sets it back to false.
     */
    private var mIsNeedFresh = false
    fun setIsNeedFresh() {
        mIsNeedFresh = true
    }

    /**
     * Registers the resultMap keys each filter item type writes; for example, Meinian_COLLECT_DATE
     * owns both createdTimeStart and createdTimeEnd. Some keys are shared: both collect-user types
     * map to userIdList, and STYLE_TAGS and STYLE_TYPE both map to styleType.
     */
    override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
        with(filterParamsMap) {
            set("Meinian_RANK_TYPE", listOf("sortType"))
            set("Meinian_UNSUPPORT_UNLIMIT_GENDER", listOf("gender"))
            set("Meinian_CATEGORY", listOf("categoryList"))
            set("Meinian_PLATFORM_SOURCE", listOf("platformId"))
            set("Meinian_GENDER", listOf("gender"))
            set("Meinian_COLLECT_DATE", listOf("createdTimeStart", "createdTimeEnd"))
            set("Meinian_COLLECT_USER", listOf("userIdList"))
            set("Meinian_INSPIRATION_COLLECT_USER", listOf("userIdList"))
            set("Meinian_INSPIRATION", listOf("inspirationIdList"))
            set("Meinian_design_considerations_color", listOf("design_color"))
            set("Meinian_design_considerations_color_style", listOf("design_style"))
            set("Meinian_design_considerations_pattern", listOf("design_pattern"))
            set("Meinian_design_considerations_lining", listOf("design_lining"))
            set("Meinian_design_considerations_ingredients", listOf("design_ingredients"))
            set("Meinian_design_considerations_technology", listOf("design_technology"))
            set("Meinian_design_considerations_collar_type", listOf("design_collar_type"))
            set("Meinian_DESIGN_CONSIDERATIONS_SILHOUETTE", listOf("design_silhouette"))
            set("Meinian_STYLE_TAGS", listOf("styleType"))
            set("Meinian_IS_SHOW_CHILD_INSPIRATION_PIC", listOf("childrenFlag"))
            set("Meinian_STYLE_TYPE", listOf("styleType"))
        }
    }

    /**
     * Handles single-level selections. Most branches read only the first selected child. They
     * return without writing if the list is empty or its item has the wrong type, so any value
     * already under that key is left as it is.
     */
    override fun convert(
        entity: FilterEntity<*>,
        selectChildItem: List<FilterChildItem<*>>,
        resultMap: MutableMap<String, Any>
    ) {
        when (entity.itemType_2) {
            "Meinian_RANK_TYPE" -> {
                // The selected string is passed through unchanged as sortType.
                val type = selectChildItem.firstOrNull()?.item as? String ?: return
                resultMap["sortType"] = type
            }
            "Meinian_UNSUPPORT_UNLIMIT_GENDER" -> {
                val type = selectChildItem.firstOrNull()?.item as? String ?: return
                // Selecting the literal 不限 writes nothing, so the request carries no gender
                // constraint.
                if (type != "不限") {
                    resultMap["gender"] = type
                }
            }
            "Meinian_GENDER" -> {
                val type = selectChildItem.firstOrNull()?.item as? String ?: return
                if (type != "不限") {
                    resultMap["gender"] = type
                }
            }
            "Meinian_COLLECT_DATE" -> {
                // A DateBean supplies both bounds; its startDate and endDate are assigned as they
                // are, even when empty.
                val type = selectChildItem.firstOrNull()?.item as? DateBean ?: return
                resultMap["createdTimeStart"] = type.startDate
                resultMap["createdTimeEnd"] = type.endDate
            }
            "Meinian_COLLECT_USER" -> {
                val userList = ArrayList<String>()
                selectChildItem.forEach {
                    // Members without an id are skipped instead of adding null. The item is cast
                    // directly to MemberInfoBean, so every child of this type must hold one.
                    val userId = (it.item as MemberInfoBean).id ?: return@forEach
                    userList.add(userId)
                }
                // Assigned even when empty, so selecting no members gives an empty userIdList
                // rather than no key.
                resultMap["userIdList"] = userList
            }
            "Meinian_INSPIRATION_COLLECT_USER" -> {
                // Same handling as Meinian_COLLECT_USER, and it writes to the same userIdList key.
                val userList = ArrayList<String>()
                selectChildItem.forEach {
                    val userId = (it.item as MemberInfoBean).id ?: return@forEach
                    userList.add(userId)
                }
                resultMap["userIdList"] = userList
            }
            "Meinian_PLATFORM_SOURCE" -> {
                val type = selectChildItem.firstOrNull()?.item as? String ?: return
                // Maps the displayed source label to a numeric platformId; for example, choosing
                // 小红书 writes 37.
                when (type) {
                    // all styles: no platform filter
                    "全部款式" -> {
                    }
                    "海外探款-商品" -> {
                        resultMap["platformId"] = 100
                    }
                    "海外探款-INS款式" -> {
                        resultMap["platformId"] = 97
                    }
                    "海外探款-TikTok" -> {
                        resultMap["platformId"] = 95
                    }
                    "海外探款-Pinterest" -> {
                        resultMap["platformId"] = 96
                    }
                    "海外探款-图案" -> {
                        resultMap["platformId"] = 201
                    }
                    "知款站点" -> {
                        resultMap["platformId"] = -1005
                    }
                    "淘系商品" -> {
                        resultMap["platformId"] = 8
                    }
                    "抖音商品" -> {
                        resultMap["platformId"] = 18
                    }
                    "抖音作品" -> {
                        resultMap["platformId"] = 19
                    }
                    "INS款式" -> {
                        resultMap["platformId"] = 11
                    }
                    "INS商品" -> {
                        resultMap["platformId"] = 41
                    }
                    "小红书" -> {
                        resultMap["platformId"] = 37
                    }
                    "Pinterest" -> {
                        resultMap["platformId"] = 50
                    }
                    "秀场" -> {
                        resultMap["platformId"] = 2
                    }
                    "品牌预售" -> {
                        resultMap["platformId"] = 9
                    }
                    // Compares against a string resource looked up each time this when runs, not a
                    // fixed literal. Branches are tried in order, so this one is reached only
                    // after every label above has failed to match.
                    AppUtils.getResource().getString(R.string.upload_inspiration) -> {
                        resultMap["platformId"] = 26
                    }
                    "批发市场" -> {
                        resultMap["platformId"] = 7
                    }
                    "零售市场" -> {
                        resultMap["platformId"] = 6
                    }
                    "得物" -> {
                        resultMap["platformId"] = 38
                    }
                    "插件采集" -> {
                        resultMap["platformId"] = 27
                    }
                    "大片" -> {
                        resultMap["platformId"] = 47
                    }
                    "知小红笔记" -> {
                        resultMap["platformId"] = 49
                    }
                    else -> {
                        // Any label not listed above falls through to 39 rather than leaving
                        // platformId unset.
                        resultMap["platformId"] = 39
                    }
                }
            }
            "Meinian_IS_SHOW_CHILD_INSPIRATION_PIC" -> {
                // Unlike most branches, the unchecked state actively removes childrenFlag, so
                // turning the switch off clears a value already in the map. Because the item is
                // compared with true, any non-Boolean item counts as unchecked.
                val child = selectChildItem.firstOrNull() ?: return
                if (child.item == true) {
                    resultMap["childrenFlag"] = "1"
                } else {
                    resultMap.remove("childrenFlag")
                }
            }
            "Meinian_STYLE_TYPE" -> {
                val type = selectChildItem.firstOrNull()?.item as? String ?: return
                // Labels map to the string codes "1", "2" and "3". Any other label writes nothing
                // and leaves styleType as it was.
                when (type) {
                    "主题款" -> resultMap["styleType"] = "2"
                    "基础款" -> resultMap["styleType"] = "1"
                    "形象款" -> resultMap["styleType"] = "3"
                    else -> {}
                }
            }
            "Meinian_design_considerations_color" -> {
                val color = selectChildItem.firstOrNull()?.item as? ColorsBean ?: return
                // Sent as a one-element list; a color with a null name becomes a list holding an
                // empty string.
                resultMap["design_color"] = listOf(color.name ?: "")
            }

            "Meinian_design_considerations_color_style" -> {
                // Takes all selected children, not only the first. Non-ChildrenBean items and null
                // names become empty strings, which the blank filter then drops, so a selection
                // with no valid names yields an empty list.
                resultMap["design_style"] =
                    selectChildItem.map {
                        it.item.run { this as? ChildrenBean }?.name ?: ""
                    }.filter { it.isNotBlank() }
            }

            "Meinian_DESIGN_CONSIDERATIONS_SILHOUETTE" -> {
                // Same single-element list shape as the color branch; only the first selected
                // silhouette is sent.
                val color = selectChildItem.firstOrNull()?.item as? ChildrenBean ?: return
                resultMap["design_silhouette"] = listOf(color.name ?: "")
            }
        }
    }

    /**
     * Handles grouped selections, where each top-level group carries its own selected children.
     * Most types reduce the groups through processTwoLevelList and always assign the result, so
     * the key is written even for an empty selection.
     */
    override fun convertMultiLevel(
        entity: FilterEntity<*>,
        selectChildItem: List<FilterChildItemGroup<*, *>>,
        resultMap: MutableMap<String, Any>
    ) {
        when (entity.itemType_2) {
            "Meinian_design_considerations_ingredients" -> {
                resultMap["design_ingredients"] = processTwoLevelList(selectChildItem)
            }
            "Meinian_design_considerations_technology" -> {
                resultMap["design_technology"] = processTwoLevelList(selectChildItem)
            }
            "Meinian_design_considerations_collar_type" -> {
                resultMap["design_collar_type"] = processTwoLevelList(selectChildItem)
            }
            "Meinian_design_considerations_lining" -> {
                resultMap["design_lining"] = processTwoLevelList(selectChildItem)
            }
            "Meinian_CATEGORY" -> {
                resultMap["categoryList"] = processTwoLevelList(selectChildItem)
            }
            "Meinian_design_considerations_pattern" -> {
                resultMap["design_pattern"] = processTwoLevelList(selectChildItem)
            }
            "Meinian_INSPIRATION" -> {
                // Flattens every group's children into one id list in group order and skips
                // inspirations without an id. Items are cast directly to InspirationBean.
                val idList = ArrayList<String>()
                for (topChild in selectChildItem) {
                    topChild.selectChildItem.forEach {
                        val id = (it.item as InspirationBean).id ?: return@forEach
                        idList.add(id)
                    }
                }
                resultMap["inspirationIdList"] = idList
            }
        }
    }

    /**
     * Rebuilds display values for an item type from saved parameters. For ITEM_IS_NEED_FRESH_DATA,
     * any non-null value under that key adds "true", whatever its content. The base implementation
     * then runs for every type, this one included.
     */
    override fun reverseConvert(
        itemType: String,
        paramsMap: Map<String, Any>,
        resultList: MutableList<String>
    ) {
        if (itemType == "ITEM_IS_NEED_FRESH_DATA") {
            paramsMap["ITEM_IS_NEED_FRESH_DATA"]?.let {
                resultList.add("true")
            }
        }

        super.reverseConvert(itemType, paramsMap, resultList)
    }

    /**
     * Restores the value a placeholder entity should show from saved parameters; item types other
     * than the two handled here yield null.
     */
    override fun reversePlaceHolderConvert(
        paramsMap: Map<String, Any>,
        entity: FilterEntity<*>
    ): Any? {
        if (entity.itemType_2 == "Meinian_COLLECT_DATE") {
            // A missing bound becomes an empty string. So a range with only a start still produces
            // DateBean(start, "", "").
            val startDate = paramsMap["createdTimeStart"]?.toString() ?: ""
            val endDate = paramsMap["createdTimeEnd"]?.toString() ?: ""
            // Null when neither bound exists, so the placeholder shows no selection.
            if (startDate == "" && endDate == "") {
                return null
            }
            return DateBean(startDate, endDate, "")
        }

        if (entity.itemType_2 == "Meinian_IS_SHOW_CHILD_INSPIRATION_PIC") {
            // Returns a Boolean that mirrors convert: it is true only when childrenFlag equals the
            // string "1". An absent key or any other value gives false.
            return paramsMap["childrenFlag"] == "1"
        }

        return null
    }

    override fun reverseConvert(
        paramsMap: Map<String, Any>,
        entity: FilterEntity<*>,
        resultList: MutableList<String>
    ) {
        // When the child-picture flag is set, the entity's custom label is added to the displayed
        // selections. This happens only for a PlaceHolderEntity; other entities of this type add
        // nothing here.
        if (entity.itemType_2 == "Meinian_IS_SHOW_CHILD_INSPIRATION_PIC" && paramsMap["childrenFlag"] == "1") {
            if (entity is PlaceHolderEntity) {
                resultList.add(entity.customSelectItemName)
            }
        }
        // The base reverseConvert still runs for every entity, whether or not a label was added
        // above.
        super.reverseConvert(paramsMap, entity, resultList)
    }

}
