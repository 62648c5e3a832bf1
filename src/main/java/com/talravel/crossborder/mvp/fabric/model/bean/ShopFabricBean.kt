/*
 * Holds one fabric listing as an immutable record whose every field may be null, with its product
 * links nested as a second record type.
 */
package com.talravel.crossborder.mvp.fabric.model.bean

data class ShopFabricBean(
    val category: String?,
    val fabricDetailPic: String?,
    val fabricId: String?,
    val fabricName: String?,
    val fabricProductAssociationList: List<FabricProductAssociation>?,
    val garmentDisplayPicList: List<String>?,
    val itemNum: String?,
    val itemSaleVolumeWeekly: String?,
    val priceMax: String?,
    val priceMin: String?,
    val priceUnit: String?,
    val shelfStatus: String?,
    val sourceChannel: String?,
    val specificationPicList: List<String>?,
    val status: String?,
    val teamId: Int?,
    val teamName: String?
) {

    /**
     * Every field, including the Any?-typed ones, takes part in the generated equals and hashCode,
     * so two links compare equal only when all nine values match.
     */
    data class FabricProductAssociation(
        val associatedFabrics: Any?,
        val associationStatus: Any?,
        val entityId: String?,
        val entityName: String?,
        val extraInfo: Any?,
        val fabricId: String?,
        val id: Int?,
        val picUrl: String?,
        val sourceChannel: Int?
    )
}
