/*
 * Gives typed access to the views of the activity_add_into_inspiration layout, so callers do not
 * look each one up again. A caller either inflates the layout through one of the inflate
 * overloads, both of which end in bind, or passes a root it already inflated straight to bind.
 * bind looks up each required view by id under the root and throws as soon as one is absent.
 * Otherwise it builds an instance whose public final fields stay fixed from then on. getRoot hands
 * back the same root that bind received.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.aidata.common.widget.EllipsizeTextView;
import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

/**
 * Instances come only from bind, because the constructor is private, and every field is assigned
 * exactly once there.
 */
public final class ActivityAddIntoInspirationBinding implements ViewBinding {
    /**
     * Holds the view that bind was called with, which getRoot returns; it is the same object as
     * the public mRootView field.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout mClCategory;

    @NonNull
    public final ConstraintLayout mCltoolbar;

    @NonNull
    public final EditText mEtNum;

    @NonNull
    public final IconFontTextView mIconNext;

    @NonNull
    public final ImageView mIvCover;

    @NonNull
    public final LinearLayout mLlContent;

    @NonNull
    public final ConstraintLayout mLlSkuBuyNum;

    @NonNull
    public final LinearLayout mLlSkuColor;

    @NonNull
    public final LinearLayout mLlSkuMeasurement;

    @NonNull
    public final LinearLayout mLlSkuSeason;

    @NonNull
    public final LinearLayout mLlSkuUseType;

    /**
     * Not found by an id lookup: bind fills it by casting the root itself, so it always refers to
     * the same object as rootView.
     */
    @NonNull
    public final ConstraintLayout mRootView;

    @NonNull
    public final RecyclerView mRvSkuColor;

    @NonNull
    public final RecyclerView mRvSkuMeasurement;

    @NonNull
    public final RecyclerView mRvSkuSeason;

    @NonNull
    public final RecyclerView mRvSkuUseType;

    @NonNull
    public final IconFontTextView mTvAdd;

    @NonNull
    public final IconFontTextView mTvBack;

    @NonNull
    public final TextView mTvCategory;

    @NonNull
    public final IconFontTextView mTvDec;

    @NonNull
    public final TextView mTvFinish;

    @NonNull
    public final EllipsizeTextView mTvInspiration;

    @NonNull
    public final TextView mTvPrice;

    @NonNull
    public final TextView mTvSkuBuyNum;

    @NonNull
    public final TextView mTvSkuColor;

    @NonNull
    public final TextView mTvSkuMeasurement;

    @NonNull
    public final TextView mTvSkuSeason;

    @NonNull
    public final TextView mTvSkuUseType;

    @NonNull
    public final TextView mTvTitle;

    @NonNull
    public final TextView mTvTopTitle;

    @NonNull
    public final View mViewInspiration;

