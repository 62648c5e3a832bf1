/*
 * One similar-blogger result; only type is non-null.
 */
package com.talravel.crossborder.mvp.search.model

data class AlikeBloggerBean(
    val bloggerId:String?,
    val type:String,
    val nickName:String?,
    val logo:String?
)
