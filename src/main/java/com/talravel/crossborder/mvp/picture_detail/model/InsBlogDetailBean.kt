/*
 * Holds the data for one blog post shown on the picture detail screen: the post record, its counts
 * and text, the author's profile, tagged accounts, topics and video entries. The root type points
 * to EntityObjData, which points to InsBloggerInfo, whose lastBlogList holds LastBlog records that
 * repeat the same shape one level deeper. No type here has any logic beyond what data classes
 * generate, so readers must null-check every property and convert the string values themselves.
 */
package com.talravel.crossborder.mvp.picture_detail.model

/**
 * Every property is nullable and has no default, so building one in code needs all twelve
 * arguments, and readers must handle null for each. Counts, sizes and times are kept as strings,
 * so any arithmetic or sorting needs an explicit conversion that copes with null or non-numeric
 * text. Being a data class, equality, hashCode and copy come from all twelve properties.
 */
data class InsBlogDetailBean(
    val entityId: String?,
    val entityObjData: EntityObjData?,
    val height: String?,
    val images: List<Image>?,
    val mnEntityId: String?,
    val mnPlatformType: String?,
    val picList: List<String?>?,
    val picUrl: String?,
    val sortValues: List<String?>?,
    val sourceTime: String?,
    val unionId: String?,
    val width: String?
) {
    /**
     * Counts here, such as commentNum, likeNum and imageNum, are strings like the rest. Comparing
     * two of them as text orders them by characters, not by value.
     */
    data class EntityObjData(
        val blogType: String?,
        val blogUrl: String?,
        val commentNum: String?,
        val imageNum:String?,
        val insBloggerInfo: InsBloggerInfo?,
        val likeFansRatio: String?,
        val likeNum: String?,
        val likeNumIncrement: String?,
        val likeNumRelativeRatio: String?,
        val textContent: String?,
        val toTagBloggerData:List<ToTagBloggerData>?,
        val topicDatas: List<TopicData>?,
        val videoDataList: List<VideoData>?
    ) {
        /**
         * Flags such as isIncluded and monitorFlag are nullable Booleans, so a null flag fails
         * both a check for true and a check for false. isVerified is a String, not a Boolean.
         * lastBlogList points back to LastBlog records, which gives the model one more level of
         * nesting.
         */
        data class InsBloggerInfo(
            val avgCommentNum: String?,
            val avgLikeNum: String?,
            val biographyLinks: String?,
            val blogNum: String?,
            val blogNum7day: String?,
            val bloggerId: String?,
            val emailNumber: String?,
            val fansNum: String?,
            val fansProfile: String?,
            val fansProfileVO: FansProfileVO?,
            val followNum: String?,
            val fullName: String?,
            val groupIds: List<String>?,
            val headImg: String?,
            val identity: String?,
            val includedTime: String?,
            val industry: String?,
            val insItemNum: String?,
            val interactionNum: String?,
            val introduction: String?,
            val involvementDegree: String?,
            val isIncluded: Boolean?,
            val isIncluding: Boolean?,
            val isVerified: String?,
            val lastBlogList: List<LastBlog>?,
            val likeNum: String?,
            val monitorFlag: Boolean?,
            val monitorTime: String?,
            val monthFansNum: String?,
            val monthLikeNum: String?,
            val monthParticNum: String?,
            val nickName: String?,
            val originLink: String?,
            val particNum: String?,
            val region: String?,
            val relatedPlatform: RelatedPlatform?,
            val singleTopicVO: SingleTopicVO?,
            val style: String?,
            val sumTags: String?,
            val teamMonitored: Boolean?,
            val toppingFlag: Boolean?,
            val userMonitored: Boolean?,
            val yesterdayBlogNum: String?
        ) {
            // The two percent values are separate strings, and nothing here ties one to the other.
            data class FansProfileVO(
                val coreAgeGroup: String?,
                val coreGender: String?,
                val femalePercent: String?,
                val malePercent: String?
            )
            // Holds the counts for one topic, keyed by topicId.
            data class SingleTopicVO(
                val blogNum: String?,
                val blogNumIncrMonth: String?,
                val blogNumMonth: String?,
                val topicId: String?
            )

            // Carries a platform's name, type and logo as plain strings.
            data class RelatedPlatform(
                val platformLogo: String?,
                val platformName: String?,
                val platformType: String?
            )


            // Declares the same twelve properties as InsBlogDetailBean, but it is a separate
            // class. A value of one type cannot be passed where the other is expected without
            // copying each field across.
            data class LastBlog(
                val entityId: String?,
                val entityObjData: EntityObjData?,
                val height: String?,
                val images: List<Image>?,
                val mnEntityId: String?,
                val mnPlatformType: String?,
                val picList: List<String?>?,
                val picUrl: String?,
                val sortValues: List<String?>?,
                val sourceTime: String?,
                val unionId: String?,
                val width: String?
            ) {
                /**
                 * Repeats the outer EntityObjData's properties, but its nested types are the ones
                 * declared inside this class. Code written against the outer nested types will not
                 * accept these values.
                 */
                data class EntityObjData(
                    val blogType: String?,
                    val blogUrl: String?,
                    val commentNum: String?,
                    val imageNum: String?,
                    val insBloggerInfo: InsBloggerInfo?,
                    val likeFansRatio: String?,
                    val likeNum: String?,
                    val likeNumIncrement: String?,
                    val likeNumRelativeRatio: String?,
                    val textContent: String?,
                    val toTagBloggerData: List<ToTagBloggerData>?,
                    val topicDatas: List<TopicData>?,
                    val videoDataList: List<VideoData>?
                ) {

                    /**
                     * Has the same properties as the outer InsBloggerInfo, with one difference:
                     * groupIds here allows null elements, while the outer list does not. Code that
                     * copies between the two must handle null entries.
                     */
                    data class InsBloggerInfo(
                        val avgCommentNum: String?,
                        val avgLikeNum: String?,
                        val biographyLinks: String?,
                        val blogNum: String?,
                        val blogNum7day: String?,
                        val bloggerId: String?,
                        val emailNumber: String?,
                        val fansNum: String?,
                        val fansProfile: String?,
                        val fansProfileVO: FansProfileVO?,
                        val followNum: String?,
                        val fullName: String?,
                        val groupIds: List<String?>?,
                        val headImg: String?,
                        val identity: String?,
                        val includedTime: String?,
                        val industry: String?,
                        val insItemNum: String?,
                        val interactionNum: String?,
                        val introduction: String?,
                        val involvementDegree: String?,
                        val isIncluded: Boolean?,
                        val isIncluding: Boolean?,
                        val isVerified: String?,
                        val lastBlogList: List<LastBlog>?,
                        val likeNum: String?,
                        val monitorFlag: Boolean?,
                        val monitorTime: String?,
                        val monthFansNum: String?,
                        val monthLikeNum: String?,
                        val monthParticNum: String?,
                        val nickName: String?,
                        val originLink: String?,
                        val particNum: String?,
                        val region: String?,
                        val relatedPlatform: RelatedPlatform?,
                        val singleTopicVO: SingleTopicVO?,
                        val style: String?,
                        val sumTags: String?,
                        val teamMonitored: Boolean?,
                        val toppingFlag: Boolean?,
                        val userMonitored: Boolean?,
                        val yesterdayBlogNum: String?
                    ) {
                        // Same fields as the outer FansProfileVO, but a distinct type.
                        data class FansProfileVO(
                            val coreAgeGroup: String?,
                            val coreGender: String?,
                            val femalePercent: String?,
                            val malePercent: String?
                        )

                        // Same fields as the outer SingleTopicVO, but a distinct type.
                        data class SingleTopicVO(
                            val blogNum: String?,
                            val blogNumIncrMonth: String?,
                            val blogNumMonth: String?,
                            val topicId: String?
                        )

                        // Same fields as the outer RelatedPlatform, but a distinct type.
                        data class RelatedPlatform(
                            val platformLogo: String?,
                            val platformName: String?,
                            val platformType: String?
                        )


                        // Has no properties and is not a data class. Two instances are therefore
                        // equal only if they are the same object, and data-class equality on any
                        // list holding them compares those entries by identity.
                        class LastBlog

                    }

                    /**
                     * Describes one account tag on a picture. picIndex and the two positions are
                     * strings, so placing the tag needs a numeric conversion.
                     */
                    data class ToTagBloggerData(
                        val isInclude: String?,
                        val picIndex: String?,
                        val tagPosX: String?,
                        val tagPosY: String?,
                        val toBloggerFullName: String?,
                        val toBloggerId: String?,
                        val toBloggerNickName: String?
                    )

                    /**
                     * Pairs a topic's id with its content text.
                     */
                    data class TopicData(
                        val content: String?,
                        val topicId: String?
                    )

                    /**
                     * Holds one media entry. isVideo is a nullable Boolean, so null counts as
                     * neither video nor non-video.
                     */
                    data class VideoData(
                        val isVideo: Boolean?,
                        val picUrl: String?,
                        val videoUrl: String?
                    )
                }
            }
        }

        /**
         * Tag data for the top-level post, with the same fields as the deeper ToTagBloggerData but
         * as a separate class.
         */
        data class ToTagBloggerData(
            val isInclude: String?,
            val picIndex: String?,
            val tagPosX: String?,
            val tagPosY: String?,
            val toBloggerFullName: String?,
            val toBloggerId: String?,
            val toBloggerNickName: String?
        )

        /**
         * Topic entry for the top-level post, a distinct type from the deeper TopicData.
         */
        data class TopicData(
            val content: String?,
            val topicId: String?
        )

        /**
         * Media entry for the top-level post. When it is a video, picUrl and videoUrl are both
         * present as separate fields.
         */
        data class VideoData(
            val isVideo: Boolean?,
            val picUrl: String?,
            val videoUrl: String?
        )
    }
}
