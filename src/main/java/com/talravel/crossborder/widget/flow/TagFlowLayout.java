/*
 * Shows one tag view per adapter item and keeps a single selection among them. setAdapter
 * registers the layout as the adapter's change listener and builds at once. Each change removes
 * every child and re-adds them in item order, so child index equals adapter position. Positions
 * already in the adapter's selected set are marked as their views are made. A tap selects its tag
 * in place, then reports the click to the OnTagClickListener.
 */
package com.talravel.crossborder.widget.flow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

/**
 * 标签流式布局：标签View由 {@link TagAdapter} 提供；点击标签时单选该标签（选中的View处于selected状态，
 * 并回调 {@link TagAdapter#onSelected}/{@link TagAdapter#unSelected}），再回调 {@link OnTagClickListener}。
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter<?> mTagAdapter;
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TagAdapter<?> getAdapter() {
        return mTagAdapter;
    }

    public void setAdapter(TagAdapter<?> adapter) {
        mTagAdapter = adapter;
        if (adapter != null) {
            adapter.setOnDataChangedListener(this);
        }
        // Runs even for a null adapter, so the old tags are still removed.
        onChanged();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    @Override
    public void onChanged() {
        // Removing every child first keeps getChildAt(i) in select pointing at adapter position i.
        removeAllViews();
        if (mTagAdapter == null) return;
        for (int i = 0; i < mTagAdapter.getCount(); i++) {
            View tagView = createTagView(this, mTagAdapter, i);
            addView(tagView);
            if (mTagAdapter.getSelectedPositions().contains(i)) {
                tagView.setSelected(true);
                mTagAdapter.onSelected(i, tagView);
            }
            // The loop variable changes on each pass, so the lambda captures this per-tag copy.
            final int position = i;
            tagView.setOnClickListener(v -> {
                // Selection is updated before the listener runs, so the listener sees the new
                // state. The listener's boolean result is not used.
                select(position);
                if (mOnTagClickListener != null) {
                    mOnTagClickListener.onTagClick(v, position, TagFlowLayout.this);
                }
            });
        }
    }

    /**
     * This generic helper captures the adapter's wildcard type, so getItem's result fits getView's
     * item parameter.
     */
    private static <T> View createTagView(FlowLayout parent, TagAdapter<T> adapter, int position) {
        return adapter.getView(parent, position, adapter.getItem(position));
    }

    private void select(int position) {
        // Tapping the tag that is already selected leaves the selection as it is. The click
        // listener still fires.
        if (mTagAdapter.getSelectedPositions().contains(position)) return;
        // Iterates over a copy, so an unSelected override that changes the selected set cannot
        // break the loop.
        for (Integer selected : new ArrayList<>(mTagAdapter.getSelectedPositions())) {
            View view = getChildAt(selected);
            // A selected position with no child, for example one past the count after setNewData,
            // is skipped.
            if (view != null) {
                view.setSelected(false);
                mTagAdapter.unSelected(selected, view);
            }
        }
        mTagAdapter.getSelectedPositions().clear();
        mTagAdapter.getSelectedPositions().add(position);
        View view = getChildAt(position);
        view.setSelected(true);
        mTagAdapter.onSelected(position, view);
    }
}
