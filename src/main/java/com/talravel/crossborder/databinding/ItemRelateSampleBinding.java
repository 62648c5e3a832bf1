/*
 * Binds the item_relate_sample layout, exposing its root a second time as mCl along with an icon
 * view, two text views and two plain views. inflate produces the root and passes it to bind; bind
 * casts the root first, then looks five child ids up in order and throws on the first that is
 * absent.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

public final class ItemRelateSampleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind takes it from the cast root rather than from an id lookup, so it
   * can never be the cause of the missing-view error.
   */
  @NonNull
  public final ConstraintLayout mCl;

  @NonNull
  public final IconFontTextView mIconNext;

  @NonNull
  public final TextView mTvSampleTime;

  @NonNull
  public final TextView mTvSampleTitle;

  @NonNull
  public final View mViewBottom;

  @NonNull
  public final View mViewCenter;

  private ItemRelateSampleBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mCl,
      @NonNull IconFontTextView mIconNext, @NonNull TextView mTvSampleTime,
      @NonNull TextView mTvSampleTitle, @NonNull View mViewBottom, @NonNull View mViewCenter) {
    this.rootView = rootView;
    this.mCl = mCl;
    this.mIconNext = mIconNext;
    this.mTvSampleTime = mTvSampleTime;
    this.mTvSampleTitle = mTvSampleTitle;
    this.mViewBottom = mViewBottom;
    this.mViewCenter = mViewCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is ConstraintLayout, narrower than the View the ViewBinding interface
    // declares, so callers get layout methods without a cast.
    return rootView;
  }

  @NonNull
  public static ItemRelateSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelateSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_relate_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelateSampleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails with
      // ClassCastException rather than the missing-view error.
      ConstraintLayout mCl = (ConstraintLayout) rootView;

      // Ids are checked in field order starting with mIconNext, so when several are absent only
      // the first one is reported.
      id = R.id.mIconNext;
      IconFontTextView mIconNext = ViewBindings.findChildViewById(rootView, id);
      if (mIconNext == null) {
        break missingId;
      }

      id = R.id.mTvSampleTime;
      TextView mTvSampleTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvSampleTime == null) {
        break missingId;
      }

      id = R.id.mTvSampleTitle;
      TextView mTvSampleTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvSampleTitle == null) {
        break missingId;
      }

      id = R.id.mViewBottom;
      View mViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (mViewBottom == null) {
        break missingId;
      }

      id = R.id.mViewCenter;
      View mViewCenter = ViewBindings.findChildViewById(rootView, id);
      if (mViewCenter == null) {
        break missingId;
      }

      return new ItemRelateSampleBinding((ConstraintLayout) rootView, mCl, mIconNext, mTvSampleTime,
          mTvSampleTitle, mViewBottom, mViewCenter);
    }
    // The id left by the break is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
