package com.talravel.album.photo.utils;

import android.view.View;

/**
 * Turns the album arrow: down when the album list opens, back when it closes.
 */
public class AnimationUtil {
    private static final long DURATION = 300;

    public static void animateExpand(View view) {
        view.animate().rotation(180f).setDuration(DURATION).start();
    }

    public static void animateCollapse(View view) {
        view.animate().rotation(0f).setDuration(DURATION).start();
    }
}
