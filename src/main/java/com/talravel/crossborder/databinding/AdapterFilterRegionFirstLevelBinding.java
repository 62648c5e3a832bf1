/*
 * Binds the adapter_filter_region_first_level layout, a ConstraintLayout root with a name text
 * view and a selected-sign view. inflate creates the tree and hands it to bind. bind finds both
 * children by id, then either constructs the binding or throws with the name of the first missing
 * id.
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

public final class AdapterFilterRegionFirstLevelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvName;

    /**
     * Typed as View, so reaching anything beyond the View members requires a cast.
     */
    @NonNull
    public final View viewSelectedSign;

    private AdapterFilterRegionFirstLevelBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvName, @NonNull View viewSelectedSign) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.viewSelectedSign = viewSelectedSign;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterFilterRegionFirstLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only provides layout params to the inflater. Attaching happens through addView, which
     * throws if attachToParent is true and parent is null.
     */
    @NonNull
    public static AdapterFilterRegionFirstLevelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_filter_region_first_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind works on any root carrying these ids, including one inflated elsewhere. The lookups go
     * in the order tvName, then viewSelectedSign, and only the first failure is reported.
     */
    @NonNull
    public static AdapterFilterRegionFirstLevelBinding bind(@NonNull View rootView) {
        // Leaves the block as soon as a required view is missing and reports its id below.
        int id;
        missingId: {
            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.viewSelectedSign;
            View viewSelectedSign = ViewBindings.findChildViewById(rootView, id);
            if (viewSelectedSign == null) {
                break missingId;
            }

            return new AdapterFilterRegionFirstLevelBinding((ConstraintLayout) rootView, tvName,
                    viewSelectedSign);
        }
        // id still holds the lookup that failed, and getResourceName converts it to its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
