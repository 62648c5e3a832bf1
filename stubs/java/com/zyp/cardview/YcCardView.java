// Stand-in for YcCardView (com.zyp.cardview, not served): a card with rounded corners and shadow.
package com.zyp.cardview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/** The app only uses it as a card container in layouts; AndroidX CardView does the drawing. */
public class YcCardView extends CardView {

    public YcCardView(Context context) {
        super(context);
    }

    public YcCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YcCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
