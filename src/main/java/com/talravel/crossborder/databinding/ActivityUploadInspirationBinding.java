/*
 * Gives typed access to the views of the activity_upload_inspiration layout. inflate always defers
 * to bind, which looks up the required children below the root one at a time, each guarded by a
 * null check. bind returns a new binding only when all seventeen are found; otherwise it throws
 * naming the first missing id. Two of the ids, mRvList and mTvTitle, come from another module's R
 * class rather than this package's, so those two lookups depend on ids defined outside this
 * package.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.aidata.common.widget.LoadingRootView;
import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

public final class ActivityUploadInspirationBinding implements ViewBinding {
    /**
     * The layout root passed to bind. It is never found by id but cast from the bound view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IconFontTextView itvDown;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final ConstraintLayout mClInspiration;
    @NonNull
    public final ConstraintLayout mClTitle;
    @NonNull
    public final EditText mEtDes;
    @NonNull
    public final LinearLayout mLlUploadTitle;
    @NonNull
    public final ProgressBar mProgressBar;
    @NonNull
    public final RecyclerView mRvList;
    @NonNull
    public final IconFontTextView mTvBack;
    /**
     * Typed as a plain View despite its name, so bind makes no cast and any widget class is
     * accepted under that id.
     */
    @NonNull
    public final View mTvChange;
    @NonNull
    public final TextView mTvInspiration;
    @NonNull
    public final TextView mTvInspirationLabel;
    @NonNull
    public final TextView mTvTitle;
    @NonNull
    public final TextView mTvUpload;
    @NonNull
    public final View mViewCantUpload;
    @NonNull
    public final LoadingRootView viewLoading;

    /**
     * The parameter order must match the call in bind. line1, line2, mTvChange and mViewCantUpload
     * are all plain Views, so swapping them would still compile but bind the wrong views.
     */
    private ActivityUploadInspirationBinding(@NonNull ConstraintLayout rootView,
            @NonNull IconFontTextView itvDown,
            @NonNull View line1, @NonNull View line2,
            @NonNull ConstraintLayout mClInspiration, @NonNull ConstraintLayout mClTitle,
            @NonNull EditText mEtDes, @NonNull LinearLayout mLlUploadTitle,
            @NonNull ProgressBar mProgressBar, @NonNull RecyclerView mRvList,
            @NonNull IconFontTextView mTvBack,
            @NonNull View mTvChange, @NonNull TextView mTvInspiration,
            @NonNull TextView mTvInspirationLabel,
            @NonNull TextView mTvTitle, @NonNull TextView mTvUpload, @NonNull View mViewCantUpload,
            @NonNull LoadingRootView viewLoading) {
        this.rootView = rootView;
        this.itvDown = itvDown;
        this.line1 = line1;
        this.line2 = line2;
        this.mClInspiration = mClInspiration;
        this.mClTitle = mClTitle;
        this.mEtDes = mEtDes;
        this.mLlUploadTitle = mLlUploadTitle;
        this.mProgressBar = mProgressBar;
        this.mRvList = mRvList;
        this.mTvBack = mTvBack;
        this.mTvChange = mTvChange;
        this.mTvInspiration = mTvInspiration;
        this.mTvInspirationLabel = mTvInspirationLabel;
        this.mTvTitle = mTvTitle;
        this.mTvUpload = mTvUpload;
        this.mViewCantUpload = mViewCantUpload;
        this.viewLoading = viewLoading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the attach branch never runs and the root gets no
     * parent-derived LayoutParams.
     */
    @NonNull
    public static ActivityUploadInspirationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach false so the inflater returns the layout root for bind, while a
     * non-null parent still supplies matching LayoutParams. A true attachToParent requires a
     * non-null parent, because addView is called on it.
     */
    @NonNull
    public static ActivityUploadInspirationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_upload_inspiration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The parameter named rootView is the inflated root. Because bind is static, this name does
     * not refer to the field. Lookups search only below this view, in field declaration order, and
     * stop at the first null.
     */
    @NonNull
    public static ActivityUploadInspirationBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so the throw at the end reports the first view that
        // was missing.
        int id = R.id.itvDown;
        IconFontTextView itvDown = (IconFontTextView) ViewBindings.findChildViewById(rootView, R.id.itvDown);
        if (itvDown != null) {
            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, R.id.line1);
            if (line1 != null) {
                id = R.id.line2;
                View line2 = ViewBindings.findChildViewById(rootView, R.id.line2);
                if (line2 != null) {
                    id = R.id.mClInspiration;
                    ConstraintLayout mClInspiration = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.mClInspiration);
                    if (mClInspiration != null) {
                        id = R.id.mClTitle;
                        ConstraintLayout mClTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.mClTitle);
                        if (mClTitle != null) {
                            id = R.id.mEtDes;
                            EditText mEtDes = (EditText) ViewBindings.findChildViewById(rootView, R.id.mEtDes);
                            if (mEtDes != null) {
                                id = R.id.mLlUploadTitle;
                                LinearLayout mLlUploadTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.mLlUploadTitle);
                                if (mLlUploadTitle != null) {
                                    id = R.id.mProgressBar;
                                    ProgressBar mProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.mProgressBar);
                                    if (mProgressBar != null) {
                                        // Both the id constant and the lookup below use the other
                                        // module's R class. They must reference the same constant,
                                        // or the error message would name a different view than
                                        // the one that was searched for.
                                        id = com.jalnobex.wafadapter.R.id.mRvList;
                                        RecyclerView mRvList = (RecyclerView) ViewBindings.findChildViewById(rootView, com.jalnobex.wafadapter.R.id.mRvList);
                                        if (mRvList != null) {
                                            id = R.id.mTvBack;
                                            IconFontTextView mTvBack = (IconFontTextView) ViewBindings.findChildViewById(rootView, R.id.mTvBack);
                                            if (mTvBack != null) {
                                                id = R.id.mTvChange;
                                                View mTvChange = ViewBindings.findChildViewById(rootView, R.id.mTvChange);
                                                if (mTvChange != null) {
                                                    id = R.id.mTvInspiration;
                                                    TextView mTvInspiration = (TextView) ViewBindings.findChildViewById(rootView, R.id.mTvInspiration);
                                                    if (mTvInspiration != null) {
                                                        id = R.id.mTvInspirationLabel;
                                                        TextView mTvInspirationLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.mTvInspirationLabel);
                                                        if (mTvInspirationLabel != null) {
                                                            // Follows the same pattern as mRvList: the id and
                                                            // the lookup both use the other module's mTvTitle
                                                            // constant, not this package's R.id.
                                                            id = com.jalnobex.wafadapter.R.id.mTvTitle;
                                                            TextView mTvTitle = (TextView) ViewBindings.findChildViewById(rootView, com.jalnobex.wafadapter.R.id.mTvTitle);
                                                            if (mTvTitle != null) {
                                                                id = R.id.mTvUpload;
                                                                TextView mTvUpload = (TextView) ViewBindings.findChildViewById(rootView, R.id.mTvUpload);
                                                                if (mTvUpload != null) {
                                                                    id = R.id.mViewCantUpload;
                                                                    View mViewCantUpload = ViewBindings.findChildViewById(rootView, R.id.mViewCantUpload);
                                                                    if (mViewCantUpload != null) {
                                                                        id = R.id.viewLoading;
                                                                        LoadingRootView viewLoading = (LoadingRootView) ViewBindings.findChildViewById(rootView, R.id.viewLoading);
                                                                        if (viewLoading != null) {
                                                                            // Reached only after all seventeen checks have
                                                                            // passed. The arguments mirror the constructor's
                                                                            // parameter order.
                                                                            return new ActivityUploadInspirationBinding((ConstraintLayout) rootView, itvDown, line1, line2, mClInspiration, mClTitle, mEtDes, mLlUploadTitle, mProgressBar, mRvList, mTvBack, mTvChange, mTvInspiration, mTvInspirationLabel, mTvTitle, mTvUpload, mViewCantUpload, viewLoading);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resolves the id of the failed lookup to its package:type/entry name before throwing. For
        // example, a layout missing viewLoading yields a message ending in id/viewLoading.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
