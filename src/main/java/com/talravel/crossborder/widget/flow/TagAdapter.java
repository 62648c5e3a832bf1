/*
 * Supplies tag views to TagFlowLayout from a list of items and holds the set of selected positions
 * that the layout reads and rewrites. The layout registers itself as the one data-changed
 * listener. setNewData, notifyDataChanged and setSelectedList all end by calling that listener,
 * and the layout then rebuilds every tag from getCount, getItem and getView. The layout calls the
 * empty onSelected and unSelected hooks as it marks views.
 */
package com.talravel.crossborder.widget.flow;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * {@link TagFlowLayout} 的数据适配器：为每条数据提供标签View，并记录选中的位置。
 */
public abstract class TagAdapter<T> {

    interface OnDataChangedListener {
        void onChanged();
    }

    private List<T> mTagDatas;
    private OnDataChangedListener mOnDataChangedListener;
    /**
     * setNewData does not clear this set, so a selection carries over by position to the new data.
     */
    private final Set<Integer> mSelectedPositions = new HashSet<>();

    public TagAdapter(List<T> datas) {
        // A null list becomes an empty list, so getCount and getItem need no null check. A
        // non-null list is kept as given.
        mTagDatas = datas == null ? new ArrayList<T>() : datas;
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        mOnDataChangedListener = listener;
    }

    public int getCount() {
        return mTagDatas.size();
    }

    public List<T> getTagDatas() {
        return mTagDatas;
    }

    /**
     * @return null when position is out of range
     */
    public T getItem(int position) {
        return position >= 0 && position < mTagDatas.size() ? mTagDatas.get(position) : null;
    }

    public void setNewData(List<T> datas) {
        mTagDatas = datas == null ? new ArrayList<T>() : datas;
        notifyDataChanged();
    }

    public void notifyDataChanged() {
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.onChanged();
        }
    }

    public void setSelectedList(int position) {
        setSelectedList(new int[]{position});
    }

    /**
     * Replaces the selection; the tags are rebuilt with these positions selected.
     */
    public void setSelectedList(int[] positions) {
        // Clearing first makes this a replacement. Duplicates collapse in the set, so {1, 1, 3}
        // selects 1 and 3. Positions are not range-checked.
        mSelectedPositions.clear();
        for (int position : positions) {
            mSelectedPositions.add(position);
        }
        notifyDataChanged();
    }

    /**
     * Returns the live set. TagFlowLayout.select clears it and adds to it directly without
     * notifying, so tags are restyled in place rather than rebuilt.
     */
    Set<Integer> getSelectedPositions() {
        return mSelectedPositions;
    }

    public void onSelected(int position, View view) {
    }

    public void unSelected(int position, View view) {
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
