/*
 * Binds the annotation list layout to a typed holder. inflate builds the tree from
 * R.layout.activity_annotation_list, and bind looks up six required views under the
 * ConstraintLayout root. Five ids come from the app's R class and the title id from another
 * package's R class. Any lookup that returns null aborts with a NullPointerException naming that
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

import com.youth.banner.Banner;
import com.talravel.aidata.common.widget.BottomSheetView;
import com.talravel.aidata.common.widget.PhotoViewPager;
import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

public final class ActivityAnnotationListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as BottomSheetView, and mPhotoVp as PhotoViewPager, both from the common widget
     * package. The layout elements with these ids must be those classes, or the lookup in bind
     * throws ClassCastException.
     */
    @NonNull
    public final BottomSheetView mBTL;

    @NonNull
    public final Banner mBanner;

    @NonNull
    public final ConstraintLayout mClTitle;

    @NonNull
    public final PhotoViewPager mPhotoVp;

    @NonNull
    public final IconFontTextView mTvBack;

    @NonNull
    public final TextView mTvTitle;

    private ActivityAnnotationListBinding(@NonNull ConstraintLayout rootView,
            @NonNull BottomSheetView mBTL, @NonNull Banner mBanner,
            @NonNull ConstraintLayout mClTitle, @NonNull PhotoViewPager mPhotoVp,
            @NonNull IconFontTextView mTvBack, @NonNull TextView mTvTitle) {
        this.rootView = rootView;
        this.mBTL = mBTL;
        this.mBanner = mBanner;
        this.mClTitle = mClTitle;
        this.mPhotoVp = mPhotoVp;
        this.mTvBack = mTvBack;
        this.mTvTitle = mTvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAnnotationListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no LayoutParams from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAnnotationListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_annotation_list, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAnnotationListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is updated before each lookup, so after a break it holds the id whose view was
        // missing. Lookups run in the listed order and stop at the first failure.
        missingId: {
            id = R.id.mBTL;
            BottomSheetView mBTL = ViewBindings.findChildViewById(rootView, id);
            if (mBTL == null) {
                break missingId;
            }

            id = R.id.mBanner;
            Banner mBanner = ViewBindings.findChildViewById(rootView, id);
            if (mBanner == null) {
                break missingId;
            }

            id = R.id.mClTitle;
            ConstraintLayout mClTitle = ViewBindings.findChildViewById(rootView, id);
            if (mClTitle == null) {
                break missingId;
            }

            id = R.id.mPhotoVp;
            PhotoViewPager mPhotoVp = ViewBindings.findChildViewById(rootView, id);
            if (mPhotoVp == null) {
                break missingId;
            }

            id = R.id.mTvBack;
            IconFontTextView mTvBack = ViewBindings.findChildViewById(rootView, id);
            if (mTvBack == null) {
                break missingId;
            }

            // This ID comes from com.jalnobex.wafadapter.R rather than the app's R, so the layout
            // must use that resource for its title view. Switching to the app's own mTvTitle ID
            // would make this lookup miss.
            id = com.jalnobex.wafadapter.R.id.mTvTitle;
            TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (mTvTitle == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout only here, after all lookups. A root of any
            // other type throws ClassCastException even when every child was found.
            return new ActivityAnnotationListBinding((ConstraintLayout) rootView, mBTL, mBanner,
                    mClTitle, mPhotoVp, mTvBack, mTvTitle);
        }
        // For a missing title view, the name resolved here belongs to the other package's
        // resources, because the id was taken from its R class.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
