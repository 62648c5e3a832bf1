/*
 * Binds an item layout with a ConstraintLayout root, a TriStateCheckBox and two TextViews. The
 * inflate overloads create the tree and pass its root to bind. bind resolves the three children in
 * a fixed order and builds the object only if all are found. Otherwise it throws a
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
import com.talravel.crossborder.widget.TriStateCheckBox;

@SuppressWarnings("unused")
public final class AdapterAmazonCategoryTreeSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds a TriStateCheckBox, so bind requires the view with this id to be of that class.
     */
    @NonNull
    public final TriStateCheckBox ivSelected;

    @NonNull
    public final TextView tvChineseName;

    @NonNull
    public final TextView tvOtherLanguageName;

    private AdapterAmazonCategoryTreeSearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull TriStateCheckBox ivSelected, @NonNull TextView tvChineseName,
            @NonNull TextView tvOtherLanguageName) {
        this.rootView = rootView;
        this.ivSelected = ivSelected;
        this.tvChineseName = tvChineseName;
        this.tvOtherLanguageName = tvOtherLanguageName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterAmazonCategoryTreeSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached tree: with a null parent, no layout params are inherited and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterAmazonCategoryTreeSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns this layout's root for bind. Attachment
        // happens afterwards through addView, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.adapter_amazon_category_tree_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterAmazonCategoryTreeSearchBinding bind(@NonNull View rootView) {
        // On the first missing child, break out and report its id.
        int id;
        missingId: {
            id = R.id.ivSelected;
            // The typed assignment casts the found view, so a view with this id of another class
            // throws a ClassCastException here instead of a missing-view error.
            TriStateCheckBox ivSelected = ViewBindings.findChildViewById(rootView, id);
            if (ivSelected == null) {
                break missingId;
            }

            id = R.id.tvChineseName;
            TextView tvChineseName = ViewBindings.findChildViewById(rootView, id);
            if (tvChineseName == null) {
                break missingId;
            }

            id = R.id.tvOtherLanguageName;
            TextView tvOtherLanguageName = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherLanguageName == null) {
                break missingId;
            }

            // Reached only with all three children resolved. The root must be a ConstraintLayout,
            // or the cast throws.
            return new AdapterAmazonCategoryTreeSearchBinding((ConstraintLayout) rootView, ivSelected,
                    tvChineseName, tvOtherLanguageName);
        }
        // id names whichever lookup failed first. For example, if only tvOtherLanguageName is
        // absent, the first two lookups pass and the message names tvOtherLanguageName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
