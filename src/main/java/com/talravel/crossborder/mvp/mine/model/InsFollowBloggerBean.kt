/*
 * Models one followed blogger for a selectable multi-type list, with counts and profile data as
 * nullable strings. getItemType derives the view type from includeStatus, which is mutable, so
 * changing it changes the type reported next.
 */
package com.talravel.crossborder.mvp.mine.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.talravel.crossborder.mvp.mine.view.activity.bind.support.IncludeState
import com.talravel.crossborder.utils.template.ISelectable

data class InsFollowBloggerBean(
    val blogNum: String? = null,
    val bloggerId: String? = null,
    val fansNum: String? = null,
    val followFullName: String? = null,
    val followId: String? = null,
    val followNum: String? = null,
    val followUsername: String? = null,
    val headImg: String? = null,
    var includeStatus: String? = null,
    val isVerified: Boolean? = null,
    val likeNum: String? = null,
    val newInEntryList: List<NewInEntry>? = null,
    val originLink: String? = null,
    val teamMonitored: Boolean? = null,
    var userMonitored: Boolean? = null,
    val yesterdayBlogNum: String? = null,
    var platformId: Int? = null,
    override var isSelected: Boolean = false
) : ISelectable, MultiItemEntity {

    /**
     * 1-已纳入，2-未纳入
     */
    override fun getItemType() = when (includeStatus) {
        // Compared with the enum name, so only the exact string INCLUDED maps to 1; null or any
        // other value maps to 2.
        IncludeState.INCLUDED.name -> TYPE_INCLUDED
        else -> TYPE_NOT_INCLUDED
    }

    companion object {
        const val TYPE_INCLUDED = 1
        const val TYPE_NOT_INCLUDED = 2
    }
}
