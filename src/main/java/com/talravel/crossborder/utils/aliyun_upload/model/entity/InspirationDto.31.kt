package com.talravel.crossborder.utils.aliyun_upload.model.entity

/**
 * 提交灵感数据类
 */
class InspirationDto {

    /**图片原始地址(服务器地址) */
    var imgUrl: String? = null



    /*跑道*/
    class RunwayDetailDTO(
    )
    {

        class RunwayDataDTO()
         {

            class ShowObj(
            ) {

            }

        }
    }

    /*微博*/
    class WeiboDetailDTO
    {

        class WeiboDataDTO() {

            class BloggerObj(){

                class LastBlog(){
                }
            }

        }
    }

    /*达人秀*/
    class BloggerDetailDTO
    {

        // This is a separate type from WeiboDataDTO.BloggerObj.LastBlog despite the same name.
        class LastBlog()
        {


            /**
             * This class sits inside BloggerDetailDTO.LastBlog, so refer to it by its full nested
             * path. Every field is nullable, so a missing value becomes null rather than failing
             * construction.
             */
            data class RunwayDetailDataDTO(
                val contentType: String?,
                val dataFrom: String?,
                val mainShowId: String?,
                val runwayDataDTO: RunwayDataDTO?,
                val runwayImgNum: Int?,
                val showId: String?
            ) {
                /**
                 * This is a separate type from RunwayDetailDTO.RunwayDataDTO, which has no fields.
                 * The two share a name but cannot stand in for each other.
                 */
                data class RunwayDataDTO(
                    val brand: String?,
                    val brandObj: Any?,
                    val city: String?,
                    val columnName: String?,
                    val originGender: String?,
                    val originShowTitle: String?,
                    val season: String?,
                    val showClassify: String?,
                    val showId: String?,
                    val showObj: ShowObj?
                ) {
                    data class ShowObj(
                        val contentType: String?,
                        val imageNum: Int?,
                        val mainShowId: String?,
                        val runwayDataDTO: Any?,
                        val runwayImgNum: Int?,
                        val showId: String?
                    )
                }
            }


                /**
                 * Every field is Any?, so no type is enforced here. Readers must check and cast
                 * each value before using it.
                 */
                data class ShopbopDataDTO(
                val brand: Any?,
                val brandObj: Any?,
                val currencyCode: Any?,
                val descript: Any?,
                val goodsUrl: Any?,
                val imageNum: Any?,
                val price: Any?,
                val season: Any?,
                val title: Any?
            )




            ///////////////////////////////////////////////////////////////////////////
            // 二级页排序
            ///////////////////////////////////////////////////////////////////////////
            class SortValue()
            {
            }

        }
    }
    /*latest_streets*/
    class LatestStreetsDetailDTO
    {


    }
}
