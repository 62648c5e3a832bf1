/*
 * Binds fragment_bind_detail_import_error, a ConstraintLayout root holding three included
 * sections. bind finds the header, the error section and the loading section by id, in that order.
 * It wraps each one in its own binding before constructing this one. A missing section stops
 * binding with a NullPointerException naming its id. Each nested binding is stored as a final
 * field, so callers reach a section's inner views through header, mLayoutImportError or
 * mLayoutImporting.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class FragmentBindDetailImportErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This wraps the view found under R.id.header, and it is built by
   * LayoutInsBindDetailHeadBinding.bind.
   */
  @NonNull
  public final LayoutInsBindDetailHeadBinding header;

  @NonNull
  public final LayoutInsBindDetailErrorBinding mLayoutImportError;

  @NonNull
  public final LayoutInsBindDetailLoadingBinding mLayoutImporting;

  private FragmentBindDetailImportErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutInsBindDetailHeadBinding header,
      @NonNull LayoutInsBindDetailErrorBinding mLayoutImportError,
      @NonNull LayoutInsBindDetailLoadingBinding mLayoutImporting) {
    this.rootView = rootView;
    this.header = header;
    this.mLayoutImportError = mLayoutImportError;
    this.mLayoutImporting = mLayoutImporting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindDetailImportErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindDetailImportErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bind_detail_import_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindDetailImportErrorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view is reported by its id.
    int id;
    missingId: {
      id = R.id.header;
      // Included sections are found as plain Views since each is handed to its own binding rather
      // than cast.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Each nested bind runs right after its view is found and before the next lookup. An
      // exception from it propagates and skips the missing-id throw.
      LayoutInsBindDetailHeadBinding binding_header = LayoutInsBindDetailHeadBinding.bind(header);

      id = R.id.mLayoutImportError;
      View mLayoutImportError = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutImportError == null) {
        break missingId;
      }
      // This is reached only when the header lookup and its bind succeeded.
      LayoutInsBindDetailErrorBinding binding_mLayoutImportError = LayoutInsBindDetailErrorBinding.bind(mLayoutImportError);

      id = R.id.mLayoutImporting;
      View mLayoutImporting = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutImporting == null) {
        break missingId;
      }
      // This is reached only after the header and error sections were both found and bound.
      LayoutInsBindDetailLoadingBinding binding_mLayoutImporting = LayoutInsBindDetailLoadingBinding.bind(mLayoutImporting);

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentBindDetailImportErrorBinding((ConstraintLayout) rootView,
          binding_header, binding_mLayoutImportError, binding_mLayoutImporting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
