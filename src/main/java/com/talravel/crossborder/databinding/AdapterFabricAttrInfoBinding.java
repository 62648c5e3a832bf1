/*
 * Gives typed access to the views of the adapter_fabric_attr_info layout, so callers do not have
 * to look them up by id again. inflate builds the view tree and passes its root to bind. bind
 * finds each required child by id and hands the root and the children to the private constructor.
 * bind can also be called on a view that was inflated elsewhere. The root must be a
 * ConstraintLayout, and if any required child is missing, bind throws rather than returning a
 * binding with gaps.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class AdapterFabricAttrInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline halfGuideLine;

    @NonNull
    public final ConstraintLayout mClRoot;

    @NonNull
    public final View mLeftBg;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvValue;

    private AdapterFabricAttrInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline halfGuideLine, @NonNull ConstraintLayout mClRoot,
            @NonNull View mLeftBg, @NonNull TextView tvName, @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.halfGuideLine = halfGuideLine;
        this.mClRoot = mClRoot;
        this.mLeftBg = mLeftBg;
        this.tvName = tvName;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterFabricAttrInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets parent but always false, so the parent supplies layout params without
     * taking ownership, and the view is added by hand below. If attachToParent is true, parent
     * must be non-null or addView throws.
     */
    @NonNull
    public static AdapterFabricAttrInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_fabric_attr_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups run in the order halfGuideLine, mLeftBg, tvName, tvValue, and the first one that
     * fails is the one reported. For example, if only tvName is absent, id still holds R.id.tvName
     * when the block is left, and tvValue is never checked.
     */
    @NonNull
    public static AdapterFabricAttrInfoBinding bind(@NonNull View rootView) {
        // Leaves the block as soon as a required view is missing and reports its id below.
        int id;
        missingId: {
            // The cast runs before any lookup. A root of another type therefore fails with
            // ClassCastException, not with the missing-view message.
            ConstraintLayout mClRoot = (ConstraintLayout) rootView;

            id = R.id.halfGuideLine;
            Guideline halfGuideLine = ViewBindings.findChildViewById(rootView, id);
            if (halfGuideLine == null) {
                break missingId;
            }

            id = R.id.mLeftBg;
            View mLeftBg = ViewBindings.findChildViewById(rootView, id);
            if (mLeftBg == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvValue;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            return new AdapterFabricAttrInfoBinding((ConstraintLayout) rootView, halfGuideLine,
                    mClRoot, mLeftBg, tvName, tvValue);
        }
        // getResourceName turns the numeric id into its package:id/entry form, so the message
        // names the view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
