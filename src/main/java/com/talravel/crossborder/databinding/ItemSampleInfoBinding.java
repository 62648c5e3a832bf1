/*
 * Binds the item_sample_info layout, exposing a FolderTextView, an IconFontTextView, a TextView
 * and a plain view. inflate builds the layout and passes its root to bind, which resolves four ids
 * in order, two of them from other R classes, and throws on the first one absent.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.aidata.common.widget.FolderTextView;
import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

public final class ItemSampleInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FolderTextView mTvDetail;

  @NonNull
  public final IconFontTextView mTvNext;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final View mViewBottom;

  private ItemSampleInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FolderTextView mTvDetail, @NonNull IconFontTextView mTvNext,
      @NonNull TextView mTvTitle, @NonNull View mViewBottom) {
    this.rootView = rootView;
    this.mTvDetail = mTvDetail;
    this.mTvNext = mTvNext;
    this.mTvTitle = mTvTitle;
    this.mViewBottom = mViewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSampleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSampleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root because attaching is done afterwards by hand, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sample_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSampleInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = com.talravel.aidata.common.R.id.mTvDetail;
      // The lookup result is assigned to a FolderTextView, so a view of another type under this id
      // throws ClassCastException here instead of breaking out.
      FolderTextView mTvDetail = ViewBindings.findChildViewById(rootView, id);
      if (mTvDetail == null) {
        break missingId;
      }

      // mTvNext is only searched once mTvDetail was found; if it is absent, id now holds
      // R.id.mTvNext for the message.
      id = R.id.mTvNext;
      IconFontTextView mTvNext = ViewBindings.findChildViewById(rootView, id);
      if (mTvNext == null) {
        break missingId;
      }

      id = com.jalnobex.wafadapter.R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mViewBottom;
      View mViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (mViewBottom == null) {
        break missingId;
      }

      // All four views are non-null at this point; the root cast is the last step that can fail.
      return new ItemSampleInfoBinding((ConstraintLayout) rootView, mTvDetail, mTvNext, mTvTitle,
          mViewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
