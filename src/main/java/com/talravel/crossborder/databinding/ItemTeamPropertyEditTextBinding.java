/*
 * Binds the item_team_property_edit_text layout, a ConstraintLayout root with an EditText and two
 * text views, to typed fields. inflate creates the tree, and bind resolves mEt, mTvEditNumLimit
 * and mTvEditTitle in that order. If any is missing, bind throws with the first missing id's
 * resource name. The mClEditText field is the root, cast once, so it is the same object getRoot
 * returns.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class ItemTeamPropertyEditTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mClEditText;

  @NonNull
  public final EditText mEt;

  @NonNull
  public final TextView mTvEditNumLimit;

  @NonNull
  public final TextView mTvEditTitle;

  private ItemTeamPropertyEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mClEditText, @NonNull EditText mEt,
      @NonNull TextView mTvEditNumLimit, @NonNull TextView mTvEditTitle) {
    this.rootView = rootView;
    this.mClEditText = mClEditText;
    this.mEt = mEt;
    this.mTvEditNumLimit = mTvEditNumLimit;
    this.mTvEditTitle = mTvEditTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamPropertyEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamPropertyEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. Attaching happens afterwards, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_team_property_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamPropertyEditTextBinding bind(@NonNull View rootView) {
    ConstraintLayout mClEditText = (ConstraintLayout) rootView;

    int id;
    // Each break carries the id set just above it. For a layout lacking both text views, the error
    // names mTvEditNumLimit, the first of them checked.
    missingId: {
      id = R.id.mEt;
      EditText mEt = ViewBindings.findChildViewById(rootView, id);
      if (mEt == null) {
        break missingId;
      }

      id = R.id.mTvEditNumLimit;
      TextView mTvEditNumLimit = ViewBindings.findChildViewById(rootView, id);
      if (mTvEditNumLimit == null) {
        break missingId;
      }

      id = R.id.mTvEditTitle;
      TextView mTvEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvEditTitle == null) {
        break missingId;
      }

      // rootView is cast again here, and it is the same object already held in mClEditText, so
      // both constructor arguments refer to one view.
      return new ItemTeamPropertyEditTextBinding((ConstraintLayout) rootView, mClEditText, mEt,
          mTvEditNumLimit, mTvEditTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
