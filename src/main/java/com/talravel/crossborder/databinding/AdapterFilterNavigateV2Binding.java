/*
 * Binds the adapter_filter_navigate_v2 layout: a ConstraintLayout root with two text views,
 * tvEnglish and tvName, plus a selected-sign view. inflate creates the tree and hands it to bind.
 * bind finds the three required children in a fixed order, then either constructs the binding or
 * throws naming the first id it could not find.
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

public final class AdapterFilterNavigateV2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvEnglish;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final View viewSelectedSign;

    private AdapterFilterNavigateV2Binding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvEnglish, @NonNull TextView tvName, @NonNull View viewSelectedSign) {
        this.rootView = rootView;
        this.tvEnglish = tvEnglish;
        this.tvName = tvName;
        this.viewSelectedSign = viewSelectedSign;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the result is detached and carries no layout params from a container.
     */
    @NonNull
    public static AdapterFilterNavigateV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterFilterNavigateV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is kept from attaching so that the returned view is the layout root itself.
        // The manual addView below needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_filter_navigate_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * tvEnglish is looked up first, so a layout lacking both tvEnglish and tvName reports
     * tvEnglish. A view found under one of these ids but of another type fails the typed
     * assignment with ClassCastException.
     */
    @NonNull
    public static AdapterFilterNavigateV2Binding bind(@NonNull View rootView) {
        // Leaves the block as soon as a required view is missing and reports its id below.
        int id;
        missingId: {
            id = R.id.tvEnglish;
            TextView tvEnglish = ViewBindings.findChildViewById(rootView, id);
            if (tvEnglish == null) {
                break missingId;
            }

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

            // The root is cast only once all three children have been found, so a root of the
            // wrong type fails here with ClassCastException.
            return new AdapterFilterNavigateV2Binding((ConstraintLayout) rootView, tvEnglish, tvName,
                    viewSelectedSign);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
