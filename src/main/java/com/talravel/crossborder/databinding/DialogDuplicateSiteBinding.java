/*
 * Binds the dialog_duplicate_site layout: a ConstraintLayout root containing a LeftRightButton, a
 * RectShadowView, a RecyclerView and two TextViews. The inflate overloads build the tree and pass
 * it to bind, which finds the five children by ID and returns a binding only when all are present.
 * The first absent ID ends the search and becomes the message of a NullPointerException. Callers
 * reach the views through the public final fields and the root through getRoot.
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

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.LeftRightButton;
import com.talravel.crossborder.widget.RectShadowView;

public final class DialogDuplicateSiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LeftRightButton lrBt;

  @NonNull
  public final RectShadowView mViewShadow;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private DialogDuplicateSiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull LeftRightButton lrBt, @NonNull RectShadowView mViewShadow,
      @NonNull RecyclerView rvList, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lrBt = lrBt;
    this.mViewShadow = mViewShadow;
    this.rvList = rvList;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDuplicateSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDuplicateSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching here, then adding by hand, keeps the parent's
    // layout params on the root. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_duplicate_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDuplicateSiteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lrBt;
      // The custom widget types must match: a view with this ID of another class throws
      // ClassCastException on assignment, not the missing-view error.
      LeftRightButton lrBt = ViewBindings.findChildViewById(rootView, id);
      if (lrBt == null) {
        break missingId;
      }

      id = R.id.mViewShadow;
      RectShadowView mViewShadow = ViewBindings.findChildViewById(rootView, id);
      if (mViewShadow == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // tvTitle resolves through com.jalnobex.wafadapter.R, unlike the other four IDs, which use the
      // app's R.
      id = com.jalnobex.wafadapter.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null, so the @NonNull fields hold for
      // every binding built here.
      return new DialogDuplicateSiteBinding((ConstraintLayout) rootView, lrBt, mViewShadow, rvList,
          tvSubTitle, tvTitle);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
