/*
 * Holds one inspiration style record as an immutable tree of data classes: the outer class carries
 * text descriptors, ids, lists of the nested types and one MainImageDTO, and PropertyValueDTO
 * nests one level further. Every constructor property is nullable, so readers must null-check each
 * field, each list and, where the element type is nullable, each element. The classes contain no
 * logic; equals, hashCode, toString and copy come from the data modifier over the constructor
 * properties.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model

import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.BlogInspirationBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.CheckBlogCollectInfoBean

/**
 * collectDynamicList and operationDynamicList are typed as ArrayList, so their contents can be
 * changed in place even though the properties are read-only vals, and such changes alter what
 * equals and hashCode return for this object.
 */
data class InspirationPicStyleBean
(
    val accessories: String?,
    val blogGalleryDTOList: List<BlogGalleryDTO?>?,
    val category: String?,
    val collectDynamicList:ArrayList<BlogInspirationBean>?,
    val color: String?,
    val entityId: String?,
    val fabric: String?,
    val gender: String?,
    val inspirationCoverImgUrl: String?,
    val inspirationId:String?,
    val inspirationName: String?,
    val isExistExtend:Boolean?,
    val itemDesc: String?,
    val itemIdList: List<String?>?,
    val itemInfoDTOList: List<ItemInfoDTO?>?,
    val mainImageDTO:MainImageDTO?,
    val materialUrlList: List<String?>?,
    val operationDynamicList: ArrayList<CheckBlogCollectInfoBean>?,
    val platformId: Int?,
    val price: String?,
    val propertyValueDTOList: List<PropertyValueDTO?>?,
    val relatedInspirationUrl:String?,
    val season: String?,
    val shareUrl: String?,
    val style: String?,
    val styleDesc: String?,
    val stylePlan: String?,
    val styleTitle: String?,
    val styleType: String?,
    val upStyleTime: String?,
    val userId: Int?,
    val userName: String?,
) {

    // Two instances are equal only when all eight fields match, with null matching only null.
    data class CollectDynamic
    (
        val collectNums: Int? ,
        val collectTime: String? ,
        val coverImgUrl: String? ,
        val inspirationId: String? ,
        val inspirationName: String? ,
        val name: String? ,
        val parentInspirationId: String? ,
        val userId: Int? ,
    )

    // Keeps operation details together with mission, sample and folder ids in one flat record;
    // each of the nineteen fields may be null.
    data class OperationDynamic
    (
        val blogId: String? ,
        val collectId: String? ,
        val inspirationId: String? ,
        val inspirationName: String? ,
        val missionId: Int? ,
        val missionTargetId: Int? ,
        val operationDesc: String? ,
        val operationName: String? ,
        val operationTime: String? ,
        val operationType: Int? ,
        val operationUserId: Int? ,
        val relevanceCode: String? ,
        val relevanceId: String? ,
        val sampleCode: String? ,
        val sampleFolderId: Int? ,
        val sampleFolderName: String? ,
        val sampleId: String? ,
        val sampleName: String? ,
        val targetId: String? ,
    )


    // Has the same fields as MainImageDTO but is a separate type, so an instance with identical
    // values never equals a MainImageDTO and conversion needs field-by-field copying.
    data class BlogGalleryDTO(
        val childEntityId: String?,
        val childEntityIndex: Int?,
        val childMainUrl: String?,
        val childPlatformId: Int?,
        val entityId: String?,
        val inspirationId: String?,
        val rank: Int?
    )

    // rank and childEntityIndex are nullable Int, so any ordering by them must place nulls
    // explicitly.
    data class MainImageDTO(
        val childEntityId: String?,
        val childEntityIndex: Int?,
        val childMainUrl: String?,
        val childPlatformId: Int?,
        val entityId: String?,
        val inspirationId: String?,
        val rank: Int?
    )

    // badRate is the only property with a default, so constructor calls may omit it but must pass
    // every other field; prices are strings while counts are Int?, so arithmetic on prices needs
    // parsing first.
    data class ItemInfoDTO(
        val badRate: String? = null,
        val collect: String?,
        val commentCount: Int?,
        val commentTopOne: String?,
        val dailyTopSaleDate: String?,
        val dailyTopSaleVolume: Int?,
        val itemId: String?,
        val itemTitle: String?,
        val latestUpdateTime: String?,
        val mainUrl: String?,
        val minPrice: String?,
        val monthCollect: Int?,
        val price: String?,
        val saleDayDate: String?,
        val saleMonthly: Int?,
        val shelves: Int?,
        val shopId: Int?,
        val shopName: String?,
        val skuCommentCount: Int?,
        val totalSaleVolume: Int?
    )

    // values is a mutable ArrayList while nameList is a read-only List; nothing here ties
    // propertyType to which struct is present, and both structs may be null together.
    data class PropertyValueDTO(
        val booleanPropertyStructDTO: BooleanPropertyStructDTO?,
        val memberPropertyStructDTO: MemberPropertyStructDTO?,
        val nameList: List<String?>?,
        val propertyId: String?,
        val propertyName: String?,
        val propertyType: Int?,
        val values: ArrayList<String?>?
    )

    // Either label may be null independently of the other.
    data class BooleanPropertyStructDTO(
        val falseValue: String?,
        val trueValue: String?
    )

    // isMulti is Boolean?, so a branch on it must treat null as a case apart from false.
    data class MemberPropertyStructDTO(
        val isMulti: Boolean?
    )
}
