package com.talravel.crossborder.old_zhiyi.base.model

// Pinterest data holder, the blogger object nested in it and the watch-list entry nested in that.
class BasePictureBean {

    /**
     * Only a holder with no state or behaviour of its own. fansNum is a Long here but a String in
     * BloggerObj, and collectNum is a String here but an Int there, so values copied between the
     * two need conversion.
     */
    class PinterestDataDTO(
        val collectNum: String?,
        val fansNum: Long?,
        val monthViews: String?,
        val nickName: String?,
        val userId: String?
    ) {

        /**
         * Every field is nullable, so any of them may be absent. Being a data class, equality and
         * copy cover all fields, including watchMen.
         */
        data class BloggerObj(
            val account: String?,
            val boardNum: Int?,
            val bodyType: String?,
            val collectNum: Int?,
            val currentSubscribed: Int?,
            val fansNum: String?,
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
            val watchMen: List<WatchMen>?
        ) {
            /**
             * A blogger may carry no watch list (null) or an empty one; callers must handle both.
             */
            data class WatchMen(
                val avatar: String?,
                val id: Int?,
                val name: String?,
                val remark: String?
            )
        }
    }

}
