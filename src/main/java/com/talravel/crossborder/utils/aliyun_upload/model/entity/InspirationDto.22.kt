package com.talravel.crossborder.utils.aliyun_upload.model.entity

/**
 * All properties are private, so callers cannot read them, but the generated equals, hashCode,
 * toString and copy still include every one. Every parameter has a default, so an instance can be
 * built with no arguments.
 */
data class InspirationDto(
    private val categoryId: String? = null,
    private val cover:  CoverDTO? = null,
    private val description: String? = null,
    private val dewuBrand: Long? = null,
    private val dewuCategory: String? = null,
    private val dewuDefaultStyle: String? = null,
    private val inspireAt: String? = null,
    private val itemId: String? = null,
    private val priority: Int? = null,
    private val publisher: String? = null,
    private val styleId: String? = null,
    private val tags: List<String?>? = null,
    private val title: String? = null,
    private val uri: String? = null,
    private val urn: String? = null,
    private val isChecked: Boolean? = false
) {
    /**
     * The nested types are plain nested classes, not inner ones, so they hold no reference to an
     * enclosing instance.
     */
    class LastBlog {
        data class WeiboDataDTO(
            private val detailUrls: String? = null,
            private val imageNum: Int? = null,
            private val season: String? = null,
        ) {
            /**
             * This is not a data class, so two instances with the same values are unequal and
             * print without their fields.
             */
            class BloggerObj(
                private val imageNum: Int? = null,
                private val source: Int? = null
            ) {
                class LastBlog_2 {
                    /**
                     * Unlike the other types, these properties are public and have no defaults, so
                     * every argument must be passed.
                     */
                    data class DewuItemInfoDTO(
                        val brand: String?,
                        val brandId: String?,
                        val brandObj: BrandObj?,
                        val comment: Int?,
                        val detailUrls: String?,
                        val firstSaleVolume: Int?,
                        val imageNum: Int?,
                        val itemTitle: String?,
                        val maxPrice: Int?,
                        val originCategory: String?,
                        val originStyleList: List<String>?,
                        val price: Int?,
                        val saleVolume: Int?,
                        val saleVolume7Day: Int?,
                        val season: String?,
                        val sellDate:  String?,
                        val source: Int?
                    ) {
                        /**
                         * BrandObj has no state and is not a data class, so it compares by
                         * identity. Two DewuItemInfoDTO values with separate BrandObj instances
                         * are therefore never equal.
                         */
                        class BrandObj {

                        }
                    }

                    data class DhhDataDTO(
                        val brand: String?,
                        val brandObj: BrandObj?,
                        val dhhId: String?,
                        val originCategory: List<String>?,
                        val season: String?
                    ) {
                        /**
                         * This BrandObj is a different type from the one under DewuItemInfoDTO,
                         * and it likewise compares by identity.
                         */
                        class BrandObj {

                        }
                    }
                }
            }
        }
    }

}
