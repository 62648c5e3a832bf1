package com.talravel.crossborder.mvp.picture_detail.model

/**
 * Every constructor property is private with no getters, so from Kotlin code outside this class
 * these values can only be read through reflection or a serializer. Every field is nullable, so a
 * payload that leaves out any key still yields an instance.
 */
class PictureDetailBean(
    private val extra: Extra?,
    private var lastUpdateTime: String?,
    private val num: Int?,
    private val pinterestData: PinterestDataDTO?,
    private val xSyncData: String?
){
    /**
     * Being private, these properties add nothing to the generated componentN functions. They
     * still go into equals, hashCode and toString.
     */
    data class PinterestDataDTO(
        private val blogType: Int?,
        private val bloggerObj: BloggerObj?,
        private val bloggerTags: List<String>?,
        private val boardId: String?,
        private val collectNum: Int?,
        private val content: String?,
        private val fansNum: Int?,
        private val imageNum: Int?,
        private val likeNum: Int?,
        private val logo: String?,
        private val monthViews: String?,
        private val nickName: String?,
        private val pinUrl: String?,
        private val title: String?,
        private val userId: String?,
        private val videoUrl: String?
    ){
        /**
         * Unlike its enclosing types, these properties are public. The watchMen elements are typed
         * Any, so callers must check the element type before they use them.
         */
        data class BloggerObj(
            val account: String?,
            val boardNum: Int?,
            val bodyType: String?,
            val collectNum: Int?,
            val currentSubscribed: Int?,
            val fansNum: Int?,
            val followNum: Int?,
            val headImg: String?,
            val hideTag: Int?,
            val identity: String?,
            val introduction: String?,
            val isVerified: Int?,
            val isVerifiedMerchant: Int?,
            val lastImgNum: Int?,
            val lastPinUpdateTime: String?,
            val lastUpdateTime: String?,
            val monthViews: String?,
            val nickName: String?,
            val pinPicNum: Int?,
            val recordTime: String?,
            val rootCategory: String?,
            val skinColor: String?,
            val style: String?,
            val sumTags: String?,
            val topFlag: Int?,
            val userId: String?,
            val userUrl: String?,
            val watchMen: List<Any>?
        )
    }
}
