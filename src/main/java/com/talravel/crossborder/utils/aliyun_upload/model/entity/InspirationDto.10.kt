package com.talravel.crossborder.utils.aliyun_upload.model.entity

class InspirationDto {


    class LastBlog {
        /**
         * Every field is nullable, so a payload that omits any key still builds; fields typed Any?
         * accept whatever JSON shape arrives, and callers must check the runtime type before use.
         */
        data class InsItemDataDTO(
            val bloggerId: String?,
            val bloggerName: String?,
            val bloggerObj: BloggerObj?,
            val bloggerTags: List<String>?,
            val brand: Any?,
            val brandObj: Any?,
            val imageNum: Any?,
            val includedFlag: Any?,
            val merchantId: String?,
            val oPrice: Any?,
            val oPriceStr: Any?,
            val productName: Any?,
            val productUrl: Any?,
            val sPrice: Any?,
            val sPriceStr: Any?,
            val selectedFlag: Any?
        )

        class InsDataDTO {
            /**
             * This field is private with no accessor and is fixed at null, so nothing outside this
             * class can read it.
             */
            private val bloggerName: String? = null


            data class TopicObject(
                val content: String?,
                val topicId: String?
            )

            data class ToTagBloggerDataDO(
                val bloggerName: String?,
                val isInclude: Int?,
                val picIndex: Int?,
                val tagPosX: String?,
                val tagPosY: String?,
                val toBloggerId: String?
            )
        }
    }

}
