/*
 * A header row in an expandable multi-type list. It holds a section title, a count and a header
 * type, and its children are StyleTransmitInfo rows.
 */
package com.talravel.crossborder.mvp.worktab.model

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.talravel.crossborder.utils.aliyun_upload.model.entity.StyleTransmitInfo

class TransmitEntity(var title: String, var transmitNum: Int, var headType: Int, var functionName: String, var isExpand: Boolean= true ):AbstractExpandableItem<StyleTransmitInfo>(),
    MultiItemEntity {

    var isCurrentAllStarting: Boolean =true

    /**
     * Always 0, which marks this as the top expandable level.
     */
    override fun getLevel(): Int {
        return 0
    }

    companion object {
        //正在上传
        const val HEAD_TYPE_UPLOADING = 1
        //上传完成
        const val HEAD_TYPE_COMPLETE = 2
        const val TYPE_HEAD = 1
        const val TYPE_ITEM = 2
    }

    /**
     * Always TYPE_HEAD, so the adapter draws this row as a header.
     */
    override fun getItemType(): Int = TYPE_HEAD
}
