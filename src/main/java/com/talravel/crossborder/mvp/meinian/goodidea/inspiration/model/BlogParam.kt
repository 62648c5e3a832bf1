/*
 * Pairs a blogId with the inspiration it comes from; either may be null.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model

data class BlogParam(
    val blogId: String?,
    val fromInspirationId: String?
)
