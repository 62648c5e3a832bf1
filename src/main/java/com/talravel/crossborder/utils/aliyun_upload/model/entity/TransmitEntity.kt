/*
 * Group header row in an expandable list of StyleTransmitInfo children. It always reports type
 * TYPE_HEAD at level 0. headType marks the group as in progress or complete.
 */
package com.talravel.crossborder.utils.aliyun_upload.model.entity

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

class TransmitEntity(
        var title: String,
        var transmitNum: Int,
        var headType: Int,
        var functionName: String,
        var isExpand: Boolean = true
) :
        AbstractExpandableItem<StyleTransmitInfo>(), MultiItemEntity {

    var isCurrentAllStarting: Boolean = true       //true：全部开始   false：全部暂停

    override fun getItemType(): Int {
        return TYPE_HEAD
    }

    override fun getLevel(): Int {
        return 0
    }
    /**
     * 头布局类型    1：正在处理中    2：已处理完成
     */
    companion object {
        const val TYPE_HEAD: Int = 1
        const val TYPE_ITEM: Int = 2
        const val HEAD_TYPE_UPLOADING: Int = 1
        /**
         * HEAD_TYPE values go in headType; TYPE values are list row types.
         */
        const val HEAD_TYPE_COMPLETE: Int = 2
    }

}
