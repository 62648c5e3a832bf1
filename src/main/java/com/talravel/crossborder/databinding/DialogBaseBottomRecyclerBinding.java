/*
 * Binds a bottom dialog layout that holds a single height-limited list. The root is exposed both
 * through getRoot and as mCl. inflate builds the view tree detached, attaches it when asked, and
 * passes the root to bind. bind casts the root, looks up the list, and throws a
 * NullPointerException naming the list's ID if the list is absent.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.aidata.common.widget.MaxHeightRecyclerView;
import com.talravel.crossborder.R;

/**
 * 底部弹出的RecyclerView弹窗 ViewBinding
 */
public final class DialogBaseBottomRecyclerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout mCl;

    /**
     * The field is typed as MaxHeightRecyclerView, so the layout's list must be that class, not a
     * plain RecyclerView.
     */
    @NonNull
    public final MaxHeightRecyclerView mRvList;

    private DialogBaseBottomRecyclerBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull ConstraintLayout mCl,
                                            @NonNull MaxHeightRecyclerView mRvList) {
        this.rootView = rootView;
        this.mCl = mCl;
        this.mRvList = mRvList;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBaseBottomRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBaseBottomRecyclerBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // parent only supplies layout params during inflation. addView does the attaching, and
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_base_bottom_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBaseBottomRecyclerBinding bind(@NonNull View rootView) {
        // The root is cast, not looked up, so a root of another class fails here with a
        // ClassCastException before the list is searched.
        ConstraintLayout cl = (ConstraintLayout) rootView;
        // The ID comes from com.jalnobex.wafadapter's R class. The layout's list must carry that
        // same ID.
        int id = com.jalnobex.wafadapter.R.id.mRvList;
        MaxHeightRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
        if (rvList != null) {
            // The cast root is passed twice, once as rootView and once as mCl.
            return new DialogBaseBottomRecyclerBinding((ConstraintLayout) rootView, cl, rvList);
        }
        // The list is the only lookup, so this message always names the mRvList resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
