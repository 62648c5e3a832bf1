/*
 * Binds the activity_sample_detail layout, whose LinearLayout root must contain a ViewPager with
 * the id mVpPicture. inflate builds the view tree and passes it to bind. bind returns a binding
 * only when that ViewPager is found, and otherwise throws a NullPointerException naming the id.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talravel.crossborder.R;

public final class ActivitySampleDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager mVpPicture;

  private ActivitySampleDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager mVpPicture) {
    this.rootView = rootView;
    this.mVpPicture = mVpPicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySampleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySampleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sample_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySampleDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mVpPicture;
      ViewPager mVpPicture = ViewBindings.findChildViewById(rootView, id);
      if (mVpPicture == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root type fails with
      // ClassCastException.
      return new ActivitySampleDetailBinding((LinearLayout) rootView, mVpPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
