package com.talravel.crossborder.utils.aliyun_upload.model.entity

/**
 * A plain class, not a data class: equals and hashCode compare by identity, toString prints no
 * fields, and there is no copy or destructuring.
 */
class InspirationDto (
    val id: Int?,
    val name: String?,
    val introduction: String?,
    val blogNum :Any?,
    val lastBlog: LastBlog?,
    val includerUserId : String?,
    val includedTime: String?,
    val source :Int?,
    val createdAt: String?,
    val updatedAt :String?,
    val updatedUserId :String?,
    val deletedAt:String?,
    val status:Int?
){
    /**
     * Holds both weiboData and insData, and nothing here makes them exclusive. Either, both or
     * neither may be null.
     */
    data class LastBlog(
        val weiboData:WeiboDataDTO?,
        val insData:WeiboDataDTO.BloggerObj.LastBlog_2.InsDataDTO?,
    ){

        /**
         * Every field is nullable, so a missing or null value ends up as null here, not as zero or
         * an empty string.
         */
        data class WeiboDataDTO(
            val blogger:BloggerObj?,
            val blogNum :Int?,
            val bloggerId :String?,
            val imageNum :Int?,
            val resourceCount:Int?,
        ){
            data class BloggerObj(
                val biographyLinks: String?,
                val blogNum :Int?,
                val blogTime :String?,
                val bloggerId :String?,
                val createdAt : String?,
                val deletedAt :String?,
                val deltaFansNum :Int?,
                val fansNum :Int?,
                val finishedHistory :Int?,
                val followNum :Int?,
                val fullName: String?,
                val headImg:String?,
                val imageNum: Int?,
                val includedTime :String?,
                val includerUserId :String?,
                val insItemNum :Int?,
                val introduction :String?,
                val isPrivate :Int?,
                val isVerified :Int?,
                val nickName :String?,
                val selected : Int?,
                val source :Int?,
                val status :Int?,
                val updatedAt :String?,
                val updatedUserId :Int?
            ){
                /**
                 * Has no members of its own; it only serves as a namespace for InsDataDTO. insData
                 * in LastBlog is declared through this nested path, so moving or renaming it
                 * changes that type reference.
                 */
                class LastBlog_2 {

                    data class InsDataDTO(
                        val blogger: BloggerObj_2?,
                        val bloggerId :String?,
                        val imageNum :Int?,
                        val videoData :InsVideoData?,
                    ){
                        /**
                         * Mirrors every field of BloggerObj, and the toString below prints the
                         * same class name, so a log line cannot tell the two types apart. equals
                         * still treats them as different types, so a BloggerObj and a BloggerObj_2
                         * with equal fields never compare equal.
                         */
                        data class BloggerObj_2(
                            val biographyLinks: String?,
                            val blogNum :Int?,
                            val blogTime :String?,
                            val bloggerId :String?,
                            val createdAt : String?,
                            val deletedAt :String?,
                            val deltaFansNum :Int?,
                            val fansNum :Int?,
                            val finishedHistory :Int?,
                            val followNum :Int?,
                            val fullName: String?,
                            val headImg:String?,
                            val imageNum: Int?,
                            val includedTime :String?,
                            val includerUserId :String?,
                            val insItemNum :Int?,
                            val introduction :String?,
                            val isPrivate :Int?,
                            val isVerified :Int?,
                            val nickName :String?,
                            val selected : Int?,
                            val source :Int?,
                            val status :Int?,
                            val updatedAt :String?,
                            val updatedUserId :Int?
                        ){
                            // Printed under the name BloggerObj
                            override fun toString(): String =
                                "BloggerObj(biographyLinks=$biographyLinks, blogNum=$blogNum, blogTime=$blogTime, " +
                                    "bloggerId=$bloggerId, createdAt=$createdAt, deletedAt=$deletedAt, " +
                                    "deltaFansNum=$deltaFansNum, fansNum=$fansNum, finishedHistory=$finishedHistory, " +
                                    "followNum=$followNum, fullName=$fullName, headImg=$headImg, imageNum=$imageNum, " +
                                    "includedTime=$includedTime, includerUserId=$includerUserId, " +
                                    "insItemNum=$insItemNum, introduction=$introduction, isPrivate=$isPrivate, " +
                                    "isVerified=$isVerified, nickName=$nickName, selected=$selected, " +
                                    "source=$source, status=$status, updatedAt=$updatedAt, " +
                                    "updatedUserId=$updatedUserId)"
                        }

                        /**
                         * bloggerGender may be null or an empty list, and neither case is treated
                         * differently here.
                         */
                        data class InsVideoData(
                            val bloggerGender :List<String>?,
                            val videoIndex :Int?,
                            val videoUrl: String?,
                            val videoViewCount : Int?
                        )
                    }
                }
            }
        }
    }
}
