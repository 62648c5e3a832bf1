/*
 * Timer task that posts a new BaseDateChangeEvent to the default EventBus on each run and logs any
 * exception thrown while posting.
 */
package com.talravel.aidata.common.utils

import android.util.Log
import com.talravel.aidata.common.frame.base.BaseDateChangeEvent
import java.util.TimerTask
import org.greenrobot.eventbus.EventBus

class NFDFlightDataTimeTask: TimerTask() {
    override fun run() {
        try {
            EventBus.getDefault().post(BaseDateChangeEvent())
        } catch (e: Exception) {
            Log.e("解析信息发生异常", e.toString())
        }
    }
}
