/*
 * Binds the activity_trial_finish_or_expired layout. bind looks up each required child beneath the
 * root and wraps the included description block in its own nested binding. It builds the object
 * only when every lookup succeeds; otherwise it throws with the id of the first missing view. Both
 * inflate overloads end in bind, so every instance carries non-null references.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class ActivityTrialFinishOrExpiredBinding implements ViewBinding {
    @NonNull
    public final Space mBottomSpace;
    /**
     * An included layout, exposed as its own binding object rather than a raw View, so its
     * children are reached through mClDesc's fields.
     */
    @NonNull
    public final LayoutTrialFunctionDescBinding mClDesc;
    /**
     * The same object as rootView. The root is exposed a second time under its id name because
     * child lookups can never find the root itself.
     */
    @NonNull
    public final ConstraintLayout mClRoot;
    @NonNull
    public final Group mTeamExpiredGroup;
    @NonNull
    public final TextView mTvConfirm;
    @NonNull
    public final TextView mTvContactService;
    @NonNull
    public final TextView mTvContactTip;
    @NonNull
    public final TextView mTvLogout;
    @NonNull
    public final View mViewCenterCardBg;
    @NonNull
    public final TextView tvDes;
    @NonNull
    public final TextView tvTitle;
    private final ConstraintLayout rootView;

    private ActivityTrialFinishOrExpiredBinding(ConstraintLayout rootView, Space mBottomSpace,
            LayoutTrialFunctionDescBinding mClDesc,
            ConstraintLayout mClRoot, Group mTeamExpiredGroup, TextView mTvConfirm,
            TextView mTvContactService, TextView mTvContactTip, TextView mTvLogout, View mViewCenterCardBg,
            TextView tvDes, TextView tvTitle) {
        this.rootView = rootView;
        this.mBottomSpace = mBottomSpace;
        this.mClDesc = mClDesc;
        this.mClRoot = mClRoot;
        this.mTeamExpiredGroup = mTeamExpiredGroup;
        this.mTvConfirm = mTvConfirm;
        this.mTvContactService = mTvContactService;
        this.mTvContactTip = mTvContactTip;
        this.mTvLogout = mTvLogout;
        this.mViewCenterCardBg = mViewCenterCardBg;
        this.tvDes = tvDes;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTrialFinishOrExpiredBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityTrialFinishOrExpiredBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attach false and adds the root by hand, so bind receives the layout root
        // rather than viewGroup. A true attachToParent requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.activity_trial_finish_or_expired, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityTrialFinishOrExpiredBinding bind(@NonNull View view) {
        int id = R.id.mBottomSpace;
        Space mBottomSpace = (Space) ViewBindings.findChildViewById(view, R.id.mBottomSpace);
        if (mBottomSpace != null) {
            id = R.id.mClDesc;
            // The include is fetched as a plain View and handed to
            // LayoutTrialFunctionDescBinding.bind, which binds that subtree. This happens before
            // the later lookups, so the nested binding is created even when a later view turns out
            // to be missing and this bind throws.
            View mClDescView = ViewBindings.findChildViewById(view, R.id.mClDesc);
            if (mClDescView != null) {
                LayoutTrialFunctionDescBinding mClDesc = LayoutTrialFunctionDescBinding.bind(mClDescView);
                // No lookup is made here. findChildViewById only searches descendants, so the
                // root's own id could never be found that way, and the bound view is reused
                // directly.
                ConstraintLayout mClRoot = (ConstraintLayout) view;
                id = R.id.mTeamExpiredGroup;
                Group mTeamExpiredGroup = (Group) ViewBindings.findChildViewById(view, R.id.mTeamExpiredGroup);
                if (mTeamExpiredGroup != null) {
                    id = R.id.mTvConfirm;
                    TextView mTvConfirm = (TextView) ViewBindings.findChildViewById(view, R.id.mTvConfirm);
                    if (mTvConfirm != null) {
                        id = R.id.mTvContactService;
                        TextView mTvContactService = (TextView) ViewBindings.findChildViewById(view, R.id.mTvContactService);
                        if (mTvContactService != null) {
                            id = R.id.mTvContactTip;
                            TextView mTvContactTip = (TextView) ViewBindings.findChildViewById(view, R.id.mTvContactTip);
                            if (mTvContactTip != null) {
                                id = R.id.mTvLogout;
                                TextView mTvLogout = (TextView) ViewBindings.findChildViewById(view, R.id.mTvLogout);
                                if (mTvLogout != null) {
                                    id = R.id.mViewCenterCardBg;
                                    View mViewCenterCardBg = ViewBindings.findChildViewById(view, R.id.mViewCenterCardBg);
                                    if (mViewCenterCardBg != null) {
                                        // The resource id is tv_des in snake case while the field
                                        // is tvDes. If this view is missing, the failure message
                                        // shows tv_des, not the field name.
                                        id = R.id.tv_des;
                                        TextView tvDes = (TextView) ViewBindings.findChildViewById(view, R.id.tv_des);
                                        if (tvDes != null) {
                                            // tv_title resolves through the R class of another
                                            // module, com.jalnobex.wafadapter, not this package.
                                            // Renaming it there breaks this lookup.
                                            id = com.jalnobex.wafadapter.R.id.tv_title;
                                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, com.jalnobex.wafadapter.R.id.tv_title);
                                            if (tvTitle != null) {
                                                // The root reaches the constructor twice, as
                                                // rootView and as mClRoot, and both are the same
                                                // ConstraintLayout.
                                                return new ActivityTrialFinishOrExpiredBinding((ConstraintLayout) view, mBottomSpace, mClDesc, mClRoot, mTeamExpiredGroup, mTvConfirm, mTvContactService, mTvContactTip, mTvLogout, mViewCenterCardBg, tvDes, tvTitle);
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
        // Reports the id of the first failed lookup, resolved to its resource name. For example, a
        // missing mTvLogout gives a message ending in id/mTvLogout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
