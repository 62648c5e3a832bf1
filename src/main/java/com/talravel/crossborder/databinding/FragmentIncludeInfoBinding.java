/*
 * Binds the views of the include info layout, a link input with logo, confirm, help and tip views,
 * to typed fields. inflate inflates the layout and passes its root to bind, or a caller binds an
 * existing root directly. bind resolves seven required descendants in order and returns a binding
 * only when all of them exist; otherwise it throws, naming the first absent id. The root must be a
 * LinearLayout, which getRoot returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.aidata.common.widget.CloseEditText;
import com.talravel.crossborder.R;

public final class FragmentIncludeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout mClContent;

  @NonNull
  public final CloseEditText mEtLink;

  @NonNull
  public final ImageView mIvLogo;

  @NonNull
  public final TextView mTvConfirm;

  @NonNull
  public final TextView mTvHelp;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View viewSpace;

  private FragmentIncludeInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout mClContent, @NonNull CloseEditText mEtLink,
      @NonNull ImageView mIvLogo, @NonNull TextView mTvConfirm, @NonNull TextView mTvHelp,
      @NonNull TextView tvTip, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.mClContent = mClContent;
    this.mEtLink = mEtLink;
    this.mIvLogo = mIvLogo;
    this.mTvConfirm = mTvConfirm;
    this.mTvHelp = mTvHelp;
    this.tvTip = tvTip;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncludeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached and no container supplies layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncludeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand keeps bind working on the
    // inflated root itself; if attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_include_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncludeInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup so that, after a break, it holds the first missing view's
    // id; for example, a layout without tvTip passes five checks and exits with id equal to
    // R.id.tvTip.
    missingId: {
      id = R.id.mClContent;
      ConstraintLayout mClContent = ViewBindings.findChildViewById(rootView, id);
      if (mClContent == null) {
        break missingId;
      }

      id = R.id.mEtLink;
      CloseEditText mEtLink = ViewBindings.findChildViewById(rootView, id);
      if (mEtLink == null) {
        break missingId;
      }

      id = R.id.mIvLogo;
      ImageView mIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (mIvLogo == null) {
        break missingId;
      }

      id = R.id.mTvConfirm;
      TextView mTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mTvConfirm == null) {
        break missingId;
      }

      id = R.id.mTvHelp;
      TextView mTvHelp = ViewBindings.findChildViewById(rootView, id);
      if (mTvHelp == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; a root of any type other than LinearLayout makes
      // this cast throw ClassCastException.
      return new FragmentIncludeInfoBinding((LinearLayout) rootView, mClContent, mEtLink, mIvLogo,
          mTvConfirm, mTvHelp, tvTip, viewSpace);
    }
    // The resource name of the missing id, rather than its raw integer, goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
