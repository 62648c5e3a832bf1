/*
 * Turns a FabricDetailBean into labelled display rows: parseFabricAttrs builds the general
 * attribute list and parsePerceptionIndexs builds the feel indexes. Both read
 * FabricFilterDataSource.filterLists once per call and pass it, together with field values split
 * on commas, to FabricAttrItem's parseById, parseByColumnKey or parseByColumnKeyAndCode. Plain
 * measurement fields become fixed-label items with a unit suffix appended. A null or blank field
 * adds no row, so the order of rows follows the order of the steps, but the number of rows varies.
 */
package com.talravel.crossborder.mvp.fabric.model

import com.talravel.crossborder.mvp.fabric.model.bean.FabricAttrItem
import com.talravel.crossborder.mvp.fabric.model.bean.FabricDetailBean
import com.talravel.crossborder.mvp.fabric.model.bean.FabricFilterBean
import com.talravel.crossborder.mvp.fabric.model.datasource.FabricFilterDataSource

object FabricAttrParser {
    fun parseFabricAttrs(detailBean: FabricDetailBean): List<FabricAttrItem> {
        val result = ArrayList<FabricAttrItem>()
        // Read once here, so every lookup in this call uses the same snapshot of the filter list.
        val filterLists = FabricFilterDataSource.filterLists
        //品类，按照id获取
        getFabricAttrItemById(filterLists,detailBean.category?:"")?.let{ result.add(it) }
        //适用季节，按照columnKey获取
        getFabricAttrItemByColumnKey(filterLists,detailBean.suitableSeason?:"","season","适用季节")?.let{ result.add(it) }
        //成分：由name和composition拼接，例：全棉100%
        val materialName = arrayListOf<String>()
        // A ratio is kept only when its composition is set, so this list is not index-aligned with
        // materialName. For example, names [A, B] with a composition only on B give ratios ["
        // 30%"].
        val materialRatio = arrayListOf<String>()
        detailBean.compositionList?.forEach {
            if(!it.name.isNullOrBlank()){
                materialName.add(it.name!!)
                if(!it.composition.isNullOrBlank())
                    materialRatio.add(" ${it.composition}%")

            }
        }
        // No row is added unless at least one material has a non-blank name; the names are joined
        // with "/".
        if(materialName.isNotEmpty()) {
            result.add(FabricAttrItem.parseById(filterLists,materialName,"/",materialRatio))
        }
        //用途 按照columnkey获取
        getFabricAttrItemByColumnKey(filterLists,detailBean.getRealPurpose())?.let{ result.add(it) }
        //克重：min~max/g/㎡，min或max为空时取gramWeight
        var weightText: String? = null
        val min = detailBean.gramWeightMin
        val max = detailBean.gramWeightMax
        // Both bounds are needed for a range. Equal bounds collapse, so "120"/"120" gives
        // "120g/㎡", while "100"/"150" gives "100~150g/㎡". If only one bound is set, the code falls
        // back to gramWeight.
        if(!min.isNullOrBlank() && !max.isNullOrBlank()){
            val curWeight = if(max == min) min else "$min~$max"
            weightText = "$curWeight"
            result.add(FabricAttrItem("克重","${weightText}g/㎡"))
        }else {
            detailBean.gramWeight?.let {
                if (it.isNotBlank()) {
                    weightText = it
                    result.add(FabricAttrItem("克重","${weightText}g/㎡"))
                }
            }
        }

        //出布率:%
        detailBean.fabricYield?.let { fadeYield ->
            if(fadeYield.isNotBlank()){
                result.add(FabricAttrItem("出布率","${fadeYield}%"))
            }
        }
        //针法 按照columnKey获取
        getFabricAttrItemByColumnKey(filterLists,detailBean.pattern?:"","pattern")?.let{ result.add(it) }
        //门幅：cm
        detailBean.fabricWidth?.let { fadeWidth ->
            if(fadeWidth.isNotBlank()){
                result.add(FabricAttrItem("门幅","${fadeWidth}cm"))
            }
        }
        //色牢度 :需要加“级”
        detailBean.colorFastness?.let { fadeWidth ->
            if(fadeWidth.isNotBlank()){
                result.add(FabricAttrItem("色牢度","${fadeWidth}级"))
            }
        }
        //特性 直接展示传参内容
        detailBean.fabricFeature?.let { fadeWidth ->
            if(fadeWidth.isNotBlank()){
                result.add(FabricAttrItem("特性","${fadeWidth}"))
            }
        }
        //顶破度 ":下划线需要替换为"-"
        detailBean.burstingStrength?.let { fadeWidth ->
            if(fadeWidth.isNotBlank()){
                // Underscores become hyphens before the unit is added, so "200_300" is shown as
                // "200-300N".
                result.add(FabricAttrItem("顶破度","${fadeWidth.replace("_","-")}N"))
            }
        }
        //工艺 按照id获取
        getFabricAttrItemById(filterLists,detailBean.craft?:"")?.let{ result.add(it) }
        //经缩：%
        detailBean.warpShrinkage?.let { fadeWidth ->
            if(fadeWidth.isNotBlank()){
                result.add(FabricAttrItem("经缩","${fadeWidth}%"))
            }
        }
        //功能性 按照columnKey获取，备注拼接在名称后
        val functionalityLists = arrayListOf<String>()
        // Gets exactly one entry per accepted name, "" when the remark is blank, so index i
        // matches functionalityLists[i]. For example, a remark "x" gives ":x".
        val remarkLists = arrayListOf<String>()
        detailBean.functionalityList?.forEach {
            if(!it.name.isNullOrBlank()){
                functionalityLists.add(it.name!!)
                if(!it.remark.isNullOrBlank())
                    remarkLists.add(":${it.remark}")
                else remarkLists.add("")
            }
        }
        if(functionalityLists.isNotEmpty()){
            result.add(FabricAttrItem.parseByColumnKey(filterLists,functionalityLists,"-",remarkLists))
        }

        //纬缩：%
        detailBean.weftShrinkage?.let { fadeWidth ->
            if(fadeWidth.isNotBlank()){
                result.add(FabricAttrItem("纬缩","${fadeWidth}%"))
            }
        }
        //支数：支
        detailBean.threadCount?.let { fadeWidth ->
            if(fadeWidth.isNotBlank()){
                result.add(FabricAttrItem("支数","${fadeWidth}支"))
            }
        }
        return result
    }

