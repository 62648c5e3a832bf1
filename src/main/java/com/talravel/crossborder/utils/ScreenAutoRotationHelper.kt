/*
 * Forwards device orientation angles from the orientation sensor to one listener, keeping the
 * sensor listener enabled only while the system auto-rotate setting is on. register() watches the
 * accelerometer-rotation setting and enables the listener if auto-rotate is already on. Later
 * changes to that setting toggle the listener through the observer. unregister() removes the
 * observer and disables the listener, so the two calls are meant to be paired. The companion adds
 * a setting check and an 80-degree test for deciding whether a new angle counts as a rotation.
 */
package com.talravel.crossborder.utils

import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.provider.Settings
import android.view.OrientationEventListener

/**
 * @description:根据重力传感器监听屏幕方向，并跟随系统自动旋转开关启用或停用监听
 */
class ScreenAutoRotationHelper(private val context: Context) {
    /**
     * Holds the latest raw angle, including ORIENTATION_UNKNOWN, which is stored here but never
     * forwarded.
     */
    var currentOrientation = 0
    private var onRotationChangeListener: OnRotationChangeListener? = null

    internal val orientationEventListener: OrientationEventListener =
        object : OrientationEventListener(context) {
            override fun onOrientationChanged(orientation: Int) {
                currentOrientation = orientation
                if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) {
                    return
                }
                onRotationChangeListener?.onChanged(orientation)
            }
        }

    /**
     * Handler() binds to the looper of the constructing thread, so onChange runs on that thread.
     */
    private val rotationObserver: ContentObserver = object : ContentObserver(Handler()) {
        override fun onChange(selfChange: Boolean) {
            // Re-reads the setting on every change instead of relying on selfChange, and enables
            // the listener only when the sensor can report orientation.
            if (isScreenAutoRotate(context) && orientationEventListener.canDetectOrientation()) {
                orientationEventListener.enable()
                return
            }
            orientationEventListener.disable()
        }
    }


    fun register() {
        //自动旋转设置改动了，触发监听者
        context.contentResolver.registerContentObserver(
            Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION), true,
            rotationObserver
        )
        if (isScreenAutoRotate(context)) {
            if (orientationEventListener.canDetectOrientation()) {
                orientationEventListener.enable()
            }

        }
    }

    fun unregister() {
        context.contentResolver.unregisterContentObserver(rotationObserver)
        orientationEventListener.disable()
    }

    fun setOnOrientationEventListener(listener: OnRotationChangeListener?) {
        onRotationChangeListener = listener
    }

    interface OnRotationChangeListener {
        fun onChanged(orientation: Int)
    }

    companion object {

        /**
         * 是否开启了屏幕自动旋转
         */
        fun isScreenAutoRotate(context: Context): Boolean {
            return try {
                val value =
                    Settings.System.getInt(context.contentResolver, Settings.System.ACCELEROMETER_ROTATION);
                // Only the value 1 counts as enabled; a missing setting yields false.
                1 == value
            } catch (e: Settings.SettingNotFoundException) {
                e.printStackTrace()
                false
            }
        }


        /**
         * 旋转角度范围是0-360，两次角度的差值（考虑跨越0度的情况）需>=80才认为可以旋转
         */
        fun isCanRotation(lastValue: Int, curValue: Int): Boolean {
            val value: Int
            // Near 0 the range wraps, so for lastValue 30 the new angle must lie strictly between
            // 110 and 310.
            if (lastValue < 80) {
                value = lastValue + 360
                return curValue > lastValue + 80 && curValue < value - 80
            }
            // Near 360 the range also wraps, so for lastValue 300 the new angle must lie strictly
            // between 20 and 220.
            if (lastValue >= 280) {
                value = lastValue - 360
                return curValue < lastValue - 80 && curValue > value + 80
            }
            // In the middle band the plain difference must reach 80, so going from 180 to 100
            // passes.
            return Math.abs(lastValue - curValue) >= 80
        }
    }
}
