/*
 * Binds the auto identify dialog's layout to typed fields: a content area, icons, a cover image,
 * several text blocks and left and right actions. inflate builds the view tree detached, attaches
 * it when asked, and passes the root to bind. bind looks up fifteen children by ID in a fixed
 * order and exposes the root itself as mClRoot. If any child is missing, it throws a
 * NullPointerException that names that ID.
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
import com.talravel.crossborder.widget.IconFontTextView;

/**
 * 自动识别弹窗 ViewBinding
 */
public final class DialogAutoIdentifyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout mCl;

    @NonNull
    public final ConstraintLayout mClRoot;

    @NonNull
    public final IconFontTextView mIconCategory;

    @NonNull
    public final IconFontTextView mIvClose;

    @NonNull
    public final ImageView mIvCover;

    @NonNull
    public final LinearLayout mLlAccountBinding;

    /**
     * mLlBottom is declared as a ConstraintLayout, so the layout's view with this ID must be that
     * class.
     */
    @NonNull
    public final ConstraintLayout mLlBottom;

    @NonNull
    public final LinearLayout mLlContent;

    @NonNull
    public final TextView mTvAccountBinding;

    @NonNull
    public final TextView mTvBodyAccount;

    @NonNull
    public final TextView mTvBodyFans;

    @NonNull
    public final TextView mTvBodyTitle;

    @NonNull
    public final TextView mTvBodyType;

    @NonNull
    public final TextView mTvBodyUnIncludedTips;

    @NonNull
    public final TextView mTvLeft;

    @NonNull
    public final TextView mTvRight;

    /**
     * The constructor is private. The order of its parameters is the order bind passes arguments,
     * so both must change together.
     */
    private DialogAutoIdentifyBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ConstraintLayout mCl,
                                      @NonNull ConstraintLayout mClRoot,
                                      @NonNull IconFontTextView mIconCategory,
                                      @NonNull IconFontTextView mIvClose,
                                      @NonNull ImageView mIvCover,
                                      @NonNull LinearLayout mLlAccountBinding,
                                      @NonNull ConstraintLayout mLlBottom,
                                      @NonNull LinearLayout mLlContent,
                                      @NonNull TextView mTvAccountBinding,
                                      @NonNull TextView mTvBodyAccount,
                                      @NonNull TextView mTvBodyFans,
                                      @NonNull TextView mTvBodyTitle,
                                      @NonNull TextView mTvBodyType,
                                      @NonNull TextView mTvBodyUnIncludedTips,
                                      @NonNull TextView mTvLeft,
                                      @NonNull TextView mTvRight) {
        this.rootView = rootView;
        this.mCl = mCl;
        this.mClRoot = mClRoot;
        this.mIconCategory = mIconCategory;
        this.mIvClose = mIvClose;
        this.mIvCover = mIvCover;
        this.mLlAccountBinding = mLlAccountBinding;
        this.mLlBottom = mLlBottom;
        this.mLlContent = mLlContent;
        this.mTvAccountBinding = mTvAccountBinding;
        this.mTvBodyAccount = mTvBodyAccount;
        this.mTvBodyFans = mTvBodyFans;
        this.mTvBodyTitle = mTvBodyTitle;
        this.mTvBodyType = mTvBodyType;
        this.mTvBodyUnIncludedTips = mTvBodyUnIncludedTips;
        this.mTvLeft = mTvLeft;
        this.mTvRight = mTvRight;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAutoIdentifyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, inflation drops the XML root's layout params because there is nothing to
        // resolve them against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAutoIdentifyBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The view is inflated detached even when attaching. The addView below attaches it, so
        // bind always gets the layout root and not the parent.
        View root = inflater.inflate(R.layout.dialog_auto_identify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAutoIdentifyBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID in id first, and the final throw reads it. For example, if
        // mTvBodyFans is missing, the eight lookups before it have succeeded, and the message
        // names mTvBodyFans.
        int id = R.id.mCl;
        ConstraintLayout mCl = ViewBindings.findChildViewById(rootView, id);
        if (mCl != null) {
            // The root is cast only after mCl has been found. A missing mCl is reported as a
            // missing view, even if the root would also fail this cast.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;
            id = R.id.mIconCategory;
            IconFontTextView mIconCategory = ViewBindings.findChildViewById(rootView, id);
            if (mIconCategory != null) {
                id = R.id.mIvClose;
                IconFontTextView mIvClose = ViewBindings.findChildViewById(rootView, id);
                if (mIvClose != null) {
                    id = R.id.mIvCover;
                    ImageView mIvCover = ViewBindings.findChildViewById(rootView, id);
                    if (mIvCover != null) {
                        id = R.id.mLlAccountBinding;
                        LinearLayout mLlAccountBinding = ViewBindings.findChildViewById(rootView, id);
                        if (mLlAccountBinding != null) {
                            id = R.id.mLlBottom;
                            // The lookup is generic, and the cast happens on assignment. If the
                            // layout declares a different view class under this ID, the result is
                            // a ClassCastException rather than the missing-view exception.
                            ConstraintLayout mLlBottom = ViewBindings.findChildViewById(rootView, id);
                            if (mLlBottom != null) {
                                id = R.id.mLlContent;
                                LinearLayout mLlContent = ViewBindings.findChildViewById(rootView, id);
                                if (mLlContent != null) {
                                    id = R.id.mTvAccountBinding;
                                    TextView mTvAccountBinding = ViewBindings.findChildViewById(rootView, id);
                                    if (mTvAccountBinding != null) {
                                        id = R.id.mTvBodyAccount;
                                        TextView mTvBodyAccount = ViewBindings.findChildViewById(rootView, id);
                                        if (mTvBodyAccount != null) {
                                            id = R.id.mTvBodyFans;
                                            TextView mTvBodyFans = ViewBindings.findChildViewById(rootView, id);
                                            if (mTvBodyFans != null) {
                                                id = R.id.mTvBodyTitle;
                                                TextView mTvBodyTitle = ViewBindings.findChildViewById(rootView, id);
                                                if (mTvBodyTitle != null) {
                                                    id = R.id.mTvBodyType;
                                                    TextView mTvBodyType = ViewBindings.findChildViewById(rootView, id);
                                                    if (mTvBodyType != null) {
                                                        id = R.id.mTvBodyUnIncludedTips;
                                                        TextView mTvBodyUnIncludedTips = ViewBindings.findChildViewById(rootView, id);
                                                        if (mTvBodyUnIncludedTips != null) {
                                                            id = R.id.mTvLeft;
                                                            TextView mTvLeft = ViewBindings.findChildViewById(rootView, id);
                                                            if (mTvLeft != null) {
                                                                id = R.id.mTvRight;
                                                                TextView mTvRight = ViewBindings.findChildViewById(rootView, id);
                                                                if (mTvRight != null) {
                                                                    // mCl and clRoot are passed second and third to
                                                                    // match the constructor's mCl and mClRoot
                                                                    // parameters.
                                                                    return new DialogAutoIdentifyBinding((ConstraintLayout) rootView, mCl, clRoot, mIconCategory, mIvClose, mIvCover, mLlAccountBinding, mLlBottom, mLlContent, mTvAccountBinding, mTvBodyAccount, mTvBodyFans, mTvBodyTitle, mTvBodyType, mTvBodyUnIncludedTips, mTvLeft, mTvRight);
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
        // Reached only when a lookup returned null. getResourceName converts the failing int ID
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
