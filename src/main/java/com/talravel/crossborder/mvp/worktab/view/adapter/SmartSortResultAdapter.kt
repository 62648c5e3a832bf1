/*
 * Picture adapter that sets each picture's width to half of the screen width left after
 * subtracting 4dp and 40dp, which lays the pictures out in two columns.
 */
package com.talravel.crossborder.mvp.worktab.view.adapter

import android.app.Activity
import com.talravel.crossborder.old_zhiyi.base.adapter.BaseZhiYiPictureAdapter
import com.talravel.crossborder.utils.AppUtils

class SmartSortResultAdapter(activity: Activity, layoutRes: Int) :
    BaseZhiYiPictureAdapter(activity, layoutRes) {
    override fun getPictureWidth(): Int =
        (AppUtils.getScreenWidth() - AppUtils.dp2px(4f) - AppUtils.dp2px(40f)) / 2
}
