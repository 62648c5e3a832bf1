/*
 * Holds one collector's user and team fields. Every field is nullable and defaults to null, so an
 * instance can be built with no arguments.
 */
package com.talravel.crossborder.mvp.worktab.model

data class CollectorBean(
    val avatar: String? = null,
    val createdAt: String? = null,
    val memberType: String? = null,
    val teamId: String? = null,
    val userId: String? = null,
    val userName: String? = null
)
