package com.talravel.crossborder.widget.filter.support

import android.view.View
import com.talravel.crossborder.widget.filter.model.FilterChildItem

/**
 * 全新的筛选项点击回调
 */
interface OnItemClickCallback {

    /**
     * 是否允许选中某一项回调
     * @param view 当前点击的视图
     * @param child 当前选择的筛选项
     */
    fun onSelect(view: View?, child: FilterChildItem<*>): Boolean


    /**
     * 选中某一项后的回调
     * @param view 当前点击的视图
     */
    fun onAfterSelect(view: View?)

}
