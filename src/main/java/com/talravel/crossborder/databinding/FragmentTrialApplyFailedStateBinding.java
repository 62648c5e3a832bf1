/*
 * Binds the fragment_trial_apply_failed_state layout to typed fields: an icon view, a LinearLayout
 * and three TextViews under a ConstraintLayout root. Callers inflate through either inflate
 * overload or call bind on an existing root; bind checks the five children in declaration order
 * and throws on the first one missing. One of the five IDs is resolved through another module's R
 * class rather than this module's.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

public final class FragmentTrialApplyFailedStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the project's IconFontTextView, so the view with this ID in the layout must be that
   * class or a subclass.
   */
  @NonNull
  public final IconFontTextView ivLogo1;

  /**
   * Typed as LinearLayout; bind fails with ClassCastException if the view with this ID is any
   * other layout type.
   */
  @NonNull
  public final LinearLayout mFlContact;

  @NonNull
  public final TextView mTvIntro;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView tvName1;

  private FragmentTrialApplyFailedStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconFontTextView ivLogo1, @NonNull LinearLayout mFlContact,
      @NonNull TextView mTvIntro, @NonNull TextView mTvTitle, @NonNull TextView tvName1) {
    this.rootView = rootView;
    this.ivLogo1 = ivLogo1;
    this.mFlContact = mFlContact;
    this.mTvIntro = mTvIntro;
    this.mTvTitle = mTvTitle;
    this.tvName1 = tvName1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrialApplyFailedStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrialApplyFailedStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the attach step below and bind always act on the inflated
    // root itself.
    View root = inflater.inflate(R.layout.fragment_trial_apply_failed_state, parent, false);
    // The parent must not be null when attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrialApplyFailedStateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order, so with several views absent only the first one in this
    // order is reported.
    missingId: {
      id = R.id.ivLogo1;
      IconFontTextView ivLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo1 == null) {
        break missingId;
      }

      id = R.id.mFlContact;
      LinearLayout mFlContact = ViewBindings.findChildViewById(rootView, id);
      if (mFlContact == null) {
        break missingId;
      }

      id = R.id.mTvIntro;
      TextView mTvIntro = ViewBindings.findChildViewById(rootView, id);
      if (mTvIntro == null) {
        break missingId;
      }

      // mTvTitle is resolved through com.jalnobex.wafadapter.R, so the layout must use that
      // library's id, not one from this module's R.
      id = com.jalnobex.wafadapter.R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // tvName1 is looked up after mTvTitle, so a layout missing both reports mTvTitle.
      id = R.id.tvName1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast runs only once all five lookups have passed.
      return new FragmentTrialApplyFailedStateBinding((ConstraintLayout) rootView, ivLogo1,
          mFlContact, mTvIntro, mTvTitle, tvName1);
    }
    // The failing ID is turned into its resource name, such as package:id/mTvIntro, for the
    // exception message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
