/*
 * Binds the pop_window_tip layout to typed fields: a LinearLayout, a ConstraintLayout, a
 * RelativeLayout, a TextView and a SquareView. inflate builds the tree and passes its root to
 * bind. bind looks up the five children by id, one of them through another module's R class, and
 * hands them with the root to the private constructor. A missing id ends bind with a
 * NullPointerException naming it.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.aidata.common.widget.SquareView;
import com.talravel.crossborder.R;

public final class PopWindowTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed as LinearLayout. The lookup result is assigned to that type in bind, so a
   * view of another type under this id fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout cvContent;

  @NonNull
  public final ConstraintLayout mClQuestion;

  @NonNull
  public final RelativeLayout mRlContent;

  @NonNull
  public final TextView mTvDetail;

  @NonNull
  public final SquareView svUp;

  private PopWindowTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cvContent, @NonNull ConstraintLayout mClQuestion,
      @NonNull RelativeLayout mRlContent, @NonNull TextView mTvDetail,
      @NonNull SquareView svUp) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.mClQuestion = mClQuestion;
    this.mRlContent = mRlContent;
    this.mTvDetail = mTvDetail;
    this.svUp = svUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies parent's layout params without attaching the
    // view. Attaching is done by the addView below, when asked.
    View root = inflater.inflate(R.layout.pop_window_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so a null result breaks out with id naming the failed view.
    // Only the first absent view in this order is reported.
    missingId: {
      id = R.id.cvContent;
      LinearLayout cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.mClQuestion;
      ConstraintLayout mClQuestion = ViewBindings.findChildViewById(rootView, id);
      if (mClQuestion == null) {
        break missingId;
      }

      id = R.id.mRlContent;
      RelativeLayout mRlContent = ViewBindings.findChildViewById(rootView, id);
      if (mRlContent == null) {
        break missingId;
      }

      // mTvDetail is resolved from com.talravel.aidata.common.R, so its id comes from that
      // module, not this one.
      id = com.talravel.aidata.common.R.id.mTvDetail;
      TextView mTvDetail = ViewBindings.findChildViewById(rootView, id);
      if (mTvDetail == null) {
        break missingId;
      }

      // svUp goes back to this module's R, after the one lookup that used the other module's id.
      id = R.id.svUp;
      SquareView svUp = ViewBindings.findChildViewById(rootView, id);
      if (svUp == null) {
        break missingId;
      }

      // The root is cast only here and kept only as rootView, with no alias field. A root that is
      // not a ConstraintLayout fails with ClassCastException after all lookups succeed.
      return new PopWindowTipBinding((ConstraintLayout) rootView, cvContent, mClQuestion,
          mRlContent, mTvDetail, svUp);
    }
    // The numeric id is turned into its resource name, so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
