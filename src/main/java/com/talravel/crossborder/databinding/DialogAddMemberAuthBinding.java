/*
 * Binds the dialog_add_member_auth layout: a ConstraintLayout root with a CloseEditText, an
 * ImageView, a RecyclerView, a nested ConstraintLayout, two IconFontTextViews, three TextViews and
 * two plain Views. inflate builds the hierarchy and hands its root to bind. bind resolves these
 * eleven children by id in alphabetical field order and throws a NullPointerException naming the
 * first id it cannot find. Only a complete set of children reaches the private constructor, so
 * every public field of a built binding is non-null.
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

public final class DialogAddMemberAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup's generic result is cast on assignment, so a view of another class under this id
   * throws ClassCastException rather than yielding null.
   */
  @NonNull
  public final CloseEditText mEtSearch;

  @NonNull
  public final IconFontTextView mIvDepartmentDown;

  @NonNull
  public final ImageView mIvSearch;

  @NonNull
  public final RecyclerView mRvList;

  @NonNull
  public final IconFontTextView mTvBack;

  @NonNull
  public final TextView mTvCommit;

  @NonNull
  public final TextView mTvDepartment;

  @NonNull
  public final View mViewDepartment;

  /**
   * Unlike the toolbar field in CommonToolbarBinding, this one is a child found by id, not the
   * root, so it can be missing and is checked like the others.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewEditBg;

  private DialogAddMemberAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull CloseEditText mEtSearch, @NonNull IconFontTextView mIvDepartmentDown,
      @NonNull ImageView mIvSearch, @NonNull RecyclerView mRvList,
      @NonNull IconFontTextView mTvBack, @NonNull TextView mTvCommit,
      @NonNull TextView mTvDepartment, @NonNull View mViewDepartment,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvTitle, @NonNull View viewEditBg) {
    this.rootView = rootView;
    this.mEtSearch = mEtSearch;
    this.mIvDepartmentDown = mIvDepartmentDown;
    this.mIvSearch = mIvSearch;
    this.mRvList = mRvList;
    this.mTvBack = mTvBack;
    this.mTvCommit = mTvCommit;
    this.mTvDepartment = mTvDepartment;
    this.mViewDepartment = mViewDepartment;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewEditBg = viewEditBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddMemberAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddMemberAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this dialog's root ConstraintLayout rather than the parent; when
    // attachToParent is true, the parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_add_member_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddMemberAuthBinding bind(@NonNull View rootView) {
    // On the first missing child, id names it in the thrown exception.
    int id;
    missingId: {
      id = R.id.mEtSearch;
      CloseEditText mEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (mEtSearch == null) {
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
      RecyclerView mRvList = ViewBindings.findChildViewById(rootView, id);
      if (mRvList == null) {
        break missingId;
      }

      id = R.id.mTvBack;
      IconFontTextView mTvBack = ViewBindings.findChildViewById(rootView, id);
      if (mTvBack == null) {
        break missingId;
      }

      id = R.id.mTvCommit;
      TextView mTvCommit = ViewBindings.findChildViewById(rootView, id);
      if (mTvCommit == null) {
        break missingId;
      }

      id = R.id.mTvDepartment;
      TextView mTvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (mTvDepartment == null) {
        break missingId;
      }

      id = R.id.mViewDepartment;
      View mViewDepartment = ViewBindings.findChildViewById(rootView, id);
      if (mViewDepartment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewEditBg;
      View viewEditBg = ViewBindings.findChildViewById(rootView, id);
      if (viewEditBg == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several share the TextView,
      // IconFontTextView or View types, so swapping two would still compile and bind the wrong
      // views.
      return new DialogAddMemberAuthBinding((ConstraintLayout) rootView, mEtSearch,
          mIvDepartmentDown, mIvSearch, mRvList, mTvBack, mTvCommit, mTvDepartment, mViewDepartment,
          toolbar, tvTitle, viewEditBg);
    }
    // getResourceName turns the integer id into a package:type/name string for the message, so an
    // absent viewEditBg is reported by its full resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
