/*
 * Binds the adapter_fabric_item layout: a ConstraintLayout root holding a cover image, an
 * icon-font view and five text views. inflate produces the view tree, and bind resolves all seven
 * children by id before it builds the binding. A caller therefore gets either every field filled
 * or an exception. The fields are final and are set once in the private constructor, so the
 * references stay fixed for the life of the binding.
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
import com.talravel.crossborder.widget.IconFontTextView;

public final class AdapterFabricItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The type is IconFontTextView from this module's widget package. The layout must declare that
     * class there, or the typed assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final IconFontTextView itvSettleIn;

    @NonNull
    public final ImageView mIvCover;

    @NonNull
    public final TextView mTvName;

    @NonNull
    public final TextView mTvPrice;

    @NonNull
    public final TextView mTvTagOne;

    @NonNull
    public final TextView mTvTagTwo;

    @NonNull
    public final TextView mTvType;

    private AdapterFabricItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull IconFontTextView itvSettleIn, @NonNull ImageView mIvCover,
            @NonNull TextView mTvName, @NonNull TextView mTvPrice, @NonNull TextView mTvTagOne,
            @NonNull TextView mTvTagTwo, @NonNull TextView mTvType) {
        this.rootView = rootView;
        this.itvSettleIn = itvSettleIn;
        this.mIvCover = mIvCover;
        this.mTvName = mTvName;
        this.mTvPrice = mTvPrice;
        this.mTvTagOne = mTvTagOne;
        this.mTvTagTwo = mTvTagTwo;
        this.mTvType = mTvType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterFabricItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater receives parent only so that layout params come from it. Attaching is done by
     * the addView below, which needs parent to be non-null when attachToParent is true.
     */
    @NonNull
    public static AdapterFabricItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_fabric_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the seven ids in field order and stops at the first absent one. If mTvTagOne and
     * mTvType are both missing, only mTvTagOne is reported, because the break happens there. The
     * locals reach the constructor only after every check has passed, so no field can end up null.
     */
    @NonNull
    public static AdapterFabricItemBinding bind(@NonNull View rootView) {
        // Leaves the block as soon as a required view is missing and reports its id below.
        int id;
        missingId: {
            id = R.id.itvSettleIn;
            IconFontTextView itvSettleIn = ViewBindings.findChildViewById(rootView, id);
            if (itvSettleIn == null) {
                break missingId;
            }

            id = R.id.mIvCover;
            ImageView mIvCover = ViewBindings.findChildViewById(rootView, id);
            if (mIvCover == null) {
                break missingId;
            }

            id = R.id.mTvName;
            TextView mTvName = ViewBindings.findChildViewById(rootView, id);
            if (mTvName == null) {
                break missingId;
            }

            id = R.id.mTvPrice;
            TextView mTvPrice = ViewBindings.findChildViewById(rootView, id);
            if (mTvPrice == null) {
                break missingId;
            }

            id = R.id.mTvTagOne;
            TextView mTvTagOne = ViewBindings.findChildViewById(rootView, id);
            if (mTvTagOne == null) {
                break missingId;
            }

            id = R.id.mTvTagTwo;
            TextView mTvTagTwo = ViewBindings.findChildViewById(rootView, id);
            if (mTvTagTwo == null) {
                break missingId;
            }

            id = R.id.mTvType;
            TextView mTvType = ViewBindings.findChildViewById(rootView, id);
            if (mTvType == null) {
                break missingId;
            }

            return new AdapterFabricItemBinding((ConstraintLayout) rootView, itvSettleIn, mIvCover,
                    mTvName, mTvPrice, mTvTagOne, mTvTagTwo, mTvType);
        }
        // For example, a missing mTvPrice leaves id equal to R.id.mTvPrice, and getResourceName
        // resolves it so that the message ends in id/mTvPrice.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
