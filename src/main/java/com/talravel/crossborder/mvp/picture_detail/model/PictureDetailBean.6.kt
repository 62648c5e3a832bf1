package com.talravel.crossborder.mvp.picture_detail.model

import com.talravel.crossborder.mvp.social_media.model.CommonBloggerBean
import com.talravel.crossborder.old_zhiyi.base.model.InsBloggerDTO

/**
 * Every field is nullable, so a payload that omits any key still builds an instance and callers
 * must null-check each read. vType and cType hold codes as strings, such as "1" for image and "2"
 * for video, so compare them as text, not as numbers.
 */
data class PictureDetailBean(
    val sourceId: String?,//品牌id
    val imgTime: String?, // 商品发布时间
    val coverImg: String?, // 商品图片
    val sourceName: String?,//品牌名字
    val imgUrl: String?, // 原图链接
    val linkUrl: String?, // 原贴链接
    val vType: String?, // 图片展示形式 1图片  2视频
    val cType: String?, // 图片类型 24放克 25新闻 26街拍 61秀场 13博主 11品牌
    val platformId: Int?,//平台id
    val sourceTime: String?,//数据源时间
    val brandObj: BrandObj?,//品牌信息
    val imgId: String?,//图片id
    val brandPlatformNumDTOSMap: BrandPlatformNumDTOS?,//平台图片数量
    val pinterestData: PinterestDataDTO?, //ins，瓴踪 或者Pinterest
) {
    /**
     * Nearly every count here, such as the per-platform image totals, is typed as String, so
     * convert before doing arithmetic or sorting by value.
     */
    data class BrandObj(
        val baikeUrl: String?,
        val brand: String?,
        val brandDesc: String?, // 品牌调性
        val  brandId: String?,
        val  brandSelectedImgNum: String?,
        val  brandTypeName: String?,
        val  cnName: String?,
        val  currentSubscribed: String?,
        val  detailPicUrl: String?,
        val  dewuImgNum: String?,
        val  dhhImgNum: String?,
        val  enName: String?,//英语名称
        val  farfetchImgNum: String?,
        val   fashionImgNum: String?,
        val   fashionMasterpieceImgNum: String?,
        val  insBloggerDTOList: List<InsBloggerDTO?>?,
        val  insImgNum: String?,
        val  insItemImgNum: String?,
        val introduction: String?, //品牌介绍
        val  itemImgNum: String?,
        val  lastBlogList: List<CommonBloggerBean.LastBlog?>?,
        val   lastImgNum: String?,
        val  listPicUrl: String?, // 品牌图片
        val  logo: String?,//品牌logo
        val  mappingBrandName: String?,
        val platformId: String?, //平台id
        val   porterImgNum: String?,
        val  regionName: String?,
        val  retailImgNum: String?,
        val runwayImgNum: String?,
        val   selectedStatus: String?,
        val  shopbopImgNum: String?,
        val  sourceTime: String?,
        val   sourceType: String?,
        val    sportVipFlag: String?,
        val  ssenseImgNum: String?,
        val streetImgNum: String?,
        val  subscribedDays: String?,
        val   subscribedTime: String?,
        val   tone: String?, //调性标签
        val   toneList: List<Any?>?,//调性标签
        val   topFlag: String?,
        val   totalImgNum: String?,
        val  watchMen: List<Any?>?,
        val  wbBloggerDTOList: List<Any?>?,
        val wbImgNum: String?,
        val   websiteUrl: String?,
        val   xhsImgNum: String?
    )

    /**
     * Despite its plural name, this holds a single image count for one platform, keyed by
     * platformId.
     */
    data class BrandPlatformNumDTOS(
        val imgNum: Int?, //平台图片数量
        val platformId: Int?//平台id
    )

    /**
     * Filled for ins, 瓴踪 or Pinterest sources alike, per the field comment above, so the Pinterest
     * name does not limit which platform's data it carries.
     */
    data class PinterestDataDTO(
        val blogType: Int?,
        val bloggerObj: BloggerObj?,
        val bloggerTags: List<String?>?,
        val boardId: String?,
        val collectNum: Int?,
        val content: String?,//内容
        val fansNum: Int?,
        val imageNum: Int?,
        val likeNum: Int?,
        val logo: String?,//logo
        val monthViews: String?,
        val nickName: String?,
        val pinUrl: String?,
        val title: String?, // 标题
        val userId: String?,//博主id
        val videoUrl: String?
    )

}
