package com.talravel.crossborder.utils.aliyun_upload.model.entity

/**
 * Wraps one lastBlog record; lastBlog is non-null here, but every field nested inside it is
 * nullable, so callers must null-check before reading deeper.
 */
data class InspirationDto(
        val lastBlog: LastBlog
) {
    class LastBlog {
        /**
         * Both properties are val with a null initializer and no constructor, so code can never
         * assign them; they only get a value if something fills them by reflection, such as a JSON
         * reader.
         */
        val weiboData: WeiboDataDTO? = null
        val bloggerObj: WeiboDataDTO.BloggerObj? = null

        /**
         * Every field is private with no getter, so nothing outside this class can read them; they
         * only hold values that a reflective reader writes.
         */
        class WeiboDataDTO {
            /**
             * Counts and ids are boxed Int? rather than Int, so a missing value stays null and is
             * not turned into 0.
             */
            private val id: Int? = null
            private val weiboId: String? = null
            private val weiboIdStr: String? = null
            private val mid: String? = null
            private val mblogUid: String? = null
            private val bloggerName: String? = null
            private val createTime: String? = null
            private val refreshTime: String? = null
            private val weiboContent: String? = null
            private val bloggerId: String? = null
            private val bloggerFollowers: Int? = null
            private val commentsCount: Int? = null
            private val attitudesCount: Int? = null
            private val repostsCount: Int? = null
            private val linkUrl: String? = null
            private val mediaType: Int? = null
            private val propContent: String? = null
            private val propUrl: String? = null
            private val brand: String? = null
            private val propName: String? = null
            private val description: String? = null
            private val imageNum: Int? = null
            private val weiboNum: Int? = null
            private val publishPlatform: Int? = null
            private val bloggerDes: String? = null
            private val gmtCreate: String? = null
            private val gmtModified: String? = null
            private val channel: String? = null
            private val sn: String? = null
            private val season: String? = null
            private val isDisplay: String? = null
            private val rootCategoryId: Int? = null
            private val categoryId: Int? = null
            private val currencyCode: String? = null
            private val saleRefTime: String? = null

            /**
             * BloggerObj is declared inside WeiboDataDTO but is a plain nested class, not inner,
             * so it needs no WeiboDataDTO instance; LastBlog.bloggerObj refers to it by this
             * nested path.
             */
            class BloggerObj {
                private val id: Int? = null
                private val renewTime: String? = null
                private val createTime: String? = null
                /**
                 * platform, userId and collectFlag start at 0 rather than null, so a record that
                 * lacks them reads as 0 and cannot be told apart from an explicit 0.
                 */
                private val platform = 0
                private val bloggerName: String? = null
                private val bloggerId: String? = null
                private val fansNum: Int? = null
                private val goodsNum: Int? = null
                private val goodsAvgPrice: Double? = null
                private val goodsTotalPrice: Double? = null
                private val linkUrl: String? = null
                private val description: String? = null
                private val birthday: String? = null
                private val address: String? = null
                private val hairColor: String? = null
                private val skinColor: String? = null
                private val height: Int? = null
                private val eyeColor: String? = null
                private val profession: String? = null
                private val brand: String? = null
                private val companyName: String? = null
                private val email: String? = null
                private val tags: String? = null
                private val age: String? = null
                private val userId = 0
                private val collectFlag = 0
                /**
                 * The star projection leaves the element type open, so each element has to be
                 * checked and cast before use.
                 */
                private val itemStore: List<*>? = null
                private val eventStore: List<*>? = null
                private val experiencePostStore: List<*>? = null
                private val registerTime: String? = null
                private val avatar: String? = null
                private val nickname: String? = null
                private val imageNum: Int? = null

                /**
                 * Despite its name, LastBlog_2 has no members of its own; it only groups
                 * ItemDataDTO and PorterDataDTO.
                 */
                class LastBlog_2 {

                    /**
                     * Unlike the classes above, this is a data class with constructor parameters,
                     * so equals, hashCode and copy cover all these fields.
                     */
                    data class ItemDataDTO(
                            val brand: String?,
                            val brandObj: BrandObj?,
                            val categoryId: Int?,
                            val collect: Int?,
                            val commentCount: Int?,
                            val firstInsertTime: String?,
                            val imageNum: Int?,
                            val itemId: Int?,
                            val itemTitle: String?,
                            val picUrlList: String?,
                            val price: Int?,
                            val rootCategoryId: Int?,
                            val saleDay: Int?,
                            val saleMonthly: Int?,
                            val saleTime: String?,
                            val season: String?,
                            val shelves: Int?,
                            val shopId: Int?,
                            val shopLogo: String?,
                            val shopName: String?,
                            val shopObj: ShopObj?,
                            val shopType: Int?,
                            val totalSaleVolume: Int?,
                    ) {
                        /**
                         * ShopObj and BrandObj have the same fields but are separate types, so one
                         * cannot be passed where the other is expected.
                         */
                        class ShopObj {
                            val id = 0
                            val name: String? = null
                            val weight = 0
                            val showDef = 0
                            val cover: String? = null
                            val gmtCreated: String? = null
                            val gmtModified: String? = null
                            val deleted = 0
                            val operateId = 0
                        }

                        class BrandObj {
                            val id = 0
                            val name: String? = null
                            val weight = 0
                            val showDef = 0
                            val cover: String? = null
                            val gmtCreated: String? = null
                            val gmtModified: String? = null
                            val deleted = 0
                            val operateId = 0
                        }
                    }

                    /**
                     * Every field is Any?, so no type is fixed at compile time; a consumer has to
                     * check each value's runtime type before using it.
                     */
                    data class PorterDataDTO(
                            val brand: Any?,
                            val brandObj: Any?,
                            val currencyCode: Any?,
                            val goodsContent: Any?,
                            val goodsUrl: Any?,
                            val imageNum: Any?,
                            val imageUrlList: Any?,
                            val originCategory: Any?,
                            val price: Any?,
                            val title: Any?
                    )
                }
            }
        }
    }
}
