// Stand-in for Spanny (com.binaryfork:spanny, not served): written from this app's callers.
package com.binaryfork.spanny;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

/** SpannableStringBuilder whose appends can carry spans covering the appended text; appends chain. */
public class Spanny extends SpannableStringBuilder {

    public Spanny() {
        super("");
    }

    public Spanny(CharSequence text) {
        super(text == null ? "" : text);
    }

    public Spanny(CharSequence text, Object... spans) {
        this();
        append(text, spans);
    }

    @Override
    public Spanny append(CharSequence text) {
        super.append(text);
        return this;
    }

    /** Appends text and sets each span over exactly that text. */
    public Spanny append(CharSequence text, Object... spans) {
        int start = length();
        super.append(text);
        for (Object span : spans) {
            setSpan(span, start, length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }
}
