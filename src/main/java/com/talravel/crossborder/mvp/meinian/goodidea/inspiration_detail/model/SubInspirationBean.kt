/*
 * Describes one sub-entry with its parent id, cover, creator and blogger count (kept as text),
 * plus optional user details and recent styles; hasBlog defaults to false.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model

import java.util.ArrayList

data class SubInspirationBean(
    val childId: String?,
    val coverUrl: String?,
    var name: String?,
    val pInspirationId: String?,
    var hasBlog: Boolean = false,
    var creatorId: String?,
    var bloggerCount: String?,
    var lastStyleList: ArrayList<LastStyleBean>? = null,
    var loginUserInfo: LoginUserInfo? = null
){
    /**
     * A plain class rather than a data class, so equals compares references and no copy exists.
     */
    class LoginUserInfo(
        var avatar: String?,
        var inspirationPermissions: ArrayList<Any>?,
        var marker: String?,
        var memberType: String?,
        var phone: String?,
        var role: String?,
        var userId: Int?,
        var userName: String?
    )

    class LastStyleBean(
        var entityId: String?,
        var inspirationId: String?,
        var mainUrl: String?
    )
}
