package com.talravel.crossborder.utils.aliyun_upload.model.entity

/**
 * id and remark are typed Any, so equality and hashCode of this class depend on the runtime type
 * each holds. For example, an id holding 5 and one holding "5" make two instances unequal.
 */
data class InspirationDto(
    val createdAt: String,
    val id: Any,
    val introduction: String,
    val name: String,
    val remark: Any,
    val status: Int?,
    val updatedAt: String,
) {
    /**
     * Nesting is purely for naming here. Each inner class is a static nested type with no link to
     * an InspirationDto instance, so it can be built on its own under its full qualified name.
     */
    data class LastBlog(
        val height: Int?,
        val userBlackBloggerFlag: Boolean?
    ) {
        /**
         * bloggerId is non-null here, while the same field in BloggerObj_2 is nullable.
         */
        data class WeiboDataDTO(
            val bloggerId: String,
            val likeNum: Int?
        ) {
            /**
             * Unlike BloggerObj_2, most fields here are non-null, so building one from Kotlin
             * requires a value for every String field. watchMen is a non-null list, so an empty
             * list is the way to pass no entries.
             */
            data class BloggerObj(
                val bloggerId: String,
                val createdAt: String,
                val currentSubscribed: Int?,
                val fansNum: Int?,
                val followNum: Int?,
                val gender: String,
                val headImg: String,
                val introduction: String,
                val lastImgNum: Int?,
                val selected: Int?,
                val shieldStatus: Int?,
                val status: Int?,
                val sumTags: String,
                val updatedAt: String,
                val watchMen: List<WatchMen>
            ) {
                /**
                 * This has the same two fields as the outer LastBlog, but it is a separate type. A
                 * LastBlog and a LastBlog_2 with equal values are never equal to each other and
                 * cannot be passed in place of one another.
                 */
                data class LastBlog_2(
                    val height: Int?,
                    val userBlackBloggerFlag: Boolean?
                ) {
                    /**
                     * The counts are nullable, so a missing value stays null rather than 0.
                     * Callers must treat null separately from zero.
                     */
                    data class XhsDataDTO(
                        val bloggerId: String,
                        val collectNum: Int?,
                        val likeNum: Int?
                    ) {
                        /**
                         * The custom toString below replaces the generated one, so a field added
                         * to this constructor will not show up in printed output unless it is also
                         * added there. equals, hashCode and copy are still generated from every
                         * constructor field. The printed prefix is BloggerObj, the same as the
                         * outer BloggerObj, so log lines from the two classes look alike and must
                         * be told apart by their fields.
                         */
                        data class BloggerObj_2(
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
                            // Printed under the name BloggerObj
                            override fun toString(): String =
                                "BloggerObj(bloggerId=$bloggerId, collectNum=$collectNum, createdAt=$createdAt" +
                                    ", currentSubscribed=$currentSubscribed, fansNum=$fansNum, followNum=$followNum" +
                                    ", gender=$gender, headImg=$headImg, includeStatus=$includeStatus" +
                                    ", introduction=$introduction, lastImgNum=$lastImgNum, levelImage=$levelImage" +
                                    ", levelName=$levelName, levelNumber=$levelNumber, likeNum=$likeNum" +
                                    ", location=$location, monthDeltaFansNum=$monthDeltaFansNum, nickname=$nickname" +
                                    ", noteNum=$noteNum, noteTime=$noteTime, redId=$redId, redOv=$redOv" +
                                    ", redOvContent=$redOvContent, selected=$selected, shieldStatus=$shieldStatus" +
                                    ", status=$status, sumLikeCollectNum=$sumLikeCollectNum, sumTags=$sumTags" +
                                    ", topFlag=$topFlag, updatedAt=$updatedAt" +
                                    ", userBlackBloggerFlag=$userBlackBloggerFlag, watchMen=$watchMen" +
                                    ", xhsBloggerBrand=$xhsBloggerBrand, zxhBloggerDTO=$zxhBloggerDTO)"

                            // Every field is nullable, so two entries with all fields null compare
                            // equal and collapse into one if they are put in a set.
                            data class WatchMen(
                                val avatar: String?,
                                val id: Int?,
                                val name: String?,
                                val remark: String?
                            )

                            // cooperationCount may be null, so null should be handled before
                            // summing counts across brands.
                            data class XhsBloggerBrand(
                                val brand: String?,
                                val cooperationCount: Int?
                            )

                            // All fields are nullable, including styleList and tags. A null list
                            // is distinct from an empty one and needs its own check before
                            // iterating.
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
        }
    }
}
