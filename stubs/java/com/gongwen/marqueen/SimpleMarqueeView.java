// Stand-in for MarqueeView (com.gongwen:marqueelibrary, not served): written from this app's callers.
package com.gongwen.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

/**
 * Vertical text ticker: shows the texts of a SimpleMF one after another (each slides up into
 * place every few seconds once startFlipping is called); a click reports the text shown.
 */
public class SimpleMarqueeView<E extends CharSequence> extends ViewFlipper {
    private static final int INTERVAL = 3000;
    private static final int DURATION = 500;
    private SimpleMF<E> factory;
    private OnItemClickListener<TextView, E> onItemClickListener;

    public SimpleMarqueeView(Context context) {
        this(context, null);
    }

    public SimpleMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
        setOnClickListener(v -> {
            int position = factory == null || factory.views.isEmpty() ? -1 : getDisplayedChild();
            if (onItemClickListener != null) {
                onItemClickListener.onItemClickListener(position < 0 ? null : factory.views.get(position),
                        position < 0 ? null : factory.data.get(position), position);
            }
        });
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(DURATION);
        return animation;
    }

    public void setMarqueeFactory(SimpleMF<E> marqueeFactory) {
        factory = marqueeFactory;
        removeAllViews();
        for (View view : marqueeFactory.views) addView(view);
    }

    public void setOnItemClickListener(OnItemClickListener<TextView, E> listener) {
        onItemClickListener = listener;
    }

    @Override
    public void startFlipping() {
        if (getChildCount() > 1) super.startFlipping();
    }

    public interface OnItemClickListener<V extends View, E> {
        void onItemClickListener(V view, E data, int position);
    }
}
