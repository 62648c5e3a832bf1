/*
 * Wraps one inflated item_property_list layout and exposes typed references to its five required
 * child views, including a FolderTextView. Both inflate overloads end in bind, and callers holding
 * an already inflated view can call bind directly. bind looks each child up by id in a fixed order
 * and throws on the first one it cannot find, so a returned binding never holds a null view field.
 * The root itself must be a ConstraintLayout, because bind casts it once every lookup has
 * succeeded.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.aidata.common.widget.FolderTextView;
import com.talravel.crossborder.R;

public final class ItemPropertyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout mLlLink;

  @NonNull
  public final TextView mTvCopy;

  @NonNull
  public final TextView mTvLink;

  @NonNull
  public final TextView mTvPropertyTitle;

  @NonNull
  public final FolderTextView mTvPropertyValue;

  private ItemPropertyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout mLlLink, @NonNull TextView mTvCopy, @NonNull TextView mTvLink,
      @NonNull TextView mTvPropertyTitle, @NonNull FolderTextView mTvPropertyValue) {
    this.rootView = rootView;
    this.mLlLink = mLlLink;
    this.mTvCopy = mTvCopy;
    this.mTvLink = mTvLink;
    this.mTvPropertyTitle = mTvPropertyTitle;
    this.mTvPropertyValue = mTvPropertyValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPropertyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPropertyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach: parent only supplies layout parameters, and attaching
    // is done by hand below so that bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_property_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPropertyListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id of the view
      // that was not found.
      id = R.id.mLlLink;
      LinearLayout mLlLink = ViewBindings.findChildViewById(rootView, id);
      if (mLlLink == null) {
        break missingId;
      }

      id = R.id.mTvCopy;
      TextView mTvCopy = ViewBindings.findChildViewById(rootView, id);
      if (mTvCopy == null) {
        break missingId;
      }

      id = R.id.mTvLink;
      TextView mTvLink = ViewBindings.findChildViewById(rootView, id);
      if (mTvLink == null) {
        break missingId;
      }

      id = R.id.mTvPropertyTitle;
      TextView mTvPropertyTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvPropertyTitle == null) {
        break missingId;
      }

      id = R.id.mTvPropertyValue;
      FolderTextView mTvPropertyValue = ViewBindings.findChildViewById(rootView, id);
      if (mTvPropertyValue == null) {
        break missingId;
      }

      return new ItemPropertyListBinding((ConstraintLayout) rootView, mLlLink, mTvCopy, mTvLink,
          mTvPropertyTitle, mTvPropertyValue);
    }
    // Reached only by a break; getResourceName turns that int id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
