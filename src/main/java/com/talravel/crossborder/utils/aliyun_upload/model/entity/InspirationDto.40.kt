package com.talravel.crossborder.utils.aliyun_upload.model.entity

/**
 * Every property is nullable and has no default, so a caller that builds one by hand must pass
 * each value, and readers must handle null for each field.
 */
data class InspirationDto(
        val createdAt: String?,
        val id: Any?,
        val introduction: String?,
        val name: String?,
        val remark: Any?,
        val status: Int?,
        val updatedAt: String?
) {
    /**
     * A nested class without inner, so it holds no reference to an InspirationDto and can be built
     * on its own.
     */
    data class LastBlog(
            val height: Int?,
            val userBlackBloggerFlag: Boolean?
    ) {
        /**
         * The bloggerId, collectNum and likeNum here are separate from the same-named fields in
         * BloggerObj. Nothing in this code keeps the two in step.
         */
        data class XhsDataDTO(
                val bloggerId: String?,
                val collectNum: Int?,
                val likeNum: Int?
        ) {
            /**
             * Equality compares every listed field, including the watchMen list element by
             * element. Two instances that differ only in a timestamp string are therefore not
             * equal.
             */
            data class BloggerObj(
                    val bloggerId: String?,
                    val collectNum: Int?,
                    val createdAt: String?,
                    val currentSubscribed: Int?,
                    val fansNum: Int?,
                    val followNum: Int?,
                    val gender: Int?,
                    val headImg: String?,
                    val includeStatus: Int?,
                    val introduction: String?,
                    val lastImgNum: Int?,
                    val levelImage: String?,
                    val levelName: String?,
                    val levelNumber: Int?,
                    val likeNum: Int?,
                    val location: String?,
                    val monthDeltaFansNum: Int?,
                    val nickname: String?,
                    val noteNum: Int?,
                    val noteTime: String?,
                    val redId: String?,
                    val redOv: Int?,
                    val redOvContent: String?,
                    val selected: Int?,
                    val shieldStatus: Int?,
                    val status: Int?,
                    val sumLikeCollectNum: Int?,
                    val sumTags: String?,
                    val topFlag: Int?,
                    val updatedAt: String?,
                    val userBlackBloggerFlag: Boolean?,
                    val watchMen: List<WatchMen>?,
                    val xhsBloggerBrand: XhsBloggerBrand?,
                    val zxhBloggerDTO: ZxhBloggerDTO?
            ) {
                // The id here is Int?, unlike the Any? id on InspirationDto, so the two cannot be
                // compared without converting one of them.
                data class WatchMen(
                        val avatar: String?,
                        val id: Int?,
                        val name: String?,
                        val remark: String?
                )

                data class XhsBloggerBrand(
                        val brand: String?,
                        val cooperationCount: Int?
                )

                // The distribution fields are plain strings rather than parsed structures. Any
                // split or parse of them is left to the caller.
                data class ZxhBloggerDTO(
                        val activeFanPct: Int?,
                        val ageDistribution: String?,
                        val avatar: String?,
                        val city: String?,
                        val cityDistribution: String?,
                        val collectNum: Int?,
                        val country: String?,
                        val emailNumber: String?,
                        val engageFanPct: Int?,
                        val fansNum: Int?,
                        val followNum: Int?,
                        val gender: Int?,
                        val genderDistribution: String?,
                        val haveBusinessCoo: String?,
                        val height: Int?,
                        val hotNoteNum: Int?,
                        val hotNoteRate: Int?,
                        val includeTime: String?,
                        val intro: String?,
                        val introHidden: String?,
                        val levelImage: String?,
                        val levelName: String?,
                        val levelNumber: Int?,
                        val likeNum: Int?,
                        val nickname: String?,
                        val orderFanPct: Int?,
                        val phoneNumber: String?,
                        val province: String?,
                        val provincesDistribution: String?,
                        val redId: String?,
                        val redOvContent: String?,
                        val redOvType: String?,
                        val styleList: List<String>?,
                        val tags: List<String>?,
                        val updateTime: String?,
                        val weight: Int?,
                        val xhsUserId: String?,
                        val zkStatus: String?,
                        val zxhStatus: String?
                )
            }
        }
    }
}
