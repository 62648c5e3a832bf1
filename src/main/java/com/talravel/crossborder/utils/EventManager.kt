package com.talravel.crossborder.utils

import android.view.MotionEvent

object EventManager {
    /** The MotionEvent action's name, e.g. "ACTION_DOWN", for logs. */
    fun getActionName(action: Int): String = MotionEvent.actionToString(action)
}
