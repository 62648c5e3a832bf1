package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model

/**
 * Every field is nullable, so callers must null-check each one. The var fields can change after
 * construction, and since equals and hashCode cover them, a change alters equality. Only the four
 * fields with null defaults may be omitted.
 */
data class ItemSkuBean(
    val entityId: String?,//明细数据主键
    val inspirationId: String?,//灵感主键
    val itemDesc: String?,//产品描述
    val itemId: String?,//产品ID
    val itemInfoDTO: itemInfoDTOBean? = null,//产品信息
    val materialUrlList: List<String>?,//素材图片
    val platformId: Int?,//平台字段
    val styleDesc: String?,//样式描述
    val styleTitle: String?,//样式标题
    val fabric: String?,//面料
    val gender: String?,//性别
    val season: String?,//季节
    val style: String?,//款式
    val color: ArrayList<String>?,//颜色集合
    val stylePlan: String?,//式样企划
    val styleType: String?,//款式标签
    val tagNameList: List<String>?,//标签名称数组
    var relatedInspirationUrl: String?,//关联竞品图
    val category: String?,//分类标签
    val accessories: String?,//辅料
    val blogGalleryDTOList: ArrayList<BlogGalleryBean>?,//图片信息列表
    var inspirationName: String? = null,//灵感名称
    var collectDynamicList: ArrayList<BlogInspirationBean>? = null,//收藏灵感动态
    var operationDynamicList: ArrayList<CheckBlogCollectInfoBean>? = null,//运营关联数据
)
