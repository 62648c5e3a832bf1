/*
 * Binds the adapter_industry_second layout: the ConstraintLayout root doubles as clTitle, with an
 * icon-font view ivSelected and a text view tvTitle as required children. inflate builds the tree
 * and calls bind, which finds ivSelected and then tvTitle beneath the root. The first one absent
 * ends the lookup with a NullPointerException naming its resource id, so a returned binding never
 * has a null child.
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

public final class AdapterIndustrySecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView; bind stores the root itself here instead of looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * The view with this id must be an IconFontTextView, because bind assigns the lookup result to
   * that type.
   */
  @NonNull
  public final IconFontTextView ivSelected;

  @NonNull
  public final TextView tvTitle;

  private AdapterIndustrySecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull IconFontTextView ivSelected,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivSelected = ivSelected;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterIndustrySecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterIndustrySecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so its root is returned; attaching, when requested, then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_industry_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterIndustrySecondBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The root is cast before any lookup, so a wrong root type throws ClassCastException before
      // a missing child could be reported.
      ConstraintLayout clTitle = (ConstraintLayout) rootView;

      id = R.id.ivSelected;
      // A view with this id that is not an IconFontTextView makes the assignment throw
      // ClassCastException.
      IconFontTextView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      // tvTitle's id is read from com.jalnobex.wafadapter.R, not this module's R class.
      id = com.jalnobex.wafadapter.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast root is passed as both rootView and clTitle.
      return new AdapterIndustrySecondBinding((ConstraintLayout) rootView, clTitle, ivSelected,
          tvTitle);
    }
    // The name is resolved through rootView's Resources; an id they do not contain throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
