/*
 * Wraps the fragment_amazon_skc_broken_code layout: a divider view, a header that gets its own
 * nested binding, a DropDownView, a title row with three column TextViews and a RecyclerView, all
 * under a ConstraintLayout root. inflate builds the tree and passes it to bind. bind resolves each
 * id in a fixed order, wraps the header in a HeaderTitleAndSelectorBinding, and either returns an
 * instance with every reference set or throws an exception naming the first missing id. Callers
 * then reach the views through the public final fields and reach the root through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.DropDownView;

public final class FragmentAmazonSkcBrokenCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  /**
   * Holds a nested binding instead of a View, so the header's children are reached through that
   * binding's fields and not through this class.
   */
  @NonNull
  public final HeaderTitleAndSelectorBinding mBrokenSizeSkcHeader;

  @NonNull
  public final DropDownView mDpMore;

  @NonNull
  public final LinearLayout mLlTitle;

  @NonNull
  public final RecyclerView mRvList;

  @NonNull
  public final TextView tvColumn1;

  @NonNull
  public final TextView tvColumn2;

  @NonNull
  public final TextView tvColumn3;

  private FragmentAmazonSkcBrokenCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View line, @NonNull HeaderTitleAndSelectorBinding mBrokenSizeSkcHeader,
      @NonNull DropDownView mDpMore, @NonNull LinearLayout mLlTitle,
      @NonNull RecyclerView mRvList, @NonNull TextView tvColumn1, @NonNull TextView tvColumn2,
      @NonNull TextView tvColumn3) {
    this.rootView = rootView;
    this.line = line;
    this.mBrokenSizeSkcHeader = mBrokenSizeSkcHeader;
    this.mDpMore = mDpMore;
    this.mLlTitle = mLlTitle;
    this.mRvList = mRvList;
    this.tvColumn1 = tvColumn1;
    this.tvColumn2 = tvColumn2;
    this.tvColumn3 = tvColumn3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAmazonSkcBrokenCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmazonSkcBrokenCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply layout params without attaching; the manual addView
    // below does the attaching. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_amazon_skc_broken_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAmazonSkcBrokenCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Views are checked in declaration order, and the first null one breaks out with id still
    // pointing at it. For example, if mDpMore and tvColumn3 are both missing, the exception names
    // mDpMore, because the later lookups never run.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mBrokenSizeSkcHeader;
      View mBrokenSizeSkcHeader = ViewBindings.findChildViewById(rootView, id);
      if (mBrokenSizeSkcHeader == null) {
        break missingId;
      }
      // The include root is first found as a plain View and only then bound. Any exception thrown
      // by HeaderTitleAndSelectorBinding.bind propagates from here, before the views below are
      // checked.
      HeaderTitleAndSelectorBinding binding_mBrokenSizeSkcHeader = HeaderTitleAndSelectorBinding.bind(mBrokenSizeSkcHeader);

      id = R.id.mDpMore;
      DropDownView mDpMore = ViewBindings.findChildViewById(rootView, id);
      if (mDpMore == null) {
        break missingId;
      }

      id = R.id.mLlTitle;
      LinearLayout mLlTitle = ViewBindings.findChildViewById(rootView, id);
      if (mLlTitle == null) {
        break missingId;
      }

      id = R.id.mRvList;
      RecyclerView mRvList = ViewBindings.findChildViewById(rootView, id);
      if (mRvList == null) {
        break missingId;
      }

      id = R.id.tvColumn1;
      TextView tvColumn1 = ViewBindings.findChildViewById(rootView, id);
      if (tvColumn1 == null) {
        break missingId;
      }

      id = R.id.tvColumn2;
      TextView tvColumn2 = ViewBindings.findChildViewById(rootView, id);
      if (tvColumn2 == null) {
        break missingId;
      }

      id = R.id.tvColumn3;
      TextView tvColumn3 = ViewBindings.findChildViewById(rootView, id);
      if (tvColumn3 == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after every child has been found, so a layout
      // with a different root type fails here with ClassCastException.
      return new FragmentAmazonSkcBrokenCodeBinding((ConstraintLayout) rootView, line,
          binding_mBrokenSizeSkcHeader, mDpMore, mLlTitle, mRvList, tvColumn1, tvColumn2, tvColumn3
         );
    }
    // getResourceName formats the recorded id as package:type/entry, so the message names the view
    // instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
