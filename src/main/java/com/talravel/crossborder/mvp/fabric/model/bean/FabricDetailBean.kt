/*
 * Holds the detail data for one fabric. Almost every field is a nullable string or list taken as
 * delivered, plus four local lists that default to null and are filled in later for display.
 * bulkOrder, fabricCasePicList, maxOrderQuantity and the local lists are var, so code using this
 * bean can change them after it is built. getColorCard and getRealPurpose split comma-separated
 * fields into parts. The nested classes are the element types of the bean's lists.
 */
package com.talravel.crossborder.mvp.fabric.model.bean

import com.talravel.crossborder.utils.ext.toString

/**
 * desc   : 面料详情的数据
 */
data class FabricDetailBean(
        val articleNo: String?,
        var bulkOrder: String?,
        val burstingStrength: String?,
        val category: String?,
        val city: String?,
        val colorFastness: String?,
        val companyLogo: String?,
        val compositionList: List<Composition>?,
        val contactAddress: String?,
        val craft: String?,
        val createdAt: String?,
        val creatorId: String?,
        val creatorName: String?,
        val creatorPhone: String?,
        val deletedAt: String?,
        val drapeability: String?,
        val elasticity: String?,
        var fabricCasePicList: List<String>?,
        val fabricColorPic: String?,
        val fabricDetailPic: String?,
        val fabricFeature: String?,
        val fabricId: String?,
        val fabricName: String?,
        val fabricParticularsPic: String?,
        val fabricProductAssociationList: List<FabricProductAssociation>?,
        val fabricSpecificationPic: List<String>?,
        val fabricType: String?,
        val fabricVideo: String?,
        val fabricWidth: String?,
        val fabricYield: String?,
        val functionalityList: List<Functionality>?,
        val garmentDisplayPic: String?,
        val gramWeight: String?,
        val gramWeightMax: String?,
        val gramWeightMin: String?,
        val hygroscopic: String?,
        val id: String?,
        val inquiryCount: String?,
        val isComposition: String?,
        val mainPurpose: String?,
        var maxOrderQuantity: String?,
        val pattern: String?,
        val price: String?,
        val priceMax: String?,
        val priceMin: String?,
        val priceUnit: String?,
        val primaryProducts: String?,
        val profile: String?,
        val purpose: String?,
        val remark: String?,
        val shelfStatus: String?,
        val softness: String?,
        val status: String?,
        val styleId: String?,
        val suitableSeason: String?,
        val teamId: String?,
        val teamName: String?,
        val thermalInsulation: String?,
        val thickness: String?,
        val threadCount: String?,
        val updatedAt: String?,
        val updaterId: String?,
        val updaterName: String?,
        val updaterPhone: String?,
        val ventilate: String?,
        val version: String?,
        val viewCount: String?,
        val warpShrinkage: String?,
        val weftShrinkage: String?,
        /**
         * 用于存放本地的自增的主销颜色
         */
        var localMainColors: List<MainColor>? = null,
        /**
         * 用于存放本地自增的是否支持期货或实货字段
         */
        var localSupportGoodsChannel: List<String>? = null,
        /**
         * 用于存放直播状态，是否支持实货等字段的字段
         */
        var localPerceptionIndexs: List<FabricAttrItem>? = null,
        /**
         * 用于存放面料属性的实体类，用于显示
         */
        var localFabricAttrs: List<FabricAttrItem>? = null
) {

    // Splits the comma-separated fabricColorPic into separate entries, for example "a.jpg,b.jpg"
    // becomes ["a.jpg", "b.jpg"]. A null field returns null rather than an empty list, so callers
    // must handle null.
    fun getColorCard(): List<String>? {
        return fabricColorPic?.split(",")
    }

    /**
     * 将主要用途和用途进行合并
     */
    fun getRealPurpose(): String {
        // Collects the split parts of mainPurpose and then purpose, in that order, so main uses
        // come first in the result.
        val list = arrayListOf<String>()
        // Null or blank fields are skipped. The isNullOrBlank check also lets the compiler treat
        // mainPurpose as non-null for split.
        if (!mainPurpose.isNullOrBlank()) {
            list.addAll(mainPurpose.split(","))
        }
        // Values shared by both fields are not removed. For example, mainPurpose "shirt,dress" and
        // purpose "dress" collect as [shirt, dress, dress].
        if (!purpose.isNullOrBlank()) {
            list.addAll(purpose.split(","))
        }
        // The collected parts are passed to the project's toString extension with a comma. When
        // both fields are blank, the list handed over is empty.
        return list.toString(",")
    }

    // Element type of compositionList, pairing a name with its composition value.
    data class Composition(
            val composition: String?,
            val name: String?
    )

    // Element type of fabricProductAssociationList, describing one associated product entry with
    // its shop, price and view and inquiry counts.
    data class FabricProductAssociation(
            val consumeCount: String?,
            val createdAt: String?,
            val currency: String?,
            val dataFrom: String?,
            val detailCount: String?,
            val entityId: String?,
            val entityName: String?,
            val fabricId: String?,
            val fabricName: String?,
            val groupId: String?,
            val id: String?,
            val inquiryCount: String?,
            val picUrl: String?,
            val price: String?,
            val promotionStatus: String?,
            val shopName: String?,
            val shopType: String?,
            val sourceChannel: String?,
            val sourceTime: String?,
            val status: String?,
            val teamId: String?,
            val userId: String?,
            val viewCount: String?
    )

    // Element type of functionalityList, holding a name and a remark.
    data class Functionality(
            val name: String?,
            val remark: String?
    )

    // Element type of localMainColors. url is the only var here, so it can be replaced after the
    // colour is built.
    data class MainColor(
            val colorNum: String?,
            val name: String?,
            var url: String?
    )
}
