package com.talravel.crossborder.mvp.picture_detail.model

/**
 * Serves as a namespace grouping the nested data classes.
 */
class PictureDetailBean {
    /**
     * Every field is nullable, so any key may be absent without failing construction, and callers
     * must handle null.
     */
    data class WeiboDataDTO (
         val bloggerId:String?,
        val imageNum: Int?,
    ){
        /**
         * Nested only for naming; WeiboDataDTO holds no BloggerObj property. currentSubscribed and
         * subscribed are the only var fields, so subscription state can be updated in place while
         * every other field stays fixed.
         */
        data class BloggerObj(
            val birthPlace: Any?,
            val birthday:String?,
            val blogNum:Int?,
            val blogTime:String?,
            val bloggerId:String?,
            val bloggerTag: String?,
            val bloggerType:Int?,
             val bloggerUrl: String?,
            val clothingTypes:String?,
            val createdAt: Any?,
            var currentSubscribed: Int?,
            val deletedAt: Any?,
            val fansNum:Int?,
            val finishedHistory:Int?,
            val followNum:Int?,
            val fromPlace:String?,
            val fullName: Any?,
            val gender:String?,
            val hasStore: Int?,
            val headImg: String?,
            val identitys: String?,
            val imageNum:Int?,
            val includedTime:String?,
            val includerUserId: Any?,
            val industryCategory:String?,
            val inspirations:Any?,
            val introduction:String?,
            val isVerified:Any?,
            val lastBlogList:Any?,
            val legalize: Any?,
            val legalizeText:String?,
            val linksInfo:String?,
            val materials:Any?,
            val memberGrade:String?,
            val nickName:String?,
            val postTypes:String?,
            val recommendWords:Any?,
            val region:String?,
            val remarksName: Any?,
            val reviewTime:String?,
            val selected:Int?,
            val source:Any?,
            val status:Int?,
            val styles:String?,
            var subscribed:Int?,
            val sumTags:String?,
            val tbShopId:Int?,
            val updatedAt:Any?,
            val updatedUserId: Any?
        )
    }


    private var createdAt: String? = null

}
