/*
 * Binds layout adapter_sample_process_select, whose root is the custom InterceptConstrainLayout,
 * exposing an ImageView, a RecyclerView and a TextView. The inflate overloads create the tree and
 * call bind. bind resolves the three children in a fixed order, taking the title ID from another
 * package's R, and constructs the binding only when all three are found. It only wires up views:
 * the RecyclerView gets no adapter or layout manager here, so callers must configure it.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.InterceptConstrainLayout;

public final class AdapterSampleProcessSelectBinding implements ViewBinding {
  @NonNull
  private final InterceptConstrainLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RecyclerView mRvProcess;

  @NonNull
  public final TextView mTvTitle;

  private AdapterSampleProcessSelectBinding(@NonNull InterceptConstrainLayout rootView,
      @NonNull ImageView ivSelect, @NonNull RecyclerView mRvProcess, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.mRvProcess = mRvProcess;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public InterceptConstrainLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSampleProcessSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSampleProcessSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand below. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_sample_process_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSampleProcessSelectBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The lookup order is ivSelect, mRvProcess, mTvTitle. When several are absent, the reported
    // one is the earliest in that order.
    missingId: {
      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.mRvProcess;
      RecyclerView mRvProcess = ViewBindings.findChildViewById(rootView, id);
      if (mRvProcess == null) {
        break missingId;
      }

      // This ID comes from com.jalnobex.wafadapter.R rather than this package's R.
      id = com.jalnobex.wafadapter.R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not an
      // InterceptConstrainLayout.
      return new AdapterSampleProcessSelectBinding((InterceptConstrainLayout) rootView, ivSelect,
          mRvProcess, mTvTitle);
    }
    // After a break, id holds the failing constant. For a missing title, that constant comes from
    // the other package's R and is resolved through rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
