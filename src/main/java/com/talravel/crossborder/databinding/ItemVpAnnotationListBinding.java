/*
 * Binds the item_vp_annotation_list layout: a SelectBoxViewLayout, a PhotoView and a plain View
 * are looked up by id under a ConstraintLayout root and kept in final fields. inflate creates the
 * tree and, when asked, adds it to the parent before calling bind. bind is the only way to obtain
 * an instance.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.SelectBoxViewLayout;

public final class ItemVpAnnotationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SelectBoxViewLayout mFlContent;

  @NonNull
  public final PhotoView mIvPicture;

  @NonNull
  public final View mViewShadow;

  private ItemVpAnnotationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SelectBoxViewLayout mFlContent, @NonNull PhotoView mIvPicture,
      @NonNull View mViewShadow) {
    this.rootView = rootView;
    this.mFlContent = mFlContent;
    this.mIvPicture = mIvPicture;
    this.mViewShadow = mViewShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVpAnnotationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVpAnnotationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; attachToParent controls the explicit addView that
    // follows.
    View root = inflater.inflate(R.layout.item_vp_annotation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVpAnnotationListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order mFlContent, mIvPicture, mViewShadow. A break leaves id set to the
    // first one missing, so a layout without mIvPicture fails naming mIvPicture, after mFlContent
    // was found.
    missingId: {
      id = R.id.mFlContent;
      SelectBoxViewLayout mFlContent = ViewBindings.findChildViewById(rootView, id);
      if (mFlContent == null) {
        break missingId;
      }

      id = R.id.mIvPicture;
      // The view under mIvPicture must be a PhotoView; another class under that id throws
      // ClassCastException here.
      PhotoView mIvPicture = ViewBindings.findChildViewById(rootView, id);
      if (mIvPicture == null) {
        break missingId;
      }

      id = R.id.mViewShadow;
      View mViewShadow = ViewBindings.findChildViewById(rootView, id);
      if (mViewShadow == null) {
        break missingId;
      }

      // Reached only when all three views exist. The cast requires a ConstraintLayout root.
      return new ItemVpAnnotationListBinding((ConstraintLayout) rootView, mFlContent, mIvPicture,
          mViewShadow);
    }
    // Turns the numeric id into its resource name, so the NullPointerException says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
