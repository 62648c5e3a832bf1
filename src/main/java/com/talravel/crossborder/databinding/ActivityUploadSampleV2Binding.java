/*
 * Binds a layout with a ConstraintLayout root and twelve required children: two ConstraintLayout
 * containers, two EditText fields, a LinearLayout, a RecyclerView and six TextViews. Either
 * inflate overload creates the tree and passes its root to bind. bind resolves the children one
 * after another and constructs the object only once every lookup has succeeded. If any lookup
 * fails, no binding is returned and a NullPointerException names the missing id. After
 * construction, every public field is final and non-null, so callers can use them without checks.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

@SuppressWarnings("unused")
public final class ActivityUploadSampleV2Binding implements ViewBinding {
    /**
     * Exposed only through getRoot. The public fields point into the tree below this view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The public fields are assigned once in the constructor and never change. This binding does
     * not swap or refresh views after it is built.
     */
    @NonNull
    public final ConstraintLayout mClDesc;

    @NonNull
    public final ConstraintLayout mClTitle;

    @NonNull
    public final EditText mEtDes;

    @NonNull
    public final EditText mEtName;

    @NonNull
    public final LinearLayout mLlSampleProcess;

    @NonNull
    public final RecyclerView mRvList;

    @NonNull
    public final TextView mTvDescNum;

    @NonNull
    public final TextView mTvDescTitle;

    @NonNull
    public final TextView mTvRedStar;

    @NonNull
    public final TextView mTvSampleProcessValue;

    @NonNull
    public final TextView mTvTitle;

    @NonNull
    public final TextView mTvTitleNum;

    /**
     * Private, so instances come only from bind after all twelve views have been found; the
     * argument order must match the call in bind.
     */
    private ActivityUploadSampleV2Binding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout mClDesc, @NonNull ConstraintLayout mClTitle,
            @NonNull EditText mEtDes, @NonNull EditText mEtName,
            @NonNull LinearLayout mLlSampleProcess, @NonNull RecyclerView mRvList,
            @NonNull TextView mTvDescNum, @NonNull TextView mTvDescTitle,
            @NonNull TextView mTvRedStar, @NonNull TextView mTvSampleProcessValue,
            @NonNull TextView mTvTitle, @NonNull TextView mTvTitleNum) {
        this.rootView = rootView;
        this.mClDesc = mClDesc;
        this.mClTitle = mClTitle;
        this.mEtDes = mEtDes;
        this.mEtName = mEtName;
        this.mLlSampleProcess = mLlSampleProcess;
        this.mRvList = mRvList;
        this.mTvDescNum = mTvDescNum;
        this.mTvDescTitle = mTvDescTitle;
        this.mTvRedStar = mTvRedStar;
        this.mTvSampleProcessValue = mTvSampleProcessValue;
        this.mTvTitle = mTvTitle;
        this.mTvTitleNum = mTvTitleNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUploadSampleV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload for a standalone tree. No parent layout params are applied, and the
        // caller attaches the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUploadSampleV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the new root, not parent, while
        // parent, if given, still supplies layout params. The root is attached afterwards only on
        // request. A true attachToParent with a null parent throws when addView is called.
        View root = inflater.inflate(R.layout.activity_upload_sample_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUploadSampleV2Binding bind(@NonNull View rootView) {
        // On the first missing child, break out and report its id.
        int id;
        missingId: {
            // The lookups run in this fixed order and stop at the first miss. For example, if both
            // mEtDes and mRvList are absent, the exception names mEtDes, because id is never
            // advanced to mRvList.
            id = R.id.mClDesc;
            ConstraintLayout mClDesc = ViewBindings.findChildViewById(rootView, id);
            if (mClDesc == null) {
                break missingId;
            }

            id = R.id.mClTitle;
            ConstraintLayout mClTitle = ViewBindings.findChildViewById(rootView, id);
            if (mClTitle == null) {
                break missingId;
            }

            id = R.id.mEtDes;
            // The result is assigned to a typed local, so a view with this id that is not an
            // EditText raises a ClassCastException here rather than a missing-view error.
            EditText mEtDes = ViewBindings.findChildViewById(rootView, id);
            if (mEtDes == null) {
                break missingId;
            }

            id = R.id.mEtName;
            EditText mEtName = ViewBindings.findChildViewById(rootView, id);
            if (mEtName == null) {
                break missingId;
            }

            id = R.id.mLlSampleProcess;
            LinearLayout mLlSampleProcess = ViewBindings.findChildViewById(rootView, id);
            if (mLlSampleProcess == null) {
                break missingId;
            }

            id = R.id.mRvList;
            // A view with this id must be a RecyclerView; any other class fails the implicit cast
            // on this assignment.
            RecyclerView mRvList = ViewBindings.findChildViewById(rootView, id);
            if (mRvList == null) {
                break missingId;
            }

            id = R.id.mTvDescNum;
            TextView mTvDescNum = ViewBindings.findChildViewById(rootView, id);
            if (mTvDescNum == null) {
                break missingId;
            }

            id = R.id.mTvDescTitle;
            TextView mTvDescTitle = ViewBindings.findChildViewById(rootView, id);
            if (mTvDescTitle == null) {
                break missingId;
            }

            id = R.id.mTvRedStar;
            TextView mTvRedStar = ViewBindings.findChildViewById(rootView, id);
            if (mTvRedStar == null) {
                break missingId;
            }

            id = R.id.mTvSampleProcessValue;
            TextView mTvSampleProcessValue = ViewBindings.findChildViewById(rootView, id);
            if (mTvSampleProcessValue == null) {
                break missingId;
            }

            id = R.id.mTvTitle;
            TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (mTvTitle == null) {
                break missingId;
            }

            id = R.id.mTvTitleNum;
            TextView mTvTitleNum = ViewBindings.findChildViewById(rootView, id);
            if (mTvTitleNum == null) {
                break missingId;
            }

            // Every local is known to be non-null here. The root must be a ConstraintLayout, or
            // the cast throws a ClassCastException.
            return new ActivityUploadSampleV2Binding((ConstraintLayout) rootView, mClDesc, mClTitle,
                    mEtDes, mEtName, mLlSampleProcess, mRvList, mTvDescNum, mTvDescTitle, mTvRedStar,
                    mTvSampleProcessValue, mTvTitle, mTvTitleNum);
        }
        // id holds the last id tried, which is the one that failed; getResourceName converts it to
        // its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
