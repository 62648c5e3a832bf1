/*
 * Binds the item_report_pic_preview layout to an ImageView and two plain views. Either inflate
 * overload inflates the layout and passes its root to bind, which finds the three ids in order and
 * returns a binding only if all exist, else throws naming the first missing id.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class ItemReportPicPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIv;

  @NonNull
  public final View mViewBg;

  @NonNull
  public final View mViewBgBlack;

  private ItemReportPicPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mIv,
      @NonNull View mViewBg, @NonNull View mViewBgBlack) {
    this.rootView = rootView;
    this.mIv = mIv;
    this.mViewBg = mViewBg;
    this.mViewBgBlack = mViewBgBlack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportPicPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportPicPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out of inflation so the inflater returns the new root; the parent is still
    // used for its layout parameters.
    View root = inflater.inflate(R.layout.item_report_pic_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportPicPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mIv;
      ImageView mIv = ViewBindings.findChildViewById(rootView, id);
      if (mIv == null) {
        break missingId;
      }

      // Typed as plain View, so any view type under this id satisfies the lookup; only its absence
      // fails.
      id = R.id.mViewBg;
      View mViewBg = ViewBindings.findChildViewById(rootView, id);
      if (mViewBg == null) {
        break missingId;
      }

      id = R.id.mViewBgBlack;
      View mViewBgBlack = ViewBindings.findChildViewById(rootView, id);
      if (mViewBgBlack == null) {
        break missingId;
      }

      return new ItemReportPicPreviewBinding((ConstraintLayout) rootView, mIv, mViewBg,
          mViewBgBlack);
    }
    // At this point id holds whichever of the three lookups failed, for example R.id.mViewBg when
    // mIv exists but mViewBg does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
