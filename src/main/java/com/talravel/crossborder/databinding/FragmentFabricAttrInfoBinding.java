/*
 * Binds the fragment_fabric_attr_info layout: a NestedScrollView root wrapping one RecyclerView.
 * inflate always ends in bind. bind needs only that one child and throws with its name when it is
 * absent.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class FragmentFabricAttrInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView mRvAttr;

  private FragmentFabricAttrInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView mRvAttr) {
    this.rootView = rootView;
    this.mRvAttr = mRvAttr;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFabricAttrInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFabricAttrInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as true requires a non-null parent, because addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.fragment_fabric_attr_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFabricAttrInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // With a single lookup, the only id that can ever be reported below is mRvAttr.
    missingId: {
      id = R.id.mRvAttr;
      RecyclerView mRvAttr = ViewBindings.findChildViewById(rootView, id);
      if (mRvAttr == null) {
        break missingId;
      }

      // This cast requires the root element to be a NestedScrollView, which matches the type that
      // getRoot returns.
      return new FragmentFabricAttrInfoBinding((NestedScrollView) rootView, mRvAttr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
