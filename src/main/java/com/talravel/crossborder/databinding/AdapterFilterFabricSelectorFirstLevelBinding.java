/*
 * Binds the adapter_filter_fabric_selector_first_level layout: a ConstraintLayout root with a name
 * text view and a selected-sign view. inflate produces the tree, and bind looks up both children
 * by id. A binding is returned only when both children exist; otherwise bind throws with the
 * missing id's name.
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

public final class AdapterFilterFabricSelectorFirstLevelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvName;

    /**
     * Typed as a plain View, so only View members such as visibility and background are reachable
     * through it without a cast.
     */
    @NonNull
    public final View viewSelectedSign;

    private AdapterFilterFabricSelectorFirstLevelBinding(@NonNull ConstraintLayout rootView,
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
    public static AdapterFilterFabricSelectorFirstLevelBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is never asked to attach, so the value it returns is the layout's own root,
     * which is what bind expects. Attaching goes through addView instead, and that call needs a
     * non-null parent.
     */
    @NonNull
    public static AdapterFilterFabricSelectorFirstLevelBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_filter_fabric_selector_first_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * tvName is checked first, so if both views are missing the exception names tvName.
     */
    @NonNull
    public static AdapterFilterFabricSelectorFirstLevelBinding bind(@NonNull View rootView) {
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

            // The ConstraintLayout cast happens only after both lookups succeed. A root of another
            // type then throws ClassCastException.
            return new AdapterFilterFabricSelectorFirstLevelBinding((ConstraintLayout) rootView,
                    tvName, viewSelectedSign);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
