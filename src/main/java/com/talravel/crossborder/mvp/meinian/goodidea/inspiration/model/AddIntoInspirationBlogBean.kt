/*
 * One entry of the blogId list passed to addToInspiration, naming an item by blogId and platformId
 * with optional extra fields.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model

data class AddIntoInspirationBlogBean(
       var blogId: String,//非灵感板 blogId非数字样品id
        var platformId: Int,
        var generateBlogId: String? = null, //ai加搜索id
        var mainUrl: String? = null,//如果Id传其他字符串需传
        var colorId: String? = null,//颜色id
        var inspirationId: String? = null//样品灵感本id
)
