/*
 * Represents one selectable sort option: a name, an editable value, a selection flag, and a view
 * type that getItemType returns for MultiItemEntity-based adapters.
 */
package com.talravel.crossborder.mvp.camera.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.talravel.crossborder.utils.template.ISelectable

class SortItem(
    val name: String,
    var value: String = "",
    val type: Int = TYPE_NORMAL,
    override var isSelected: Boolean = false
) : MultiItemEntity, ISelectable {
    companion object {
        const val TYPE_NORMAL = 1
        const val TYPE_SWITCH = 2
    }

    override fun getItemType(): Int {
        return type
    }
}
