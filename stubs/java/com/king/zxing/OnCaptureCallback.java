// Stand-in for ZXingLite 1.x (com.king.zxing), written from this app's callers; the camera is a plain stand-in, decoding is done by com.google.zxing:core.
package com.king.zxing;

public interface OnCaptureCallback {
    /** Gets the decoded text; returning true means the caller has handled it. */
    boolean onResultCallback(String result);
}
