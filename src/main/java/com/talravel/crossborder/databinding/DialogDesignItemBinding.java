/*
 * Binds the dialog_design_item layout to typed fields. inflate builds the view tree and hands it
 * to bind, which looks up the RecyclerView, the title TextView and the line View under the root,
 * stopping at the first one it cannot find. The root ConstraintLayout is exposed both through
 * getRoot and as mClDesign, so both refer to one object. A binding is built only when all three
 * children were found; otherwise bind throws with the missing ID's resource name.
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

public final class DialogDesignItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mClDesign;

  @NonNull
  public final RecyclerView mRvDesign;

  @NonNull
  public final TextView mTvDesignTitle;

  @NonNull
  public final View mViewLine;

  private DialogDesignItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mClDesign, @NonNull RecyclerView mRvDesign,
      @NonNull TextView mTvDesignTitle, @NonNull View mViewLine) {
    this.rootView = rootView;
    this.mClDesign = mClDesign;
    this.mRvDesign = mRvDesign;
    this.mTvDesignTitle = mTvDesignTitle;
    this.mViewLine = mViewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDesignItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root gets no layout params from a container
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDesignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_design_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDesignItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the ConstraintLayout, so a cast rather than an ID lookup fills
      // mClDesign; a root of another type throws ClassCastException here.
      ConstraintLayout mClDesign = (ConstraintLayout) rootView;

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

      // This ID comes from the com.jalnobex.wafadapter resource class, not the app's own R, so the
      // layout must use that same ID.
      id = com.jalnobex.wafadapter.R.id.mViewLine;
      View mViewLine = ViewBindings.findChildViewById(rootView, id);
      if (mViewLine == null) {
        break missingId;
      }

      return new DialogDesignItemBinding((ConstraintLayout) rootView, mClDesign, mRvDesign,
          mTvDesignTitle, mViewLine);
    }
    // Reached only through a break, where id still holds the first missing ID. For example, if
    // mRvDesign is absent, the message names mRvDesign and the later views are never searched.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
