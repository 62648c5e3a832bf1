/*
 * Wraps the fragment_amazon_sku_volume_analyze layout, whose root is a ConstraintLayout. It holds
 * a title ConstraintLayout, an IndicatorView, a RecyclerView and four TextViews. inflate builds
 * the tree and passes it to bind. bind looks up the seven children in a fixed order and either
 * returns a binding that holds all of them or throws an exception naming the first id it could not
 * resolve. All references are final and set once, so a binding stays tied to the tree it was
 * created from.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IndicatorView;

public final class FragmentAmazonSkuVolumeAnalyzeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a ConstraintLayout, so the lookup in bind returns it already cast to that type.
   */
  @NonNull
  public final ConstraintLayout mClTitle;

  @NonNull
  public final IndicatorView mIndicatorView;

  @NonNull
  public final RecyclerView mRvList;

  @NonNull
  public final TextView tvColumn2;

  @NonNull
  public final TextView tvColumn3;

  @NonNull
  public final TextView tvColumn4;

  @NonNull
  public final TextView tvSkc;

  private FragmentAmazonSkuVolumeAnalyzeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mClTitle, @NonNull IndicatorView mIndicatorView,
      @NonNull RecyclerView mRvList, @NonNull TextView tvColumn2, @NonNull TextView tvColumn3,
      @NonNull TextView tvColumn4, @NonNull TextView tvSkc) {
    this.rootView = rootView;
    this.mClTitle = mClTitle;
    this.mIndicatorView = mIndicatorView;
    this.mRvList = mRvList;
    this.tvColumn2 = tvColumn2;
    this.tvColumn3 = tvColumn3;
    this.tvColumn4 = tvColumn4;
    this.tvSkc = tvSkc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAmazonSkuVolumeAnalyzeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmazonSkuVolumeAnalyzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so parent only supplies layout params; the addView below
    // attaches by hand, and it throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_amazon_sku_volume_analyze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAmazonSkuVolumeAnalyzeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labelled block, leaving id set to the view that was not
    // found; the statements after the block run only on that path.
    missingId: {
      id = R.id.mClTitle;
      ConstraintLayout mClTitle = ViewBindings.findChildViewById(rootView, id);
      if (mClTitle == null) {
        break missingId;
      }

      id = R.id.mIndicatorView;
      IndicatorView mIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (mIndicatorView == null) {
        break missingId;
      }

      id = R.id.mRvList;
      RecyclerView mRvList = ViewBindings.findChildViewById(rootView, id);
      if (mRvList == null) {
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

      id = R.id.tvColumn4;
      TextView tvColumn4 = ViewBindings.findChildViewById(rootView, id);
      if (tvColumn4 == null) {
        break missingId;
      }

      // tvSkc is checked last, so it is reported only when the six views before it were all found.
      // For example, if both mRvList and tvSkc are missing, the message names mRvList.
      id = R.id.tvSkc;
      TextView tvSkc = ViewBindings.findChildViewById(rootView, id);
      if (tvSkc == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at the end, so a root of another type throws
      // ClassCastException even though every child was found.
      return new FragmentAmazonSkuVolumeAnalyzeBinding((ConstraintLayout) rootView, mClTitle,
          mIndicatorView, mRvList, tvColumn2, tvColumn3, tvColumn4, tvSkc);
    }
    // getResourceName converts the id into its package:type/entry name, so the message identifies
    // the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
