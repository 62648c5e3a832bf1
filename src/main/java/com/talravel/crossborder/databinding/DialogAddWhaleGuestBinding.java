/*
 * Connects the views of the dialog_add_whale_guest layout to typed, final fields. inflate inflates
 * the layout, optionally attaches it to a parent, then passes the root to bind. bind resolves
 * eight required views by id in order, and throws a NullPointerException that names the first
 * missing id. The root must be a ConstraintLayout, since bind casts it when constructing the
 * binding.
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

public final class DialogAddWhaleGuestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CloseEditText mEtSearch;

  @NonNull
  public final ImageView mIvSearch;

  @NonNull
  public final RecyclerView mRvList;

  @NonNull
  public final IconFontTextView mTvBack;

  @NonNull
  public final TextView mTvFinish;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final View viewEditBg;

  /**
   * Only bind calls this, after each view has been found, so none of the fields can be null.
   */
  private DialogAddWhaleGuestBinding(@NonNull ConstraintLayout rootView,
      @NonNull CloseEditText mEtSearch, @NonNull ImageView mIvSearch, @NonNull RecyclerView mRvList,
      @NonNull IconFontTextView mTvBack, @NonNull TextView mTvFinish, @NonNull TextView mTvTitle,
      @NonNull ConstraintLayout toolbar, @NonNull View viewEditBg) {
    this.rootView = rootView;
    this.mEtSearch = mEtSearch;
    this.mIvSearch = mIvSearch;
    this.mRvList = mRvList;
    this.mTvBack = mTvBack;
    this.mTvFinish = mTvFinish;
    this.mTvTitle = mTvTitle;
    this.toolbar = toolbar;
    this.viewEditBg = viewEditBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddWhaleGuestBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it is returned detached and its layout_ attributes
    // are not applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddWhaleGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that bind receives the layout root instead of the parent the
    // inflater would return.
    View root = inflater.inflate(R.layout.dialog_add_whale_guest, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddWhaleGuestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before each lookup; if mEtSearch exists but mIvSearch does not, the break
      // leaves mIvSearch's id behind for the error message.
      id = R.id.mEtSearch;
      CloseEditText mEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (mEtSearch == null) {
        break missingId;
      }

      id = R.id.mIvSearch;
      ImageView mIvSearch = ViewBindings.findChildViewById(rootView, id);
      if (mIvSearch == null) {
        break missingId;
      }

      // mRvList, mTvTitle and toolbar use ids from com.jalnobex.wafadapter.R, so the layout has to
      // reference those ids and not local ones of the same name.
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

      id = R.id.mTvFinish;
      TextView mTvFinish = ViewBindings.findChildViewById(rootView, id);
      if (mTvFinish == null) {
        break missingId;
      }

      id = com.jalnobex.wafadapter.R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = com.jalnobex.wafadapter.R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewEditBg;
      View viewEditBg = ViewBindings.findChildViewById(rootView, id);
      if (viewEditBg == null) {
        break missingId;
      }

      // A non-ConstraintLayout root fails this cast with a ClassCastException, not the
      // missing-view exception below.
      return new DialogAddWhaleGuestBinding((ConstraintLayout) rootView, mEtSearch, mIvSearch,
          mRvList, mTvBack, mTvFinish, mTvTitle, toolbar, viewEditBg);
    }
    // Builds the message from the full resource name of the id that was last assigned before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
