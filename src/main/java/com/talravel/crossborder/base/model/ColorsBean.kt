package com.talravel.crossborder.base.model

import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.ChildrenBean

import java.util.ArrayList

/**
 * 颜色列表
 */
data class ColorsBean(
    val children: ArrayList<ChildrenBean>? = null,
    val name: String? = null,
    val value: String? = null,
    val code: String? = null,

    val averageHue: String? = null,//图片平均色系
    val colorNum: String? = null,//图片含平均色系颜色数量

    val isMultiColor: Boolean = false,
)
