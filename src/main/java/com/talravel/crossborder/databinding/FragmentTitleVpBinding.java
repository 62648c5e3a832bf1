/*
 * Binds the fragment_title_vp layout, whose ConstraintLayout root holds a FrameLayout, a
 * RecyclerView and a ViewPager, to three typed fields. Both inflate overloads end in bind, which
 * looks up the three children in order and throws on the first one missing.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talravel.crossborder.R;

/**
 * A returned instance always has all three child fields set, because bind only calls the
 * constructor after every lookup succeeds.
 */
public final class FragmentTitleVpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout mFrameContent;

  @NonNull
  public final RecyclerView mRvTabList;

  @NonNull
  public final ViewPager mVp;

  private FragmentTitleVpBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout mFrameContent, @NonNull RecyclerView mRvTabList,
      @NonNull ViewPager mVp) {
    this.rootView = rootView;
    this.mFrameContent = mFrameContent;
    this.mRvTabList = mRvTabList;
    this.mVp = mVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTitleVpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTitleVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with parent-derived layout params but is never attached by the
    // inflater itself.
    View root = inflater.inflate(R.layout.fragment_title_vp, parent, false);
    // A null parent combined with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTitleVpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block leaves id on the first missing view; later lookups are not
    // attempted.
    missingId: {
      id = R.id.mFrameContent;
      FrameLayout mFrameContent = ViewBindings.findChildViewById(rootView, id);
      if (mFrameContent == null) {
        break missingId;
      }

      id = R.id.mRvTabList;
      RecyclerView mRvTabList = ViewBindings.findChildViewById(rootView, id);
      if (mRvTabList == null) {
        break missingId;
      }

      id = R.id.mVp;
      ViewPager mVp = ViewBindings.findChildViewById(rootView, id);
      if (mVp == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; a different root type fails
      // here after the three children are found.
      return new FragmentTitleVpBinding((ConstraintLayout) rootView, mFrameContent, mRvTabList,
          mVp);
    }
    // For example, if mVp is absent the message ends with package:id/mVp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
