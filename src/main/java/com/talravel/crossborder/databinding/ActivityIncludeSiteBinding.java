/*
 * Binds the activity_include_site layout, rooted in a LinearLayout, to fourteen final view fields,
 * among them three DropDownView and three LinearLayout fields, a CloseEditText, a RecyclerView and
 * two IconFontTextViews. inflate builds the tree and passes its root to bind. bind resolves each
 * view by id in a fixed order and calls the private constructor only when all of them are present.
 * The first id that cannot be found aborts the whole bind with a NullPointerException naming it,
 * so no partly filled binding ever exists.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.aidata.common.widget.CloseEditText;
import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.DropDownView;
import com.talravel.crossborder.widget.IconFontTextView;

public final class ActivityIncludeSiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout mClSearch;

  @NonNull
  public final ConstraintLayout mClTitle;

  @NonNull
  public final DropDownView mDpComment;

  @NonNull
  public final DropDownView mDpSale;

  @NonNull
  public final DropDownView mDpStatus;

  /**
   * mEtSearch is the CloseEditText class from the common widget package, and the layout must
   * declare that class for the typed lookup in bind to succeed.
   */
  @NonNull
  public final CloseEditText mEtSearch;

  /**
   * mIconAdd and mTvBack use the com.talravel.crossborder.widget IconFontTextView, not the common
   * widget class. A layout that declares the other class makes bind fail with a
   * ClassCastException.
   */
  @NonNull
  public final IconFontTextView mIconAdd;

  @NonNull
  public final LinearLayout mLlComment;

  @NonNull
  public final LinearLayout mLlSale;

  @NonNull
  public final LinearLayout mLlStatus;

  @NonNull
  public final RecyclerView mRvList;

  @NonNull
  public final IconFontTextView mTvBack;

  @NonNull
  public final TextView mTvCreateNewSiteRequirement;

  @NonNull
  public final View mViewAdd;

  /**
   * The constructor stores views that bind has already found non-null. Because it is private, bind
   * is the only place instances come from.
   */
  private ActivityIncludeSiteBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout mClSearch, @NonNull ConstraintLayout mClTitle,
      @NonNull DropDownView mDpComment, @NonNull DropDownView mDpSale,
      @NonNull DropDownView mDpStatus, @NonNull CloseEditText mEtSearch,
      @NonNull IconFontTextView mIconAdd, @NonNull LinearLayout mLlComment,
      @NonNull LinearLayout mLlSale, @NonNull LinearLayout mLlStatus,
      @NonNull RecyclerView mRvList, @NonNull IconFontTextView mTvBack,
      @NonNull TextView mTvCreateNewSiteRequirement, @NonNull View mViewAdd) {
    this.rootView = rootView;
    this.mClSearch = mClSearch;
    this.mClTitle = mClTitle;
    this.mDpComment = mDpComment;
    this.mDpSale = mDpSale;
    this.mDpStatus = mDpStatus;
    this.mEtSearch = mEtSearch;
    this.mIconAdd = mIconAdd;
    this.mLlComment = mLlComment;
    this.mLlSale = mLlSale;
    this.mLlStatus = mLlStatus;
    this.mRvList = mRvList;
    this.mTvBack = mTvBack;
    this.mTvCreateNewSiteRequirement = mTvCreateNewSiteRequirement;
    this.mViewAdd = mViewAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is typed as LinearLayout to match the cast in bind, so callers get layout-specific
    // methods without casting.
    return rootView;
  }

  @NonNull
  public static ActivityIncludeSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncludeSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so this call returns the layout root that bind expects. parent
    // is used only to build layout params here, then attached below if requested. attachToParent
    // true with a null parent throws a NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_include_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the root is already in parent before bind checks its children.
    // A missing view therefore throws while the root stays attached.
    return bind(root);
  }

  @NonNull
  public static ActivityIncludeSiteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the throw after it, skipping the return.
    // Because the order is fixed, a layout lacking both mDpSale and mEtSearch reports only
    // mDpSale.
    missingId: {
      id = R.id.mClSearch;
      // The generic lookup returns null for a missing id but casts a found view to
      // ConstraintLayout. A view of the wrong class here raises a ClassCastException rather than
      // the missing-view message.
      ConstraintLayout mClSearch = ViewBindings.findChildViewById(rootView, id);
      if (mClSearch == null) {
        break missingId;
      }

      id = R.id.mClTitle;
      ConstraintLayout mClTitle = ViewBindings.findChildViewById(rootView, id);
      if (mClTitle == null) {
        break missingId;
      }

      id = R.id.mDpComment;
      DropDownView mDpComment = ViewBindings.findChildViewById(rootView, id);
      if (mDpComment == null) {
        break missingId;
      }

      id = R.id.mDpSale;
      DropDownView mDpSale = ViewBindings.findChildViewById(rootView, id);
      if (mDpSale == null) {
        break missingId;
      }

      id = R.id.mDpStatus;
      DropDownView mDpStatus = ViewBindings.findChildViewById(rootView, id);
      if (mDpStatus == null) {
        break missingId;
      }

      id = R.id.mEtSearch;
      CloseEditText mEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (mEtSearch == null) {
        break missingId;
      }

      id = R.id.mIconAdd;
      IconFontTextView mIconAdd = ViewBindings.findChildViewById(rootView, id);
      if (mIconAdd == null) {
        break missingId;
      }

      id = R.id.mLlComment;
      LinearLayout mLlComment = ViewBindings.findChildViewById(rootView, id);
      if (mLlComment == null) {
        break missingId;
      }

      id = R.id.mLlSale;
      LinearLayout mLlSale = ViewBindings.findChildViewById(rootView, id);
      if (mLlSale == null) {
        break missingId;
      }

      id = R.id.mLlStatus;
      LinearLayout mLlStatus = ViewBindings.findChildViewById(rootView, id);
      if (mLlStatus == null) {
        break missingId;
      }

      // mRvList is resolved through com.jalnobex.wafadapter.R, not this module's R; changing the
      // id's owner in the layout breaks this lookup.
      id = com.jalnobex.wafadapter.R.id.mRvList;
      RecyclerView mRvList = ViewBindings.findChildViewById(rootView, id);
      if (mRvList == null) {
        break missingId;
      }

      id = R.id.mTvBack;
      IconFontTextView mTvBack = ViewBindings.findChildViewById(rootView, id);
      if (mTvBack == null) {
        break missingId;
      }

      id = R.id.mTvCreateNewSiteRequirement;
      TextView mTvCreateNewSiteRequirement = ViewBindings.findChildViewById(rootView, id);
      if (mTvCreateNewSiteRequirement == null) {
        break missingId;
      }

      id = R.id.mViewAdd;
      View mViewAdd = ViewBindings.findChildViewById(rootView, id);
      if (mViewAdd == null) {
        break missingId;
      }

      // This is reached only after all fourteen lookups succeed. A root that is not a LinearLayout
      // fails on this cast with a ClassCastException.
      return new ActivityIncludeSiteBinding((LinearLayout) rootView, mClSearch, mClTitle, mDpComment,
          mDpSale, mDpStatus, mEtSearch, mIconAdd, mLlComment, mLlSale, mLlStatus, mRvList, mTvBack,
          mTvCreateNewSiteRequirement, mViewAdd);
    }
    // id holds the last value assigned, which is the lookup that returned null, and
    // getResourceName converts it into a readable "package:id/name" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
