/*
 * Wraps the dialog_sample_process_select layout, a ConstraintLayout root with an IconFontTextView,
 * a RecyclerView and a TitleBar, as one object of final view references. Both inflate overloads
 * build the tree and pass it to bind. bind checks the three children in the order mIconClose,
 * mRvList, title_bar and calls the private constructor only when all are found.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisafen.titlebar.support.widget.TitleBar;
import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

public final class DialogSampleProcessSelectBinding implements ViewBinding {
  /**
   * The root returned by getRoot; bind casts its argument to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconFontTextView mIconClose;

  @NonNull
  public final RecyclerView mRvList;

  /**
   * Looked up under the id title_bar, whose name differs from this field's.
   */
  @NonNull
  public final TitleBar titleBar;

  private DialogSampleProcessSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconFontTextView mIconClose, @NonNull RecyclerView mRvList,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.mIconClose = mIconClose;
    this.mRvList = mRvList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSampleProcessSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSampleProcessSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root itself rather than the
    // parent; the optional addView follows.
    View root = inflater.inflate(R.layout.dialog_sample_process_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSampleProcessSelectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.mIconClose;
      IconFontTextView mIconClose = ViewBindings.findChildViewById(rootView, id);
      if (mIconClose == null) {
        break missingId;
      }

      id = R.id.mRvList;
      RecyclerView mRvList = ViewBindings.findChildViewById(rootView, id);
      if (mRvList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new DialogSampleProcessSelectBinding((ConstraintLayout) rootView, mIconClose, mRvList,
          titleBar);
    }
    // id holds whichever lookup failed first; with mRvList missing, the message names mRvList even
    // if title_bar is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
