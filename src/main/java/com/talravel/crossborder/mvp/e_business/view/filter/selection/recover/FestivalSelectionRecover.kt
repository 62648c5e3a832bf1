/*
 * Singleton quick-access recover for the page "节日专区" that turns a saved request map back into
 * filter state. recoverRank finds the sort name. onRecoverChoose writes date, region, platform and
 * category values into resultMap, and writes design labels, accelerator flags and multiColor into
 * chooseParamsMap. buildChooseDirectionCopyTable lists further request keys for the base class.
 */
package com.talravel.crossborder.mvp.e_business.view.filter.selection.recover

import com.talravel.crossborder.mvp.e_business.model.filter.selection.EBusinessDesignLabelDataSource
import com.talravel.crossborder.mvp.e_business.model.rank.EBusinessRankModel
import com.talravel.crossborder.mvp.social_media.model.filter.BaseDesignLabelDataSource
import com.talravel.crossborder.utils.ext.getStringValue
import com.talravel.crossborder.utils.qucik_access_path.DateParseHelper
import com.talravel.crossborder.utils.qucik_access_path.recover.BaseQuickAccessRecover
import com.talravel.crossborder.widget.popup_manager.area.two_level.AreaDataSource
import com.talravel.crossborder.widget.popup_manager.industry.IndustrySelectorManager

object FestivalSelectionRecover : BaseQuickAccessRecover() {
    override val pageName = "节日专区"
    override fun recoverRank(requestMap: Map<String, Any?>, resultMap: MutableMap<String, Any?>) {
        val sortType = requestMap.getStringValue("sortType")
        // All groups of the "type_selection" rank list are flattened and searched, and the first
        // item whose type equals sortType wins.
        val item = EBusinessRankModel.getRankList("type_selection")
            .values.flatten()
            .firstOrNull { it.type ==  sortType }
        // When nothing matches, the name is empty, but sortType is still stored.
        val name = item?.name ?: ""
        resultMap["sort_name"] = name
        resultMap["sortType"] = sortType
    }

    override fun onRecoverChoose(
        requestMap: Map<String, Any?>,
        resultMap: MutableMap<String, Any?>,
        chooseParamsMap: MutableMap<String, Any?>
    ) {
        // 时间筛选
        val startDate = requestMap.getStringValue("startDate")
        val endDate = requestMap.getStringValue("endDate")
        // Blank dates are skipped, so an empty value never overwrites the key.
        if (startDate.isNotBlank()) {
            resultMap["startDate"] = startDate
        }
        if (endDate.isNotBlank()) {
            resultMap["endDate"] = endDate
        }
        // Maps the saved dateRange code to a preset label, for example "day7" becomes "近7天"; an
        // unknown or missing code gives "".
        val type = when(requestMap.getStringValue("dateRange")) {
            "yesterday" -> "昨日"
            "day7" -> "近7天"
            "day15" -> "近15天"
            "day30" -> "近30天"
            "day90" -> "近90天"
            "halfYear" -> "近半年"
            "year" -> "近一年"
            else -> ""
        }
        // When a preset resolves, its dates overwrite the explicit startDate and endDate set
        // above, so dateRange takes priority. A null result keeps the explicit dates.
        DateParseHelper.getDateModel(type)?.let {
            resultMap["startDate"] = it.startDate
            resultMap["endDate"] = it.endDate
        }
        // A missing or non-list "label" value yields an empty list.
        val labels = requestMap["label"] as? List<List<String>> ?: emptyList()
        val industryStr = requestMap.getStringValue("designElementIndustry")
        // An industry name that matches no enum constant, including a blank one, falls back to
        // CLOTH.
        val industry = BaseDesignLabelDataSource.DesignLabelIndustry.values().firstOrNull { it.name == industryStr } ?: BaseDesignLabelDataSource.DesignLabelIndustry.CLOTH
        val labelsChooseParamsMap = EBusinessDesignLabelDataSource.convertRequestParamsToLocalParams(labels, industry)
        chooseParamsMap.putAll(labelsChooseParamsMap)

        // Each known flag sets its key to "1", and flags that are absent leave their keys unset.
        val acceleratorList = requestMap["metaFlagList"] as? List<String> ?: emptyList()
        if (acceleratorList.contains("ADVERTISEMENT_FLAG")) {
            chooseParamsMap["is_meta_goods"] = "1"
        }
        if (acceleratorList.contains("POST_FLAG")) {
            chooseParamsMap["is_face_goods"] = "1"
        }

        val goalOriginList = requestMap["countryList"] as? List<String> ?: emptyList()
        val regionId = requestMap.getStringValue("regionId")
        // The converted region structure is stored alongside the raw regionId and countryList, so
        // later code can use either form.
        val regionChooseParamsMap = AreaDataSource.convertRequestParamsToLocalParams(regionId, goalOriginList)
        resultMap["local_region"] = regionChooseParamsMap
        resultMap["regionId"] = regionId
        resultMap["countryList"] = goalOriginList

        // Elements are turned into text, so [1, 0] becomes ["1", "0"], and a missing value gives
        // an empty list.
        val platformTypeList = (requestMap["platformTypeList"] as? List<*>)?.map { it.toString() } ?: emptyList()
        resultMap["platformTypeList"] = platformTypeList

        // Each inner id list is kept as a separate list with every id turned into text, and the
        // result is then converted into an ids map.
        val categoryIdList = (requestMap["categoryIdList"] as? List<List<Any?>>)
            ?.map { ids -> ids.map { it.toString() } } ?: listOf()
        resultMap["categoryIdList"] = IndustrySelectorManager.transformListToIdsMap(categoryIdList)
        // A blank or non-numeric multiColor gives null, so the key stays unset.
        val multiColor = requestMap.getStringValue("multiColor").toIntOrNull()
        multiColor?.let {
            chooseParamsMap["multiColor"] = it
        }
    }

    /**
     * The keys are appended in this order, one entry each.
     */
    override fun buildChooseDirectionCopyTable(table: MutableList<String>) {
        table.add("bodyType")
        table.add("onSaleFlag")
        table.add("includeText")
        table.add("filterText")
        table.add("regionUnique")
        table.add("startDate")
        table.add("endDate")
        table.add("style")
        table.add("raceType")
        table.add("color")
        table.add("isSuit")
        table.add("hasPlainType")
        table.add("newColor")
        table.add("minSprice")
        table.add("maxSprice")
        table.add("priceChangeType")
        table.add("brand")
        table.add("minSaleVolume30Day")
        table.add("maxSaleVolume30Day")
        table.add("minNewInSaleVolume7Day")
        table.add("maxNewInSaleVolume7Day")
        table.add("minSaleVolumeTotal")
        table.add("maxSaleVolumeTotal")
        table.add("minCommentNum30Day")
        table.add("maxCommentNum30Day")
        table.add("minCommentNum")
        table.add("maxCommentNum")
        table.add("hasOffShelves")
        table.add("hasCollected")
        table.add("hasDetailViewed")
        table.add("kidStageList")
    }

}
