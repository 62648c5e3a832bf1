/*
 * Binds the frag_prefecture_no_auth layout: a ConstraintLayout root holding a top image pair, a
 * title and a RecyclerView. Either inflate overload builds the tree and hands it to bind, which
 * looks up four children by ID, reuses the root itself as a fifth field, and throws on the first
 * ID that is missing. The root can therefore be reached both through getRoot() and through
 * mRootView.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.CornerImageView;

public final class FragPrefectureNoAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CornerImageView mIvTop;

  @NonNull
  public final ImageView mIvTopText;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root rather than
   * by searching for a child.
   */
  @NonNull
  public final ConstraintLayout mRootView;

  @NonNull
  public final RecyclerView mRvList;

  @NonNull
  public final TextView mTvTitle;

  private FragPrefectureNoAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerImageView mIvTop, @NonNull ImageView mIvTopText,
      @NonNull ConstraintLayout mRootView, @NonNull RecyclerView mRvList,
      @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mIvTop = mIvTop;
    this.mIvTopText = mIvTopText;
    this.mRootView = mRootView;
    this.mRvList = mRvList;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragPrefectureNoAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragPrefectureNoAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches the view; the parent only supplies layout params, and
    // addView below attaches the root when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.frag_prefecture_no_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragPrefectureNoAuthBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the constructor call with id still holding the ID that was just
    // searched for.
    missingId: {
      id = R.id.mIvTop;
      CornerImageView mIvTop = ViewBindings.findChildViewById(rootView, id);
      if (mIvTop == null) {
        break missingId;
      }

      id = R.id.mIvTopText;
      ImageView mIvTopText = ViewBindings.findChildViewById(rootView, id);
      if (mIvTopText == null) {
        break missingId;
      }

      // No lookup and no null check happen here, so id keeps R.id.mIvTopText. A root that is not a
      // ConstraintLayout fails at this cast with ClassCastException, before mRvList is searched
      // for.
      ConstraintLayout mRootView = (ConstraintLayout) rootView;

      id = R.id.mRvList;
      RecyclerView mRvList = ViewBindings.findChildViewById(rootView, id);
      if (mRvList == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      return new FragPrefectureNoAuthBinding((ConstraintLayout) rootView, mIvTop, mIvTopText,
          mRootView, mRvList, mTvTitle);
    }
    // Reached only through a break; getResourceName turns the missing ID into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
