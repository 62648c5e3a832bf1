/*
 * Binds the views of R.layout.activity_bind_phone: inflate creates the tree, and bind collects its
 * required children by id, throwing if any is absent. Unlike the other fields, toolbar holds a
 * nested CommonToolbarBinding built from the view found under the toolbar id. Its own children are
 * therefore reached through that object. A returned instance always has every field set.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.DropDownView;

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final DropDownView mDvAreaCode;

  @NonNull
  public final View mViewPhoneBg;

  @NonNull
  public final View splitView;

  /**
   * Holds the binding built over the view found under the toolbar id, not that view itself.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvGetCode;

  /**
   * Matched by the tv_title id from the other package's R class, so the field name and the id
   * differ.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  private ActivityBindPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull DropDownView mDvAreaCode, @NonNull View mViewPhoneBg,
      @NonNull View splitView, @NonNull CommonToolbarBinding toolbar, @NonNull TextView tvEnter,
      @NonNull TextView tvGetCode, @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.mDvAreaCode = mDvAreaCode;
    this.mViewPhoneBg = mViewPhoneBg;
    this.splitView = splitView;
    this.toolbar = toolbar;
    this.tvEnter = tvEnter;
    this.tvGetCode = tvGetCode;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the single-argument path, the inflater never attaches. parent only shapes layout
    // parameters, and a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.mDvAreaCode;
      DropDownView mDvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (mDvAreaCode == null) {
        break missingId;
      }

      id = R.id.mViewPhoneBg;
      View mViewPhoneBg = ViewBindings.findChildViewById(rootView, id);
      if (mViewPhoneBg == null) {
        break missingId;
      }

      id = R.id.splitView;
      View splitView = ViewBindings.findChildViewById(rootView, id);
      if (splitView == null) {
        break missingId;
      }

      // The toolbar id also comes from the other package's R class. The view found here is checked
      // for null before it is bound as a nested layout.
      id = com.jalnobex.wafadapter.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // CommonToolbarBinding.bind runs before the lookups of tvEnter and the later views, so
      // anything it throws surfaces before those are checked.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.tvEnter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = com.jalnobex.wafadapter.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root is cast to ConstraintLayout, so a
      // root of another type fails with ClassCastException.
      return new ActivityBindPhoneBinding((ConstraintLayout) rootView, etCode, etPhone,
          mDvAreaCode, mViewPhoneBg, splitView, binding_toolbar, tvEnter, tvGetCode, tvTitle, view);
    }
    // id still holds the first failed lookup, and its resource name goes into the message. For
    // example, it holds tvGetCode's id if the layout lacks that view while all earlier views
    // exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
