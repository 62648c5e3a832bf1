// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), written from this app's callers; there is no decoder, playback is a plain stand-in.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/** Ties a player to its activity for rotation; the orientation sensor is a device, so nothing is listened to. */
public class OrientationUtils {
    private Activity mActivity;
    private GSYBaseVideoPlayer mVideoPlayer;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer gsyVideoPlayer) {
        mActivity = activity;
        mVideoPlayer = gsyVideoPlayer;
    }

    /** Drops the activity and player. */
    public void releaseListener() {
        mActivity = null;
        mVideoPlayer = null;
    }
}
