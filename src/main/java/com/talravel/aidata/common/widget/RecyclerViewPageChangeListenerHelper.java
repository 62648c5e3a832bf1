/*
 * Turns RecyclerView scroll callbacks into pager-style page events by asking a SnapHelper which
 * child is the snap target. onScrolled tracks the selected position, reports each change through
 * onPageSelected, and turns the snap helper's remaining distance into a pixel and fraction offset.
 * onScrollStateChanged forwards state changes. On idle, it also reports a zero offset and the
 * settled view with the position settled on before. State callbacks are ignored until onScrolled
 * has found a snap view once, because both methods share mCurrentPosition.
 */
package com.talravel.aidata.common.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public class RecyclerViewPageChangeListenerHelper extends RecyclerView.OnScrollListener{

    private SnapHelper snapHelper;
    private final OnPageChangeListener onPageChangeListener;
    /**
     * Stays -1 until onScrolled finds a snap view, so the first onPageSelected passes -1 as the
     * old position.
     */
    private int mCurrentPosition = -1;
    /**
     * Position from the last idle state; the first onCurrentViewChanged receives -1.
     */
    private int mOldPosition = -1;

    /**
     * snapHelper may be null; onScrolled then adopts the RecyclerView's fling listener if that is
     * a SnapHelper.
     */
    public RecyclerViewPageChangeListenerHelper(SnapHelper snapHelper, OnPageChangeListener onPageChangeListener){
        this.snapHelper = snapHelper;
        this.onPageChangeListener = onPageChangeListener;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        //没有Snap帮助类则拿已有的
        if (snapHelper == null) {
            RecyclerView.OnFlingListener onFlingListener = recyclerView.getOnFlingListener();
            if (onFlingListener instanceof SnapHelper) {
                snapHelper = (SnapHelper) onFlingListener;
            }
        }

        //如果没有snapView则直接返回
        View currentView = null;
        int currentPosition = -1;
        if (layoutManager != null) {
            currentView = snapHelper.findSnapView(layoutManager);
            if (currentView != null) {
                currentPosition = layoutManager.getPosition(currentView);
            }
        }
        // With no layout manager or no snap view there is no page to report, so no callback fires
        // and the state is kept.
        if (currentPosition == -1) {
            return;
        }

        //不等于时表示页面选中了
        if (mCurrentPosition != currentPosition) {
            onPageChangeListener.onPageSelected(mCurrentPosition, currentPosition);
            mCurrentPosition = currentPosition;
        }

        //计算当前View滚动的距离和偏移的百分比
        int currentPositionOffsetPx = 0;
        float currentPositionOffset = 0;
        int[] dis = null;
        if (layoutManager != null) {
            dis = snapHelper.calculateDistanceToFinalSnap(layoutManager, currentView);
        }
        // The distance left to snap becomes a fraction of the current view's size on the scrolling
        // axis; for example, width 1000 and dis[0] of -300 give an offset of -0.3 and -300 px.
        if (dis != null) {
            if (layoutManager.canScrollHorizontally()) {
                currentPositionOffsetPx = dis[0];
                currentPositionOffset = dis[0] / (float) currentView.getWidth();
            } else {
                currentPositionOffsetPx = dis[1];
                currentPositionOffset = dis[1] / (float) currentView.getHeight();
            }
        }

        //偏移大于0时回调上一个View的距离和偏移百分比,否则回调当前View的
        if (currentPositionOffset <= 0) {
            onPageChangeListener.onScrolled(currentPosition,
                    Math.abs(currentPositionOffset),
                    Math.abs(currentPositionOffsetPx));
        } else {
            //获取上一个View的偏移量
            View previousView = layoutManager.findViewByPosition(currentPosition - 1);
            // Stays zero when the previous view is not laid out, which reports offset 0 for
            // currentPosition - 1; the distance is divided by the current view's size.
            int[] ints = new int[]{0, 0};
            if (previousView != null) {
                ints = snapHelper.calculateDistanceToFinalSnap(layoutManager, previousView);
            }

            float offset = 0;
            int distance = 0;
            if (ints != null) {
                if (layoutManager.canScrollHorizontally()) {
                    distance = ints[0];
                    offset = ints[0] / (float) currentView.getWidth();
                } else {
                    distance = ints[1];
                    offset = ints[1] / (float) currentView.getHeight();
                }
            }
            onPageChangeListener.onScrolled(currentPosition - 1, Math.abs(offset), Math.abs(distance));
        }
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // State changes are not forwarded at all until onScrolled has set a position.
        if (mCurrentPosition == -1) {
            return;
        }
        //滚动结束时回调
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            onPageChangeListener.onScrolled(mCurrentPosition, 0, 0);
        }
        //转发滚动状态
        onPageChangeListener.onScrollStateChanged(recyclerView, newState);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        View currentView = snapHelper.findSnapView(layoutManager);
        // Falls back to 0 when there is no snap view, so onCurrentViewChanged can receive a null
        // view with position 0.
        int currentPosition = 0;
        if (currentView != null) {
            currentPosition = layoutManager.getPosition(currentView);
        }
        //滚动结束时回调当前View并记录其位置
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            onPageChangeListener.onCurrentViewChanged(currentView, currentPosition, mOldPosition);
            mOldPosition = currentPosition;
        }
    }

    /**
     * Offsets passed to onScrolled are never negative, because every call site passes zero or
     * absolute values.
     */
    public interface OnPageChangeListener{
        void onPageSelected(int oldPosition ,int currentPosition);
        void onScrolled(int currentPosition,float currentPositionOffset ,int currentPositionOffsetPx);
        void onScrollStateChanged(RecyclerView recyclerView, int newState);
        void onCurrentViewChanged(View currentView,int currentPosition, int oldPosition);
    }
}
