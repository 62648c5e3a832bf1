// Stand-in for ZXingLite 1.x (com.king.zxing), written from this app's callers; the camera is a plain stand-in, decoding is done by com.google.zxing:core.
package com.king.zxing.camera;

/** When the torch is lit: always, by ambient light, or never. */
public enum FrontLightMode { ON, AUTO, OFF }
