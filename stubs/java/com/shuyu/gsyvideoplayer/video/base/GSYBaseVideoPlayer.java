// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), written from this app's callers; there is no decoder, playback is a plain stand-in.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.Locale;

/**
 * A video view: inflates getLayoutId() into itself, finds the standard views by their id names
 * (layout_top, layout_bottom, bottom_progressbar, start, thumb, surface_container, title, current,
 * total, progress, loading) and runs the play state machine; the start button toggles it.
 */
public abstract class GSYBaseVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected int mCurrentState = -1;
    protected boolean mPostProgress = false;
    protected boolean mIfCurrentIsFullscreen = false;
    protected boolean mIsTouchWiget = true;
    protected String mUrl = "";
    protected String mTitle = "";
    protected View mStartButton;
    protected View mLoadingProgressBar;
    protected View mThumbImageView;
    protected ViewGroup mThumbImageViewLayout;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected ViewGroup mTextureViewContainer;
    protected ProgressBar mProgressBar;
    protected ProgressBar mBottomProgressBar;
    protected TextView mTitleTextView;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;

    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) setTextAndProgress(0);
            if (mPostProgress) postDelayed(this, 300);
        }
    };

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag != null && fullFlag;
        init(context);
    }

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    protected void init(Context context) {
        int layout = getLayoutId();
        if (layout != 0) View.inflate(context, layout, this);
        mStartButton = find("start");
        mLoadingProgressBar = find("loading");
        mThumbImageViewLayout = find("thumb");
        mTopContainer = find("layout_top");
        mBottomContainer = find("layout_bottom");
        mTextureViewContainer = find("surface_container");
        mProgressBar = find("progress");
        mBottomProgressBar = find("bottom_progressbar");
        mTitleTextView = find("title");
        mCurrentTimeTextView = find("current");
        mTotalTimeTextView = find("total");
        if (mStartButton != null) {
            mStartButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickStartIcon();
                }
            });
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T find(String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        return id == 0 ? null : (T) findViewById(id);
    }

    /** Sets the source and title; the view goes back to its normal (not started) state. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        // cacheWithPlay is ignored here. In GSYVideoPlayer it sends playback through a local
        // caching proxy.
        mUrl = url;
        mTitle = title;
        if (mTitleTextView != null) mTitleTextView.setText(title);
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    /** Shows view as the cover in the thumb container. */
    public void setThumbImageView(View view) {
        if (mThumbImageViewLayout == null) return;
        mThumbImageView = view;
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        mThumbImageViewLayout.removeAllViews();
        mThumbImageViewLayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Whether touches on the video seek / change volume; no gestures are offered, so only kept. */
    public void setIsTouchWiget(boolean isTouchWiget) { mIsTouchWiget = isTouchWiget; }

    public int getCurrentState() { return mCurrentState; }

    /** Start, pause or resume, by the current state. Without a source nothing happens. */
    protected void clickStartIcon() {
        if (mUrl == null || mUrl.isEmpty()) return;
        switch (mCurrentState) {
            case CURRENT_STATE_PLAYING:
                onVideoPause();
                break;
            case CURRENT_STATE_PAUSE:
                onVideoResume();
                break;
            case CURRENT_STATE_PREPAREING:
                break;
            default:
                startPlayLogic();
        }
    }

    public void startPlayLogic() {
        setStateAndUi(CURRENT_STATE_PREPAREING);
        GSYVideoManager.instance().prepare(this, mUrl);
    }

    /**
     * In GSYVideoPlayer, onPrepared also starts the shared media player. This stub only switches
     * the view to the playing state.
     */
    public void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) return;
        setStateAndUi(CURRENT_STATE_PLAYING);
    }

    /**
     * Only the view state changes here. GSYVideoPlayer's onVideoPause also pauses the shared media
     * player and keeps its position.
     */
    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) setStateAndUi(CURRENT_STATE_PAUSE);
    }

    /**
     * Only the view state changes here. GSYVideoPlayer's onVideoResume also restarts the media
     * player and seeks back to the kept position.
     */
    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE) setStateAndUi(CURRENT_STATE_PLAYING);
    }

    public void onAutoCompletion() { setStateAndUi(CURRENT_STATE_AUTO_COMPLETE); }

    /** The media was taken away or released: back to the normal state. */
    public void onCompletion() { setStateAndUi(CURRENT_STATE_NORMAL); }

    public void onError(int what, int extra) { setStateAndUi(CURRENT_STATE_ERROR); }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        switch (state) {
            case CURRENT_STATE_NORMAL:
                cancelProgressTimer();
                changeUiToNormal();
                break;
            case CURRENT_STATE_PREPAREING:
                changeUiToPreparingShow();
                break;
            case CURRENT_STATE_PLAYING:
                startProgressTimer();
                changeUiToPlayingShow();
                break;
            case CURRENT_STATE_PAUSE:
                changeUiToPauseShow();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                cancelProgressTimer();
                changeUiToCompleteShow();
                break;
            case CURRENT_STATE_ERROR:
                cancelProgressTimer();
                changeUiToError();
                break;
        }
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) view.setVisibility(visibility);
    }

    private void show(int top, int bottom, int start, int loading, int thumb, int bottomProgress) {
        setViewShowState(mTopContainer, top);
        setViewShowState(mBottomContainer, bottom);
        setViewShowState(mStartButton, start);
        setViewShowState(mLoadingProgressBar, loading);
        setViewShowState(mThumbImageViewLayout, thumb);
        setViewShowState(mBottomProgressBar, bottomProgress);
        updateStartImage();
    }

    protected void changeUiToNormal() { show(VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE); }
    protected void changeUiToPreparingShow() { show(VISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE); }
    protected void changeUiToPlayingShow() { show(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE); }
    protected void changeUiToPauseShow() { show(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE); }
    protected void changeUiToCompleteShow() { show(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE); }
    protected void changeUiToError() { show(INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE); }

    /** Marks the start button selected while playing; subclasses set their own images. */
    protected void updateStartImage() {
        if (mStartButton != null) mStartButton.setSelected(mCurrentState == CURRENT_STATE_PLAYING);
    }

    protected void startProgressTimer() {
        cancelProgressTimer();
        mPostProgress = true;
        postDelayed(mProgressTask, 300);
    }

    protected void cancelProgressTimer() {
        mPostProgress = false;
        removeCallbacks(mProgressTask);
    }

    /** Shows the shared player's position and duration, and secProgress as the buffered share. */
    protected void setTextAndProgress(int secProgress) {
        long position = GSYVideoManager.instance().getCurrentPosition();
        long duration = GSYVideoManager.instance().getDuration();
        int progress = duration > 0 ? (int) (position * 100 / duration) : 0;
        for (ProgressBar bar : new ProgressBar[]{mProgressBar, mBottomProgressBar}) {
            if (bar == null) continue;
            bar.setProgress(progress);
            if (secProgress > 0) bar.setSecondaryProgress(secProgress);
        }
        if (mCurrentTimeTextView != null) mCurrentTimeTextView.setText(stringForTime(position));
        if (mTotalTimeTextView != null) mTotalTimeTextView.setText(stringForTime(duration));
    }

    private static String stringForTime(long ms) {
        long s = ms / 1000;
        return s >= 3600 ? String.format(Locale.US, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
                : String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }
}
