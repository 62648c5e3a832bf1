/*
 * Pairs a nullable code with a replaceable, nullable list of ChildrenBean children.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model

data class ItemTreeValueBean(
    var children: ArrayList<ChildrenBean>?, val code: String?
)
