package com.talravel.crossborder.utils.aliyun_upload.model.entity

//灵感列表
class InspirationDto {

    /**
     * Pure nesting: LastBlog has no members of its own and only scopes the classes inside it. It
     * is a different class from the inner BloggerObj.LastBlog, so references must use the full
     * nested path.
     */
    class LastBlog{
        /**
         * Every constructor property is private with no getters, so nothing outside this class can
         * read a parsed value.
         */
        class WeiboDataDTO(
            private val bloggerId:String?,
            private val bloggerName:String?,
            private val bloggerObj:LastBlog.WeiboDataDTO.BloggerObj?,
            private val bloggerTags:List<String>?,
            private val imageNum:Int?, ){

            class BloggerObj(
                private val bloggerId:String?,
                private val imageNum:Int?){


                class LastBlog {
                    class InsDataDTO(
                            private val bloggerName: String? ) {
                        data class TopicObject(
                                 val content: String?,
                                 val topicId: String? )

                        data class ToTagBloggerDataDO(
                                 val bloggerName: String?,
                                 val isInclude: Int?,
                                 val picIndex: Int?,
                                 val tagPosX: String?,
                                 val tagPosY: String?,
                                 val toBloggerId: String? )

                    }

                    /**
                     * Fields typed Any? accept whatever the source holds, string or number, so
                     * readers must check the type at runtime before use.
                     */
                    data class InsItemDataDTO(
                            val bloggerId: String?,
                            val bloggerName: String?,
                            val bloggerObj: BloggerObj?,
                            val bloggerTags: List<String?>?,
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
                            val selectedFlag: Any?,
                    )
                }
            }
        }
    }
}
