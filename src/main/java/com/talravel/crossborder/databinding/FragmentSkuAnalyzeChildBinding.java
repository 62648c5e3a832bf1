/*
 * Binds the views of the fragment_sku_analyze_child layout to typed fields so callers reach them
 * without repeated lookups. Either inflate overload creates the layout and hands its root to bind.
 * bind resolves the indicator, the list and the included title section in a fixed order, and fails
 * on the first one that is absent. The resulting object is immutable: every field is set once in
 * the private constructor.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IndicatorView;

public final class FragmentSkuAnalyzeChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IndicatorView mIndicatorView;

  @NonNull
  public final RecyclerView mRvList;

  @NonNull
  public final LayoutSkcAnalyzeTitleBinding mSkuAnalyzeTitle;

  private FragmentSkuAnalyzeChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull IndicatorView mIndicatorView, @NonNull RecyclerView mRvList,
      @NonNull LayoutSkcAnalyzeTitleBinding mSkuAnalyzeTitle) {
    this.rootView = rootView;
    this.mIndicatorView = mIndicatorView;
    this.mRvList = mRvList;
    this.mSkuAnalyzeTitle = mSkuAnalyzeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSkuAnalyzeChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkuAnalyzeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false so it returns the layout's own root, which bind casts to
    // ConstraintLayout; passing true would return parent instead. The parent still supplies layout
    // params, and attaching happens afterwards with addView, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_sku_analyze_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkuAnalyzeChildBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id it tried,
    // so the error names exactly the first missing view rather than a later one.
    missingId: {
      id = R.id.mIndicatorView;
      IndicatorView mIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (mIndicatorView == null) {
        break missingId;
      }

      // This id comes from the com.jalnobex.wafadapter R class, not this module's R; both must name
      // the same resource for the lookup to succeed.
      id = com.jalnobex.wafadapter.R.id.mRvList;
      RecyclerView mRvList = ViewBindings.findChildViewById(rootView, id);
      if (mRvList == null) {
        break missingId;
      }

      id = R.id.mSkuAnalyzeTitle;
      View mSkuAnalyzeTitle = ViewBindings.findChildViewById(rootView, id);
      if (mSkuAnalyzeTitle == null) {
        break missingId;
      }
      // The include is found by its include id and handed to the title binding's own bind, which
      // checks that layout's children and throws with its own missing id if one is absent.
      LayoutSkcAnalyzeTitleBinding binding_mSkuAnalyzeTitle = LayoutSkcAnalyzeTitleBinding.bind(mSkuAnalyzeTitle);

      return new FragmentSkuAnalyzeChildBinding((ConstraintLayout) rootView, mIndicatorView, mRvList,
          binding_mSkuAnalyzeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
