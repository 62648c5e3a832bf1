/*
 * Binds a ScrollView-rooted screen layout holding a CornerImageView, an ImageView, an inner
 * ConstraintLayout, a RecyclerView list and three TextViews. Inflation runs through bind, which
 * resolves the seven children in a fixed order using ids from two different R classes. It either
 * returns a binding with all of them set or throws naming the first absent id.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.CornerImageView;

public final class FragAmazonPrefectureNoAuthBinding implements ViewBinding {
  /**
   * This ScrollView root is separate from mRootView, which is an inner ConstraintLayout found by
   * id.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CornerImageView mIvTop;

  @NonNull
  public final ImageView mIvTopText;

  @NonNull
  public final ConstraintLayout mRootView;

  @NonNull
  public final RecyclerView mRvList;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTip;

  private FragAmazonPrefectureNoAuthBinding(@NonNull ScrollView rootView,
      @NonNull CornerImageView mIvTop, @NonNull ImageView mIvTopText,
      @NonNull ConstraintLayout mRootView, @NonNull RecyclerView mRvList,
      @NonNull TextView mTvTitle, @NonNull TextView tvMessage, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.mIvTop = mIvTop;
    this.mIvTopText = mIvTopText;
    this.mRootView = mRootView;
    this.mRvList = mRvList;
    this.mTvTitle = mTvTitle;
    this.tvMessage = tvMessage;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragAmazonPrefectureNoAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. When attachToParent is true the root is added to parent
   * afterwards, so that case needs a non-null parent.
   */
  @NonNull
  public static FragAmazonPrefectureNoAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_amazon_prefecture_no_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragAmazonPrefectureNoAuthBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mIvTop;
      // CornerImageView comes from the app's widget package. A view with this id but another type
      // throws ClassCastException at this assignment.
      CornerImageView mIvTop = ViewBindings.findChildViewById(rootView, id);
      if (mIvTop == null) {
        break missingId;
      }

      id = R.id.mIvTopText;
      ImageView mIvTopText = ViewBindings.findChildViewById(rootView, id);
      if (mIvTopText == null) {
        break missingId;
      }

      id = R.id.mRootView;
      ConstraintLayout mRootView = ViewBindings.findChildViewById(rootView, id);
      if (mRootView == null) {
        break missingId;
      }

      // mRvList and mTvTitle use ids from the com.jalnobex.wafadapter R class. The layout must
      // declare those exact ids.
      id = com.jalnobex.wafadapter.R.id.mRvList;
      RecyclerView mRvList = ViewBindings.findChildViewById(rootView, id);
      if (mRvList == null) {
        break missingId;
      }

      id = com.jalnobex.wafadapter.R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // Order example: if both mRvList and tvTip are absent, the block exits at mRvList and the
      // message names that id, never reaching tvTip.
      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ScrollView. Once all seven lookups are non-null,
      // this cast is the only step left that can throw.
      return new FragAmazonPrefectureNoAuthBinding((ScrollView) rootView, mIvTop, mIvTopText,
          mRootView, mRvList, mTvTitle, tvMessage, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
