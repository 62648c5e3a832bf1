/*
 * Gives typed access to the views of R.layout.activity_settting_for_test, whose root is a
 * LinearLayout. inflate builds the tree and passes its root to bind. bind finds sixteen required
 * views: ConstraintLayouts, TextViews, IconFontTextViews and one plain View. It stores them in
 * final fields, or throws a NullPointerException naming the first id not found.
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

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

public final class ActivitySetttingForTestBinding implements ViewBinding {
  /**
   * The root is typed as LinearLayout because bind casts the view it receives to that type.
   * getRoot returns it with the same narrowed type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout mClBuriedPoint;

  @NonNull
  public final ConstraintLayout mClHttpSetting;

  @NonNull
  public final ConstraintLayout mClSetting;

  @NonNull
  public final TextView mTvBuriedPoint;

  @NonNull
  public final IconFontTextView mTvBuriedPointIconRight;

  @NonNull
  public final TextView mTvBuriedPointLabel;

  @NonNull
  public final TextView mTvHttpSetting;

  @NonNull
  public final IconFontTextView mTvHttpSettingIconRight;

  @NonNull
  public final TextView mTvHttpSettingLabel;

  @NonNull
  public final TextView mTvSetting;

  @NonNull
  public final IconFontTextView mTvSettingIconRight;

  @NonNull
  public final TextView mTvSettingLabel;

  @NonNull
  public final View mView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final IconFontTextView tvBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind once every lookup is non-null.
   */
  private ActivitySetttingForTestBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout mClBuriedPoint, @NonNull ConstraintLayout mClHttpSetting,
      @NonNull ConstraintLayout mClSetting, @NonNull TextView mTvBuriedPoint,
      @NonNull IconFontTextView mTvBuriedPointIconRight, @NonNull TextView mTvBuriedPointLabel,
      @NonNull TextView mTvHttpSetting, @NonNull IconFontTextView mTvHttpSettingIconRight,
      @NonNull TextView mTvHttpSettingLabel, @NonNull TextView mTvSetting,
      @NonNull IconFontTextView mTvSettingIconRight, @NonNull TextView mTvSettingLabel,
      @NonNull View mView, @NonNull ConstraintLayout toolbar, @NonNull IconFontTextView tvBack,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mClBuriedPoint = mClBuriedPoint;
    this.mClHttpSetting = mClHttpSetting;
    this.mClSetting = mClSetting;
    this.mTvBuriedPoint = mTvBuriedPoint;
    this.mTvBuriedPointIconRight = mTvBuriedPointIconRight;
    this.mTvBuriedPointLabel = mTvBuriedPointLabel;
    this.mTvHttpSetting = mTvHttpSetting;
    this.mTvHttpSettingIconRight = mTvHttpSettingIconRight;
    this.mTvHttpSettingLabel = mTvHttpSettingLabel;
    this.mTvSetting = mTvSetting;
    this.mTvSettingIconRight = mTvSettingIconRight;
    this.mTvSettingLabel = mTvSettingLabel;
    this.mView = mView;
    this.toolbar = toolbar;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This overload inflates with no parent and no attaching, so the root's layout_ attributes take
   * effect only when it is later added to a parent.
   */
  @NonNull
  public static ActivitySetttingForTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetttingForTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater would return the parent. bind would
    // then search, and cast to LinearLayout, the wrong view.
    View root = inflater.inflate(R.layout.activity_settting_for_test, parent, false);
    // attachToParent being true requires a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetttingForTestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id set to the resource just
    // searched. The block returns only when all sixteen views are found. Because checks run in
    // this fixed order, from mClBuriedPoint to tv_title, only the first missing view is reported.
    missingId: {
      id = R.id.mClBuriedPoint;
      ConstraintLayout mClBuriedPoint = ViewBindings.findChildViewById(rootView, id);
      if (mClBuriedPoint == null) {
        break missingId;
      }

      id = R.id.mClHttpSetting;
      ConstraintLayout mClHttpSetting = ViewBindings.findChildViewById(rootView, id);
      if (mClHttpSetting == null) {
        break missingId;
      }

      id = R.id.mClSetting;
      ConstraintLayout mClSetting = ViewBindings.findChildViewById(rootView, id);
      if (mClSetting == null) {
        break missingId;
      }

      id = R.id.mTvBuriedPoint;
      TextView mTvBuriedPoint = ViewBindings.findChildViewById(rootView, id);
      if (mTvBuriedPoint == null) {
        break missingId;
      }

      id = R.id.mTvBuriedPointIconRight;
      IconFontTextView mTvBuriedPointIconRight = ViewBindings.findChildViewById(rootView, id);
      if (mTvBuriedPointIconRight == null) {
        break missingId;
      }

      id = R.id.mTvBuriedPointLabel;
      TextView mTvBuriedPointLabel = ViewBindings.findChildViewById(rootView, id);
      if (mTvBuriedPointLabel == null) {
        break missingId;
      }

      id = R.id.mTvHttpSetting;
      TextView mTvHttpSetting = ViewBindings.findChildViewById(rootView, id);
      if (mTvHttpSetting == null) {
        break missingId;
      }

      id = R.id.mTvHttpSettingIconRight;
      IconFontTextView mTvHttpSettingIconRight = ViewBindings.findChildViewById(rootView, id);
      if (mTvHttpSettingIconRight == null) {
        break missingId;
      }

      id = R.id.mTvHttpSettingLabel;
      TextView mTvHttpSettingLabel = ViewBindings.findChildViewById(rootView, id);
      if (mTvHttpSettingLabel == null) {
        break missingId;
      }

      id = R.id.mTvSetting;
      TextView mTvSetting = ViewBindings.findChildViewById(rootView, id);
      if (mTvSetting == null) {
        break missingId;
      }

      id = R.id.mTvSettingIconRight;
      IconFontTextView mTvSettingIconRight = ViewBindings.findChildViewById(rootView, id);
      if (mTvSettingIconRight == null) {
        break missingId;
      }

      id = R.id.mTvSettingLabel;
      TextView mTvSettingLabel = ViewBindings.findChildViewById(rootView, id);
      if (mTvSettingLabel == null) {
        break missingId;
      }

      // The view under R.id.mView is kept as a plain View, so only View methods are available on
      // it without a cast.
      id = R.id.mView;
      View mView = ViewBindings.findChildViewById(rootView, id);
      if (mView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The resource ids here are tv_back and tv_title while the fields are tvBack and tvTitle.
      // Renaming the ids in the layout changes the R.id constants this method reads.
      id = R.id.tv_back;
      IconFontTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast requires the layout root to stay a LinearLayout. If the root is a different
      // type, every lookup can pass and bind still fails here with a ClassCastException.
      return new ActivitySetttingForTestBinding((LinearLayout) rootView, mClBuriedPoint,
          mClHttpSetting, mClSetting, mTvBuriedPoint, mTvBuriedPointIconRight, mTvBuriedPointLabel,
          mTvHttpSetting, mTvHttpSettingIconRight, mTvHttpSettingLabel, mTvSetting,
          mTvSettingIconRight, mTvSettingLabel, mView, toolbar, tvBack, tvTitle);
    }
    // The failing id becomes its package:type/entry resource name, so the exception message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
