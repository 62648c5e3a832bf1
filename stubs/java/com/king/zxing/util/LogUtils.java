// Stand-in for ZXingLite 1.x (com.king.zxing), written from this app's callers; the camera is a plain stand-in, decoding is done by com.google.zxing:core.
package com.king.zxing.util;

import android.util.Log;

public final class LogUtils {
    private static final String TAG = "ZXingLite";

    private LogUtils() {}

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
