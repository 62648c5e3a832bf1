/*
 * Pairs a nullable code with a reassignable, nullable list of ColorsBean children.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model

import com.talravel.crossborder.base.model.ColorsBean

data class ItemColorTreeValueBean(
    var children: ArrayList<ColorsBean>?,
    val code: String?
)
