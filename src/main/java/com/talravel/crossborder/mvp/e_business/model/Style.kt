package com.talravel.crossborder.mvp.e_business.model

/**
 * Both fields are nullable, so callers must handle a missing code or name.
 */
data class Style(
    /**
     * "style": "E",
    "displayName": "正锦系风格"
     */
    val displayName: String?,
    val style: String?
)
