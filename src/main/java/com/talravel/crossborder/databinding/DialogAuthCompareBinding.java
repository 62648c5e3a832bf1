/*
 * Binds the auth comparison dialog's layout to typed fields. The root is a LinearLayout, and it is
 * exposed both through getRoot and as mCl. inflate inflates the view tree detached, optionally
 * adds it to the parent, and passes the root to bind. bind checks six children in a fixed order:
 * title bar, top block, list, back icon, contact text and info text. It builds the binding only
 * when all six are present; otherwise it throws a NullPointerException naming the first missing
 * ID.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
 * 权限对比弹窗 ViewBinding
 */
public final class DialogAuthCompareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout mCl;

    @NonNull
    public final ConstraintLayout mClTitle;

    @NonNull
    public final LinearLayout mClTop;

    @NonNull
    public final RecyclerView mRvAuthList;

    @NonNull
    public final IconFontTextView mTvBack;

    @NonNull
    public final TextView mTvContractUs;

    @NonNull
    public final TextView mTvInfo;

    /**
     * The constructor is private, so a binding is only created by bind once every lookup has
     * succeeded.
     */
    private DialogAuthCompareBinding(@NonNull LinearLayout rootView,
                                    @NonNull LinearLayout mCl,
                                    @NonNull ConstraintLayout mClTitle,
                                    @NonNull LinearLayout mClTop,
                                    @NonNull RecyclerView mRvAuthList,
                                    @NonNull IconFontTextView mTvBack,
                                    @NonNull TextView mTvContractUs,
                                    @NonNull TextView mTvInfo) {
        this.rootView = rootView;
        this.mCl = mCl;
        this.mClTitle = mClTitle;
        this.mClTop = mClTop;
        this.mRvAuthList = mRvAuthList;
        this.mTvBack = mTvBack;
        this.mTvContractUs = mTvContractUs;
        this.mTvInfo = mTvInfo;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAuthCompareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAuthCompareBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent,
                                                              boolean attachToParent) {
        // parent, when given, only supplies layout params during inflation. Attaching is done
        // separately by addView, so bind always receives the inflated root.
        View root = inflater.inflate(R.layout.dialog_auth_compare, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAuthCompareBinding bind(@NonNull View rootView) {
        // The root is cast before any lookup, so a wrong root type fails with a ClassCastException
        // before any missing child is reported.
        LinearLayout cl = (LinearLayout) rootView;
        // Each lookup first stores its ID in id, and the final throw reads it. For example, if
        // mRvAuthList is absent, the message names that ID and the later lookups never run.
        int id = R.id.mClTitle;
        ConstraintLayout mClTitle = ViewBindings.findChildViewById(rootView, id);
        if (mClTitle != null) {
            id = R.id.mClTop;
            LinearLayout mClTop = ViewBindings.findChildViewById(rootView, id);
            if (mClTop != null) {
                id = R.id.mRvAuthList;
                RecyclerView mRvAuthList = ViewBindings.findChildViewById(rootView, id);
                if (mRvAuthList != null) {
                    id = R.id.mTvBack;
                    IconFontTextView mTvBack = ViewBindings.findChildViewById(rootView, id);
                    if (mTvBack != null) {
                        id = R.id.mTvContractUs;
                        TextView mTvContractUs = ViewBindings.findChildViewById(rootView, id);
                        if (mTvContractUs != null) {
                            id = R.id.mTvInfo;
                            TextView mTvInfo = ViewBindings.findChildViewById(rootView, id);
                            if (mTvInfo != null) {
                                // The argument order must match the constructor: root, then cl as
                                // mCl, then the six children in declaration order.
                                return new DialogAuthCompareBinding((LinearLayout) rootView,cl, mClTitle, mClTop, mRvAuthList, mTvBack, mTvContractUs, mTvInfo);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the failing int ID into its resource name for the exception
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
