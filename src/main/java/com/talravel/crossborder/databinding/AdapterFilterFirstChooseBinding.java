/*
 * Binds the adapter_filter_first_choose layout, a LinearLayout root with one title text view.
 * inflate creates the tree, and bind resolves the title through an id taken from another module's
 * R class, throwing with that id's name if the view is absent.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class AdapterFilterFirstChooseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTitle;

    private AdapterFilterFirstChooseBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the view is not attached and its root layout_ attributes get no params
     * yet.
     */
    @NonNull
    public static AdapterFilterFirstChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterFilterFirstChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps root as the inflated layout itself. Asking the inflater to attach would make
        // it return the parent, which bind could not use as this layout's root.
        View root = inflater.inflate(R.layout.adapter_filter_first_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterFilterFirstChooseBinding bind(@NonNull View rootView) {
        // Leaves the block as soon as a required view is missing and reports its id below.
        int id;
        missingId: {
            // The id is tv_title from the com.jalnobex.wafadapter R class, not this module's R, so a
            // renamed or moved id makes this lookup fail.
            id = com.jalnobex.wafadapter.R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The LinearLayout cast is reached only after the title is found, so a root of the
            // wrong type shows up as ClassCastException, not as the missing-view message.
            return new AdapterFilterFirstChooseBinding((LinearLayout) rootView, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
