/*
 * Binds the adapter_filter_navigate layout, a ConstraintLayout root holding a name text view and a
 * selected-sign view. inflate builds the tree. bind, which also accepts a root inflated elsewhere,
 * finds both children and passes them with the root to the private constructor.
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

public final class AdapterFilterNavigateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvName;

    /**
     * Held as a generic View. Callers can show, hide or restyle it, but they need a cast for
     * anything more specific.
     */
    @NonNull
    public final View viewSelectedSign;

    private AdapterFilterNavigateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvName,
            @NonNull View viewSelectedSign) {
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
    public static AdapterFilterNavigateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Layout params come from parent while the inflater itself never attaches. When attachToParent
     * is true, parent must not be null, because addView is called on it.
     */
    @NonNull
    public static AdapterFilterNavigateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_filter_navigate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterFilterNavigateBinding bind(@NonNull View rootView) {
        // Leaves the block as soon as a required view is missing and reports its id below.
        int id;
        // If only viewSelectedSign is absent, the tvName check passes, id is then reassigned to
        // R.id.viewSelectedSign, and that name goes into the message.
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

            return new AdapterFilterNavigateBinding((ConstraintLayout) rootView, tvName,
                    viewSelectedSign);
        }
        // getResourceName turns the numeric id into a readable resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
