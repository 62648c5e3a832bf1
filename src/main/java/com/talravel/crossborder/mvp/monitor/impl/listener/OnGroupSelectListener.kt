/*
 * Callback for a chosen group, which may be null; isLoadData defaults to true.
 */
package com.talravel.crossborder.mvp.monitor.impl.listener

import com.talravel.crossborder.base.model.BaseGroupBean

interface OnGroupSelectListener {
    fun onGroupSelect(selectData: BaseGroupBean?, isLoadData: Boolean = true)

}
