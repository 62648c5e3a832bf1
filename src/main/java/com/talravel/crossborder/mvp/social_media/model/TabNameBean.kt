/*
 * Describes one tab; only tabName can be reassigned, and tabCode defaults to an empty string.
 */
package com.talravel.crossborder.mvp.social_media.model

data class TabNameBean(
        val isValid : Int? = null,
        val tabCode: String = "",
        var tabName: String
) {
}
