/*
 * Gives typed access to a picker made of a ConstraintLayoutRadioGroup, three radio buttons, three
 * plain views, a RecyclerView and a SlideBar. inflate puts the layout's views straight into a
 * parent the caller supplies, and that parent then becomes the root the binding searches and
 * returns. bind resolves all nine children in one pass, and the first one absent aborts it with a
 * NullPointerException carrying its resource name.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.ConstraintLayoutRadioGroup;
import com.talravel.crossborder.widget.address_picker.SlideBar;

public final class LayoutAddressPickerBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever parent was passed to inflate, not a view
   * from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayoutRadioGroup mClTab;

  @NonNull
  public final View mLineArea;

  @NonNull
  public final View mLineCity;

  @NonNull
  public final View mLineProvince;

  @NonNull
  public final RadioButton mRbArea;

  @NonNull
  public final RadioButton mRbCity;

  @NonNull
  public final RadioButton mRbProvince;

  @NonNull
  public final RecyclerView mRvAddress;

  @NonNull
  public final SlideBar mSlideBar;

  private LayoutAddressPickerBinding(@NonNull View rootView,
      @NonNull ConstraintLayoutRadioGroup mClTab, @NonNull View mLineArea,
      @NonNull View mLineCity, @NonNull View mLineProvince, @NonNull RadioButton mRbArea,
      @NonNull RadioButton mRbCity, @NonNull RadioButton mRbProvince,
      @NonNull RecyclerView mRvAddress, @NonNull SlideBar mSlideBar) {
    this.rootView = rootView;
    this.mClTab = mClTab;
    this.mLineArea = mLineArea;
    this.mLineCity = mLineCity;
    this.mLineProvince = mLineProvince;
    this.mRbArea = mRbArea;
    this.mRbCity = mRbCity;
    this.mRbProvince = mRbProvince;
    this.mRvAddress = mRvAddress;
    this.mSlideBar = mSlideBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressPickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time. This explicit test makes a null parent
    // fail at once with the message "parent" rather than deeper inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument LayoutInflater.inflate attaches the inflated content
    // to parent. So there is no separate addView step and no returned layout view to keep.
    inflater.inflate(R.layout.layout_address_picker, parent);
    // Every lookup in bind then runs over parent's descendants, so the ids must be unique there
    // for the intended views to be found.
    return bind(parent);
  }

  @NonNull
  public static LayoutAddressPickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Nine lookups run in field order, and id holds the one being checked. For example, a layout
    // lacking mRvAddress passes the first seven checks, and the error names mRvAddress.
    missingId: {
      id = R.id.mClTab;
      ConstraintLayoutRadioGroup mClTab = ViewBindings.findChildViewById(rootView, id);
      if (mClTab == null) {
        break missingId;
      }

      id = R.id.mLineArea;
      View mLineArea = ViewBindings.findChildViewById(rootView, id);
      if (mLineArea == null) {
        break missingId;
      }

      id = R.id.mLineCity;
      View mLineCity = ViewBindings.findChildViewById(rootView, id);
      if (mLineCity == null) {
        break missingId;
      }

      id = R.id.mLineProvince;
      View mLineProvince = ViewBindings.findChildViewById(rootView, id);
      if (mLineProvince == null) {
        break missingId;
      }

      id = R.id.mRbArea;
      RadioButton mRbArea = ViewBindings.findChildViewById(rootView, id);
      if (mRbArea == null) {
        break missingId;
      }

      id = R.id.mRbCity;
      RadioButton mRbCity = ViewBindings.findChildViewById(rootView, id);
      if (mRbCity == null) {
        break missingId;
      }

      id = R.id.mRbProvince;
      RadioButton mRbProvince = ViewBindings.findChildViewById(rootView, id);
      if (mRbProvince == null) {
        break missingId;
      }

      id = R.id.mRvAddress;
      RecyclerView mRvAddress = ViewBindings.findChildViewById(rootView, id);
      if (mRvAddress == null) {
        break missingId;
      }

      id = R.id.mSlideBar;
      SlideBar mSlideBar = ViewBindings.findChildViewById(rootView, id);
      if (mSlideBar == null) {
        break missingId;
      }

      // rootView is passed uncast, matching the View-typed root field.
      return new LayoutAddressPickerBinding(rootView, mClTab, mLineArea, mLineCity, mLineProvince,
          mRbArea, mRbCity, mRbProvince, mRvAddress, mSlideBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
