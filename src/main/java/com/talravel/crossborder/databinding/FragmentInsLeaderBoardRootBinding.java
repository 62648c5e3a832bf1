/*
 * Binds the leader board root layout, a tab list RecyclerView and a ViewPager, to typed fields.
 * inflate inflates the layout and passes its root to bind, which checks both views in order and
 * builds the binding only when both are present. The root must be a ConstraintLayout.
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

public final class FragmentInsLeaderBoardRootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mRvTabList;

  @NonNull
  public final ViewPager mVp;

  private FragmentInsLeaderBoardRootBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRvTabList, @NonNull ViewPager mVp) {
    this.rootView = rootView;
    this.mRvTabList = mRvTabList;
    this.mVp = mVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsLeaderBoardRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsLeaderBoardRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built; attachment happens via addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ins_leader_board_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsLeaderBoardRootBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so if mVp is missing the block exits with id equal to R.id.mVp
    // and the message names it.
    missingId: {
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

      // The cast throws ClassCastException when the inflated root is not a ConstraintLayout.
      return new FragmentInsLeaderBoardRootBinding((ConstraintLayout) rootView, mRvTabList, mVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
