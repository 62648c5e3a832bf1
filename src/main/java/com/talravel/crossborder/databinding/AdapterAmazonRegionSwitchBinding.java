/*
 * Binds an item layout with a ConstraintLayout root, two ImageViews and a TextView. Both inflate
 * overloads create the tree and delegate to bind. bind requires all three children, looks them up
 * in a fixed order, and stops at the first missing one. In that case it throws a
 * NullPointerException naming that id instead of returning a binding.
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
public final class AdapterAmazonRegionSwitchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * ivLogo and ivUpdateTip are both ImageViews, but each is resolved by its own id, so bind
     * never confuses them.
     */
    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ImageView ivUpdateTip;

    @NonNull
    public final TextView tvName;

    private AdapterAmazonRegionSwitchBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivLogo, @NonNull ImageView ivUpdateTip, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.ivUpdateTip = ivUpdateTip;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterAmazonRegionSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the item root gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterAmazonRegionSwitchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate uses the parent only for layout params and returns the item root because
        // attachToRoot is false. The root is added to parent only when attachToParent is true, and
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.adapter_amazon_region_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterAmazonRegionSwitchBinding bind(@NonNull View rootView) {
        // On the first missing child, break out and report its id.
        int id;
        missingId: {
            // Lookups run in this order and stop at the first null. With both ImageViews absent,
            // the exception names ivLogo.
            id = R.id.ivLogo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.ivUpdateTip;
            ImageView ivUpdateTip = ViewBindings.findChildViewById(rootView, id);
            if (ivUpdateTip == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // All three children were found. The root must be a ConstraintLayout for this cast to
            // succeed.
            return new AdapterAmazonRegionSwitchBinding((ConstraintLayout) rootView, ivLogo,
                    ivUpdateTip, tvName);
        }
        // id still holds the id whose lookup returned null, and its resource name is what the
        // exception message reports.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
