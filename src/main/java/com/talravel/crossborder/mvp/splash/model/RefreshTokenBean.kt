/*
 * Result of a token refresh: the token, its expire value and the returned user, with every field
 * nullable.
 */
package com.talravel.crossborder.mvp.splash.model

data class RefreshTokenBean(
    val expire: Int?,
    val retUser: RetUser?,
    val token: String?
) {
    data class RetUser(
        val avatar: String?,
        val name: String?,
        val phone: String?,
        val userId: Int?
    )
}
