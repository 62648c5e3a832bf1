// Stand-in for MarqueeView (com.gongwen:marqueelibrary, not served): written from this app's callers.
package com.gongwen.marqueen;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Builds one single-line TextView per text for a SimpleMarqueeView. */
public class SimpleMF<E extends CharSequence> {
    private final Context context;
    final List<E> data = new ArrayList<>();
    final List<TextView> views = new ArrayList<>();

    public SimpleMF(Context context) {
        this.context = context;
    }

    public void setData(List<E> list) {
        data.clear();
        views.clear();
        if (list == null) return;
        for (E text : list) {
            TextView view = new TextView(context);
            view.setSingleLine(true);
            view.setEllipsize(TextUtils.TruncateAt.END);
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setText(text);
            data.add(text);
            views.add(view);
        }
    }

    public List<E> getData() {
        return data;
    }
}
