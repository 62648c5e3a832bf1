// Stand-in for Android-PickerView (com.bigkoo.pickerview / com.contrarywind), written from this app's callers.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;

/**
 * A date/time picker shown in a Dialog: the custom layout's wheels (ids year, month, day, hour,
 * min, second) pick each field within the range; returnData() hands the picked date to the
 * OnTimeSelectListener.
 */
public class TimePickerView {
    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};

    private final PickerOptions mPickerOptions;
    private final Dialog mDialog;
    private final FrameLayout mContentContainer;
    private final WheelView[] mWheels = new WheelView[6];
    /** Picked year, month (1-12), day, hour, minute, second. */
    private final int[] mValues = new int[6];
    private final int[] mStart;
    private final int[] mEnd;
    private OnDismissListener mOnDismissListener;

    public TimePickerView(PickerOptions options) {
        mPickerOptions = options;
        Context context = options.context;
        FrameLayout root = new FrameLayout(context);
        mContentContainer = new FrameLayout(context);
        mContentContainer.setBackgroundColor(options.bgColorWheel);
        root.addView(mContentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        View custom = LayoutInflater.from(context).inflate(options.layoutRes, mContentContainer, false);
        mContentContainer.addView(custom);
        if (options.customListener != null) options.customListener.customLayout(custom);

        Calendar start = options.startDate, end = options.endDate;
        if (start == null) { start = Calendar.getInstance(); start.set(1900, 0, 1, 0, 0, 0); }
        if (end == null) { end = Calendar.getInstance(); end.set(2100, 11, 31, 23, 59, 59); }
        mStart = fields(start);
        mEnd = fields(end);
        int[] date = fields(options.date != null ? options.date : Calendar.getInstance());
        System.arraycopy(date, 0, mValues, 0, 6);

        for (int i = 0; i < 6; i++) {
            int id = context.getResources().getIdentifier(WHEEL_IDS[i], "id", context.getPackageName());
            WheelView wheel = id == 0 ? null : (WheelView) custom.findViewById(id);
            mWheels[i] = wheel;
            if (wheel == null) continue;
            wheel.setTextColorCenter(options.textColorCenter);
            wheel.setTextColorOut(options.textColorOut);
            wheel.setTextSize(options.textSizeContent);
            wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
            wheel.setDividerColor(options.dividerColor);
            wheel.setItemsVisibleCount(options.itemsVisibleCount);
            wheel.setLabel(options.labels[i]);
            wheel.isCenterLabel(options.isCenterLabel);
            wheel.setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            final int field = i;
            final WheelView w = wheel;
            wheel.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    mValues[field] = w.getItem(index);
                    updateWheels();
                }
            });
        }
        updateWheels();

        // The picker is always a Dialog in this stub. The library uses a dialog only when built
        // with isDialog(true); otherwise it adds the picker to the activity's decor view.
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        mDialog.setCanceledOnTouchOutside(true);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mOnDismissListener != null) mOnDismissListener.onDismiss(TimePickerView.this);
            }
        });
    }

    private static int[] fields(Calendar c) {
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND)};
    }

    /**
     * Limits each field to the range: a field is bounded by the start (end) date only while all
     * larger fields equal the start's (end's); days also by the month's length.
     */
    private void updateWheels() {
        boolean atStart = true, atEnd = true;
        for (int i = 0; i < 6; i++) {
            int natLo = i == 1 || i == 2 ? 1 : 0;
            int natHi = i == 1 ? 12 : i == 2 ? daysInMonth(mValues[0], mValues[1]) : i == 3 ? 23 : 59;
            int lo = atStart ? mStart[i] : natLo;
            int hi = atEnd ? mEnd[i] : natHi;
            if (i == 2) hi = Math.min(hi, natHi);
            mValues[i] = Math.max(lo, Math.min(hi, mValues[i]));
            if (mWheels[i] != null) {
                mWheels[i].setRange(lo, hi);
                mWheels[i].setCurrentItem(mValues[i] - lo);
            }
            atStart &= mValues[i] == mStart[i];
            atEnd &= mValues[i] == mEnd[i];
        }
    }

    private static int daysInMonth(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Sends the picked date to the OnTimeSelectListener. */
    public void returnData() {
        if (mPickerOptions.timeSelectListener == null) return;
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(mValues[0], mValues[1] - 1, mValues[2], mValues[3], mValues[4], mValues[5]);
        Date date = c.getTime();
        // The view argument is always null here. The library passes the view given to show(View),
        // and this stub has no such overload.
        mPickerOptions.timeSelectListener.onTimeSelect(date, null);
    }

    public void show() { mDialog.show(); }
    public void dismiss() { mDialog.dismiss(); }
    public boolean isShowing() { return mDialog.isShowing(); }
    public Dialog getDialog() { return mDialog; }

    /** The container of the custom layout, inside the dialog's full-width frame. */
    public ViewGroup getDialogContainerLayout() { return mContentContainer; }

    public TimePickerView setOnDismissListener(OnDismissListener listener) {
        mOnDismissListener = listener;
        return this;
    }
}
