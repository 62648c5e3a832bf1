/*
 * Wraps a nullable, reassignable ArrayList of TeamManageMemberBean entries.
 */
package com.talravel.crossborder.mvp.social_media.model

data class TeamManageMemberResultBean(
    var memberList: ArrayList<TeamManageMemberBean>?
)
