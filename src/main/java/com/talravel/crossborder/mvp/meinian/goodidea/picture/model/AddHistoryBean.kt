/*
 * Data class holding the two Boolean flags result and success.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.model

data class AddHistoryBean(
    val result: Boolean,
    val success: Boolean
)
