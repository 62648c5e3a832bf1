/*
 * Inflates R.layout.dialog_goods_granularity_switch, or wraps a view already inflated from it, and
 * exposes its views as final, typed, non-null fields. Both inflate overloads end in bind. bind
 * looks up each required child by id in a fixed order and either hands all of them to the private
 * constructor or throws, naming the first id that was not found. The fields are final, so a
 * binding stays tied to the views found at bind time.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;
import com.talravel.crossborder.widget.LeftRightButton;
import com.talravel.crossborder.widget.RectShadowView;
import com.talravel.crossborder.widget.flow.TagFlowLayout;

/**
 * A binding can only be obtained through inflate or bind. Views are reached through its public
 * fields, and the top-level view through getRoot.
 */
public final class DialogGoodsGranularitySwitchBinding implements ViewBinding {
  /**
   * This is the same object as mClRoot. It is private and is exposed through getRoot to satisfy
   * ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconFontTextView iconClose;

  /**
   * This view is not looked up by id. bind casts the root view itself into it, so it is identical
   * to getRoot().
   */
  @NonNull
  public final ConstraintLayout mClRoot;

  @NonNull
  public final LeftRightButton mLrBt;

  @NonNull
  public final ScrollView mSvContent;

  @NonNull
  public final TagFlowLayout mTflColor;

  @NonNull
  public final TagFlowLayout mTflSize;

  @NonNull
  public final TextView mTvExpand;

  @NonNull
  public final RectShadowView mViewShadow;

  private DialogGoodsGranularitySwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconFontTextView iconClose, @NonNull ConstraintLayout mClRoot,
      @NonNull LeftRightButton mLrBt, @NonNull ScrollView mSvContent,
      @NonNull TagFlowLayout mTflColor, @NonNull TagFlowLayout mTflSize,
      @NonNull TextView mTvExpand, @NonNull RectShadowView mViewShadow) {
    this.rootView = rootView;
    this.iconClose = iconClose;
    this.mClRoot = mClRoot;
    this.mLrBt = mLrBt;
    this.mSvContent = mSvContent;
    this.mTflColor = mTflColor;
    this.mTflSize = mTflSize;
    this.mTvExpand = mTvExpand;
    this.mViewShadow = mViewShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsGranularitySwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsGranularitySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout root rather than the
    // parent. Attaching is done by hand below. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.dialog_goods_granularity_switch, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsGranularitySwitchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iconClose;
      IconFontTextView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      // The root is cast only after iconClose has been found. So with a wrong root type and no
      // iconClose, the missing id is what gets reported.
      ConstraintLayout mClRoot = (ConstraintLayout) rootView;

      id = R.id.mLrBt;
      // findChildViewById is generic, so its result is cast to LeftRightButton on assignment. A
      // view with this id but another class throws instead of counting as missing.
      LeftRightButton mLrBt = ViewBindings.findChildViewById(rootView, id);
      if (mLrBt == null) {
        break missingId;
      }

      id = R.id.mSvContent;
      ScrollView mSvContent = ViewBindings.findChildViewById(rootView, id);
      if (mSvContent == null) {
        break missingId;
      }

      id = R.id.mTflColor;
      TagFlowLayout mTflColor = ViewBindings.findChildViewById(rootView, id);
      if (mTflColor == null) {
        break missingId;
      }

      id = R.id.mTflSize;
      TagFlowLayout mTflSize = ViewBindings.findChildViewById(rootView, id);
      if (mTflSize == null) {
        break missingId;
      }

      id = R.id.mTvExpand;
      TextView mTvExpand = ViewBindings.findChildViewById(rootView, id);
      if (mTvExpand == null) {
        break missingId;
      }

      id = R.id.mViewShadow;
      RectShadowView mViewShadow = ViewBindings.findChildViewById(rootView, id);
      if (mViewShadow == null) {
        break missingId;
      }

      return new DialogGoodsGranularitySwitchBinding((ConstraintLayout) rootView, iconClose,
          mClRoot, mLrBt, mSvContent, mTflColor, mTflSize, mTvExpand, mViewShadow);
    }
    // This line is reached only by a break, so id holds the first id whose lookup returned null.
    // If mLrBt is missing, for example, the message ends with the full package:type/entry resource
    // name of R.id.mLrBt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
