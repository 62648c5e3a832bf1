/*
 * Binds the views of fragment_base_picture_design to typed fields under a NestedScrollView root.
 * The inflate overloads build the layout and hand its root to bind. bind looks up four children by
 * id: the LinearLayout llDesignNoData, the ConstraintLayout mClDesign, the RecyclerView mRvDesign
 * and the TextView mTvDesignTitle. Lookups run in that order, and the first one that fails stops
 * binding with an exception naming its id. Only a fully bound instance is ever constructed.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class FragmentBasePictureDesignBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llDesignNoData;

  @NonNull
  public final ConstraintLayout mClDesign;

  @NonNull
  public final RecyclerView mRvDesign;

  @NonNull
  public final TextView mTvDesignTitle;

  private FragmentBasePictureDesignBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llDesignNoData, @NonNull ConstraintLayout mClDesign,
      @NonNull RecyclerView mRvDesign, @NonNull TextView mTvDesignTitle) {
    this.rootView = rootView;
    this.llDesignNoData = llDesignNoData;
    this.mClDesign = mClDesign;
    this.mRvDesign = mRvDesign;
    this.mTvDesignTitle = mTvDesignTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasePictureDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasePictureDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here, and attaching is done on the next line.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_base_picture_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasePictureDesignBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view is reported by its id.
    int id;
    // Each lookup sets id before searching, so a break leaves the failed id in place. For example,
    // if llDesignNoData and mClDesign are found but mRvDesign is not, the exception text is
    // "Missing required view with ID: " followed by the resource name of R.id.mRvDesign, which is
    // built by getResourceName in the form package:id/entry.
    missingId: {
      id = R.id.llDesignNoData;
      LinearLayout llDesignNoData = ViewBindings.findChildViewById(rootView, id);
      if (llDesignNoData == null) {
        break missingId;
      }

      id = R.id.mClDesign;
      ConstraintLayout mClDesign = ViewBindings.findChildViewById(rootView, id);
      if (mClDesign == null) {
        break missingId;
      }

      id = R.id.mRvDesign;
      RecyclerView mRvDesign = ViewBindings.findChildViewById(rootView, id);
      if (mRvDesign == null) {
        break missingId;
      }

      id = R.id.mTvDesignTitle;
      TextView mTvDesignTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvDesignTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a NestedScrollView.
      return new FragmentBasePictureDesignBinding((NestedScrollView) rootView, llDesignNoData,
          mClDesign, mRvDesign, mTvDesignTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
