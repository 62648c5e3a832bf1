/*
 * Immutable data class holding a designer id and name, compared by value.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.sample.bean

data class DesignerBean(
    val designerId: String,
    val designerName: String
)
