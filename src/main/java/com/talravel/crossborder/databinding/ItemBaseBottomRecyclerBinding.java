/*
 * Wraps a LinearLayout-rooted row with a required title TextView and a plain View, mViewLine,
 * whose id comes from another module's resource class. inflate creates the tree and hands it to
 * bind. bind finds both children in order and returns the holder, or throws a NullPointerException
 * naming whichever id was absent first.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class ItemBaseBottomRecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvItemTitle;

  @NonNull
  public final View mViewLine;

  private ItemBaseBottomRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mTvItemTitle, @NonNull View mViewLine) {
    this.rootView = rootView;
    this.mTvItemTitle = mTvItemTitle;
    this.mViewLine = mViewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaseBottomRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseBottomRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so the root only takes parent's layout params. Adding happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_base_bottom_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseBottomRecyclerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mTvItemTitle;
      TextView mTvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvItemTitle == null) {
        break missingId;
      }

      // mViewLine is typed as a plain View, so any view class carrying this id satisfies the
      // lookup.
      id = com.jalnobex.wafadapter.R.id.mViewLine;
      View mViewLine = ViewBindings.findChildViewById(rootView, id);
      if (mViewLine == null) {
        break missingId;
      }

      return new ItemBaseBottomRecyclerBinding((LinearLayout) rootView, mTvItemTitle, mViewLine);
    }
    // Reached only through a break, when id names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
