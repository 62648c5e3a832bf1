/*
 * Binds the dialog_edit_group layout: a ConstraintLayout root with twenty views looked up by ID,
 * plus the root itself exposed as mCl. inflate builds the tree and passes it to bind, which
 * searches for the children in a fixed order. If any lookup returns null, bind leaves its labeled
 * block and throws a NullPointerException naming that first missing ID. Otherwise it hands all
 * views to the private constructor, the only place the final fields are set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

public final class DialogEditGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * mCl is the same object as rootView: bind assigns it from the root, so it needs no ID lookup.
   */
  @NonNull
  public final ConstraintLayout mCl;

  @NonNull
  public final ConstraintLayout mClTitle;

  @NonNull
  public final EditText mEtGroupName;

  @NonNull
  public final IconFontTextView mIconNext;

  /**
   * Typed ConstraintLayout, unlike mLlNone, mLlSelectAll and mLlSelected, which are LinearLayouts.
   * bind's assignment casts to this type, so the layout's element with this ID must be a
   * ConstraintLayout or a subclass, or a ClassCastException is thrown.
   */
  @NonNull
  public final ConstraintLayout mLlChooseMember;

  @NonNull
  public final LinearLayout mLlNone;

  @NonNull
  public final LinearLayout mLlSelectAll;

  @NonNull
  public final LinearLayout mLlSelected;

  @NonNull
  public final IconFontTextView mTvBack;

  @NonNull
  public final TextView mTvDelete;

  @NonNull
  public final TextView mTvEditTitle;

  @NonNull
  public final TextView mTvFinish;

  @NonNull
  public final TextView mTvMemberNum;

  @NonNull
  public final TextView mTvOther;

  @NonNull
  public final TextView mTvPleaseChoose;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final View mViewChoose;

  /**
   * mViewNone and mViewSelectedAll are TextViews, so text can be set on them directly;
   * mViewChoose, mViewSelected and mViewSlip are typed only as View.
   */
  @NonNull
  public final TextView mViewNone;

  @NonNull
  public final View mViewSelected;

  @NonNull
  public final TextView mViewSelectedAll;

  @NonNull
  public final View mViewSlip;

  /**
   * Private, so bind is the only place a binding is created, and every field is non-null once one
   * exists.
   */
  private DialogEditGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mCl, @NonNull ConstraintLayout mClTitle,
      @NonNull EditText mEtGroupName, @NonNull IconFontTextView mIconNext,
      @NonNull ConstraintLayout mLlChooseMember, @NonNull LinearLayout mLlNone,
      @NonNull LinearLayout mLlSelectAll, @NonNull LinearLayout mLlSelected,
      @NonNull IconFontTextView mTvBack, @NonNull TextView mTvDelete,
      @NonNull TextView mTvEditTitle, @NonNull TextView mTvFinish, @NonNull TextView mTvMemberNum,
      @NonNull TextView mTvOther, @NonNull TextView mTvPleaseChoose, @NonNull TextView mTvTitle,
      @NonNull View mViewChoose, @NonNull TextView mViewNone, @NonNull View mViewSelected,
      @NonNull TextView mViewSelectedAll, @NonNull View mViewSlip) {
    this.rootView = rootView;
    this.mCl = mCl;
    this.mClTitle = mClTitle;
    this.mEtGroupName = mEtGroupName;
    this.mIconNext = mIconNext;
    this.mLlChooseMember = mLlChooseMember;
    this.mLlNone = mLlNone;
    this.mLlSelectAll = mLlSelectAll;
    this.mLlSelected = mLlSelected;
    this.mTvBack = mTvBack;
    this.mTvDelete = mTvDelete;
    this.mTvEditTitle = mTvEditTitle;
    this.mTvFinish = mTvFinish;
    this.mTvMemberNum = mTvMemberNum;
    this.mTvOther = mTvOther;
    this.mTvPleaseChoose = mTvPleaseChoose;
    this.mTvTitle = mTvTitle;
    this.mViewChoose = mViewChoose;
    this.mViewNone = mViewNone;
    this.mViewSelected = mViewSelected;
    this.mViewSelectedAll = mViewSelectedAll;
    this.mViewSlip = mViewSlip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, addView below does it, and a null
    // parent then throws.
    View root = inflater.inflate(R.layout.dialog_edit_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root needs no ID: it is cast directly, and a root of another type throws
      // ClassCastException before any child is searched.
      ConstraintLayout mCl = (ConstraintLayout) rootView;

      // The lookups run in this order and stop at the first miss, so with mClTitle and mViewSlip
      // both absent, only mClTitle is reported.
      id = R.id.mClTitle;
      ConstraintLayout mClTitle = ViewBindings.findChildViewById(rootView, id);
      if (mClTitle == null) {
        break missingId;
      }

      id = R.id.mEtGroupName;
      EditText mEtGroupName = ViewBindings.findChildViewById(rootView, id);
      if (mEtGroupName == null) {
        break missingId;
      }

      id = R.id.mIconNext;
      // The result is cast to IconFontTextView on assignment, so a view with this ID of a
      // different TextView class throws ClassCastException, not the missing-view error.
      IconFontTextView mIconNext = ViewBindings.findChildViewById(rootView, id);
      if (mIconNext == null) {
        break missingId;
      }

      id = R.id.mLlChooseMember;
      ConstraintLayout mLlChooseMember = ViewBindings.findChildViewById(rootView, id);
      if (mLlChooseMember == null) {
        break missingId;
      }

      id = R.id.mLlNone;
      LinearLayout mLlNone = ViewBindings.findChildViewById(rootView, id);
      if (mLlNone == null) {
        break missingId;
      }

      id = R.id.mLlSelectAll;
      LinearLayout mLlSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (mLlSelectAll == null) {
        break missingId;
      }

      id = R.id.mLlSelected;
      LinearLayout mLlSelected = ViewBindings.findChildViewById(rootView, id);
      if (mLlSelected == null) {
        break missingId;
      }

      id = R.id.mTvBack;
      IconFontTextView mTvBack = ViewBindings.findChildViewById(rootView, id);
      if (mTvBack == null) {
        break missingId;
      }

      id = R.id.mTvDelete;
      TextView mTvDelete = ViewBindings.findChildViewById(rootView, id);
      if (mTvDelete == null) {
        break missingId;
      }

      id = R.id.mTvEditTitle;
      TextView mTvEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvEditTitle == null) {
        break missingId;
      }

      id = R.id.mTvFinish;
      TextView mTvFinish = ViewBindings.findChildViewById(rootView, id);
      if (mTvFinish == null) {
        break missingId;
      }

      id = R.id.mTvMemberNum;
      TextView mTvMemberNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvMemberNum == null) {
        break missingId;
      }

      id = R.id.mTvOther;
      TextView mTvOther = ViewBindings.findChildViewById(rootView, id);
      if (mTvOther == null) {
        break missingId;
      }

      id = R.id.mTvPleaseChoose;
      TextView mTvPleaseChoose = ViewBindings.findChildViewById(rootView, id);
      if (mTvPleaseChoose == null) {
        break missingId;
      }

      // mTvTitle alone takes its ID from com.jalnobex.wafadapter.R; every other lookup in this
      // method uses the app's R.
      id = com.jalnobex.wafadapter.R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mViewChoose;
      View mViewChoose = ViewBindings.findChildViewById(rootView, id);
      if (mViewChoose == null) {
        break missingId;
      }

      id = R.id.mViewNone;
      TextView mViewNone = ViewBindings.findChildViewById(rootView, id);
      if (mViewNone == null) {
        break missingId;
      }

      id = R.id.mViewSelected;
      View mViewSelected = ViewBindings.findChildViewById(rootView, id);
      if (mViewSelected == null) {
        break missingId;
      }

      id = R.id.mViewSelectedAll;
      TextView mViewSelectedAll = ViewBindings.findChildViewById(rootView, id);
      if (mViewSelectedAll == null) {
        break missingId;
      }

      id = R.id.mViewSlip;
      View mViewSlip = ViewBindings.findChildViewById(rootView, id);
      if (mViewSlip == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Many arguments share the
      // TextView type, so swapping two would still compile and bind the wrong views.
      return new DialogEditGroupBinding((ConstraintLayout) rootView, mCl, mClTitle, mEtGroupName,
          mIconNext, mLlChooseMember, mLlNone, mLlSelectAll, mLlSelected, mTvBack, mTvDelete,
          mTvEditTitle, mTvFinish, mTvMemberNum, mTvOther, mTvPleaseChoose, mTvTitle, mViewChoose,
          mViewNone, mViewSelected, mViewSelectedAll, mViewSlip);
    }
    // Only reached through a break: id still holds the ID of the lookup that returned null, which
    // getResourceName turns into the readable name for the exception.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
