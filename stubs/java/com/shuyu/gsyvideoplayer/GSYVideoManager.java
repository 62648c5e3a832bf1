// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), written from this app's callers; there is no decoder, playback is a plain stand-in.
package com.shuyu.gsyvideoplayer;

import android.os.Handler;
import android.os.Looper;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * The one media player all video views share. No media is decoded here: a prepared source is
 * reported ready on the main thread, and position and duration stay 0.
 */
public class GSYVideoManager {
    private static GSYVideoManager sInstance;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mNeedMute = false;
    private GSYBaseVideoPlayer mListener;
    private String mUrl;

    public static synchronized GSYVideoManager instance() {
        if (sInstance == null) sInstance = new GSYVideoManager();
        return sInstance;
    }

    public void setNeedMute(boolean needMute) { mNeedMute = needMute; }
    public boolean isNeedMute() { return mNeedMute; }
    public String getPlayUrl() { return mUrl; }
    public long getCurrentPosition() { return 0L; }
    public long getDuration() { return 0L; }

    /** Takes the media over for player (the previous holder is stopped) and reports it prepared. */
    public void prepare(final GSYBaseVideoPlayer player, String url) {
        GSYBaseVideoPlayer previous = mListener;
        mListener = player;
        mUrl = url;
        if (previous != null && previous != player) previous.onCompletion();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mListener == player) player.onPrepared();
            }
        });
    }

    public GSYBaseVideoPlayer listener() { return mListener; }

    /** Stops whatever player holds the media and lets it go. */
    public static void releaseAllVideos() {
        GSYVideoManager m = instance();
        GSYBaseVideoPlayer l = m.mListener;
        m.mListener = null;
        m.mUrl = null;
        if (l != null) l.onCompletion();
    }
}
