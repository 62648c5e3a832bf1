/*
 * Pairs an image URL with its label data, and either one may be null.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.model

data class PictureDetailViewPagerModel(
    val labelList: LabelList? = null,//标注数据
    val url: String? = null,
) {
    class LabelList()
}
