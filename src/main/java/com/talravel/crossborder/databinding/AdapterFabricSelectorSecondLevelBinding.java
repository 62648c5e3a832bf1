/*
 * Binds the adapter_fabric_selector_second_level layout, a ConstraintLayout whose root also serves
 * as the clTitle field. inflate creates the tree. bind then resolves a guideline, two icon-font
 * views, two plain views and a title text view by id, in a fixed order, and throws with the name
 * of the first id it cannot find. The ids come from two R classes: the title id belongs to another
 * module's R, so this binding needs both resource sets to agree with the layout.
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

import com.talravel.aidata.common.widget.IconFontTextView;
import com.talravel.crossborder.R;

public final class AdapterFabricSelectorSecondLevelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not a separate child: bind assigns the root itself, so clTitle and getRoot() refer to one
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout clTitle;

    @NonNull
    public final Guideline halfLine;

    /**
     * Both icon fields use the IconFontTextView from the common widget package, which is a
     * different class from the one in this module's widget package. The layout must declare this
     * one for the typed lookup to succeed.
     */
    @NonNull
    public final IconFontTextView iconNext;

    @NonNull
    public final IconFontTextView mIconSelected;

    @NonNull
    public final View mNextView;

    @NonNull
    public final View mSelectView;

    @NonNull
    public final TextView tvTitle;

    private AdapterFabricSelectorSecondLevelBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clTitle, @NonNull Guideline halfLine,
            @NonNull IconFontTextView iconNext, @NonNull IconFontTextView mIconSelected,
            @NonNull View mNextView, @NonNull View mSelectView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clTitle = clTitle;
        this.halfLine = halfLine;
        this.iconNext = iconNext;
        this.mIconSelected = mIconSelected;
        this.mNextView = mNextView;
        this.mSelectView = mSelectView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterFabricSelectorSecondLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always passed false, so attaching is decided only here. Passing true with a
     * null parent throws at addView.
     */
    @NonNull
    public static AdapterFabricSelectorSecondLevelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_fabric_selector_second_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterFabricSelectorSecondLevelBinding bind(@NonNull View rootView) {
        // Leaves the block as soon as a required view is missing and reports its id below.
        int id;
        missingId: {
            // The root is cast before any lookup, so a root of the wrong type fails with
            // ClassCastException rather than with the missing-view message.
            ConstraintLayout clTitle = (ConstraintLayout) rootView;

            id = R.id.halfLine;
            Guideline halfLine = ViewBindings.findChildViewById(rootView, id);
            if (halfLine == null) {
                break missingId;
            }

            id = R.id.iconNext;
            IconFontTextView iconNext = ViewBindings.findChildViewById(rootView, id);
            if (iconNext == null) {
                break missingId;
            }

            id = R.id.mIconSelected;
            IconFontTextView mIconSelected = ViewBindings.findChildViewById(rootView, id);
            if (mIconSelected == null) {
                break missingId;
            }

            id = R.id.mNextView;
            View mNextView = ViewBindings.findChildViewById(rootView, id);
            if (mNextView == null) {
                break missingId;
            }

            id = R.id.mSelectView;
            View mSelectView = ViewBindings.findChildViewById(rootView, id);
            if (mSelectView == null) {
                break missingId;
            }

            // This id comes from the com.jalnobex.wafadapter R class. The layout must use that same
            // id or this lookup fails.
            id = com.jalnobex.wafadapter.R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new AdapterFabricSelectorSecondLevelBinding((ConstraintLayout) rootView,
                    clTitle, halfLine, iconNext, mIconSelected, mNextView, mSelectView, tvTitle);
        }
        // id holds whichever lookup failed, including the tvTitle id from the other module.
        // getResourceName resolves it by its number, so the message still names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
