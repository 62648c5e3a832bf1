/*
 * Binds an item layout with a ConstraintLayout root and four required children: two TextViews and
 * two views typed only as View. Both inflate overloads create the tree and delegate to bind. bind
 * looks up the children in a fixed order and constructs the object only when none is missing. On
 * the first missing id it throws a NullPointerException naming that id instead of returning a
 * partial binding.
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

@SuppressWarnings("unused")
public final class AdapterAmazonCategorySearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as plain View, so bind accepts any view class for this id and checks only that it
     * exists.
     */
    @NonNull
    public final View mDisableMask;

    @NonNull
    public final TextView tvChineseName;

    @NonNull
    public final TextView tvOtherLanguageName;

    @NonNull
    public final View viewSelectedSign;

    private AdapterAmazonCategorySearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull View mDisableMask, @NonNull TextView tvChineseName,
            @NonNull TextView tvOtherLanguageName, @NonNull View viewSelectedSign) {
        this.rootView = rootView;
        this.mDisableMask = mDisableMask;
        this.tvChineseName = tvChineseName;
        this.tvOtherLanguageName = tvOtherLanguageName;
        this.viewSelectedSign = viewSelectedSign;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterAmazonCategorySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached item tree without parent layout params, leaving attachment to the
        // caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterAmazonCategorySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the item root rather than parent, so bind gets the right
        // view. Parent, if non-null, still supplies layout params. A true attachToParent requires
        // a non-null parent for addView.
        View root = inflater.inflate(R.layout.adapter_amazon_category_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterAmazonCategorySearchBinding bind(@NonNull View rootView) {
        // On the first missing child, break out and report its id.
        int id;
        missingId: {
            // The order of these lookups decides which id is reported. For example, if both
            // mDisableMask and viewSelectedSign are absent, only mDisableMask appears in the
            // message.
            id = R.id.mDisableMask;
            View mDisableMask = ViewBindings.findChildViewById(rootView, id);
            if (mDisableMask == null) {
                break missingId;
            }

            id = R.id.tvChineseName;
            // A view with this id must be a TextView, or the implicit cast on this assignment
            // throws a ClassCastException.
            TextView tvChineseName = ViewBindings.findChildViewById(rootView, id);
            if (tvChineseName == null) {
                break missingId;
            }

            id = R.id.tvOtherLanguageName;
            TextView tvOtherLanguageName = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherLanguageName == null) {
                break missingId;
            }

            id = R.id.viewSelectedSign;
            View viewSelectedSign = ViewBindings.findChildViewById(rootView, id);
            if (viewSelectedSign == null) {
                break missingId;
            }

            // Every lookup has succeeded by this point. A root that is not a ConstraintLayout
            // fails the cast here.
            return new AdapterAmazonCategorySearchBinding((ConstraintLayout) rootView, mDisableMask,
                    tvChineseName, tvOtherLanguageName, viewSelectedSign);
        }
        // id keeps the value from the last attempted lookup, which is the one that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
