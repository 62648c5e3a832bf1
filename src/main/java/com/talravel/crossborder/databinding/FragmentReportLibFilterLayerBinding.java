/*
 * Holds typed references to the views of the fragment_report_lib_filter_layer layout. That
 * layout's root is a NestedScrolledLinearLayout containing a filter bar with an industry dropdown,
 * a search icon, a sort list, and a stub with a frame for filter content. Both inflate overloads
 * inflate the layout and pass its root to bind. bind checks six ids in order and builds the
 * instance only when all resolve; otherwise it throws a NullPointerException naming the first
 * absent id.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.DropDownView;
import com.talravel.crossborder.widget.IconFontTextView;
import com.talravel.crossborder.widget.NestedScrolledLinearLayout;

public final class FragmentReportLibFilterLayerBinding implements ViewBinding {
  @NonNull
  private final NestedScrolledLinearLayout rootView;

  @NonNull
  public final ConstraintLayout mClFilter;

  @NonNull
  public final DropDownView mDpIndustry;

  /**
   * This field keeps referring to the stub object even after the stub is inflated and removed from
   * the hierarchy.
   */
  @NonNull
  public final ViewStub mFilterViewStub;

  @NonNull
  public final FrameLayout mFlFilterLayerContent;

  @NonNull
  public final IconFontTextView mIconSearch;

  @NonNull
  public final RecyclerView mRvSort;

  private FragmentReportLibFilterLayerBinding(@NonNull NestedScrolledLinearLayout rootView,
      @NonNull ConstraintLayout mClFilter, @NonNull DropDownView mDpIndustry,
      @NonNull ViewStub mFilterViewStub, @NonNull FrameLayout mFlFilterLayerContent,
      @NonNull IconFontTextView mIconSearch, @NonNull RecyclerView mRvSort) {
    this.rootView = rootView;
    this.mClFilter = mClFilter;
    this.mDpIndustry = mDpIndustry;
    this.mFilterViewStub = mFilterViewStub;
    this.mFlFilterLayerContent = mFlFilterLayerContent;
    this.mIconSearch = mIconSearch;
    this.mRvSort = mRvSort;
  }

  @Override
  @NonNull
  public NestedScrolledLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportLibFilterLayerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are generated for the root and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportLibFilterLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that bind gets the layout's own root; attaching is done
    // by addView below.
    View root = inflater.inflate(R.layout.fragment_report_lib_filter_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportLibFilterLayerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id to the exception below.
    int id;
    missingId: {
      id = R.id.mClFilter;
      // Lookups search below rootView and return the result cast to the declared type, so a wrong
      // widget class throws ClassCastException instead of the missing-view exception.
      ConstraintLayout mClFilter = ViewBindings.findChildViewById(rootView, id);
      if (mClFilter == null) {
        break missingId;
      }

      id = R.id.mDpIndustry;
      DropDownView mDpIndustry = ViewBindings.findChildViewById(rootView, id);
      if (mDpIndustry == null) {
        break missingId;
      }

      id = R.id.mFilterViewStub;
      ViewStub mFilterViewStub = ViewBindings.findChildViewById(rootView, id);
      if (mFilterViewStub == null) {
        // For example, if this stub is absent, mClFilter and mDpIndustry were already found, and
        // the break leaves id as R.id.mFilterViewStub. The last three ids are then never looked
        // up.
        break missingId;
      }

      id = R.id.mFlFilterLayerContent;
      FrameLayout mFlFilterLayerContent = ViewBindings.findChildViewById(rootView, id);
      if (mFlFilterLayerContent == null) {
        break missingId;
      }

      id = R.id.mIconSearch;
      IconFontTextView mIconSearch = ViewBindings.findChildViewById(rootView, id);
      if (mIconSearch == null) {
        break missingId;
      }

      id = R.id.mRvSort;
      RecyclerView mRvSort = ViewBindings.findChildViewById(rootView, id);
      if (mRvSort == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrolledLinearLayout; any other root
      // throws ClassCastException.
      return new FragmentReportLibFilterLayerBinding((NestedScrolledLinearLayout) rootView,
          mClFilter, mDpIndustry, mFilterViewStub, mFlFilterLayerContent, mIconSearch, mRvSort);
    }
    // getResourceName converts the numeric id into a name of the form package:id/name, which is
    // added to the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
