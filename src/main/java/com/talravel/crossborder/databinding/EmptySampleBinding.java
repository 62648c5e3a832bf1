/*
 * Gives typed access to the empty_sample layout, a LinearLayout root holding the mTvNoPicture
 * text. inflate creates the tree and passes it to bind. bind exposes the root a second time as
 * mClEmpty, and fails with the missing id if the text is absent.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class EmptySampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same LinearLayout object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout mClEmpty;

  @NonNull
  public final TextView mTvNoPicture;

  private EmptySampleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mClEmpty,
      @NonNull TextView mTvNoPicture) {
    this.rootView = rootView;
    this.mClEmpty = mClEmpty;
    this.mTvNoPicture = mTvNoPicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptySampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptySampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.empty_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptySampleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes first, so a root of another type throws ClassCastException before
      // mTvNoPicture is looked up.
      LinearLayout mClEmpty = (LinearLayout) rootView;

      id = R.id.mTvNoPicture;
      TextView mTvNoPicture = ViewBindings.findChildViewById(rootView, id);
      if (mTvNoPicture == null) {
        break missingId;
      }

      return new EmptySampleBinding((LinearLayout) rootView, mClEmpty, mTvNoPicture);
    }
    // id can only be R.id.mTvNoPicture here, since that is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
