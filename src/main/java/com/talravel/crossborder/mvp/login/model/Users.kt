/*
 * Holds a user's avatar, name and phone, each a nullable read-only string.
 */
package com.talravel.crossborder.mvp.login.model

data class Users (
    val avatar: String?,
    val name: String?,
    val phone: String?
)
