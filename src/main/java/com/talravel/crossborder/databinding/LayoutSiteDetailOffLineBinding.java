/*
 * Binds the offline-site card layout, whose root is itself the card. bind casts the root instead
 * of searching for it and then looks up the single child, so rootView and mCvCard refer to the
 * same object. Each inflate call creates a fresh tree from the layout resource and always goes
 * through bind.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.zyp.cardview.YcCardView;

public final class LayoutSiteDetailOffLineBinding implements ViewBinding {
  @NonNull
  private final YcCardView rootView;

  /**
   * Same instance as rootView, exposed publicly under the card's own id name.
   */
  @NonNull
  public final YcCardView mCvCard;

  @NonNull
  public final LinearLayout mLlOffLineSite;

  private LayoutSiteDetailOffLineBinding(@NonNull YcCardView rootView,
      @NonNull YcCardView mCvCard, @NonNull LinearLayout mLlOffLineSite) {
    this.rootView = rootView;
    this.mCvCard = mCvCard;
    this.mLlOffLineSite = mLlOffLineSite;
  }

  @Override
  @NonNull
  public YcCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSiteDetailOffLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSiteDetailOffLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.layout_site_detail_off_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSiteDetailOffLineBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    YcCardView mCvCard = (YcCardView) rootView;

    // Only one child is checked here. A root that is not a YcCardView fails earlier, at the cast
    // above, with a ClassCastException instead of this error.
    int id;
    missingId: {
      id = R.id.mLlOffLineSite;
      LinearLayout mLlOffLineSite = ViewBindings.findChildViewById(rootView, id);
      if (mLlOffLineSite == null) {
        break missingId;
      }

      return new LayoutSiteDetailOffLineBinding((YcCardView) rootView, mCvCard, mLlOffLineSite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
