/*
 * Pairs two non-null string ids, both required at construction.
 */
package com.talravel.crossborder.mvp.worktab.model

data class MovePicBean(
    val blogId: String,
    val fromInspirationId: String
)
