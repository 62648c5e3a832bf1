/*
 * Wraps the single nullable teamSharingType value for a team sharing setting.
 */
package com.talravel.crossborder.mvp.login.model

data class TeamSharingSettingBean(
    val teamSharingType: String?,
)
