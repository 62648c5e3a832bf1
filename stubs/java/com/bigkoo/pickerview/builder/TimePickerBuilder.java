// Stand-in for Android-PickerView (com.bigkoo.pickerview / com.contrarywind), written from this app's callers.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    private final PickerOptions mPickerOptions = new PickerOptions();

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        mPickerOptions.context = context;
        mPickerOptions.timeSelectListener = listener;
    }

    /** The date selected when the picker opens. */
    public TimePickerBuilder setDate(Calendar date) { mPickerOptions.date = date; return this; }

    /** The first and last selectable dates. */
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        mPickerOptions.startDate = startDate;
        mPickerOptions.endDate = endDate;
        return this;
    }

    /** The picker's layout (holding WheelViews with ids year, month, day, hour, min, second) and who wires it up. */
    public TimePickerBuilder setLayoutRes(int res, CustomListener listener) {
        mPickerOptions.layoutRes = res;
        mPickerOptions.customListener = listener;
        return this;
    }

    public TimePickerBuilder setBgColor(int bgColorWheel) { mPickerOptions.bgColorWheel = bgColorWheel; return this; }
    public TimePickerBuilder setType(boolean[] type) { mPickerOptions.type = type; return this; }
    public TimePickerBuilder isCenterLabel(boolean isCenterLabel) { mPickerOptions.isCenterLabel = isCenterLabel; return this; }
    public TimePickerBuilder setTextColorCenter(int color) { mPickerOptions.textColorCenter = color; return this; }
    public TimePickerBuilder setTextColorOut(int color) { mPickerOptions.textColorOut = color; return this; }
    /** Text size in dp. */
    public TimePickerBuilder setContentTextSize(int size) { mPickerOptions.textSizeContent = size; return this; }
    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) { mPickerOptions.lineSpacingMultiplier = multiplier; return this; }
    public TimePickerBuilder setDividerColor(int color) { mPickerOptions.dividerColor = color; return this; }
    public TimePickerBuilder setItemVisibleCount(int count) { mPickerOptions.itemsVisibleCount = count; return this; }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        mPickerOptions.labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(mPickerOptions);
    }
}
