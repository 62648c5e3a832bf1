/*
 * Binds a small item layout whose root is a ConstraintLayout and which holds two ImageViews and a
 * TextView. The inflate overloads create the tree and pass its root to bind, which can also be
 * called on a root the caller already has. bind requires all three children and checks them in a
 * fixed order. If one is absent, it throws a NullPointerException that names the first missing id.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

@SuppressWarnings("unused")
public final class AdapterAccountBindTabLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * ivIcon and mViewIndicator share the ImageView type, but bind looks each one up by its own
     * id, so their views are never interchanged.
     */
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView mViewIndicator;

    @NonNull
    public final TextView tvTitle;

    private AdapterAccountBindTabLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivIcon, @NonNull ImageView mViewIndicator,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.mViewIndicator = mViewIndicator;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterAccountBindTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached item tree with no parent layout params; the caller decides where it
        // goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterAccountBindTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate gets the parent only to derive layout params for the root. attachToRoot stays
        // false so the returned view is this layout's root. With attachToParent true, parent must
        // be non-null.
        View root = inflater.inflate(R.layout.adapter_account_bind_tab_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterAccountBindTabLayoutBinding bind(@NonNull View rootView) {
        // On the first missing child, break out and report its id.
        int id;
        // Lookups stop at the first miss. For example, with tvTitle missing, ivIcon and
        // mViewIndicator are found, the third lookup fails, and the exception names tvTitle.
        missingId: {
            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.mViewIndicator;
            ImageView mViewIndicator = ViewBindings.findChildViewById(rootView, id);
            if (mViewIndicator == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded. The cast throws a ClassCastException
            // if the root is not a ConstraintLayout.
            return new AdapterAccountBindTabLayoutBinding((ConstraintLayout) rootView, ivIcon,
                    mViewIndicator, tvTitle);
        }
        // id still holds the failing lookup's id, and getResourceName turns it into the name shown
        // in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
