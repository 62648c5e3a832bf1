/*
 * Holds a team's record: lists of Item and Perm entries, service start and end times, sign status,
 * id and type, all as nullable read-only values, with times and flags kept as strings.
 */
package com.talravel.crossborder.mvp.login.model

import java.util.ArrayList

data class UserTeamInfo constructor(
    val itemList: ArrayList<Item>?,
    val permList: ArrayList<Perm>?,
    val serviceEndTime: String?,
    val serviceStartTime: String?,
    val signStatus: String?,
    val teamId: String?,
    val teamType: String?
) {

    /**
     * Only industries, name and unauthorizedTip are non-null and can be reassigned after
     * construction.
     */
    data class Item (
        val ipLimit: String?,
        val productBeginTime: String?,
        val productEndTime: String?,
        val productId: String?,
        val productName: String?,
        val skuId: String?,
        val skuName: String?,
        val userLimit: String?,
        val signStatus: String?,
        val effect: String?,
        var industries: String,
        var name: String,
        var unauthorizedTip:String
    )

    data class Perm (
        val orderConfigurationKey: String?,
        val orderConfigurationValue: String?,
        val permType: String?,
        val productId: String?,
        val status: String?,
        val teamId: String?
    )

}
