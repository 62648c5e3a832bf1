/*
 * Binds the dialog_download_pic layout, whose root is a FrameLayout, to a line View and four
 * TextViews. inflate creates the tree and passes it to bind. bind looks the five children up under
 * the root in a fixed order and builds the binding only if all are present; otherwise it throws,
 * naming the first missing ID. Fields are final and set once in the private constructor, so bind
 * is the only way a binding is created.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class DialogDownloadPicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View mSKcLine;

  @NonNull
  public final TextView mTvAll;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvSingle;

  @NonNull
  public final TextView mTvSkcDownload;

  private DialogDownloadPicBinding(@NonNull FrameLayout rootView, @NonNull View mSKcLine,
      @NonNull TextView mTvAll, @NonNull TextView mTvCancel, @NonNull TextView mTvSingle,
      @NonNull TextView mTvSkcDownload) {
    this.rootView = rootView;
    this.mSKcLine = mSKcLine;
    this.mTvAll = mTvAll;
    this.mTvCancel = mTvCancel;
    this.mTvSingle = mTvSingle;
    this.mTvSkcDownload = mTvSkcDownload;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added to parent by hand below,
    // which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.dialog_download_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadPicBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with break,
    // skipping the constructor call.
    missingId: {
      id = R.id.mSKcLine;
      View mSKcLine = ViewBindings.findChildViewById(rootView, id);
      if (mSKcLine == null) {
        break missingId;
      }

      id = R.id.mTvAll;
      TextView mTvAll = ViewBindings.findChildViewById(rootView, id);
      if (mTvAll == null) {
        break missingId;
      }

      // The cancel ID is taken from com.jalnobex.wafadapter.R and not from the app's R; the layout
      // has to use that ID.
      id = com.jalnobex.wafadapter.R.id.mTvCancel;
      TextView mTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mTvCancel == null) {
        break missingId;
      }

      id = R.id.mTvSingle;
      TextView mTvSingle = ViewBindings.findChildViewById(rootView, id);
      if (mTvSingle == null) {
        break missingId;
      }

      id = R.id.mTvSkcDownload;
      TextView mTvSkcDownload = ViewBindings.findChildViewById(rootView, id);
      if (mTvSkcDownload == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if bind is handed a view of another
      // type, even when all five children exist.
      return new DialogDownloadPicBinding((FrameLayout) rootView, mSKcLine, mTvAll, mTvCancel,
          mTvSingle, mTvSkcDownload);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
