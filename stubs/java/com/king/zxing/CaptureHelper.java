// Stand-in for ZXingLite 1.x (com.king.zxing), written from this app's callers; the camera is a plain stand-in, decoding is done by com.google.zxing:core.
package com.king.zxing;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.king.zxing.camera.FrontLightMode;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

/**
 * Runs a scan on a SurfaceView: follows the host's lifecycle, "opens the camera" once the surface
 * exists and decodes the frames it is given with zxing's MultiFormatReader. No camera is opened
 * here (the device part is a stand-in): frames reach decode(...) from whatever feeds them. The
 * first decoded text goes to the OnCaptureCallback and decoding pauses until
 * restartPreviewAndDecode().
 */
public class CaptureHelper implements SurfaceHolder.Callback {
    public static final String SCAN_RESULT = "SCAN_RESULT";

    private final Activity activity;
    private final SurfaceView surfaceView;
    private final ViewfinderView viewfinderView;
    private final View ivTorch;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final MultiFormatReader reader = new MultiFormatReader();
    private SurfaceHolder surfaceHolder;
    private OnCaptureCallback onCaptureCallback;
    private boolean hasSurface = false;
    private volatile boolean previewing = false;
    private volatile boolean decoding = false;
    private boolean fullScreenScan = false;
    private boolean playBeep = false;
    private float framingRectRatio = 0.625f;
    private int framingRectVerticalOffset = 0;
    private boolean supportVerticalCode = false;
    private boolean supportLuminanceInvert = false;
    private FrontLightMode frontLightMode = FrontLightMode.OFF;
    private float tooDarkLux = 45f;
    private Collection<BarcodeFormat> decodeFormats;

    public CaptureHelper(Fragment fragment, SurfaceView surfaceView, ViewfinderView viewfinderView) {
        this(fragment, surfaceView, viewfinderView, null);
    }

    public CaptureHelper(Fragment fragment, SurfaceView surfaceView, ViewfinderView viewfinderView, View ivTorch) {
        this(fragment.requireActivity(), surfaceView, viewfinderView, ivTorch);
    }

    public CaptureHelper(Activity activity, SurfaceView surfaceView, ViewfinderView viewfinderView) {
        this(activity, surfaceView, viewfinderView, null);
    }

    public CaptureHelper(Activity activity, SurfaceView surfaceView, ViewfinderView viewfinderView, View ivTorch) {
        this.activity = activity;
        this.surfaceView = surfaceView;
        this.viewfinderView = viewfinderView;
        this.ivTorch = ivTorch;
    }

    public void setOnCaptureCallback(OnCaptureCallback callback) {
        onCaptureCallback = callback;
    }

    public void onCreate() {
        surfaceHolder = surfaceView.getHolder();
        hasSurface = false;
        if (ivTorch != null) {
            ivTorch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.setSelected(!v.isSelected());
                }
            });
        }
        applyHints();
    }

    public void onResume() {
        if (hasSurface) initCamera(surfaceHolder);
        else surfaceHolder.addCallback(this);
    }

    public void onPause() {
        previewing = false;
        decoding = false;
        if (!hasSurface && surfaceHolder != null) surfaceHolder.removeCallback(this);
    }

    public void onDestroy() {
        previewing = false;
        decoding = false;
        reader.reset();
    }

    /** Pinch zoom drives the camera's zoom; with no camera there is nothing to zoom. */
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    /** Starts the preview on the surface and begins decoding frames. */
    public void initCamera(SurfaceHolder surfaceHolder) {
        if (surfaceHolder == null) return;
        previewing = true;
        decoding = true;
    }

    /** Decodes again after a result, while the preview runs. */
    public void restartPreviewAndDecode() {
        decoding = previewing;
    }

    /**
     * Decodes one camera frame (YUV, luminance plane first). Without full-screen scan only the
     * framing square is read. Returns whether a code was found.
     */
    public boolean decode(byte[] data, int width, int height) {
        if (!decoding) return false;
        int left = 0, top = 0, w = width, h = height;
        if (!fullScreenScan) {
            w = h = (int) (Math.min(width, height) * framingRectRatio);
            left = (width - w) / 2;
            top = Math.max(0, Math.min(height - h, (height - h) / 2 + framingRectVerticalOffset));
        }
        Result result = decode(new PlanarYUVLuminanceSource(data, width, height, left, top, w, h, false));
        if (result == null && supportVerticalCode) {
            byte[] rotated = new byte[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) rotated[x * height + height - y - 1] = data[x + y * width];
            }
            result = decode(new PlanarYUVLuminanceSource(rotated, height, width, 0, 0, height, width, false));
        }
        return result != null && handleResult(result);
    }

    /** Decodes a picture. Returns whether a code was found. */
    public boolean decode(Bitmap bitmap) {
        if (!decoding) return false;
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        Result result = decode(new RGBLuminanceSource(w, h, pixels));
        return result != null && handleResult(result);
    }

    private Result decode(LuminanceSource source) {
        Result result = decodeOnce(source);
        if (result == null && supportLuminanceInvert) result = decodeOnce(source.invert());
        return result;
    }

    private Result decodeOnce(LuminanceSource source) {
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            return null;
        } finally {
            reader.reset();
        }
    }

    /** Hands the text to the callback on the main thread; if no callback takes it, the activity finishes with it. */
    private boolean handleResult(Result result) {
        decoding = false;
        final String text = result.getText();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (onCaptureCallback != null && onCaptureCallback.onResultCallback(text)) return;
                Intent intent = new Intent();
                intent.putExtra(SCAN_RESULT, text);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        });
        return true;
    }

    private void applyHints() {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        if (decodeFormats != null && !decodeFormats.isEmpty()) hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        reader.setHints(hints);
        if (viewfinderView != null) viewfinderView.setFraming(framingRectRatio, framingRectVerticalOffset, fullScreenScan);
    }

    public CaptureHelper fullScreenScan(boolean fullScreenScan) {
        this.fullScreenScan = fullScreenScan;
        applyHints();
        return this;
    }

    /** The beep is a sound device; the setting is kept. */
    public CaptureHelper playBeep(boolean playBeep) {
        this.playBeep = playBeep;
        return this;
    }

    public CaptureHelper framingRectRatio(float framingRectRatio) {
        this.framingRectRatio = framingRectRatio;
        applyHints();
        return this;
    }

    public CaptureHelper framingRectVerticalOffset(int framingRectVerticalOffset) {
        this.framingRectVerticalOffset = framingRectVerticalOffset;
        applyHints();
        return this;
    }

    public CaptureHelper supportVerticalCode(boolean supportVerticalCode) {
        this.supportVerticalCode = supportVerticalCode;
        return this;
    }

    public CaptureHelper supportLuminanceInvert(boolean supportLuminanceInvert) {
        this.supportLuminanceInvert = supportLuminanceInvert;
        return this;
    }

    /** The torch is a camera device; the mode is kept. */
    public CaptureHelper frontLightMode(FrontLightMode mode) {
        this.frontLightMode = mode;
        return this;
    }

    /** Light level under which the AUTO torch would turn on; kept with the mode. */
    public CaptureHelper tooDarkLux(float tooDarkLux) {
        this.tooDarkLux = tooDarkLux;
        return this;
    }

    public CaptureHelper decodeFormats(Collection<BarcodeFormat> decodeFormats) {
        this.decodeFormats = decodeFormats;
        applyHints();
        return this;
    }
}
