// Stand-in for ZXingLite 1.x (com.king.zxing), written from this app's callers; the camera is a plain stand-in, decoding is done by com.google.zxing:core.
package com.king.zxing;

import android.app.Activity;
import android.view.SurfaceView;
import android.view.View;

import androidx.fragment.app.Fragment;

/** CaptureHelper whose surface callbacks and initCamera subclasses may override. */
public class CaptureHelperExt extends CaptureHelper {
    public CaptureHelperExt(Fragment fragment, SurfaceView surfaceView, ViewfinderView viewfinderView) {
        super(fragment, surfaceView, viewfinderView);
    }

    public CaptureHelperExt(Fragment fragment, SurfaceView surfaceView, ViewfinderView viewfinderView, View ivTorch) {
        super(fragment, surfaceView, viewfinderView, ivTorch);
    }

    public CaptureHelperExt(Activity activity, SurfaceView surfaceView, ViewfinderView viewfinderView) {
        super(activity, surfaceView, viewfinderView);
    }

    public CaptureHelperExt(Activity activity, SurfaceView surfaceView, ViewfinderView viewfinderView, View ivTorch) {
        super(activity, surfaceView, viewfinderView, ivTorch);
    }
}