    /**
     * Stores views that bind has already checked for null, with no checks of its own. The
     * parameter order must match the call at the end of bind; swapping two arguments of the same
     * type, such as two of the many TextViews, would still compile but would put views into the
     * wrong fields.
     */
    private ActivityAddIntoInspirationBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout mClCategory, @NonNull ConstraintLayout mCltoolbar,
            @NonNull EditText mEtNum, @NonNull IconFontTextView mIconNext, @NonNull ImageView mIvCover,
            @NonNull LinearLayout mLlContent, @NonNull ConstraintLayout mLlSkuBuyNum,
            @NonNull LinearLayout mLlSkuColor, @NonNull LinearLayout mLlSkuMeasurement,
            @NonNull LinearLayout mLlSkuSeason, @NonNull LinearLayout mLlSkuUseType,
            @NonNull ConstraintLayout mRootView, @NonNull RecyclerView mRvSkuColor,
            @NonNull RecyclerView mRvSkuMeasurement, @NonNull RecyclerView mRvSkuSeason,
            @NonNull RecyclerView mRvSkuUseType, @NonNull IconFontTextView mTvAdd,
            @NonNull IconFontTextView mTvBack, @NonNull TextView mTvCategory,
            @NonNull IconFontTextView mTvDec, @NonNull TextView mTvFinish,
            @NonNull EllipsizeTextView mTvInspiration, @NonNull TextView mTvPrice,
            @NonNull TextView mTvSkuBuyNum, @NonNull TextView mTvSkuColor,
            @NonNull TextView mTvSkuMeasurement, @NonNull TextView mTvSkuSeason,
            @NonNull TextView mTvSkuUseType, @NonNull TextView mTvTitle,
            @NonNull TextView mTvTopTitle, @NonNull View mViewInspiration) {
        this.rootView = rootView;
        this.mClCategory = mClCategory;
        this.mCltoolbar = mCltoolbar;
        this.mEtNum = mEtNum;
        this.mIconNext = mIconNext;
        this.mIvCover = mIvCover;
        this.mLlContent = mLlContent;
        this.mLlSkuBuyNum = mLlSkuBuyNum;
        this.mLlSkuColor = mLlSkuColor;
        this.mLlSkuMeasurement = mLlSkuMeasurement;
        this.mLlSkuSeason = mLlSkuSeason;
        this.mLlSkuUseType = mLlSkuUseType;
        this.mRootView = mRootView;
        this.mRvSkuColor = mRvSkuColor;
        this.mRvSkuMeasurement = mRvSkuMeasurement;
        this.mRvSkuSeason = mRvSkuSeason;
        this.mRvSkuUseType = mRvSkuUseType;
        this.mTvAdd = mTvAdd;
        this.mTvBack = mTvBack;
        this.mTvCategory = mTvCategory;
        this.mTvDec = mTvDec;
        this.mTvFinish = mTvFinish;
        this.mTvInspiration = mTvInspiration;
        this.mTvPrice = mTvPrice;
        this.mTvSkuBuyNum = mTvSkuBuyNum;
        this.mTvSkuColor = mTvSkuColor;
        this.mTvSkuMeasurement = mTvSkuMeasurement;
        this.mTvSkuSeason = mTvSkuSeason;
        this.mTvSkuUseType = mTvSkuUseType;
        this.mTvTitle = mTvTitle;
        this.mTvTopTitle = mTvTopTitle;
        this.mViewInspiration = mViewInspiration;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, which is safe because bind has
     * already cast the root to that class.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the inflater has no parent to build layout params for the root.
     */
    @NonNull
    public static ActivityAddIntoInspirationBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddIntoInspirationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attachToParent is true; given that flag,
        // LayoutInflater returns the layout's own root rather than the parent, and the parent is
        // used only to build the root's layout params. Attaching is then done by hand below.
        View root = inflater.inflate(R.layout.activity_add_into_inspiration, parent, false);
        // Requires a non-null parent whenever attachToParent is true, because addView is called on
        // it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the root has been added, so if a view is missing the exception is thrown
        // with the root already attached to parent.
        return bind(root);
    }

    /**
     * Accepts any view tree inflated from this layout. The order of the lookups matters only for
     * which id the error names when several views are missing.
     */
    @NonNull
    public static ActivityAddIntoInspirationBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id of the
        // lookup that failed. For example, if mClCategory and mCltoolbar are found but mEtNum is
        // not, id stays R.id.mEtNum and the message names that view.
        int id;
        // Every failed lookup breaks to the shared throw after the block; the only normal exit is
        // the return at its end.
        missingId: {
            id = R.id.mClCategory;
            // findChildViewById searches below rootView and returns null when no view has the id.
            // The result is cast to the type of the local variable, so a view with the right id
            // but the wrong class fails here with ClassCastException rather than with the
            // missing-view message.
            ConstraintLayout mClCategory = ViewBindings.findChildViewById(rootView, id);
            if (mClCategory == null) {
                break missingId;
            }

            id = R.id.mCltoolbar;
            ConstraintLayout mCltoolbar = ViewBindings.findChildViewById(rootView, id);
            if (mCltoolbar == null) {
                break missingId;
            }

            id = R.id.mEtNum;
            EditText mEtNum = ViewBindings.findChildViewById(rootView, id);
            if (mEtNum == null) {
                break missingId;
            }

            id = R.id.mIconNext;
            IconFontTextView mIconNext = ViewBindings.findChildViewById(rootView, id);
            if (mIconNext == null) {
                break missingId;
            }

            id = R.id.mIvCover;
            ImageView mIvCover = ViewBindings.findChildViewById(rootView, id);
            if (mIvCover == null) {
                break missingId;
            }

            id = R.id.mLlContent;
            LinearLayout mLlContent = ViewBindings.findChildViewById(rootView, id);
            if (mLlContent == null) {
                break missingId;
            }

            id = R.id.mLlSkuBuyNum;
            ConstraintLayout mLlSkuBuyNum = ViewBindings.findChildViewById(rootView, id);
            if (mLlSkuBuyNum == null) {
                break missingId;
            }

            id = R.id.mLlSkuColor;
            LinearLayout mLlSkuColor = ViewBindings.findChildViewById(rootView, id);
            if (mLlSkuColor == null) {
                break missingId;
            }

            id = R.id.mLlSkuMeasurement;
            LinearLayout mLlSkuMeasurement = ViewBindings.findChildViewById(rootView, id);
            if (mLlSkuMeasurement == null) {
                break missingId;
            }

            id = R.id.mLlSkuSeason;
            LinearLayout mLlSkuSeason = ViewBindings.findChildViewById(rootView, id);
            if (mLlSkuSeason == null) {
                break missingId;
            }

            id = R.id.mLlSkuUseType;
            LinearLayout mLlSkuUseType = ViewBindings.findChildViewById(rootView, id);
            if (mLlSkuUseType == null) {
                break missingId;
            }

            // Casts the root instead of looking it up. If the root is not a ConstraintLayout, this
            // throws ClassCastException after the first eleven lookups have succeeded and before
            // the remaining ones run.
            ConstraintLayout mRootView = (ConstraintLayout) rootView;

            id = R.id.mRvSkuColor;
            RecyclerView mRvSkuColor = ViewBindings.findChildViewById(rootView, id);
            if (mRvSkuColor == null) {
                break missingId;
            }

            id = R.id.mRvSkuMeasurement;
            RecyclerView mRvSkuMeasurement = ViewBindings.findChildViewById(rootView, id);
            if (mRvSkuMeasurement == null) {
                break missingId;
            }

            id = R.id.mRvSkuSeason;
            RecyclerView mRvSkuSeason = ViewBindings.findChildViewById(rootView, id);
            if (mRvSkuSeason == null) {
                break missingId;
            }

            id = R.id.mRvSkuUseType;
            RecyclerView mRvSkuUseType = ViewBindings.findChildViewById(rootView, id);
            if (mRvSkuUseType == null) {
                break missingId;
            }

            id = R.id.mTvAdd;
            IconFontTextView mTvAdd = ViewBindings.findChildViewById(rootView, id);
            if (mTvAdd == null) {
                break missingId;
            }

            id = R.id.mTvBack;
            IconFontTextView mTvBack = ViewBindings.findChildViewById(rootView, id);
            if (mTvBack == null) {
                break missingId;
            }

            id = R.id.mTvCategory;
            TextView mTvCategory = ViewBindings.findChildViewById(rootView, id);
            if (mTvCategory == null) {
                break missingId;
            }

            id = R.id.mTvDec;
            IconFontTextView mTvDec = ViewBindings.findChildViewById(rootView, id);
            if (mTvDec == null) {
                break missingId;
            }

            id = R.id.mTvFinish;
            TextView mTvFinish = ViewBindings.findChildViewById(rootView, id);
            if (mTvFinish == null) {
                break missingId;
            }

            id = R.id.mTvInspiration;
            EllipsizeTextView mTvInspiration = ViewBindings.findChildViewById(rootView, id);
            if (mTvInspiration == null) {
                break missingId;
            }

            id = R.id.mTvPrice;
            TextView mTvPrice = ViewBindings.findChildViewById(rootView, id);
            if (mTvPrice == null) {
                break missingId;
            }

            id = R.id.mTvSkuBuyNum;
            TextView mTvSkuBuyNum = ViewBindings.findChildViewById(rootView, id);
            if (mTvSkuBuyNum == null) {
                break missingId;
            }

            id = R.id.mTvSkuColor;
            TextView mTvSkuColor = ViewBindings.findChildViewById(rootView, id);
            if (mTvSkuColor == null) {
                break missingId;
            }

            id = R.id.mTvSkuMeasurement;
            TextView mTvSkuMeasurement = ViewBindings.findChildViewById(rootView, id);
            if (mTvSkuMeasurement == null) {
                break missingId;
            }

            id = R.id.mTvSkuSeason;
            TextView mTvSkuSeason = ViewBindings.findChildViewById(rootView, id);
            if (mTvSkuSeason == null) {
                break missingId;
            }

            id = R.id.mTvSkuUseType;
            TextView mTvSkuUseType = ViewBindings.findChildViewById(rootView, id);
            if (mTvSkuUseType == null) {
                break missingId;
            }

            // This id comes from the com.jalnobex.wafadapter R class, not this module's R. The
            // mTvTitle view must carry the id declared there, or the lookup fails.
            id = com.jalnobex.wafadapter.R.id.mTvTitle;
            TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (mTvTitle == null) {
                break missingId;
            }

            id = R.id.mTvTopTitle;
            TextView mTvTopTitle = ViewBindings.findChildViewById(rootView, id);
            if (mTvTopTitle == null) {
                break missingId;
            }

            id = R.id.mViewInspiration;
            // Typed as plain View, so a view of any class carrying this id passes the check.
            View mViewInspiration = ViewBindings.findChildViewById(rootView, id);
            if (mViewInspiration == null) {
                break missingId;
            }

            // The root is cast again for the rootView parameter; this cannot fail, because the
            // same cast already succeeded for mRootView.
            return new ActivityAddIntoInspirationBinding((ConstraintLayout) rootView, mClCategory,
                    mCltoolbar, mEtNum, mIconNext, mIvCover, mLlContent, mLlSkuBuyNum, mLlSkuColor,
                    mLlSkuMeasurement, mLlSkuSeason, mLlSkuUseType, mRootView, mRvSkuColor,
                    mRvSkuMeasurement, mRvSkuSeason, mRvSkuUseType, mTvAdd, mTvBack, mTvCategory,
                    mTvDec, mTvFinish, mTvInspiration, mTvPrice, mTvSkuBuyNum, mTvSkuColor,
                    mTvSkuMeasurement, mTvSkuSeason, mTvSkuUseType, mTvTitle, mTvTopTitle,
                    mViewInspiration);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name for the message, and it throws Resources.NotFoundException if
        // the id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view always surfaces as NullPointerException, whichever view it is, so a
        // caller that wants to handle it must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
