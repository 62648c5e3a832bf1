/*
 * Binds the fragment_all_inspiration layout, a ConstraintLayout holding a filter view, a ranking
 * radio group with two buttons, two RecyclerViews, a SwipeRefreshLayout and several labels and
 * plain views. Both inflate overloads produce the tree and pass it to bind, which looks up
 * thirteen children by ID in a fixed order. Construction stops with a NullPointerException at the
 * first ID not found, so a binding is either complete with every reference non-null or never
 * created.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.FilterView;
import com.talravel.crossborder.widget.IconFontTextView;

public final class FragmentAllInspirationBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mClRank;

  @NonNull
  public final FilterView mFilterView;

  @NonNull
  public final RadioButton mRbEarliest;

  @NonNull
  public final RadioButton mRbNewest;

  /**
   * A RadioGroup allows at most one of its RadioButton children to be checked at a time; callers
   * watch this field rather than each button to see the chosen ranking.
   */
  @NonNull
  public final RadioGroup mRgRank;

  @NonNull
  public final RecyclerView mRvList;

  @NonNull
  public final RecyclerView mRvPlatformList;

  /**
   * A SwipeRefreshLayout, whose refresh indicator a caller starts and stops through this field.
   */
  @NonNull
  public final SwipeRefreshLayout mSwList;

  @NonNull
  public final TextView mTvChoose;

  @NonNull
  public final TextView mTvChooseNum;

  @NonNull
  public final IconFontTextView mTvIconChoose;

  /**
   * mViewChoose and mViewRight are typed only as View, so just the base View API is available
   * without a cast.
   */
  @NonNull
  public final View mViewChoose;

  @NonNull
  public final View mViewRight;

  /**
   * Private, so instances come only from bind after all thirteen lookups have succeeded.
   */
  private FragmentAllInspirationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mClRank, @NonNull FilterView mFilterView,
      @NonNull RadioButton mRbEarliest, @NonNull RadioButton mRbNewest,
      @NonNull RadioGroup mRgRank, @NonNull RecyclerView mRvList,
      @NonNull RecyclerView mRvPlatformList, @NonNull SwipeRefreshLayout mSwList,
      @NonNull TextView mTvChoose, @NonNull TextView mTvChooseNum,
      @NonNull IconFontTextView mTvIconChoose, @NonNull View mViewChoose, @NonNull View mViewRight) {
    this.rootView = rootView;
    this.mClRank = mClRank;
    this.mFilterView = mFilterView;
    this.mRbEarliest = mRbEarliest;
    this.mRbNewest = mRbNewest;
    this.mRgRank = mRgRank;
    this.mRvList = mRvList;
    this.mRvPlatformList = mRvPlatformList;
    this.mSwList = mSwList;
    this.mTvChoose = mTvChoose;
    this.mTvChooseNum = mTvChooseNum;
    this.mTvIconChoose = mTvIconChoose;
    this.mViewChoose = mViewChoose;
    this.mViewRight = mViewRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllInspirationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, giving a detached tree without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllInspirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the layout's root is what comes back; a parent only
    // supplies layout params, and the addView call below, which needs a non-null parent, attaches
    // when asked.
    View root = inflater.inflate(R.layout.fragment_all_inspiration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllInspirationBinding bind(@NonNull View rootView) {
    int id;
    // Only the first failure is reported: if both mRvList and mTvChoose are missing, the break
    // after the mRvList lookup leaves id equal to R.id.mRvList, and mTvChoose is never searched
    // for.
    missingId: {
      id = R.id.mClRank;
      ConstraintLayout mClRank = ViewBindings.findChildViewById(rootView, id);
      if (mClRank == null) {
        break missingId;
      }

      id = R.id.mFilterView;
      FilterView mFilterView = ViewBindings.findChildViewById(rootView, id);
      if (mFilterView == null) {
        break missingId;
      }

      id = R.id.mRbEarliest;
      RadioButton mRbEarliest = ViewBindings.findChildViewById(rootView, id);
      if (mRbEarliest == null) {
        break missingId;
      }

      id = R.id.mRbNewest;
      RadioButton mRbNewest = ViewBindings.findChildViewById(rootView, id);
      if (mRbNewest == null) {
        break missingId;
      }

      id = R.id.mRgRank;
      RadioGroup mRgRank = ViewBindings.findChildViewById(rootView, id);
      if (mRgRank == null) {
        break missingId;
      }

      id = R.id.mRvList;
      RecyclerView mRvList = ViewBindings.findChildViewById(rootView, id);
      if (mRvList == null) {
        break missingId;
      }

      id = R.id.mRvPlatformList;
      RecyclerView mRvPlatformList = ViewBindings.findChildViewById(rootView, id);
      if (mRvPlatformList == null) {
        break missingId;
      }

      id = R.id.mSwList;
      SwipeRefreshLayout mSwList = ViewBindings.findChildViewById(rootView, id);
      if (mSwList == null) {
        break missingId;
      }

      id = R.id.mTvChoose;
      TextView mTvChoose = ViewBindings.findChildViewById(rootView, id);
      if (mTvChoose == null) {
        break missingId;
      }

      id = R.id.mTvChooseNum;
      TextView mTvChooseNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvChooseNum == null) {
        break missingId;
      }

      id = R.id.mTvIconChoose;
      IconFontTextView mTvIconChoose = ViewBindings.findChildViewById(rootView, id);
      if (mTvIconChoose == null) {
        break missingId;
      }

      id = R.id.mViewChoose;
      View mViewChoose = ViewBindings.findChildViewById(rootView, id);
      if (mViewChoose == null) {
        break missingId;
      }

      id = R.id.mViewRight;
      View mViewRight = ViewBindings.findChildViewById(rootView, id);
      if (mViewRight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new FragmentAllInspirationBinding((ConstraintLayout) rootView, mClRank, mFilterView,
          mRbEarliest, mRbNewest, mRgRank, mRvList, mRvPlatformList, mSwList, mTvChoose,
          mTvChooseNum, mTvIconChoose, mViewChoose, mViewRight);
    }
    // id holds the ID of the lookup that failed; getResourceName turns it into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
