/*
 * Binds the fragment_search_inspiration layout to typed fields for its title bar, three radio
 * buttons, their RadioGroup and the list. inflate inflates the layout without attaching it,
 * optionally adds it to the given parent, and hands the view to bind. bind resolves every child by
 * id and throws before any binding exists if one is missing. The fields are final and set once in
 * the private constructor.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class FragmentSearchInspirationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mClTitle;

  @NonNull
  public final RadioButton mRbAll;

  @NonNull
  public final RadioButton mRbCreator;

  @NonNull
  public final RadioButton mRbJoin;

  @NonNull
  public final RadioGroup mRgType;

  @NonNull
  public final RecyclerView mRvList;

  private FragmentSearchInspirationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mClTitle, @NonNull RadioButton mRbAll,
      @NonNull RadioButton mRbCreator, @NonNull RadioButton mRbJoin, @NonNull RadioGroup mRgType,
      @NonNull RecyclerView mRvList) {
    this.rootView = rootView;
    this.mClTitle = mClTitle;
    this.mRbAll = mRbAll;
    this.mRbCreator = mRbCreator;
    this.mRbJoin = mRbJoin;
    this.mRgType = mRgType;
    this.mRvList = mRvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchInspirationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchInspirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is done by addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_inspiration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchInspirationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run top to bottom and id always holds the one last tried, so the exception names the
    // first absent view. With mRbCreator missing, mRbJoin, mRgType and mRvList are never searched.
    missingId: {
      id = R.id.mClTitle;
      ConstraintLayout mClTitle = ViewBindings.findChildViewById(rootView, id);
      if (mClTitle == null) {
        break missingId;
      }

      id = R.id.mRbAll;
      RadioButton mRbAll = ViewBindings.findChildViewById(rootView, id);
      if (mRbAll == null) {
        break missingId;
      }

      id = R.id.mRbCreator;
      RadioButton mRbCreator = ViewBindings.findChildViewById(rootView, id);
      if (mRbCreator == null) {
        break missingId;
      }

      id = R.id.mRbJoin;
      RadioButton mRbJoin = ViewBindings.findChildViewById(rootView, id);
      if (mRbJoin == null) {
        break missingId;
      }

      id = R.id.mRgType;
      RadioGroup mRgType = ViewBindings.findChildViewById(rootView, id);
      if (mRgType == null) {
        break missingId;
      }

      // The list id comes from com.jalnobex.wafadapter.R rather than this module's R.
      id = com.jalnobex.wafadapter.R.id.mRvList;
      RecyclerView mRvList = ViewBindings.findChildViewById(rootView, id);
      if (mRvList == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only once all six children are found; a different
      // root type throws ClassCastException here.
      return new FragmentSearchInspirationBinding((ConstraintLayout) rootView, mClTitle, mRbAll,
          mRbCreator, mRbJoin, mRgType, mRvList);
    }
    // Builds the message from the failed id's resource name; this call throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
