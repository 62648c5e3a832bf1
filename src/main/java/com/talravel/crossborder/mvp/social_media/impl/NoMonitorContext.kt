/*
 * Carries the activity, the target list and the optional page arguments that the monitor footer
 * delegate reads.
 */
package com.talravel.crossborder.mvp.social_media.impl

import android.app.Activity
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView

data class NoMonitorContext(
    val activity: Activity,
    val rvList: RecyclerView,// 载体
    val arguments: Bundle?// 页面传参
    )
