/*
 * Binds a LinearLayout-rooted item with eight exposed views: a nested LinearLayout, two
 * IconFontTextViews, four TextViews, and the root itself exposed again as mLl. Callers create it
 * through inflate or wrap an existing view with bind. bind resolves seven ids by lookup and takes
 * mLl directly from the root. A missing id aborts binding with a NullPointerException that names
 * it.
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
import com.talravel.crossborder.widget.IconFontTextView;

public final class ItemAuthCompareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mIconAll;

  @NonNull
  public final IconFontTextView mIconClose;

  @NonNull
  public final IconFontTextView mIconTest;

  @NonNull
  public final LinearLayout mLl;

  @NonNull
  public final TextView mTvAll;

  @NonNull
  public final TextView mTvTest;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView mTvWeb;

  private ItemAuthCompareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mIconAll,
      @NonNull IconFontTextView mIconClose, @NonNull IconFontTextView mIconTest,
      @NonNull LinearLayout mLl, @NonNull TextView mTvAll, @NonNull TextView mTvTest,
      @NonNull TextView mTvTitle, @NonNull TextView mTvWeb) {
    this.rootView = rootView;
    this.mIconAll = mIconAll;
    this.mIconClose = mIconClose;
    this.mIconTest = mIconTest;
    this.mLl = mLl;
    this.mTvAll = mTvAll;
    this.mTvTest = mTvTest;
    this.mTvTitle = mTvTitle;
    this.mTvWeb = mTvWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets parent supply layout params. attachToParent
    // true then relies on a non-null parent.
    View root = inflater.inflate(R.layout.item_auth_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthCompareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is assigned just before its lookup, so a break leaves id on the view that failed.
    // For example, if mIconTest is found but mTvAll is not, the message names mTvAll.
    missingId: {
      id = R.id.mIconAll;
      LinearLayout mIconAll = ViewBindings.findChildViewById(rootView, id);
      if (mIconAll == null) {
        break missingId;
      }

      id = R.id.mIconClose;
      IconFontTextView mIconClose = ViewBindings.findChildViewById(rootView, id);
      if (mIconClose == null) {
        break missingId;
      }

      id = R.id.mIconTest;
      IconFontTextView mIconTest = ViewBindings.findChildViewById(rootView, id);
      if (mIconTest == null) {
        break missingId;
      }

      // mLl is the root itself, cast rather than looked up, so it needs no null check and is the
      // same object getRoot() returns. A root that is not a LinearLayout throws ClassCastException
      // here.
      LinearLayout mLl = (LinearLayout) rootView;

      id = R.id.mTvAll;
      TextView mTvAll = ViewBindings.findChildViewById(rootView, id);
      if (mTvAll == null) {
        break missingId;
      }

      id = R.id.mTvTest;
      TextView mTvTest = ViewBindings.findChildViewById(rootView, id);
      if (mTvTest == null) {
        break missingId;
      }

      // mTvTitle's id is taken from a resource class outside this module, so the layout must
      // reference that id rather than a local one.
      id = com.jalnobex.wafadapter.R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mTvWeb;
      TextView mTvWeb = ViewBindings.findChildViewById(rootView, id);
      if (mTvWeb == null) {
        break missingId;
      }

      return new ItemAuthCompareBinding((LinearLayout) rootView, mIconAll, mIconClose, mIconTest,
          mLl, mTvAll, mTvTest, mTvTitle, mTvWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
