/*
 * Carries one pattern picture's details: pixel size, main URL, color, pattern and design tag
 * lists, two pin records and nested product data held in PatternAbroadDataBean.
 */
package com.talravel.crossborder.mvp.picture_detail.model

import com.talravel.crossborder.mvp.social_media.model.PatternColorBean
import com.talravel.crossborder.mvp.social_media.model.PinterBlogBean

/**
 * Every property is nullable with a null default, so an instance can be created from any subset of
 * arguments, including none.
 */
data class PatternAbroadBean(
    val abroadData: PatternAbroadDataBean? = null,
    val aiDescription: String? = null,
    val designTypeList: List<String>? = null,
    val height: Int? = null,
    val imageGroupEntityId: String? = null,
    val imageGroupIndex: Int? = null,
    val imageNum: Int? = null,
    val mainUrl: String? = null,
    val patternColorEntityList: List<PatternColorBean>? = null,
    val patternColorList: List<String>? = null,
    val patternTypeList: List<String>? = null,
    val pinData: PinterBlogBean? = null,
    val pinOriginData: PinterBlogBean? = null,
    val sourceTime: String? = null,
    val sourceType: List<String>? = null,
    val unionId: String? = null,
    val width: Int? = null
)
