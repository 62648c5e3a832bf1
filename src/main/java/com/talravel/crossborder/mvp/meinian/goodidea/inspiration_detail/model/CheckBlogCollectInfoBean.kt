/*
 * Holds one recorded operation: its type, name, description, time, user and the ids it relates to.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model

import com.talravel.crossborder.mvp.meinian.goodidea.sample.view.adapter.SampleProcessItemAdapter

/**
 * Its position fields default to 0 and false and are var, so they can be set after construction.
 */
data class CheckBlogCollectInfoBean(
        val blogId: String,
        val operationType: Int,
        val inspirationId: String,
        val operationDesc: String,
        val operationName: String,
        val operationTime: String,
        val operationUserId: String,
        val relevanceId: String,
        val targetId: String,
        override var no:Int = 0,
        override var isFirstItem:Boolean = false,
        override var isLastItem:Boolean = false
) : SampleProcessItemAdapter.IProcessItem
