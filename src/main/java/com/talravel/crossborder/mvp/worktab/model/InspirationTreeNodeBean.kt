/*
 * Holds one node of a tree of records, where each node may carry a nested list of child nodes in
 * childs and an optional back link to its parent in parentInspiration. Every property has a
 * default, so a node can be built from partial data, and count-like values are kept as nullable
 * strings. Only currentCollectFlag, parentInspiration and the two Boolean flags are var, so only
 * they can change after construction.
 */
package com.talravel.crossborder.mvp.worktab.model

/**
 * As a data class, equals, hashCode and copy cover all constructor properties, including childs
 * and parentInspiration, so comparing two nodes also compares their subtrees and parent links, and
 * copy shares the same child list rather than duplicating it.
 */
data class InspirationTreeNodeBean(
        val annotationNum: String? = null,
        val blogNum: String? = null,
        val blogNumLimit: String? = null,
        val childs: List<InspirationTreeNodeBean>? = null,
        val coverImgUrl: String? = null,
        var currentCollectFlag: Int? = null,
        val currentCollectNum: String? = null,
        val freezeStatus: String? = null,
        val id: String? = null,
        val grandId: String? = null,
        val introduction: String? = null,
        val isPro: String? = null,
        val markPassNum: String? = null,
        val missionNum: String? = null,
        val name: String? = null,
        val namePath: String? = null,
        val needMarkTimes: String? = null,
        val ownerAvatar: String? = null,
        val ownerId: String? = null,
        val ownerName: String? = null,
        val parentId: String? = null,
        val path: String? = null,
        val prepareMarkNum: String? = null,
        val receiveStatus: String? = null,
        val recentUpdateTime: String? = null,
        val refuseMarkNum: String? = null,
        val shareStatus: String? = null,
        val sortValue: String? = null,
        val status: String? = null,
        val teamId: String? = null,
        val unMarkNum: String? = null,
        val upStyleNum: String? = null,
        val userId: String? = null,
        val userName: String? = null,
        val weight: String? = null,
        var parentInspiration: InspirationTreeNodeBean? = null,
        var isSupportPath: Boolean = false,
        var isSupportSelectWhenCollected: Boolean = false
)
