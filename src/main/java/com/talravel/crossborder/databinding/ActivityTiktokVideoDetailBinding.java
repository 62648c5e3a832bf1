/*
 * Holds typed references to the views of the activity_tiktok_video_detail layout, so callers reach
 * them without findViewById calls or casts. Both inflate overloads lead into bind. bind looks up
 * each required child beneath the inflated root in a fixed order and builds an instance only once
 * every lookup has returned a view. The first lookup that returns null ends the chain and raises a
 * NullPointerException naming that id, so a binding object never exists with a null field. After
 * construction the fields are public final and never reassigned, and the root is exposed through
 * getRoot.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.talravel.aidata.common.widget.ControlScrollViewPager;
import com.talravel.aidata.common.widget.FolderTextView;
import com.talravel.crossborder.R;

/**
 * Implements ViewBinding so generic code can get the root through getRoot. Each public field
 * matches one view id of the layout and carries the same name as that id.
 */
public final class ActivityTiktokVideoDetailBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout mAbl;
    @NonNull
    public final ConstraintLayout mCl;
    @NonNull
    public final ConstraintLayout mClBlogger;
    /**
     * Typed as ViewStub, so this field keeps pointing at the stub itself. Once the stub is
     * inflated, Android swaps it out of the hierarchy, and the inflated content must be reached
     * through the view that ViewStub.inflate returns, not through this field.
     */
    @NonNull
    public final ViewStub mClEdit;
    @NonNull
    public final ImageView mIvBlogger;
    @NonNull
    public final ImageView mIvCover;
    @NonNull
    public final ImageView mIvJump;
    @NonNull
    public final LinearLayout mLlCollect;
    @NonNull
    public final LinearLayout mLlDate;
    @NonNull
    public final LinearLayout mLlDes;
    @NonNull
    public final LinearLayout mLlDownload;
    @NonNull
    public final LinearLayout mLlJump;
    @NonNull
    public final LinearLayout mLlTitle;
    @NonNull
    public final CoordinatorLayout mNsvPicture;
    @NonNull
    public final TextView mTvAddBuy;
    @NonNull
    public final TextView mTvDate;
    /**
     * Declared as the FolderTextView subclass rather than TextView, so callers can use that
     * widget's own methods without casting. bind performs the cast and throws ClassCastException
     * if the layout puts a different class under this id.
     */
    @NonNull
    public final FolderTextView mTvDes;
    @NonNull
    public final TextView mTvDownload;
    @NonNull
    public final TextView mTvDuration;
    @NonNull
    public final TextView mTvFansNum;
    @NonNull
    public final TextView mTvJumpPage;
    @NonNull
    public final TextView mTvMusicName;
    @NonNull
    public final TextView mTvName;
    @NonNull
    public final FolderTextView mTvTag;
    @NonNull
    public final View mViewBlogger;
    @NonNull
    public final ConstraintLayout mViewBottomBg;
    @NonNull
    public final View mViewCenter;
    @NonNull
    public final View mViewPadding;
    @NonNull
    public final View mViewShadow;
    @NonNull
    public final View mViewStart;
    /**
     * Typed as the ControlScrollViewPager subclass. As with the other fields, the cast happens
     * once in bind, so a type mismatch in the layout fails when binding rather than at first use.
     */
    @NonNull
    public final ControlScrollViewPager mVp;
    /**
     * This is the view passed to bind, cast to ConstraintLayout. It is the ancestor the lookups
     * search from and is not itself looked up by id.
     */
    private final ConstraintLayout rootView;

    /**
     * Private, so instances can only come from bind, which has already checked every argument for
     * null. The positional parameters must stay in the same order as the call in bind. Several
     * neighbours share a type, such as the six LinearLayouts or the five plain Views, so a swap
     * would still compile but bind the wrong views.
     */
    private ActivityTiktokVideoDetailBinding(ConstraintLayout rootView, AppBarLayout mAbl,
            ConstraintLayout mCl, ConstraintLayout mClBlogger, ViewStub mClEdit,
            ImageView mIvBlogger, ImageView mIvCover, ImageView mIvJump, LinearLayout mLlCollect, LinearLayout mLlDate,
            LinearLayout mLlDes, LinearLayout mLlDownload, LinearLayout mLlJump, LinearLayout mLlTitle,
            CoordinatorLayout mNsvPicture, TextView mTvAddBuy, TextView mTvDate,
            FolderTextView mTvDes, TextView mTvDownload, TextView mTvDuration,
            TextView mTvFansNum, TextView mTvJumpPage, TextView mTvMusicName, TextView mTvName,
            FolderTextView mTvTag, View mViewBlogger, ConstraintLayout mViewBottomBg,
            View mViewCenter, View mViewPadding, View mViewShadow, View mViewStart, ControlScrollViewPager mVp) {
        // Only assigns. No view is touched or validated here, because bind has already rejected
        // any null reference before calling this constructor.
        this.rootView = rootView;
        this.mAbl = mAbl;
        this.mCl = mCl;
        this.mClBlogger = mClBlogger;
        this.mClEdit = mClEdit;
        this.mIvBlogger = mIvBlogger;
        this.mIvCover = mIvCover;
        this.mIvJump = mIvJump;
        this.mLlCollect = mLlCollect;
        this.mLlDate = mLlDate;
        this.mLlDes = mLlDes;
        this.mLlDownload = mLlDownload;
        this.mLlJump = mLlJump;
        this.mLlTitle = mLlTitle;
        this.mNsvPicture = mNsvPicture;
        this.mTvAddBuy = mTvAddBuy;
        this.mTvDate = mTvDate;
        this.mTvDes = mTvDes;
        this.mTvDownload = mTvDownload;
        this.mTvDuration = mTvDuration;
        this.mTvFansNum = mTvFansNum;
        this.mTvJumpPage = mTvJumpPage;
        this.mTvMusicName = mTvMusicName;
        this.mTvName = mTvName;
        this.mTvTag = mTvTag;
        this.mViewBlogger = mViewBlogger;
        this.mViewBottomBg = mViewBottomBg;
        this.mViewCenter = mViewCenter;
        this.mViewPadding = mViewPadding;
        this.mViewShadow = mViewShadow;
        this.mViewStart = mViewStart;
        this.mVp = mVp;
    }

    /**
     * Returns the same object that was passed to bind, already typed as ConstraintLayout, so
     * activity code can hand it straight to setContentView.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no container. The root is inflated without LayoutParams from a parent,
     * which suits a view that becomes an activity's content.
     */
    @NonNull
    public static ActivityTiktokVideoDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes a null parent and false, so the attach branch in the three-argument overload
        // never runs for this path.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * Always inflates with attachToParent false and adds the view afterwards.
     * LayoutInflater.inflate with attach true returns the parent rather than the new root, and
     * bind must receive the layout's own root. Passing a parent with attach false still lets the
     * inflater build LayoutParams that fit that parent. When attachToParent is true, viewGroup
     * must be non-null, because addView is called on it directly.
     */
    @NonNull
    public static ActivityTiktokVideoDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_tiktok_video_detail, viewGroup, false);
        if (attachToParent) {
            // The parent takes the root before bind runs. bind does not depend on that attachment,
            // because it only searches downward from the root.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Walks the required ids in declaration order, nesting each lookup inside the previous
     * non-null check, and constructs the binding only at the innermost level.
     * ViewBindings.findChildViewById searches the descendants of view, never view itself. For that
     * reason the root is cast straight to ConstraintLayout, which throws ClassCastException if the
     * layout root is any other class.
     */
    @NonNull
    public static ActivityTiktokVideoDetailBinding bind(@NonNull View view) {
        // id always holds the resource id of the lookup in progress. It is reassigned just before
        // each findChildViewById, so when a check fails and control drops out of the nest, it
        // names exactly the view that was missing and not a neighbour.
        int id = R.id.mAbl;
        AppBarLayout mAbl = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.mAbl);
        if (mAbl != null) {
            id = R.id.mCl;
            ConstraintLayout mCl = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.mCl);
            if (mCl != null) {
                id = R.id.mClBlogger;
                ConstraintLayout mClBlogger = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.mClBlogger);
                if (mClBlogger != null) {
                    id = R.id.mClEdit;
                    // A ViewStub is found under its own id only while it is still in the
                    // hierarchy. bind must therefore run before anything inflates this stub; on a
                    // hierarchy where the stub has already been replaced, this lookup cannot
                    // return the stub and bind cannot succeed.
                    ViewStub mClEdit = (ViewStub) ViewBindings.findChildViewById(view, R.id.mClEdit);
                    if (mClEdit != null) {
                        id = R.id.mIvBlogger;
                        ImageView mIvBlogger = (ImageView) ViewBindings.findChildViewById(view, R.id.mIvBlogger);
                        if (mIvBlogger != null) {
                            id = R.id.mIvCover;
                            ImageView mIvCover = (ImageView) ViewBindings.findChildViewById(view, R.id.mIvCover);
                            if (mIvCover != null) {
                                id = R.id.mIvJump;
                                ImageView mIvJump = (ImageView) ViewBindings.findChildViewById(view, R.id.mIvJump);
                                if (mIvJump != null) {
                                    id = R.id.mLlCollect;
                                    LinearLayout mLlCollect = (LinearLayout) ViewBindings.findChildViewById(view, R.id.mLlCollect);
                                    if (mLlCollect != null) {
                                        id = R.id.mLlDate;
                                        LinearLayout mLlDate = (LinearLayout) ViewBindings.findChildViewById(view, R.id.mLlDate);
                                        if (mLlDate != null) {
                                            id = R.id.mLlDes;
                                            LinearLayout mLlDes = (LinearLayout) ViewBindings.findChildViewById(view, R.id.mLlDes);
                                            if (mLlDes != null) {
                                                id = R.id.mLlDownload;
                                                LinearLayout mLlDownload = (LinearLayout) ViewBindings.findChildViewById(view, R.id.mLlDownload);
                                                if (mLlDownload != null) {
                                                    id = R.id.mLlJump;
                                                    LinearLayout mLlJump = (LinearLayout) ViewBindings.findChildViewById(view, R.id.mLlJump);
                                                    if (mLlJump != null) {
                                                        id = R.id.mLlTitle;
                                                        LinearLayout mLlTitle = (LinearLayout) ViewBindings.findChildViewById(view, R.id.mLlTitle);
                                                        if (mLlTitle != null) {
                                                            id = R.id.mNsvPicture;
                                                            CoordinatorLayout mNsvPicture = (CoordinatorLayout) ViewBindings.findChildViewById(view, R.id.mNsvPicture);
                                                            if (mNsvPicture != null) {
                                                                id = R.id.mTvAddBuy;
                                                                TextView mTvAddBuy = (TextView) ViewBindings.findChildViewById(view, R.id.mTvAddBuy);
                                                                if (mTvAddBuy != null) {
                                                                    id = R.id.mTvDate;
                                                                    TextView mTvDate = (TextView) ViewBindings.findChildViewById(view, R.id.mTvDate);
                                                                    if (mTvDate != null) {
                                                                        id = R.id.mTvDes;
                                                                        FolderTextView mTvDes = (FolderTextView) ViewBindings.findChildViewById(view, R.id.mTvDes);
                                                                        if (mTvDes != null) {
                                                                            id = R.id.mTvDownload;
                                                                            TextView mTvDownload = (TextView) ViewBindings.findChildViewById(view, R.id.mTvDownload);
                                                                            if (mTvDownload != null) {
                                                                                id = R.id.mTvDuration;
                                                                                TextView mTvDuration = (TextView) ViewBindings.findChildViewById(view, R.id.mTvDuration);
                                                                                if (mTvDuration != null) {
                                                                                    id = R.id.mTvFansNum;
                                                                                    TextView mTvFansNum = (TextView) ViewBindings.findChildViewById(view, R.id.mTvFansNum);
                                                                                    if (mTvFansNum != null) {
                                                                                        id = R.id.mTvJumpPage;
                                                                                        TextView mTvJumpPage = (TextView) ViewBindings.findChildViewById(view, R.id.mTvJumpPage);
                                                                                        if (mTvJumpPage != null) {
                                                                                            id = R.id.mTvMusicName;
                                                                                            TextView mTvMusicName = (TextView) ViewBindings.findChildViewById(view, R.id.mTvMusicName);
                                                                                            if (mTvMusicName != null) {
                                                                                                id = R.id.mTvName;
                                                                                                TextView mTvName = (TextView) ViewBindings.findChildViewById(view, R.id.mTvName);
                                                                                                if (mTvName != null) {
                                                                                                    id = R.id.mTvTag;
                                                                                                    FolderTextView mTvTag = (FolderTextView) ViewBindings.findChildViewById(view, R.id.mTvTag);
                                                                                                    if (mTvTag != null) {
                                                                                                        id = R.id.mViewBlogger;
                                                                                                        // Plain View lookups need no cast, so any widget
                                                                                                        // class is accepted under this id and only its
                                                                                                        // presence is checked.
                                                                                                        View mViewBlogger = ViewBindings.findChildViewById(view, R.id.mViewBlogger);
                                                                                                        if (mViewBlogger != null) {
                                                                                                            id = R.id.mViewBottomBg;
                                                                                                            ConstraintLayout mViewBottomBg = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.mViewBottomBg);
                                                                                                            if (mViewBottomBg != null) {
                                                                                                                id = R.id.mViewCenter;
                                                                                                                View mViewCenter = ViewBindings.findChildViewById(view, R.id.mViewCenter);
                                                                                                                if (mViewCenter != null) {
                                                                                                                    id = R.id.mViewPadding;
                                                                                                                    View mViewPadding = ViewBindings.findChildViewById(view, R.id.mViewPadding);
                                                                                                                    if (mViewPadding != null) {
                                                                                                                        id = R.id.mViewShadow;
                                                                                                                        View mViewShadow = ViewBindings.findChildViewById(view, R.id.mViewShadow);
                                                                                                                        if (mViewShadow != null) {
                                                                                                                            id = R.id.mViewStart;
                                                                                                                            View mViewStart = ViewBindings.findChildViewById(view, R.id.mViewStart);
                                                                                                                            if (mViewStart != null) {
                                                                                                                                id = R.id.mVp;
                                                                                                                                ControlScrollViewPager mVp = (ControlScrollViewPager) ViewBindings.findChildViewById(view, R.id.mVp);
                                                                                                                                if (mVp != null) {
                                                                                                                                    // Reached only when all thirty-one lookups have
                                                                                                                                    // returned a view. The arguments follow the
                                                                                                                                    // constructor's parameter order one for one, with
                                                                                                                                    // the root cast and passed first.
                                                                                                                                    return new ActivityTiktokVideoDetailBinding((ConstraintLayout) view, mAbl, mCl, mClBlogger, mClEdit, mIvBlogger, mIvCover, mIvJump, mLlCollect, mLlDate, mLlDes, mLlDownload, mLlJump, mLlTitle, mNsvPicture, mTvAddBuy, mTvDate, mTvDes, mTvDownload, mTvDuration, mTvFansNum, mTvJumpPage, mTvMusicName, mTvName, mTvTag, mViewBlogger, mViewBottomBg, mViewCenter, mViewPadding, mViewShadow, mViewStart, mVp);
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
        // Every failed check falls through to this single throw. getResourceName turns the stored
        // integer into its package:type/entry form, so a layout lacking mTvDes yields a message
        // ending in "id/mTvDes" rather than a bare number. The exception type is
        // NullPointerException even though nothing was dereferenced.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
