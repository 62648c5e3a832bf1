package com.talravel.crossborder.old_zhiyi.base.model

/**
 * imageNum is nullable here and in both nested types, so callers must handle a missing count
 * rather than assume zero.
 */
class BasePictureBean(
    val imageNum: Int?
) {

    /**
     * As a data class, equals, hashCode and copy cover only these three constructor fields;
     * BloggerObj compares by identity, so two DTOs with separately built blogger objects are never
     * equal.
     */
    data class WeiboDataDTO(
        val bloggerId: String,//	博主id
        val imageNum: Int?,//	包含图片的数量
        val bloggerObj: BloggerObj?
    ) {//	博主对象对象(包括粉丝数，昵称，降落地区等等)
        /**
         * A plain class, not a data class, so equals and hashCode compare by identity; all fields
         * are private and only reachable through toString, which is written by hand for that
         * reason.
         */
        class BloggerObj(
            private val birthPlace: Any?,
            private val birthday: String?,
            private val blogNum: Int?,
            private val blogTime: String?,
            private val bloggerId: String?,
            private val bloggerTag: String?,
            private val bloggerType: Int?,
            private val bloggerUrl: String?,
            private val clothingTypes: String?,
            private val createdAt: Any?,
            private val currentSubscribed: Int?,
            private val deletedAt: Any?,
            private val fansNum: Int?,
            private val finishedHistory: Int?,
            private val followNum: Int?,
            private val fromPlace: String?,
            private val fullName: Any?,
            private val gender: String?,
            private val hasStore: Int?,
            private val headImg: String?,
            private val identitys: String?,
            private val imageNum: Int?,
            private val includedTime: String?,
            private val includerUserId: Any?,
            private val industryCategory: String?,
            private val inspirations: Any?,
            private val introduction: String?,
            private val isVerified: Any?,
            private val lastBlogList: Any?,
            private val legalize: Any?,
            private val legalizeText: String?,
            private val linksInfo: String?,
            private val materials: Any?,
            private val memberGrade: String?,
            private val nickName: String?,
            private val postTypes: String?,
            private val recommendWords: Any?,
            private val region: String?,
            private val remarksName: Any?,
            private val reviewTime: String?,
            private val selected: Int?,
            private val source: Any?,
            private val status: Int?,
            private val styles: String?,
            private val subscribed: Int?,
            private val sumTags: String?,
            private val tbShopId: Any?,
            private val updatedAt: Any?,
            private val updatedUserId: Any?
        ) {
            override fun toString(): String {
                // Every field is printed, so the string is only as long as the 49 values make it;
                // a null field prints as "null" rather than being left out.
                return "BloggerObj(birthPlace=$birthPlace, birthday=$birthday, blogNum=$blogNum, blogTime=$blogTime, bloggerId=$bloggerId, bloggerTag=$bloggerTag, bloggerType=$bloggerType, bloggerUrl=$bloggerUrl, clothingTypes=$clothingTypes, createdAt=$createdAt, currentSubscribed=$currentSubscribed, deletedAt=$deletedAt, fansNum=$fansNum, finishedHistory=$finishedHistory, followNum=$followNum, fromPlace=$fromPlace, fullName=$fullName, gender=$gender, hasStore=$hasStore, headImg=$headImg, identitys=$identitys, imageNum=$imageNum, includedTime=$includedTime, includerUserId=$includerUserId, industryCategory=$industryCategory, inspirations=$inspirations, introduction=$introduction, isVerified=$isVerified, lastBlogList=$lastBlogList, legalize=$legalize, legalizeText=$legalizeText, linksInfo=$linksInfo, materials=$materials, memberGrade=$memberGrade, nickName=$nickName, postTypes=$postTypes, recommendWords=$recommendWords, region=$region, remarksName=$remarksName, reviewTime=$reviewTime, selected=$selected, source=$source, status=$status, styles=$styles, subscribed=$subscribed, sumTags=$sumTags, tbShopId=$tbShopId, updatedAt=$updatedAt, updatedUserId=$updatedUserId)"
            }

        }
    }

    /**
     * isSelected is a var in the constructor, so it takes part in equals and hashCode: flipping it
     * changes the hash, and an instance kept in a HashSet or used as a map key can then no longer
     * be found.
     */
    data class ItemDataDTO(
        val brand: String?,//	品牌
        val brandObj: BrandMainInfoBean?,//	品牌对象
        val categoryId: String?,//	类目id
        val collect: String?,//	收藏数
        val imageNum: Int?,//	 图片的数量
        val itemId: String?,//	包括此图片的id
        val itemTitle: String?,//	含此图片的标题
        val picUrlList: Any?,//	图片的url集合
        val price: String?,//	价格
        val rootCategoryId: String?,//	 根节点类目id
        val saleDay: String?,//	日销量
        val saleMonthly: String?,//	月销量
        val saleTime: String?,//	上架时间
        val season: String?,//	季节str
        val shopId: String?,//	店铺id
        val shopLogo: String?,//	店铺url
        val shopName: String?,//	店铺名称
        val shopObj: Any?,//	店铺对象
        val totalSaleVolume: String?,
        var isSelected: Boolean = false
    )

}
