package com.talravel.crossborder.utils.aliyun_upload.model.entity

/**
 * Every property is nullable and has no default, so any field the payload omits becomes null
 * rather than failing to parse; callers must null-check each value before use.
 */
data class InspirationDto(
    val nilHomeData: Any?
) {
    /**
     * The nested classes are only namespaced inside this class and hold no reference to an outer
     * instance, so each can be built or parsed on its own.
     */
    data class AudienceData(
        val data: Data?,
        val message: String?,
        val status: Int
    ) {
        /**
         * Percentages and scores are typed Int while averages, prices such as totalAvgPrice, and
         * flags such as isFollowing are String, so numeric values arriving as text must stay
         * strings here.
         */
        data class Data(
            val averageAge: String?,
            val beingRanked: Int?,
            val businessPitch: Int?,
            val category: String?,
            val categoryOrderPct: Int?,
            val cityGenderData: List<CityGenderData?>?,
            val cityGenderFemaleOrderPct: Int?,
            val cityGenderFemaleProPct: Int?,
            val cityGenderMaleOrderPct: Int?,
            val cityGenderMaleProPct: Int?,
            val cityOrderPct: Int?,
            val culturalConnotationPitch: Int?,
            val deductedPrice: Int?,
            val imageRanked: Int?,
            val includeTime: String?,
            val influence: String?,
            val initTime: String?,
            val isFollowing: String?,
            val orderPctCategoryAvg: Int?,
            val orderPctCategoryFemale: Int?,
            val orderPctCategoryMale: Int?,
            val orderPctFemaleAvg: Int?,
            val orderPctFemaleCategory: Int?,
            val orderPctFemaleUserProp: Int?,
            val orderPctMaleAvg: Int?,
            val orderPctMaleCategory: Int?,
            val orderPctMaleUserProp: Int?,
            val orderPctUserPropAvg: Int?,
            val originalPrice: Int?,
            val productPromotionPitch: Int?,
            val provincesOrderPct: Int?,
            val redOvType: String?,
            val totalAvgPrice: String?,
            val userGenderData: List<UserGenderData?>?,
            val youthfulFeelPitch: Int?
        ) {
            /**
             * ratio is kept as a String, so any arithmetic on it needs an explicit parse that can
             * fail.
             */
            data class CityGenderData(
                val cityName: String?,
                val ratio: String?
            )

            data class UserGenderData(
                val female: String?,
                val ratio: String?
            )
        }
    }

    data class LastBlog(
        val height: Int?
    ) {
        data class XhsDataDTO(
            val collectNum: Int?,
            val likeNum: Int?
        ) {
            /**
             * collectNum, likeNum and nickname repeat across levels; each level's values are read
             * independently, with no link between them.
             */
            data class BloggerObj(
                val collectNum: Int?,
                val fansNum: Int?,
                val followNum: Int?,
                val gender: Int?,
                val levelImage: String?,
                val levelName: String?,
                val levelNumber: Int?,
                val likeNum: Int?,
                val nickname: String?,
                val redId: String?,
                val redOvContent: String?
            ) {
                /**
                 * The distribution fields are plain strings, not lists, so any structure in them
                 * must be parsed by the reader.
                 */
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
