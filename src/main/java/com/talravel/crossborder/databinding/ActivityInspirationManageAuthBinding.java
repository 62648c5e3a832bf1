/*
 * Holds typed references to the views of the activity_inspiration_manage_auth layout: the root
 * ConstraintLayout and sixteen children, including a CloseEditText field, a RecyclerView,
 * IconFontTextView icons, image and text views, and three views typed only as View. Either inflate
 * overload builds the tree from that layout and passes it to bind. bind checks each child by ID in
 * a fixed order and throws on the first that is absent. Only when all sixteen are found does it
 * build the binding, so every public field is non-null from construction on.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.aidata.common.widget.CloseEditText;
import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

public final class ActivityInspirationManageAuthBinding implements ViewBinding {
  /**
   * Private so that getRoot is the only way to reach the root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mClTitle;

  @NonNull
  public final ConstraintLayout mClTop;

  /**
   * CloseEditText comes from a shared common widget package; the view at this ID must be that
   * class or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final CloseEditText mEtSearch;

  @NonNull
  public final ImageView mIvAdd;

  @NonNull
  public final IconFontTextView mIvAuthDown;

  @NonNull
  public final IconFontTextView mIvDepartmentDown;

  @NonNull
  public final ImageView mIvSearch;

  /**
   * The binding stores this list as found and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView mRvList;

  @NonNull
  public final TextView mTvAuthType;

  @NonNull
  public final IconFontTextView mTvBack;

  @NonNull
  public final TextView mTvDepartmentType;

  @NonNull
  public final TextView mTvManageTitle;

  @NonNull
  public final TextView mTvMemberNumber;

  /**
   * This field and the other two View-typed fields accept any view class; only the ID has to
   * exist.
   */
  @NonNull
  public final View mViewAuth;

  @NonNull
  public final View mViewDepartment;

  @NonNull
  public final View viewEditBg;

  /**
   * Private, so instances come only from bind after all sixteen lookups have returned non-null
   * views.
   */
  private ActivityInspirationManageAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mClTitle, @NonNull ConstraintLayout mClTop,
      @NonNull CloseEditText mEtSearch, @NonNull ImageView mIvAdd,
      @NonNull IconFontTextView mIvAuthDown, @NonNull IconFontTextView mIvDepartmentDown,
      @NonNull ImageView mIvSearch, @NonNull RecyclerView mRvList, @NonNull TextView mTvAuthType,
      @NonNull IconFontTextView mTvBack, @NonNull TextView mTvDepartmentType,
      @NonNull TextView mTvManageTitle, @NonNull TextView mTvMemberNumber, @NonNull View mViewAuth,
      @NonNull View mViewDepartment, @NonNull View viewEditBg) {
    this.rootView = rootView;
    this.mClTitle = mClTitle;
    this.mClTop = mClTop;
    this.mEtSearch = mEtSearch;
    this.mIvAdd = mIvAdd;
    this.mIvAuthDown = mIvAuthDown;
    this.mIvDepartmentDown = mIvDepartmentDown;
    this.mIvSearch = mIvSearch;
    this.mRvList = mRvList;
    this.mTvAuthType = mTvAuthType;
    this.mTvBack = mTvBack;
    this.mTvDepartmentType = mTvDepartmentType;
    this.mTvManageTitle = mTvManageTitle;
    this.mTvMemberNumber = mTvMemberNumber;
    this.mViewAuth = mViewAuth;
    this.mViewDepartment = mViewDepartment;
    this.viewEditBg = viewEditBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInspirationManageAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout params from the layout's root element are not applied, and the
    // returned root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspirationManageAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater; the root is added manually below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_inspiration_manage_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInspirationManageAuthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out of this labeled block with id still set to its ID, which the code
    // after the block reports. The order of the checks decides which ID is named when more than
    // one is absent.
    missingId: {
      id = R.id.mClTitle;
      ConstraintLayout mClTitle = ViewBindings.findChildViewById(rootView, id);
      if (mClTitle == null) {
        break missingId;
      }

      id = R.id.mClTop;
      ConstraintLayout mClTop = ViewBindings.findChildViewById(rootView, id);
      if (mClTop == null) {
        break missingId;
      }

      id = R.id.mEtSearch;
      CloseEditText mEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (mEtSearch == null) {
        break missingId;
      }

      id = R.id.mIvAdd;
      ImageView mIvAdd = ViewBindings.findChildViewById(rootView, id);
      if (mIvAdd == null) {
        break missingId;
      }

      id = R.id.mIvAuthDown;
      IconFontTextView mIvAuthDown = ViewBindings.findChildViewById(rootView, id);
      if (mIvAuthDown == null) {
        break missingId;
      }

      id = R.id.mIvDepartmentDown;
      IconFontTextView mIvDepartmentDown = ViewBindings.findChildViewById(rootView, id);
      if (mIvDepartmentDown == null) {
        break missingId;
      }

      id = R.id.mIvSearch;
      ImageView mIvSearch = ViewBindings.findChildViewById(rootView, id);
      if (mIvSearch == null) {
        break missingId;
      }

      id = R.id.mRvList;
      // The lookup casts its result to the declared type, so the layout must place a RecyclerView
      // or a subclass at this ID.
      RecyclerView mRvList = ViewBindings.findChildViewById(rootView, id);
      if (mRvList == null) {
        break missingId;
      }

      id = R.id.mTvAuthType;
      TextView mTvAuthType = ViewBindings.findChildViewById(rootView, id);
      if (mTvAuthType == null) {
        break missingId;
      }

      id = R.id.mTvBack;
      IconFontTextView mTvBack = ViewBindings.findChildViewById(rootView, id);
      if (mTvBack == null) {
        break missingId;
      }

      id = R.id.mTvDepartmentType;
      TextView mTvDepartmentType = ViewBindings.findChildViewById(rootView, id);
      if (mTvDepartmentType == null) {
        break missingId;
      }

      id = R.id.mTvManageTitle;
      TextView mTvManageTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvManageTitle == null) {
        break missingId;
      }

      id = R.id.mTvMemberNumber;
      TextView mTvMemberNumber = ViewBindings.findChildViewById(rootView, id);
      if (mTvMemberNumber == null) {
        break missingId;
      }

      id = R.id.mViewAuth;
      View mViewAuth = ViewBindings.findChildViewById(rootView, id);
      if (mViewAuth == null) {
        break missingId;
      }

      id = R.id.mViewDepartment;
      View mViewDepartment = ViewBindings.findChildViewById(rootView, id);
      if (mViewDepartment == null) {
        break missingId;
      }

      id = R.id.viewEditBg;
      // Last check; passing it means every required child exists.
      View viewEditBg = ViewBindings.findChildViewById(rootView, id);
      if (viewEditBg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. Arguments follow the
      // constructor's parameter order, and several share a type, so a reordering would compile yet
      // misassign views.
      return new ActivityInspirationManageAuthBinding((ConstraintLayout) rootView, mClTitle, mClTop,
          mEtSearch, mIvAdd, mIvAuthDown, mIvDepartmentDown, mIvSearch, mRvList, mTvAuthType,
          mTvBack, mTvDepartmentType, mTvManageTitle, mTvMemberNumber, mViewAuth, mViewDepartment,
          viewEditBg);
    }
    // The numeric ID is turned into its full resource name for the message, for example "Missing
    // required view with ID: package:id/mRvList".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
