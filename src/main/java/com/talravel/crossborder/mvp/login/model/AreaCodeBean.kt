/*
 * Holds a non-null area code alongside two other required string fields.
 */
package com.talravel.crossborder.mvp.login.model

data class AreaCodeBean(val cn: String, val code: String, val en: String)
