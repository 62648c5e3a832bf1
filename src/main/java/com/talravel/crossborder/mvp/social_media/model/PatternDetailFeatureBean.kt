/*
 * Feature row with a required title and an optional type list, color list or date, each defaulting
 * to null.
 */
package com.talravel.crossborder.mvp.social_media.model

data class PatternDetailFeatureBean(
    val title: String,
    val typeList: MutableList<String>? = null,
    val colorList: MutableList<String>? = null,
    val date: String? = null
){
    /**
     * Constant label strings to use as title values.
     */
    companion object{
        const val PATTERN_TYPE = "图案类型"
        const val PUBLISH_TIME = "发布时间"
        const val DESIGN_TYPE = "定位满印"
        const val PATTERN_COLOR = "图案颜色"
    }
}
