package com.talravel.crossborder.mvp.social_media.model

/**
 * One member a blogger group is shared with, sent in the shareUsers list of a group request.
 */
data class GroupUserIdBean(val userId: String)
