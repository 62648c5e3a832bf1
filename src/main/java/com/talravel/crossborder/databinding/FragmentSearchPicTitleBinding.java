/*
 * Binds fragment_search_pic_title, a ConstraintLayout holding a RecyclerView and a ViewPager, to
 * typed fields. inflate inflates and optionally attaches the layout, then delegates to bind. bind
 * finds both children by id and throws, naming the first one absent.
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
import androidx.viewpager.widget.ViewPager;

import com.talravel.crossborder.R;

public final class FragmentSearchPicTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mRvTitle;

  @NonNull
  public final ViewPager mVp;

  private FragmentSearchPicTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRvTitle, @NonNull ViewPager mVp) {
    this.rootView = rootView;
    this.mRvTitle = mRvTitle;
    this.mVp = mVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchPicTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchPicTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the same path serves both cases; addView needs parent non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_pic_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchPicTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // mRvTitle is checked before mVp, so if both are absent the message names mRvTitle.
    missingId: {
      id = R.id.mRvTitle;
      RecyclerView mRvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mRvTitle == null) {
        break missingId;
      }

      id = R.id.mVp;
      ViewPager mVp = ViewBindings.findChildViewById(rootView, id);
      if (mVp == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout is reached only once both children exist; another root
      // type throws ClassCastException here.
      return new FragmentSearchPicTitleBinding((ConstraintLayout) rootView, mRvTitle, mVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
