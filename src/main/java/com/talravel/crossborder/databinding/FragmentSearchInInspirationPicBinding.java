/*
 * Wraps the inflated fragment_search_in_inspiration_pic layout and holds typed references to its
 * eight required child views. Both inflate overloads end in bind, and callers may also call bind
 * directly on an already inflated view. bind looks each child up by id in a fixed order and stops
 * at the first one that is absent. A binding is therefore only built with every field non-null, so
 * code holding one can use the views without null checks. getRoot returns the same
 * ConstraintLayout that bind received.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

public final class FragmentSearchInInspirationPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mClTitle;

  @NonNull
  public final IconFontTextView mIvChoose;

  @NonNull
  public final RadioButton mRbEarliest;

  @NonNull
  public final RadioButton mRbNewest;

  @NonNull
  public final RadioGroup mRgSort;

  @NonNull
  public final RecyclerView mRvList;

  @NonNull
  public final TextView mTvChoose;

  @NonNull
  public final View mViewChoose;

  /**
   * Private, so instances come only from bind, which has already found each argument in the
   * layout.
   */
  private FragmentSearchInInspirationPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mClTitle, @NonNull IconFontTextView mIvChoose,
      @NonNull RadioButton mRbEarliest, @NonNull RadioButton mRbNewest, @NonNull RadioGroup mRgSort,
      @NonNull RecyclerView mRvList, @NonNull TextView mTvChoose, @NonNull View mViewChoose) {
    this.rootView = rootView;
    this.mClTitle = mClTitle;
    this.mIvChoose = mIvChoose;
    this.mRbEarliest = mRbEarliest;
    this.mRbNewest = mRbNewest;
    this.mRgSort = mRgSort;
    this.mRvList = mRvList;
    this.mTvChoose = mTvChoose;
    this.mViewChoose = mViewChoose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchInInspirationPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchInInspirationPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater use parent only to build the root's
    // layout params, and the addView below does the attaching. When attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_search_in_inspiration_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchInInspirationPicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id naming the view
    // that failed. For example, if mRbNewest is absent, id holds R.id.mRbNewest and the later
    // lookups never run.
    missingId: {
      id = R.id.mClTitle;
      ConstraintLayout mClTitle = ViewBindings.findChildViewById(rootView, id);
      if (mClTitle == null) {
        break missingId;
      }

      id = R.id.mIvChoose;
      IconFontTextView mIvChoose = ViewBindings.findChildViewById(rootView, id);
      if (mIvChoose == null) {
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

      id = R.id.mRgSort;
      RadioGroup mRgSort = ViewBindings.findChildViewById(rootView, id);
      if (mRgSort == null) {
        break missingId;
      }

      // This id is read from com.jalnobex.wafadapter.R, not this module's R, and the lookup uses
      // whatever value that class holds.
      id = com.jalnobex.wafadapter.R.id.mRvList;
      RecyclerView mRvList = ViewBindings.findChildViewById(rootView, id);
      if (mRvList == null) {
        break missingId;
      }

      id = R.id.mTvChoose;
      TextView mTvChoose = ViewBindings.findChildViewById(rootView, id);
      if (mTvChoose == null) {
        break missingId;
      }

      id = R.id.mViewChoose;
      View mViewChoose = ViewBindings.findChildViewById(rootView, id);
      if (mViewChoose == null) {
        break missingId;
      }

      // The cast runs only after all eight children were found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with the missing-view
      // message.
      return new FragmentSearchInInspirationPicBinding((ConstraintLayout) rootView, mClTitle,
          mIvChoose, mRbEarliest, mRbNewest, mRgSort, mRvList, mTvChoose, mViewChoose);
    }
    // getResourceName turns the failed id into its full resource name for the message; an id with
    // no resource name makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
