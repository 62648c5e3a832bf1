/*
 * Binds the item_top_picture_tag_left layout. inflate builds the view tree, and bind fetches seven
 * views by id in a fixed order, stops at the first absent one, and hands the rest with the
 * ConstraintLayout root to the private constructor. Six of the ids come from this module's R, and
 * mViewLine's comes from another package's R. Every field is final and non-null once bind returns,
 * so an instance stays tied to one inflated tree.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

public final class ItemTopPictureTagLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group mGroupSelected;

  @NonNull
  public final IconFontTextView mIconNext;

  @NonNull
  public final LinearLayout mLlContent;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final FrameLayout mViewCircle;

  @NonNull
  public final View mViewCircleSelected;

  @NonNull
  public final View mViewLine;

  private ItemTopPictureTagLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group mGroupSelected, @NonNull IconFontTextView mIconNext,
      @NonNull LinearLayout mLlContent, @NonNull TextView mTvName,
      @NonNull FrameLayout mViewCircle, @NonNull View mViewCircleSelected,
      @NonNull View mViewLine) {
    this.rootView = rootView;
    this.mGroupSelected = mGroupSelected;
    this.mIconNext = mIconNext;
    this.mLlContent = mLlContent;
    this.mTvName = mTvName;
    this.mViewCircle = mViewCircle;
    this.mViewCircleSelected = mViewCircleSelected;
    this.mViewLine = mViewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopPictureTagLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no container to resolve against, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopPictureTagLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // without adding it. Adding happens only through the addView that follows.
    View root = inflater.inflate(R.layout.item_top_picture_tag_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopPictureTagLeftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below with id
    // still set to the id that failed. Reaching the return means all seven lookups succeeded.
    missingId: {
      id = R.id.mGroupSelected;
      // findChildViewById is generic, so the variable's declared type picks the cast. A view of
      // another class under this id throws ClassCastException here instead of yielding null.
      Group mGroupSelected = ViewBindings.findChildViewById(rootView, id);
      if (mGroupSelected == null) {
        break missingId;
      }

      id = R.id.mIconNext;
      IconFontTextView mIconNext = ViewBindings.findChildViewById(rootView, id);
      if (mIconNext == null) {
        break missingId;
      }

      id = R.id.mLlContent;
      LinearLayout mLlContent = ViewBindings.findChildViewById(rootView, id);
      if (mLlContent == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mViewCircle;
      FrameLayout mViewCircle = ViewBindings.findChildViewById(rootView, id);
      if (mViewCircle == null) {
        break missingId;
      }

      id = R.id.mViewCircleSelected;
      View mViewCircleSelected = ViewBindings.findChildViewById(rootView, id);
      if (mViewCircleSelected == null) {
        break missingId;
      }

      // This id comes from com.jalnobex.wafadapter.R, not this module's R. The layout's view must
      // carry that same id value, or the lookup returns null and bind throws.
      id = com.jalnobex.wafadapter.R.id.mViewLine;
      View mViewLine = ViewBindings.findChildViewById(rootView, id);
      if (mViewLine == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; any other root class throws
      // ClassCastException.
      return new ItemTopPictureTagLeftBinding((ConstraintLayout) rootView, mGroupSelected,
          mIconNext, mLlContent, mTvName, mViewCircle, mViewCircleSelected, mViewLine);
    }
    // getResourceName turns the failing id into its package:type/name form for the message. An id
    // these resources don't know makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
