/*
 * Binds the area code selection dialog's layout to typed fields: a close icon, a list, a title,
 * and the root itself exposed as mCl. inflate builds the view tree and hands its root to bind.
 * bind looks up ivClose, then the list, then the title, and throws a NullPointerException that
 * names the first ID it cannot find.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

/**
 * 区号选择弹窗 ViewBinding
 */
public final class DialogAreaCodeSeletBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IconFontTextView ivClose;

    @NonNull
    public final ConstraintLayout mCl;

    @NonNull
    public final RecyclerView mRvList;

    @NonNull
    public final TextView mTvTitle;

    /**
     * The constructor is private, so a binding exists only after bind has found all three
     * children.
     */
    private DialogAreaCodeSeletBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull IconFontTextView ivClose,
                                       @NonNull ConstraintLayout mCl,
                                       @NonNull RecyclerView mRvList,
                                       @NonNull TextView mTvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.mCl = mCl;
        this.mRvList = mRvList;
        this.mTvTitle = mTvTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAreaCodeSeletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAreaCodeSeletBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // The view is inflated detached even when attachToParent is true. parent only provides
        // layout params, and the addView below attaches the view, so bind receives the inflated
        // root itself.
        View root = inflater.inflate(R.layout.dialog_area_code_selet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAreaCodeSeletBinding bind(@NonNull View rootView) {
        int id = R.id.ivClose;
        IconFontTextView ivClose = ViewBindings.findChildViewById(rootView, id);
        if (ivClose != null) {
            // mCl is the root cast to ConstraintLayout, not a child lookup, so it cannot fail as a
            // missing view. The cast runs only after ivClose has been found.
            ConstraintLayout cl = (ConstraintLayout) rootView;
            // The list and title IDs both come from com.jalnobex.wafadapter's R class. The layout
            // must declare views with those IDs, or bind throws.
            id = com.jalnobex.wafadapter.R.id.mRvList;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList != null) {
                id = com.jalnobex.wafadapter.R.id.mTvTitle;
                TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                if (tvTitle != null) {
                    return new DialogAreaCodeSeletBinding((ConstraintLayout) rootView, ivClose, cl, rvList, tvTitle);
                }
            }
        }
        // id holds the ID of the lookup that returned null. For example, if the title is missing,
        // the message names the mTvTitle resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
