/*
 * Gives typed access to the views of the activity_add_new_site_requirement layout, whose root is a
 * LinearLayout. Both inflate overloads create the layout and pass its root to bind, and a caller
 * may also call bind directly on a tree it already inflated. bind looks up each required view by
 * id, stops at the first one it cannot find and throws, naming that id. When all are present, it
 * builds an instance whose public final fields never change. getRoot returns the root that bind
 * was given.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.aidata.common.widget.CloseEditText;
import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;
import com.talravel.crossborder.widget.LeftRightButton;

/**
 * Only bind can create an instance, since the constructor is private.
 */
public final class ActivityAddNewSiteRequirementBinding implements ViewBinding {
    /**
     * The view bind was called with, typed as LinearLayout; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout mClClientName;

    @NonNull
    public final ConstraintLayout mClClientType;

    @NonNull
    public final ConstraintLayout mClRequirementType;

    @NonNull
    public final ConstraintLayout mClSiteCountry;

    @NonNull
    public final ConstraintLayout mClSiteUrl;

    @NonNull
    public final ConstraintLayout mClTitle;

    @NonNull
    public final ConstraintLayout mClUserName;

    @NonNull
    public final CloseEditText mEtClientName;

    @NonNull
    public final CloseEditText mEtSumbitName;

    @NonNull
    public final CloseEditText mEtUrl;

    @NonNull
    public final IconFontTextView mIvClientTypeDown;

    @NonNull
    public final IconFontTextView mIvCountryDown;

    @NonNull
    public final IconFontTextView mIvDown;

    @NonNull
    public final LinearLayout mLl;

    @NonNull
    public final LeftRightButton mLrBt;

    @NonNull
    public final ScrollView mSv;

    @NonNull
    public final IconFontTextView mTvBack;

    @NonNull
    public final TextView mTvClientType;

    @NonNull
    public final TextView mTvClientTypeTitle;

    @NonNull
    public final TextView mTvRequirementType;

    @NonNull
    public final TextView mTvRequirementTypeTitle;

    @NonNull
    public final TextView mTvSiteCountry;

    @NonNull
    public final TextView mTvSiteCountryTitle;

    @NonNull
    public final TextView mTvTips;

    /**
     * Stores views that bind has already checked for null. The argument order in bind must match
     * this list exactly; a swap among same-typed parameters, such as the seven ConstraintLayouts
     * or the many TextViews, would compile and misassign views.
     */
    private ActivityAddNewSiteRequirementBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout mClClientName, @NonNull ConstraintLayout mClClientType,
            @NonNull ConstraintLayout mClRequirementType, @NonNull ConstraintLayout mClSiteCountry,
            @NonNull ConstraintLayout mClSiteUrl, @NonNull ConstraintLayout mClTitle,
            @NonNull ConstraintLayout mClUserName, @NonNull CloseEditText mEtClientName,
            @NonNull CloseEditText mEtSumbitName, @NonNull CloseEditText mEtUrl,
            @NonNull IconFontTextView mIvClientTypeDown, @NonNull IconFontTextView mIvCountryDown,
            @NonNull IconFontTextView mIvDown, @NonNull LinearLayout mLl,
            @NonNull LeftRightButton mLrBt, @NonNull ScrollView mSv, @NonNull IconFontTextView mTvBack,
            @NonNull TextView mTvClientType, @NonNull TextView mTvClientTypeTitle,
            @NonNull TextView mTvRequirementType, @NonNull TextView mTvRequirementTypeTitle,
            @NonNull TextView mTvSiteCountry, @NonNull TextView mTvSiteCountryTitle,
            @NonNull TextView mTvTips) {
        this.rootView = rootView;
        this.mClClientName = mClClientName;
        this.mClClientType = mClClientType;
        this.mClRequirementType = mClRequirementType;
        this.mClSiteCountry = mClSiteCountry;
        this.mClSiteUrl = mClSiteUrl;
        this.mClTitle = mClTitle;
        this.mClUserName = mClUserName;
        this.mEtClientName = mEtClientName;
        this.mEtSumbitName = mEtSumbitName;
        this.mEtUrl = mEtUrl;
        this.mIvClientTypeDown = mIvClientTypeDown;
        this.mIvCountryDown = mIvCountryDown;
        this.mIvDown = mIvDown;
        this.mLl = mLl;
        this.mLrBt = mLrBt;
        this.mSv = mSv;
        this.mTvBack = mTvBack;
        this.mTvClientType = mTvClientType;
        this.mTvClientTypeTitle = mTvClientTypeTitle;
        this.mTvRequirementType = mTvRequirementType;
        this.mTvRequirementTypeTitle = mTvRequirementTypeTitle;
        this.mTvSiteCountry = mTvSiteCountry;
        this.mTvSiteCountryTitle = mTvSiteCountryTitle;
        this.mTvTips = mTvTips;
    }

    /**
     * Returns the root already cast to LinearLayout in bind, so callers can use that type without
     * a cast of their own.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddNewSiteRequirementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddNewSiteRequirementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attach; with true, LayoutInflater would return the parent
        // instead of the layout's root, which bind needs. The parent, if given, only supplies
        // layout params for the root.
        View root = inflater.inflate(R.layout.activity_add_new_site_requirement, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // unchecked.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is attached before bind runs, so a missing view throws after the root has
        // already been added to parent.
        return bind(root);
    }

    /**
     * Works on any view tree inflated from this layout. There is no separate field for the root in
     * this binding; it is reachable only through getRoot.
     */
    @NonNull
    public static ActivityAddNewSiteRequirementBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so it still holds the failing id after a break. For
        // example, if the first seven lookups succeed and mEtClientName is absent, id stays
        // R.id.mEtClientName and the message names it.
        int id;
        // Each null result breaks straight to the throw after the block, skipping all later
        // lookups; the return at the block's end is the only normal exit.
        missingId: {
            id = R.id.mClClientName;
            // findChildViewById searches the descendants of rootView and returns null when nothing
            // has the id. The result is cast to the local variable's type, so a view with a
            // matching id but another class throws ClassCastException instead of the missing-view
            // error.
            ConstraintLayout mClClientName = ViewBindings.findChildViewById(rootView, id);
            if (mClClientName == null) {
                break missingId;
            }

            id = R.id.mClClientType;
            ConstraintLayout mClClientType = ViewBindings.findChildViewById(rootView, id);
            if (mClClientType == null) {
                break missingId;
            }

            id = R.id.mClRequirementType;
            ConstraintLayout mClRequirementType = ViewBindings.findChildViewById(rootView, id);
            if (mClRequirementType == null) {
                break missingId;
            }

            id = R.id.mClSiteCountry;
            ConstraintLayout mClSiteCountry = ViewBindings.findChildViewById(rootView, id);
            if (mClSiteCountry == null) {
                break missingId;
            }

            id = R.id.mClSiteUrl;
            ConstraintLayout mClSiteUrl = ViewBindings.findChildViewById(rootView, id);
            if (mClSiteUrl == null) {
                break missingId;
            }

            id = R.id.mClTitle;
            ConstraintLayout mClTitle = ViewBindings.findChildViewById(rootView, id);
            if (mClTitle == null) {
                break missingId;
            }

            id = R.id.mClUserName;
            ConstraintLayout mClUserName = ViewBindings.findChildViewById(rootView, id);
            if (mClUserName == null) {
                break missingId;
            }

            id = R.id.mEtClientName;
            CloseEditText mEtClientName = ViewBindings.findChildViewById(rootView, id);
            if (mEtClientName == null) {
                break missingId;
            }

            id = R.id.mEtSumbitName;
            CloseEditText mEtSumbitName = ViewBindings.findChildViewById(rootView, id);
            if (mEtSumbitName == null) {
                break missingId;
            }

            id = R.id.mEtUrl;
            CloseEditText mEtUrl = ViewBindings.findChildViewById(rootView, id);
            if (mEtUrl == null) {
                break missingId;
            }

            id = R.id.mIvClientTypeDown;
            IconFontTextView mIvClientTypeDown = ViewBindings.findChildViewById(rootView, id);
            if (mIvClientTypeDown == null) {
                break missingId;
            }

            id = R.id.mIvCountryDown;
            IconFontTextView mIvCountryDown = ViewBindings.findChildViewById(rootView, id);
            if (mIvCountryDown == null) {
                break missingId;
            }

            id = R.id.mIvDown;
            IconFontTextView mIvDown = ViewBindings.findChildViewById(rootView, id);
            if (mIvDown == null) {
                break missingId;
            }

            id = R.id.mLl;
            LinearLayout mLl = ViewBindings.findChildViewById(rootView, id);
            if (mLl == null) {
                break missingId;
            }

            id = R.id.mLrBt;
            LeftRightButton mLrBt = ViewBindings.findChildViewById(rootView, id);
            if (mLrBt == null) {
                break missingId;
            }

            id = R.id.mSv;
            ScrollView mSv = ViewBindings.findChildViewById(rootView, id);
            if (mSv == null) {
                break missingId;
            }

            id = R.id.mTvBack;
            IconFontTextView mTvBack = ViewBindings.findChildViewById(rootView, id);
            if (mTvBack == null) {
                break missingId;
            }

            id = R.id.mTvClientType;
            TextView mTvClientType = ViewBindings.findChildViewById(rootView, id);
            if (mTvClientType == null) {
                break missingId;
            }

            id = R.id.mTvClientTypeTitle;
            TextView mTvClientTypeTitle = ViewBindings.findChildViewById(rootView, id);
            if (mTvClientTypeTitle == null) {
                break missingId;
            }

            id = R.id.mTvRequirementType;
            TextView mTvRequirementType = ViewBindings.findChildViewById(rootView, id);
            if (mTvRequirementType == null) {
                break missingId;
            }

            id = R.id.mTvRequirementTypeTitle;
            TextView mTvRequirementTypeTitle = ViewBindings.findChildViewById(rootView, id);
            if (mTvRequirementTypeTitle == null) {
                break missingId;
            }

            id = R.id.mTvSiteCountry;
            TextView mTvSiteCountry = ViewBindings.findChildViewById(rootView, id);
            if (mTvSiteCountry == null) {
                break missingId;
            }

            id = R.id.mTvSiteCountryTitle;
            TextView mTvSiteCountryTitle = ViewBindings.findChildViewById(rootView, id);
            if (mTvSiteCountryTitle == null) {
                break missingId;
            }

            id = R.id.mTvTips;
            TextView mTvTips = ViewBindings.findChildViewById(rootView, id);
            if (mTvTips == null) {
                break missingId;
            }

            // The cast of the root happens only here, after all 24 lookups have succeeded, so a
            // root that is not a LinearLayout fails with ClassCastException rather than with the
            // missing-view message.
            return new ActivityAddNewSiteRequirementBinding((LinearLayout) rootView, mClClientName,
                    mClClientType, mClRequirementType, mClSiteCountry, mClSiteUrl, mClTitle,
                    mClUserName, mEtClientName, mEtSumbitName, mEtUrl, mIvClientTypeDown,
                    mIvCountryDown, mIvDown, mLl, mLrBt, mSv, mTvBack, mTvClientType,
                    mTvClientTypeTitle, mTvRequirementType, mTvRequirementTypeTitle, mTvSiteCountry,
                    mTvSiteCountryTitle, mTvTips);
        }
        // Reached only through a break. getResourceName turns the id into its package:type/entry
        // name for the message, and it throws Resources.NotFoundException if the id is not a
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        // Every missing view is reported as NullPointerException, regardless of which view is
        // absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
