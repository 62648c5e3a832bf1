// Stand-in for the Aliyun TigerTally SDK (com.aliyun.TigerTally), written from this app's callers; no SDK servers are contacted.
package com.aliyun.TigerTally.captcha.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.UUID;

/**
 * A slide challenge in a plain Dialog: sliding the bar to the end reports success with a token,
 * letting go earlier reports failure and resets the bar; cancelling reports an error.
 */
public class TTCaptcha {
    public static class TTOption {
        public boolean cancelable = true;
    }

    public interface TTListener {
        void success(TTCaptcha captcha, String data);

        void failed(TTCaptcha captcha, String code);

        void error(TTCaptcha captcha, int code, String message);
    }

    private final Dialog mDialog;

    public TTCaptcha(Activity activity, TTOption option, final TTListener listener) {
        mDialog = new Dialog(activity);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setCancelable(option == null || option.cancelable);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        TextView hint = new TextView(activity);
        hint.setText("Slide to verify");
        layout.addView(hint);
        SeekBar bar = new SeekBar(activity);
        bar.setMax(100);
        layout.addView(bar);
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (seekBar.getProgress() >= seekBar.getMax()) {
                    listener.success(TTCaptcha.this, UUID.randomUUID().toString());
                } else {
                    seekBar.setProgress(0);
                    listener.failed(TTCaptcha.this, "slide not completed");
                }
            }
        });
        mDialog.setContentView(layout);
        mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                listener.error(TTCaptcha.this, -1, "cancelled");
            }
        });
    }

    public void show() { mDialog.show(); }

    public void dismiss() { mDialog.dismiss(); }

    public boolean isShowing() { return mDialog.isShowing(); }
}