    /**
     * Splits on commas and drops blank pieces without trimming the rest. So "3,7" gives ["3","7"],
     * " 7" keeps its space, and "" or ",," return null, so the caller adds no row.
     */
    private fun getFabricAttrItemById(all:List<FabricFilterBean>,id:String): FabricAttrItem? {
        val idList = id.split(",").filter { it.isNotBlank() }
        if(idList.isNullOrEmpty()) return null
        return FabricAttrItem.parseById(all,idList,"-")
    }

    //按照columnkey 获取条目
    fun parsePerceptionIndexs(detailBean: FabricDetailBean): List<FabricAttrItem> {
        val result = ArrayList<FabricAttrItem>()
        // Same shared snapshot as in parseFabricAttrs. Each index passes a code to narrow the
        // columnKey match and a fixed label that overrides the item's name.
        val filterLists = FabricFilterDataSource.filterLists
        //厚度 ，按照columnkey获取
        getFabricAttrItemByColumnKey(filterLists,detailBean.thickness?:"","thickness","厚度")?.let{ result.add(it) }
        //悬垂，按照columnkey获取
        getFabricAttrItemByColumnKey(filterLists,detailBean.drapeability?:"","drape","悬垂")?.let{ result.add(it) }
        //弹力，按照columnkey获取
        getFabricAttrItemByColumnKey(filterLists,detailBean.elasticity?:"","elasticity","弹力")?.let{ result.add(it) }
        //保暖，按照columnkey获取
        getFabricAttrItemByColumnKey(filterLists,detailBean.thermalInsulation?:"","thermalInsulation","保暖")?.let{ result.add(it) }
        //透气，按照columnkey获取
        getFabricAttrItemByColumnKey(filterLists,detailBean.ventilate?:"","breathability","透气")?.let{ result.add(it) }
        //吸湿，按照columnkey获取
        getFabricAttrItemByColumnKey(filterLists,detailBean.hygroscopic?:"","hygroscopic","吸湿")?.let{ result.add(it) }
        //柔软，按照columnkey获取
        getFabricAttrItemByColumnKey(filterLists,detailBean.softness?:"","softness","柔软")?.let{ result.add(it) }
        return result
    }

    /**
     * Uses the same comma splitting as getFabricAttrItemById. With a non-blank code it delegates
     * to parseByColumnKeyAndCode, otherwise to parseByColumnKey. The purpose lookup passes neither
     * a code nor a label, so it keeps whatever name the parser set.
     */
    private fun getFabricAttrItemByColumnKey(
        all: List<FabricFilterBean>,
        columnKeys: String,
        code: String = "",
        customAttrName: String = ""
    ): FabricAttrItem? {
        val columnKeysList = columnKeys.split(",").filter { it.isNotBlank() }
        if (columnKeysList.isNullOrEmpty()) return null
        val result = if (code.isNotBlank()) {
            FabricAttrItem.parseByColumnKeyAndCode(all, columnKeysList, code, "-")
        } else {
            FabricAttrItem.parseByColumnKey(all, columnKeysList, "-")
        }
        if (customAttrName.isNotBlank()) {
            // Overwrites the name on the returned item, so the fixed label wins over the name the
            // parser set.
            result.name = customAttrName
        }
        return result
    }
}
