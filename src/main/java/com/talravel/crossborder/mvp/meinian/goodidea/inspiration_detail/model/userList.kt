/*
 * Wraps one nullable user ID string as an immutable record.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model

data class userList(
    val userId: String?
)
