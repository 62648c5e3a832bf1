/*
 * Binds the date_picker_section layout: a LinearLayout root with a TextView and a RecyclerView.
 * Callers inflate it, optionally attaching it to a parent, and bind resolves both children by id
 * in that order before building the binding. The TextView is checked first, so if both are missing
 * the exception names its id. All fields are final and set once in the private constructor.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class DatePickerSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sectioTitleTextView;

  /**
   * bind only guarantees that this RecyclerView exists; its adapter and layout manager are not set
   * here.
   */
  @NonNull
  public final RecyclerView sectionRecyclerView;

  private DatePickerSectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sectioTitleTextView, @NonNull RecyclerView sectionRecyclerView) {
    this.rootView = rootView;
    this.sectioTitleTextView = sectioTitleTextView;
    this.sectionRecyclerView = sectionRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickerSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickerSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the LinearLayout rather than the parent, so the manual
    // addView afterwards attaches exactly that root.
    View root = inflater.inflate(R.layout.date_picker_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickerSectionBinding bind(@NonNull View rootView) {
    // On the first missing child, id names it in the thrown exception.
    int id;
    missingId: {
      id = R.id.sectioTitleTextView;
      TextView sectioTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (sectioTitleTextView == null) {
        break missingId;
      }

      id = R.id.sectionRecyclerView;
      RecyclerView sectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sectionRecyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DatePickerSectionBinding((LinearLayout) rootView, sectioTitleTextView,
          sectionRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
