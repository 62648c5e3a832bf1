/*
 * Binds the auth check error layout. inflate builds it from R.layout.activity_auth_check_error,
 * and bind finds the two required TextViews under the ConstraintLayout root. bind throws a
 * NullPointerException that names the first missing id.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class ActivityAuthCheckErrorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView mTvRetry;

    @NonNull
    public final TextView mTvRetryTips;

    private ActivityAuthCheckErrorBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView mTvRetry, @NonNull TextView mTvRetryTips) {
        this.rootView = rootView;
        this.mTvRetry = mTvRetry;
        this.mTvRetryTips = mTvRetryTips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAuthCheckErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAuthCheckErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides LayoutParams here. Attaching is done afterwards and only when
        // attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_auth_check_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAuthCheckErrorBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // If both TextViews are missing, the break happens at mTvRetry, so the error names
        // mTvRetry and mTvRetryTips is never looked up.
        missingId: {
            id = R.id.mTvRetry;
            TextView mTvRetry = ViewBindings.findChildViewById(rootView, id);
            if (mTvRetry == null) {
                break missingId;
            }

            id = R.id.mTvRetryTips;
            TextView mTvRetryTips = ViewBindings.findChildViewById(rootView, id);
            if (mTvRetryTips == null) {
                break missingId;
            }

            // The root cast comes after the lookups, so a root that is not a ConstraintLayout
            // fails with ClassCastException only once both views were found.
            return new ActivityAuthCheckErrorBinding((ConstraintLayout) rootView, mTvRetry,
                    mTvRetryTips);
        }
        // getResourceName turns the stored integer id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
