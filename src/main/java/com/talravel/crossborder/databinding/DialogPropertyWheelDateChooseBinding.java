/*
 * Binds the date-and-time wheel dialog: a ConstraintLayout root holding five WheelViews for year,
 * month, day, hour, min and second, a title, close and commit text views, two plain blur views and
 * a LinearLayout. inflate always inflates without attaching and then delegates to bind, which
 * resolves every child by id in a fixed order and builds the immutable holder only when all twelve
 * looked-up children exist. The root itself is not looked up: it is cast and stored twice, as
 * rootView and as mCl. A missing child stops binding at the first gap with a NullPointerException
 * naming that id.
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

import com.contrarywind.view.WheelView;
import com.talravel.crossborder.R;

public final class DialogPropertyWheelDateChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  /**
   * This is the same object as the root. bind assigns it by casting rootView rather than by an id
   * lookup, so getRoot() and mCl can be used interchangeably.
   */
  @NonNull
  public final ConstraintLayout mCl;

  @NonNull
  public final TextView mTvClose;

  @NonNull
  public final TextView mTvCommit;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final View mViewBlurBottom;

  @NonNull
  public final View mViewBlurTop;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final WheelView year;

  private DialogPropertyWheelDateChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull WheelView day, @NonNull WheelView hour, @NonNull ConstraintLayout mCl,
      @NonNull TextView mTvClose, @NonNull TextView mTvCommit, @NonNull TextView mTvTitle,
      @NonNull View mViewBlurBottom, @NonNull View mViewBlurTop, @NonNull WheelView min,
      @NonNull WheelView month, @NonNull WheelView second, @NonNull LinearLayout timepicker,
      @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.mCl = mCl;
    this.mTvClose = mTvClose;
    this.mTvCommit = mTvCommit;
    this.mTvTitle = mTvTitle;
    this.mViewBlurBottom = mViewBlurBottom;
    this.mViewBlurTop = mViewBlurTop;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.year = year;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPropertyWheelDateChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPropertyWheelDateChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the root pick up layout params from parent
    // without being attached to it. Any attaching happens in the next step.
    View root = inflater.inflate(R.layout.dialog_property_wheel_date_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPropertyWheelDateChooseBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which missing view gets reported. If every child except min is
    // present, the checks pass day, hour, mTvClose, mTvCommit, mTvTitle and both blur views, id
    // becomes R.id.min, the null check breaks out, and the exception names min.
    missingId: {
      id = R.id.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      // The root needs no null check because bind received it directly. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException before any of the later lookups run.
      ConstraintLayout mCl = (ConstraintLayout) rootView;

      id = R.id.mTvClose;
      TextView mTvClose = ViewBindings.findChildViewById(rootView, id);
      if (mTvClose == null) {
        break missingId;
      }

      id = R.id.mTvCommit;
      TextView mTvCommit = ViewBindings.findChildViewById(rootView, id);
      if (mTvCommit == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mViewBlurBottom;
      View mViewBlurBottom = ViewBindings.findChildViewById(rootView, id);
      if (mViewBlurBottom == null) {
        break missingId;
      }

      id = R.id.mViewBlurTop;
      View mViewBlurTop = ViewBindings.findChildViewById(rootView, id);
      if (mViewBlurTop == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      // findChildViewById is generic, so a view with this id that is not a LinearLayout fails with
      // ClassCastException on this assignment rather than with the missing-view exception.
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The root is cast a second time here, so the same instance reaches both the rootView and
      // mCl constructor parameters.
      return new DialogPropertyWheelDateChooseBinding((ConstraintLayout) rootView, day, hour, mCl,
          mTvClose, mTvCommit, mTvTitle, mViewBlurBottom, mViewBlurTop, min, month, second,
          timepicker, year);
    }
    // The id left over from the failed check is converted to its package:type/entry resource name
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
