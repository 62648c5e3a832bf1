/*
 * Carries optional ids and a type; each field defaults to null, so callers fill only the ones
 * needed.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model

data class CheckUrlBean(
        val blogIds: String? = null,
        val itemId: String? = null,
        val platformId: String? = null,
        val type: Int? = null,
        val unionIds: String? = null,
        val shopId: String? = null
)
