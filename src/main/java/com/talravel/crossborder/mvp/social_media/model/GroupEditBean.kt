/*
 * Carries a group's id, name, share type and id list, all mutable.
 */
package com.talravel.crossborder.mvp.social_media.model

import java.util.ArrayList

data class GroupEditBean(
    var groupId: String,
    var groupName: String,
    var shareType: String,
    var idList:ArrayList<String>
)
