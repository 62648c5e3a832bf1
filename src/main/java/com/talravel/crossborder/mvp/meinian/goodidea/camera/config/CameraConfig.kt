/*
 * Keeps camera state for the whole process in one object: a scan fills the ids and characteristics
 * and sets init; afterwards the current camera is picked by id.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.camera.config

import android.hardware.camera2.CameraCharacteristics
import com.talravel.crossborder.App
import java.io.File

/**
 * 相机配置：前后摄像头的id与参数（进程内只扫描一次）、当前使用的摄像头和拍照保存目录
 */
object CameraConfig {
    /**
     * 是否已扫描过摄像头
     */
    var init = false

    /**
     * These stay empty or null until a scan fills them; currentCameraCameraCharacteristics throws
     * on its !! if the side it picks was never set.
     */
    var FRONT_CAMERA_ID = ""
    var FRONT_CAMERA_CHARACTERISTIC: CameraCharacteristics? = null
    var BACK_CAMERA_ID = ""
    var BACK_CAMERA_CHARACTERISTIC: CameraCharacteristics? = null

    /**
     * 上次使用的摄像头id，未设置时为后置摄像头
     */
    var last_camera_id = ""
        get() = field.ifBlank { BACK_CAMERA_ID }

    /**
     * 当前摄像头的参数
     */
    val currentCameraCameraCharacteristics: CameraCharacteristics
        get() = (if (last_camera_id == FRONT_CAMERA_ID) FRONT_CAMERA_CHARACTERISTIC else BACK_CAMERA_CHARACTERISTIC)!!

    /**
     * 拍照图片保存目录
     */
    val saveDir: File
        get() = App.instance.externalCacheDir ?: App.instance.cacheDir
}
