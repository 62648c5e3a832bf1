/*
 * Gives typed access to the views of the activity_date_picker layout, whose root is a
 * RelativeLayout holding eight required descendants, among them a RecyclerView and a GridLayout.
 * The inflate overloads create the view tree and pass its root to bind, which can also be used
 * alone on an existing view. bind finds each descendant by id in a fixed order and throws a
 * NullPointerException naming the first one missing, so any binding it returns has every field
 * filled. The fields are final and assigned once, in the private constructor.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class ActivityDatePickerBinding implements ViewBinding {
  /**
   * Unlike the other bindings, the root here is a RelativeLayout; bind casts the given view to
   * that type, so the layout's top element has to stay one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final RecyclerView datePickerRecyclerView;

  @NonNull
  public final TextView endDateTextView;

  @NonNull
  public final GridLayout headerListView;

  @NonNull
  public final RelativeLayout mBottomView;

  @NonNull
  public final TextView startDateTextView;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * Reached only through bind, after all eight lookups returned non-null views.
   */
  private ActivityDatePickerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView confirmButton,
      @NonNull RecyclerView datePickerRecyclerView, @NonNull TextView endDateTextView,
      @NonNull GridLayout headerListView, @NonNull RelativeLayout mBottomView,
      @NonNull TextView startDateTextView, @NonNull RelativeLayout titleBar) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.datePickerRecyclerView = datePickerRecyclerView;
    this.endDateTextView = endDateTextView;
    this.headerListView = headerListView;
    this.mBottomView = mBottomView;
    this.startDateTextView = startDateTextView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the parent only supplies layout params; the root
    // is attached below by addView when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDatePickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this labelled block jumps past the return to the throw, with id left at the
    // id of the view that was not found.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.datePickerRecyclerView;
      RecyclerView datePickerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (datePickerRecyclerView == null) {
        break missingId;
      }

      id = R.id.endDateTextView;
      TextView endDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (endDateTextView == null) {
        break missingId;
      }

      id = R.id.headerListView;
      GridLayout headerListView = ViewBindings.findChildViewById(rootView, id);
      if (headerListView == null) {
        break missingId;
      }

      id = R.id.mBottomView;
      RelativeLayout mBottomView = ViewBindings.findChildViewById(rootView, id);
      if (mBottomView == null) {
        break missingId;
      }

      id = R.id.startDateTextView;
      TextView startDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (startDateTextView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the passed view is not a RelativeLayout, such as
      // the root of a different layout.
      return new ActivityDatePickerBinding((RelativeLayout) rootView, closeButton, confirmButton,
          datePickerRecyclerView, endDateTextView, headerListView, mBottomView, startDateTextView,
          titleBar);
    }
    // Only the first missing id is reported: if confirmButton and titleBar were both absent, id
    // equals R.id.confirmButton and the message ends with a name of the form
    // package:id/confirmButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
