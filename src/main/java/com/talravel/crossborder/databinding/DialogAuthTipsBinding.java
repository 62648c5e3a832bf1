/*
 * Binds the auth tips dialog's layout to typed fields: three icons, a detail block, several text
 * views and a centre spacer view. inflate builds the view tree detached, attaches it when asked,
 * and passes the root to bind. bind looks up twelve children one after another, each only after
 * the one before has been found. It builds the binding when all twelve exist; otherwise it throws
 * a NullPointerException naming the first missing ID. No field other than rootView refers to the
 * root.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

/**
 * 授权提示弹窗 ViewBinding
 */
public final class DialogAuthTipsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView mIvCamera;

    @NonNull
    public final ImageView mIvLocation;

    @NonNull
    public final ImageView mIvSave;

    @NonNull
    public final LinearLayout mLlDetail;

    @NonNull
    public final TextView mTvCameraAuth;

    @NonNull
    public final TextView mTvCancel;

    @NonNull
    public final TextView mTvComfirm;

    @NonNull
    public final TextView mTvDetail;

    @NonNull
    public final TextView mTvLocationAuth;

    @NonNull
    public final TextView mTvSaveAuth;

    @NonNull
    public final TextView mTvTitle;

    /**
     * mViewCenter is typed only as View, so any view class in the layout satisfies the lookup.
     */
    @NonNull
    public final View mViewCenter;

    /**
     * The constructor is private, so instances come only from bind with all twelve views found.
     */
    private DialogAuthTipsBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull ImageView mIvCamera,
                                  @NonNull ImageView mIvLocation,
                                  @NonNull ImageView mIvSave,
                                  @NonNull LinearLayout mLlDetail,
                                  @NonNull TextView mTvCameraAuth,
                                  @NonNull TextView mTvCancel,
                                  @NonNull TextView mTvComfirm,
                                  @NonNull TextView mTvDetail,
                                  @NonNull TextView mTvLocationAuth,
                                  @NonNull TextView mTvSaveAuth,
                                  @NonNull TextView mTvTitle,
                                  @NonNull View mViewCenter) {
        this.rootView = rootView;
        this.mIvCamera = mIvCamera;
        this.mIvLocation = mIvLocation;
        this.mIvSave = mIvSave;
        this.mLlDetail = mLlDetail;
        this.mTvCameraAuth = mTvCameraAuth;
        this.mTvCancel = mTvCancel;
        this.mTvComfirm = mTvComfirm;
        this.mTvDetail = mTvDetail;
        this.mTvLocationAuth = mTvLocationAuth;
        this.mTvSaveAuth = mTvSaveAuth;
        this.mTvTitle = mTvTitle;
        this.mViewCenter = mViewCenter;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAuthTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the XML root's layout params are not resolved against a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAuthTipsBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent,
                                                              boolean attachToParent) {
        // Inflation never attaches the view, so bind sees the layout root. When attachToParent is
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.dialog_auth_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAuthTipsBinding bind(@NonNull View rootView) {
        // id is overwritten before every lookup so the throw can report the one that failed. For
        // example, if mTvComfirm is missing, the lookups for mIvCamera through mTvCancel have
        // already succeeded, and the message names the mTvComfirm resource.
        int id = R.id.mIvCamera;
        ImageView mIvCamera = ViewBindings.findChildViewById(rootView, id);
        if (mIvCamera != null) {
            id = R.id.mIvLocation;
            ImageView mIvLocation = ViewBindings.findChildViewById(rootView, id);
            if (mIvLocation != null) {
                id = R.id.mIvSave;
                ImageView mIvSave = ViewBindings.findChildViewById(rootView, id);
                if (mIvSave != null) {
                    id = R.id.mLlDetail;
                    LinearLayout mLlDetail = ViewBindings.findChildViewById(rootView, id);
                    if (mLlDetail != null) {
                        id = R.id.mTvCameraAuth;
                        TextView mTvCameraAuth = ViewBindings.findChildViewById(rootView, id);
                        if (mTvCameraAuth != null) {
                            // The IDs mTvCancel and mTvTitle come from com.jalnobex.wafadapter's R
                            // class. mTvDetail comes from the common module's R class. The layout
                            // must use those same IDs for the lookups to succeed.
                            id = com.jalnobex.wafadapter.R.id.mTvCancel;
                            TextView mTvCancel = ViewBindings.findChildViewById(rootView, id);
                            if (mTvCancel != null) {
                                id = R.id.mTvComfirm;
                                TextView mTvComfirm = ViewBindings.findChildViewById(rootView, id);
                                if (mTvComfirm != null) {
                                    id = com.talravel.aidata.common.R.id.mTvDetail;
                                    TextView mTvDetail = ViewBindings.findChildViewById(rootView, id);
                                    if (mTvDetail != null) {
                                        id = R.id.mTvLocationAuth;
                                        TextView mTvLocationAuth = ViewBindings.findChildViewById(rootView, id);
                                        if (mTvLocationAuth != null) {
                                            id = R.id.mTvSaveAuth;
                                            TextView mTvSaveAuth = ViewBindings.findChildViewById(rootView, id);
                                            if (mTvSaveAuth != null) {
                                                id = com.jalnobex.wafadapter.R.id.mTvTitle;
                                                TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
                                                if (mTvTitle != null) {
                                                    id = R.id.mViewCenter;
                                                    View mViewCenter = ViewBindings.findChildViewById(rootView, id);
                                                    if (mViewCenter != null) {
                                                        // The arguments follow the constructor's order,
                                                        // which must stay in step with the field list.
                                                        // Several parameters are TextViews, so a swap would
                                                        // still compile but would bind the wrong views to
                                                        // fields.
                                                        return new DialogAuthTipsBinding((ConstraintLayout) rootView, mIvCamera, mIvLocation, mIvSave, mLlDetail, mTvCameraAuth, mTvCancel, mTvComfirm, mTvDetail, mTvLocationAuth, mTvSaveAuth, mTvTitle, mViewCenter);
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
        // Reached only if some lookup returned null. getResourceName turns the int in id into a
        // readable name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
