/*
 * Holds typed references to five child views of an inflated layout whose root is a
 * ConstraintLayout: two IconFontTextView items, two TextViews and a ViewPager. Both inflate
 * overloads end in bind, and callers that already have the root view can call bind directly. bind
 * looks up each child by id in a fixed order and builds the object only when all five are found.
 * Otherwise it throws a NullPointerException that names the first id it could not resolve.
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
import androidx.viewpager.widget.ViewPager;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

@SuppressWarnings("unused")
public final class ActivityUploadMainUrlBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot, so callers get the top of the tree from there
     * and the individual children from the public fields.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IconFontTextView mItvDelete;

    @NonNull
    public final IconFontTextView mTvBack;

    @NonNull
    public final TextView mTvPageNo;

    @NonNull
    public final TextView mTvSetAsMainUrl;

    @NonNull
    public final ViewPager mViewBanner;

    /**
     * Private, so bind is the only way to get an instance, and bind passes nothing here until
     * every lookup has returned non-null.
     */
    private ActivityUploadMainUrlBinding(@NonNull ConstraintLayout rootView,
            @NonNull IconFontTextView mItvDelete, @NonNull IconFontTextView mTvBack,
            @NonNull TextView mTvPageNo, @NonNull TextView mTvSetAsMainUrl,
            @NonNull ViewPager mViewBanner) {
        this.rootView = rootView;
        this.mItvDelete = mItvDelete;
        this.mTvBack = mTvBack;
        this.mTvPageNo = mTvPageNo;
        this.mTvSetAsMainUrl = mTvSetAsMainUrl;
        this.mViewBanner = mViewBanner;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUploadMainUrlBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, no parent layout params are applied and the returned tree is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUploadMainUrlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout's own root instead of parent, so bind
        // receives the right view. A non-null parent still supplies layout params for that root.
        // When attachToParent is true, parent must not be null or addView throws.
        View root = inflater.inflate(R.layout.activity_upload_main_url, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUploadMainUrlBinding bind(@NonNull View rootView) {
        // On the first missing child, break out and report its id.
        int id;
        missingId: {
            id = R.id.mItvDelete;
            IconFontTextView mItvDelete = ViewBindings.findChildViewById(rootView, id);
            if (mItvDelete == null) {
                break missingId;
            }

            id = R.id.mTvBack;
            IconFontTextView mTvBack = ViewBindings.findChildViewById(rootView, id);
            if (mTvBack == null) {
                break missingId;
            }

            id = R.id.mTvPageNo;
            TextView mTvPageNo = ViewBindings.findChildViewById(rootView, id);
            if (mTvPageNo == null) {
                break missingId;
            }

            id = R.id.mTvSetAsMainUrl;
            TextView mTvSetAsMainUrl = ViewBindings.findChildViewById(rootView, id);
            if (mTvSetAsMainUrl == null) {
                break missingId;
            }

            id = R.id.mViewBanner;
            ViewPager mViewBanner = ViewBindings.findChildViewById(rootView, id);
            if (mViewBanner == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // fails here with a ClassCastException.
            return new ActivityUploadMainUrlBinding((ConstraintLayout) rootView, mItvDelete,
                    mTvBack, mTvPageNo, mTvSetAsMainUrl, mViewBanner);
        }
        // This line is reached only through a break, so id still holds the id whose lookup
        // returned null, and getResourceName turns it into a readable resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
