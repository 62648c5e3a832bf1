/*
 * Extends the zxing CaptureHelperExt so the camera can be kept from starting. The four
 * constructors pass an activity or fragment host, with or without a torch view, straight to the
 * superclass. The surface callbacks delegate unchanged, and initCamera reaches the superclass only
 * while shouldRecoverCamera is true.
 */
package com.talravel.crossborder.utils

import android.app.Activity
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import androidx.fragment.app.Fragment
import com.king.zxing.CaptureHelperExt
import com.king.zxing.ViewfinderView

class CaptureHelperV2 : CaptureHelperExt{
    /**
     * Defaults to true. The flag is checked only inside initCamera, so it must be set to false
     * before that call to leave the camera closed.
     */
    var shouldRecoverCamera = true
    constructor(activity: Activity, surfaceView: SurfaceView, viewfinderView: ViewfinderView
    ) : super(activity, surfaceView, viewfinderView)

    constructor(
        activity: Activity,
        surfaceView: SurfaceView,
        viewfinderView: ViewfinderView,
        ivTorch: View
    ) : super(activity, surfaceView, viewfinderView, ivTorch)

    constructor(
        fragment: Fragment,
        surfaceView: SurfaceView,
        viewfinderView: ViewfinderView
    ) : super(fragment, surfaceView, viewfinderView)

    constructor(
        fragment: Fragment,
        surfaceView: SurfaceView,
        viewfinderView: ViewfinderView,
        ivTorch: View
    ) : super(fragment, surfaceView, viewfinderView, ivTorch)

    override fun surfaceCreated(holder: SurfaceHolder) {
        super.surfaceCreated(holder)
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        super.surfaceDestroyed(holder)
    }

    /**
     * When the flag is false nothing runs, so no camera is opened for this surface holder.
     */
    override fun initCamera(surfaceHolder: SurfaceHolder) {
        if (shouldRecoverCamera) {
            super.initCamera(surfaceHolder)
        }
    }
}
