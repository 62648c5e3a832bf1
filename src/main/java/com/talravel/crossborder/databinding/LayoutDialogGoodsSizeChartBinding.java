/*
 * Gives typed access to the fourteen child views of the goods size-chart dialog layout:
 * containers, a close icon, two radio buttons and their group, two lists, a tag flow and two plain
 * views. bind looks up each one by id in declaration order inside a labelled block. The first
 * lookup that returns null stops the process, and a NullPointerException names that id. Only when
 * all fourteen resolve does it build the binding around the root ConstraintLayout.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.talravel.crossborder.widget.NestedScrolledLinearLayout;
import com.talravel.crossborder.widget.RecyclerViewExt;
import com.talravel.crossborder.widget.flow.TagFlowLayout;

/**
 * Every public field is final and non-null after bind, so callers can use any view without checks
 * as long as the inflated tree is alive.
 */
public final class LayoutDialogGoodsSizeChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mClSizeChart;

  @NonNull
  public final IconFontTextView mIvClose;

  @NonNull
  public final NestedScrolledLinearLayout mLlScroll;

  @NonNull
  public final LinearLayout mLlSizeChartTitle;

  @NonNull
  public final LinearLayout mLlSizeTitle;

  @NonNull
  public final RadioButton mRbCM;

  @NonNull
  public final RadioButton mRbInch;

  @NonNull
  public final RadioGroup mRgType;

  @NonNull
  public final RecyclerView mRvSizeDetailList;

  @NonNull
  public final RecyclerViewExt mRvSizeTopTitleList;

  @NonNull
  public final TextView mTvSizeChart;

  @NonNull
  public final TagFlowLayout tflColor;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only way to create an instance, and it passes views only after all of
   * them have been found.
   */
  private LayoutDialogGoodsSizeChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mClSizeChart, @NonNull IconFontTextView mIvClose,
      @NonNull NestedScrolledLinearLayout mLlScroll, @NonNull LinearLayout mLlSizeChartTitle,
      @NonNull LinearLayout mLlSizeTitle, @NonNull RadioButton mRbCM,
      @NonNull RadioButton mRbInch, @NonNull RadioGroup mRgType,
      @NonNull RecyclerView mRvSizeDetailList, @NonNull RecyclerViewExt mRvSizeTopTitleList,
      @NonNull TextView mTvSizeChart, @NonNull TagFlowLayout tflColor, @NonNull View viewBg,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.mClSizeChart = mClSizeChart;
    this.mIvClose = mIvClose;
    this.mLlScroll = mLlScroll;
    this.mLlSizeChartTitle = mLlSizeChartTitle;
    this.mLlSizeTitle = mLlSizeTitle;
    this.mRbCM = mRbCM;
    this.mRbInch = mRbInch;
    this.mRgType = mRgType;
    this.mRvSizeDetailList = mRvSizeDetailList;
    this.mRvSizeTopTitleList = mRvSizeTopTitleList;
    this.mTvSizeChart = mTvSizeChart;
    this.tflColor = tflColor;
    this.viewBg = viewBg;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogGoodsSizeChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogGoodsSizeChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added only below, so the caller decides through
    // attachToParent whether the root joins the parent.
    View root = inflater.inflate(R.layout.layout_dialog_goods_size_chart, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogGoodsSizeChartBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      // Unlike the root-as-field pattern in other bindings, mClSizeChart is searched among
      // descendants, so it is a separate view from getRoot().
      id = R.id.mClSizeChart;
      ConstraintLayout mClSizeChart = ViewBindings.findChildViewById(rootView, id);
      if (mClSizeChart == null) {
        break missingId;
      }

      id = R.id.mIvClose;
      IconFontTextView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mLlScroll;
      NestedScrolledLinearLayout mLlScroll = ViewBindings.findChildViewById(rootView, id);
      if (mLlScroll == null) {
        break missingId;
      }

      id = R.id.mLlSizeChartTitle;
      LinearLayout mLlSizeChartTitle = ViewBindings.findChildViewById(rootView, id);
      if (mLlSizeChartTitle == null) {
        break missingId;
      }

      id = R.id.mLlSizeTitle;
      LinearLayout mLlSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (mLlSizeTitle == null) {
        break missingId;
      }

      // mRbCM, mRbInch and mRgType are each looked up by id from the root, so the binding checks
      // that each exists, not how they are nested.
      id = R.id.mRbCM;
      RadioButton mRbCM = ViewBindings.findChildViewById(rootView, id);
      if (mRbCM == null) {
        break missingId;
      }

      id = R.id.mRbInch;
      RadioButton mRbInch = ViewBindings.findChildViewById(rootView, id);
      if (mRbInch == null) {
        break missingId;
      }

      id = R.id.mRgType;
      RadioGroup mRgType = ViewBindings.findChildViewById(rootView, id);
      if (mRgType == null) {
        break missingId;
      }

      id = R.id.mRvSizeDetailList;
      RecyclerView mRvSizeDetailList = ViewBindings.findChildViewById(rootView, id);
      if (mRvSizeDetailList == null) {
        break missingId;
      }

      // This list is typed as RecyclerViewExt, so the layout element must have that class or a
      // subclass, or the assignment from the generic lookup fails with ClassCastException.
      id = R.id.mRvSizeTopTitleList;
      RecyclerViewExt mRvSizeTopTitleList = ViewBindings.findChildViewById(rootView, id);
      if (mRvSizeTopTitleList == null) {
        break missingId;
      }

      id = R.id.mTvSizeChart;
      TextView mTvSizeChart = ViewBindings.findChildViewById(rootView, id);
      if (mTvSizeChart == null) {
        break missingId;
      }

      // tflColor has the same type rule: its element must be a TagFlowLayout for this assignment
      // to succeed.
      id = R.id.tflColor;
      TagFlowLayout tflColor = ViewBindings.findChildViewById(rootView, id);
      if (tflColor == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The constructor arguments follow the lookup order one for one; adding a view to the layout
      // means adding a lookup, a parameter and a field in matching positions.
      return new LayoutDialogGoodsSizeChartBinding((ConstraintLayout) rootView, mClSizeChart,
          mIvClose, mLlScroll, mLlSizeChartTitle, mLlSizeTitle, mRbCM, mRbInch, mRgType,
          mRvSizeDetailList, mRvSizeTopTitleList, mTvSizeChart, tflColor, viewBg, viewLine);
    }
    // The order decides what is reported: with mRbInch and viewLine both absent, the block exits
    // at mRbInch and the message ends in "id/mRbInch".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
