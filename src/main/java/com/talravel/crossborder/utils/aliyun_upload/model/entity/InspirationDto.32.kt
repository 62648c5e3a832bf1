package com.talravel.crossborder.utils.aliyun_upload.model.entity

class InspirationDto {

    class LastBlog {

        class WeiboDataDTO {
            /**
             * These fields are private with no constructor parameter or accessor, so Kotlin code
             * can neither set nor read them. They stay null unless filled by reflection.
             */
            private val detailUrls: String? = null
            private val imageNum: Int? = null
            private val season: String? = null

            class BloggerObj {
                private val imageNum: Int? = null
                private val source: Int? = null

                /**
                 * This shares its simple name with the outer LastBlog. Nested classes are not
                 * inner, so each is a separate type with no link to an enclosing instance.
                 * References need the full qualified path.
                 */
                class LastBlog {

                    class WeiboDataDTO {
                        private val detailUrls: String? = null
                        private val imageNum: Int? = null
                        private val season: String? = null

                        class BloggerObj {
                            private val imageNum: Int? = null
                            private val source: Int? = null

                            class LastBlog {
                                /**
                                 * A null list and an empty list stay distinct here, so callers
                                 * must handle both.
                                 */
                                private val items: List<ItemsDTO>? = null

                                /**
                                 * As a data class, equals and hashCode compare all thirteen
                                 * fields. Two items with the same blogId but different counts are
                                 * therefore unequal.
                                 */
                                data class ItemsDTO(
                                        val attentions: Int?,
                                        val blogId: String?,
                                        val clothesColor: String?,
                                        val clothesColorProportion: Float?,
                                        val comments: Int?,
                                        val createdAt: String?,
                                        val favourites: Int?,
                                        val htmlText: String?,
                                        val imageUrl: String?,
                                        val objectText: String?,
                                        val postId: String?,
                                        val reposts: Int?,
                                        val sex: String?
                                )
                            }
                        }
                    }


                    /**
                     * Every field is Any?, so no type is checked on assignment. Readers must cast
                     * each value, and a wrong cast fails only at runtime.
                     */
                    data class SsenseDataDTO(
                            val brand: Any?,
                            val brandObj: Any?,
                            val city: Any?,
                            val column: Any?,
                            val composition: Any?,
                            val currencyCode: Any?,
                            val description: Any?,
                            val detailUrlInfo: Any?,
                            val detailUrls: Any?,
                            val exhibition: Any?,
                            val goodsId: Any?,
                            val goodsTitle: Any?,
                            val goodsUrl: Any?,
                            val imageNum: Any?,
                            val industry: Any?,
                            val marketName: Any?,
                            val originBrand: Any?,
                            val originCategory: Any?,
                            val originGender: Any?,
                            val originSeason: Any?,
                            val price: Any?,
                            val season: Any?
                    )

                    /**
                     * imageNum is an Int? here, while the same-named field in SsenseDataDTO is
                     * Any?. The two are not interchangeable.
                     */
                    data class StreetSnapDataDTO(
                            val brandInfos: List<BrandInfo>?,
                            val city: String?,
                            val country: String?,
                            val detailUrls: String?,
                            val imageNum: Int?,
                            val modelName: String?,
                            val photographer: String?,
                            val season: String?,
                            val source: String?
                    ) {
                        data class BrandInfo(
                                val brand: String?,
                                val brandObj: BrandObj?,
                                val category: String?
                        ) {
                            /**
                             * BrandObj declares no members, so any data placed under it carries no
                             * readable fields.
                             */
                            class BrandObj
                        }
                    }

                }
            }
        }
    }
}
