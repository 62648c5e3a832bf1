/*
 * Binds the report-content dialog: a ConstraintLayout root with a close icon, a RecyclerView for
 * the item list and a title. inflate builds the tree and hands it to bind, and bind can also be
 * used on a tree that was inflated elsewhere. bind resolves the close icon, the list and the title
 * in that order, and throws a NullPointerException naming the first missing one. Filling the
 * RecyclerView is left to whoever holds the binding.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.aidata.common.widget.IconFontTextView;
import com.talravel.crossborder.R;

public final class DialogReportContentEntityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This IconFontTextView comes from the common widget package, while DialogSampleCreateSucBinding
   * uses the app's own widget package. A layout that declares the other class would fail the typed
   * assignment in bind.
   */
  @NonNull
  public final IconFontTextView mIconClose;

  @NonNull
  public final RecyclerView mRvItemList;

  @NonNull
  public final TextView mTvTitle;

  private DialogReportContentEntityBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconFontTextView mIconClose, @NonNull RecyclerView mRvItemList,
      @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mIconClose = mIconClose;
    this.mRvItemList = mRvItemList;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportContentEntityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportContentEntityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching, and parent only contributes layout params.
    // attachToParent then decides whether addView is called.
    View root = inflater.inflate(R.layout.dialog_report_content_entity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportContentEntityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that view, so the error always names the
    // actual gap. For example, a layout without mRvItemList reports that id, even when mTvTitle is
    // also absent.
    missingId: {
      id = R.id.mIconClose;
      IconFontTextView mIconClose = ViewBindings.findChildViewById(rootView, id);
      if (mIconClose == null) {
        break missingId;
      }

      id = R.id.mRvItemList;
      RecyclerView mRvItemList = ViewBindings.findChildViewById(rootView, id);
      if (mRvItemList == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      return new DialogReportContentEntityBinding((ConstraintLayout) rootView, mIconClose,
          mRvItemList, mTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
