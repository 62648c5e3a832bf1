package com.talravel.crossborder.mvp.meinian.goodidea.picture.view.activity

/**
 * Identifies a page by pageId together with its position index.
 */
data class UpdateCurrentBean(
    val pageId:String,
    val index:Int
){
}
