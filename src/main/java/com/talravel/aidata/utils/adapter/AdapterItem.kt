/*
 * Wraps an optional payload with a title and a view type, so a multi-type list adapter can choose
 * the row layout from getItemType. obj carries extra data of any kind.
 */
package com.talravel.aidata.utils.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity

class AdapterItem<T>(
    private val item: T? = null,
    val title: String = "",
    val type: Int = TYPE_ITEM,
    var obj: Any? = null
) : MultiItemEntity {

    companion object {
        //标题
        const val TYPE_TITLE: Int = 0x0001;

        //内容
        const val TYPE_ITEM = 0x0002;

        //分块
        const val TYPE_DIVIDE_LINE = 0x0003;

        //内边距/外边距padding
        const val TYPE_PADDING = 0x0004;

        //空布局(纯文本)
        const val TYPE_ITEM_EMPTY = 0x0005;

    }

    override fun getItemType() = type

    fun getItem() = item
}
