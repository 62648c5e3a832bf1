/*
 * Binds the adapter_industry_first layout: the ConstraintLayout root doubles as clTitle, with two
 * required text views, tvNum and tvTitle. inflate builds the tree and calls bind, which finds
 * tvNum and then tvTitle beneath the root. At the first missing one, bind throws a
 * NullPointerException that names its resource id, so a returned binding has both children set.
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

import com.talravel.crossborder.R;

public final class AdapterIndustryFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView; bind stores the root itself here.
   */
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  private AdapterIndustryFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull TextView tvNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterIndustryFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterIndustryFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so its root comes back; attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_industry_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterIndustryFirstBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // This cast precedes both lookups, so a root that is not a ConstraintLayout fails here
      // first.
      ConstraintLayout clTitle = (ConstraintLayout) rootView;

      // tvNum is checked before tvTitle, so if both are absent, only tvNum is named in the error.
      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Like the other industry bindings, tvTitle's id is read from com.jalnobex.wafadapter.R.
      id = com.jalnobex.wafadapter.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast root fills both rootView and clTitle.
      return new AdapterIndustryFirstBinding((ConstraintLayout) rootView, clTitle, tvNum, tvTitle);
    }
    // id here is whichever of the two lookups came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
