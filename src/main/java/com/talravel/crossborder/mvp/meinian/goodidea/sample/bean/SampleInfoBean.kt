/*
 * Title and detail row for a multi-type list adapter, which picks each row's layout from its item
 * type.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.sample.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class SampleInfoBean(var title:String?,var detail:String?) : MultiItemEntity {

    companion object {
        const val TYPE_NORMAL = 1
        const val TYPE_LINK = 2
    }

    /**
     * Starts as TYPE_NORMAL unless changed to TYPE_LINK.
     */
    var type = TYPE_NORMAL
    override fun getItemType(): Int {
        return type
    }
}
