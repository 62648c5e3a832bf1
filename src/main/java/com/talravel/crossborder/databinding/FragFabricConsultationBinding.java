/*
 * Wraps the views of the frag_fabric_consultation layout so callers get typed references instead
 * of repeated lookups. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or hand an already-inflated root to bind directly. bind resolves four
 * required children in a fixed order and builds the instance only when all of them are present.
 * Otherwise it throws, naming the first id it could not find. Each instance holds the root plus
 * four final view references, all set once by the private constructor.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.aidata.common.widget.IconFontTextView;
import com.talravel.crossborder.R;

public final class FragFabricConsultationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontTextView ivClose;

  @NonNull
  public final ImageView mIvQrCode;

  @NonNull
  public final TextView mTvDesc;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Private, so bind is the only way to create an instance, which guarantees every field has
   * passed its null check before it is stored.
   */
  private FragFabricConsultationBinding(@NonNull LinearLayout rootView,
      @NonNull IconFontTextView ivClose, @NonNull ImageView mIvQrCode, @NonNull TextView mTvDesc,
      @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.mIvQrCode = mIvQrCode;
    this.mTvDesc = mTvDesc;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragFabricConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragFabricConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only to build layout params for the root.
    // Attaching happens separately below, so a true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.frag_fabric_consultation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragFabricConsultationBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.ivClose;
      IconFontTextView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.mIvQrCode;
      ImageView mIvQrCode = ViewBindings.findChildViewById(rootView, id);
      if (mIvQrCode == null) {
        break missingId;
      }

      id = R.id.mTvDesc;
      TextView mTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (mTvDesc == null) {
        break missingId;
      }

      // This id comes from the com.jalnobex.wafadapter R class, not this module's R, so the layout
      // must use that same id resource for the title view.
      id = com.jalnobex.wafadapter.R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type makes bind throw
      // ClassCastException instead of the missing-view error.
      return new FragFabricConsultationBinding((LinearLayout) rootView, ivClose, mIvQrCode,
          mTvDesc, mTvTitle);
    }
    // Example: if ivClose and mIvQrCode resolve but mTvDesc does not, id still holds R.id.mTvDesc,
    // so the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
