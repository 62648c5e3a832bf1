/*
 * Binds a ConstraintLayout screen made of an included header block, a sliding tab layout, a view
 * pager and a background view. Inflation goes through bind. bind resolves each child in order and
 * wraps the header in its own HeaderTitleAndSelectorBinding. It either returns a binding with
 * every field set or throws naming the first absent id.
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
import com.talravel.crossborder.widget.HomeSelectSignSlidingTabLayout;
import com.talravel.crossborder.widget.WrapHeightControlScrollViewPager;

public final class FragBsrRootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderTitleAndSelectorBinding mHeader;

  @NonNull
  public final HomeSelectSignSlidingTabLayout mRankTabLayout;

  @NonNull
  public final WrapHeightControlScrollViewPager mRankVp;

  @NonNull
  public final View mViewBg;

  private FragBsrRootBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderTitleAndSelectorBinding mHeader,
      @NonNull HomeSelectSignSlidingTabLayout mRankTabLayout,
      @NonNull WrapHeightControlScrollViewPager mRankVp, @NonNull View mViewBg) {
    this.rootView = rootView;
    this.mHeader = mHeader;
    this.mRankTabLayout = mRankTabLayout;
    this.mRankVp = mRankVp;
    this.mViewBg = mViewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragBsrRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params only. A true attachToParent adds the root to parent
   * afterwards, so it needs a non-null parent.
   */
  @NonNull
  public static FragBsrRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_bsr_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragBsrRootBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mHeader;
      View mHeader = ViewBindings.findChildViewById(rootView, id);
      if (mHeader == null) {
        break missingId;
      }
      // The header is bound as soon as it is found. Any exception from that nested bind propagates
      // from here, before the tab layout or pager is checked.
      HeaderTitleAndSelectorBinding binding_mHeader = HeaderTitleAndSelectorBinding.bind(mHeader);

      id = R.id.mRankTabLayout;
      HomeSelectSignSlidingTabLayout mRankTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRankTabLayout == null) {
        break missingId;
      }

      // Example: if the header and tab layout are present but the pager is missing, id holds
      // R.id.mRankVp at the break and the message names that id.
      id = R.id.mRankVp;
      WrapHeightControlScrollViewPager mRankVp = ViewBindings.findChildViewById(rootView, id);
      if (mRankVp == null) {
        break missingId;
      }

      id = R.id.mViewBg;
      View mViewBg = ViewBindings.findChildViewById(rootView, id);
      if (mViewBg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. Otherwise bind ends with
      // ClassCastException after all four lookups passed.
      return new FragBsrRootBinding((ConstraintLayout) rootView, binding_mHeader, mRankTabLayout,
          mRankVp, mViewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
