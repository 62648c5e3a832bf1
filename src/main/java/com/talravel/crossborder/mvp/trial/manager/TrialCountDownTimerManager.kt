/*
 * Runs one app-wide countdown toward trial expiry and passes each tick to registered listeners as
 * days, hours and minutes. start replaces any running timer. The last tick's values and the
 * finished flag are cached, so a listener added later gets the current state at once. destroy
 * drops every listener and cancels the timer.
 */
package com.talravel.crossborder.mvp.trial.manager

import android.os.CountDownTimer

object TrialCountDownTimerManager {

    private var countDownTimer: CountDownTimer? = null
    private val mCallbacks = mutableListOf<OnTimeCallback>()

    private var mCurrentDay = 0
    private var mCurrentHour = 0
    private var mCurrentMinute = 0
    private var isFinish = false

    const val TIME_DAY = 24 * 60 * 60 * 1000L
    const val TIME_HOUR = 60 * 60 * 1000L
    const val TIME_MINUTE = 60 * 1000L

    interface OnTimeCallback {
        fun onTick(day: Int, hour: Int, minute: Int)
        fun onFinish()
    }

    fun addListener(callback: OnTimeCallback) {

        if (!mCallbacks.contains(callback)) {
            mCallbacks.add(callback)
            if (isFinish) {
                callback.onFinish()
            } else {
                callback.onTick(mCurrentDay, mCurrentHour, mCurrentMinute)
            }
        }
    }

    fun removeListener(callback: OnTimeCallback) {
        mCallbacks.remove(callback)
    }

    fun destroy() {
        mCallbacks.clear()
        cancel()
    }

    /**
     * expiredTime is the remaining duration in milliseconds, not a timestamp, because
     * CountDownTimer counts it down from now; the default interval is 12 minutes.
     */
    fun start(expiredTime: Long, countDownInterval: Long = TIME_MINUTE * 12) {
        countDownTimer?.cancel()
        countDownTimer = null
        countDownTimer = object : CountDownTimer(expiredTime, countDownInterval) {
            override fun onFinish() {
                mCallbacks.forEach { callback ->
                    callback.onFinish()
                }
                isFinish = true
            }

            override fun onTick(millisUntilFinished: Long) {
                val day = millisUntilFinished / TIME_DAY
                // Each unit is the remainder after the larger one, so 90,061,000 ms gives 1 day, 1
                // hour and 1 minute.
                val hour = millisUntilFinished % TIME_DAY / TIME_HOUR
                val minute = millisUntilFinished % TIME_HOUR / TIME_MINUTE
                mCurrentDay = day.toInt()
                mCurrentHour = hour.toInt()
                mCurrentMinute = minute.toInt()

                mCallbacks.forEach { callback ->
                    callback.onTick(mCurrentDay, mCurrentHour, mCurrentMinute)
                }
            }

        }
        countDownTimer?.start()
    }

    fun cancel() {
        countDownTimer?.cancel()
    }
}
