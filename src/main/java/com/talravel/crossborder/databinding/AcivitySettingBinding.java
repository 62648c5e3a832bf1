/*
 * Exposes the views of the acivity_setting layout as final public fields: a LinearLayout root with
 * eight ConstraintLayout, thirteen TextView and seven IconFontTextView descendants. Both inflate
 * overloads inflate the layout and pass its root to bind. bind finds the twenty-eight children by
 * ID, one after another, and calls the private constructor with all of them. If any child is
 * missing, bind stops at it and throws a NullPointerException naming that ID, so a returned
 * binding never has a null field.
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

public final class AcivitySettingBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the ConstraintLayout roots of the other bindings, because bind
   * casts the view it receives to LinearLayout; getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every other field, each ConstraintLayout is looked up from rootView directly rather than
   * inside another field. A child can move between containers in the layout without changes here,
   * as long as its ID stays unique under the root.
   */
  @NonNull
  public final ConstraintLayout clCache;

  @NonNull
  public final ConstraintLayout clLogout;

  @NonNull
  public final ConstraintLayout clVersion;

  @NonNull
  public final ConstraintLayout mClCloseRecommend;

  @NonNull
  public final ConstraintLayout mClDebugSetting;

  @NonNull
  public final ConstraintLayout mClExitTeam;

  @NonNull
  public final ConstraintLayout mClPrivacyPolicy;

  @NonNull
  public final ConstraintLayout mClSetting;

  @NonNull
  public final TextView mTvCloseRecommend;

  /**
   * IconFontTextView fields such as this one must be inflated as that widget class; a plain
   * TextView with the same ID would throw ClassCastException when bind assigns it.
   */
  @NonNull
  public final IconFontTextView mTvCloseRecommendRight;

  @NonNull
  public final TextView mTvCloseRecommendStatus;

  @NonNull
  public final TextView mTvExitTeam;

  @NonNull
  public final IconFontTextView mTvExitTeamRight;

  @NonNull
  public final TextView mTvPrivacyPolicy;

  @NonNull
  public final IconFontTextView mTvPrivacyPolicyRight;

  @NonNull
  public final TextView mTvSetting;

  @NonNull
  public final IconFontTextView mTvSettingIconRight;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvCacheLabel;

  @NonNull
  public final IconFontTextView tvCacheRight;

  @NonNull
  public final TextView tvLogoutLabel;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvSettingLabel;

  @NonNull
  public final IconFontTextView tvSettingRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final IconFontTextView tvVersionIconRight;

  @NonNull
  public final TextView tvVersionLabel;

  /**
   * Parameter order must match the argument list in bind exactly. Many neighbouring parameters
   * share a type, so a swapped pair would still compile and put views into the wrong fields.
   */
  private AcivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCache, @NonNull ConstraintLayout clLogout,
      @NonNull ConstraintLayout clVersion, @NonNull ConstraintLayout mClCloseRecommend,
      @NonNull ConstraintLayout mClDebugSetting, @NonNull ConstraintLayout mClExitTeam,
      @NonNull ConstraintLayout mClPrivacyPolicy, @NonNull ConstraintLayout mClSetting,
      @NonNull TextView mTvCloseRecommend, @NonNull IconFontTextView mTvCloseRecommendRight,
      @NonNull TextView mTvCloseRecommendStatus, @NonNull TextView mTvExitTeam,
      @NonNull IconFontTextView mTvExitTeamRight, @NonNull TextView mTvPrivacyPolicy,
      @NonNull IconFontTextView mTvPrivacyPolicyRight, @NonNull TextView mTvSetting,
      @NonNull IconFontTextView mTvSettingIconRight, @NonNull TextView tvCache,
      @NonNull TextView tvCacheLabel, @NonNull IconFontTextView tvCacheRight,
      @NonNull TextView tvLogoutLabel, @NonNull TextView tvSetting,
      @NonNull TextView tvSettingLabel, @NonNull IconFontTextView tvSettingRight,
      @NonNull TextView tvTitle, @NonNull TextView tvVersion,
      @NonNull IconFontTextView tvVersionIconRight, @NonNull TextView tvVersionLabel) {
    // The assignments only store references; the constructor runs no checks and relies on bind
    // having rejected nulls already.
    this.rootView = rootView;
    this.clCache = clCache;
    this.clLogout = clLogout;
    this.clVersion = clVersion;
    this.mClCloseRecommend = mClCloseRecommend;
    this.mClDebugSetting = mClDebugSetting;
    this.mClExitTeam = mClExitTeam;
    this.mClPrivacyPolicy = mClPrivacyPolicy;
    this.mClSetting = mClSetting;
    this.mTvCloseRecommend = mTvCloseRecommend;
    this.mTvCloseRecommendRight = mTvCloseRecommendRight;
    this.mTvCloseRecommendStatus = mTvCloseRecommendStatus;
    this.mTvExitTeam = mTvExitTeam;
    this.mTvExitTeamRight = mTvExitTeamRight;
    this.mTvPrivacyPolicy = mTvPrivacyPolicy;
    this.mTvPrivacyPolicyRight = mTvPrivacyPolicyRight;
    this.mTvSetting = mTvSetting;
    this.mTvSettingIconRight = mTvSettingIconRight;
    this.tvCache = tvCache;
    this.tvCacheLabel = tvCacheLabel;
    this.tvCacheRight = tvCacheRight;
    this.tvLogoutLabel = tvLogoutLabel;
    this.tvSetting = tvSetting;
    this.tvSettingLabel = tvSettingLabel;
    this.tvSettingRight = tvSettingRight;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
    this.tvVersionIconRight = tvVersionIconRight;
    this.tvVersionLabel = tvVersionLabel;
  }

  /**
   * Returns the same LinearLayout that bind received, as the ViewBinding interface requires.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without layout params derived from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so inflate returns the layout root itself and bind can cast
    // it. Attaching is done separately below, which means attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.acivity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the same order as the constructor parameters. The first null result breaks
    // out of this block with id still set to that lookup's ID, and later views are not searched.
    missingId: {
      id = R.id.cl_cache;
      // findChildViewById searches only beneath rootView, so a view with this ID elsewhere in the
      // window is not found here.
      ConstraintLayout clCache = ViewBindings.findChildViewById(rootView, id);
      if (clCache == null) {
        break missingId;
      }

      id = R.id.cl_logout;
      ConstraintLayout clLogout = ViewBindings.findChildViewById(rootView, id);
      if (clLogout == null) {
        break missingId;
      }

      id = R.id.cl_version;
      ConstraintLayout clVersion = ViewBindings.findChildViewById(rootView, id);
      if (clVersion == null) {
        break missingId;
      }

      id = R.id.mClCloseRecommend;
      ConstraintLayout mClCloseRecommend = ViewBindings.findChildViewById(rootView, id);
      if (mClCloseRecommend == null) {
        break missingId;
      }

      // mClDebugSetting is required like the rest; a layout without it makes bind throw rather
      // than leave the field null.
      id = R.id.mClDebugSetting;
      ConstraintLayout mClDebugSetting = ViewBindings.findChildViewById(rootView, id);
      if (mClDebugSetting == null) {
        break missingId;
      }

      id = R.id.mClExitTeam;
      ConstraintLayout mClExitTeam = ViewBindings.findChildViewById(rootView, id);
      if (mClExitTeam == null) {
        break missingId;
      }

      id = R.id.mClPrivacyPolicy;
      ConstraintLayout mClPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (mClPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.mClSetting;
      ConstraintLayout mClSetting = ViewBindings.findChildViewById(rootView, id);
      if (mClSetting == null) {
        break missingId;
      }

      id = R.id.mTvCloseRecommend;
      TextView mTvCloseRecommend = ViewBindings.findChildViewById(rootView, id);
      if (mTvCloseRecommend == null) {
        break missingId;
      }

      id = R.id.mTvCloseRecommendRight;
      IconFontTextView mTvCloseRecommendRight = ViewBindings.findChildViewById(rootView, id);
      if (mTvCloseRecommendRight == null) {
        break missingId;
      }

      id = R.id.mTvCloseRecommendStatus;
      TextView mTvCloseRecommendStatus = ViewBindings.findChildViewById(rootView, id);
      if (mTvCloseRecommendStatus == null) {
        break missingId;
      }

      id = R.id.mTvExitTeam;
      TextView mTvExitTeam = ViewBindings.findChildViewById(rootView, id);
      if (mTvExitTeam == null) {
        break missingId;
      }

      id = R.id.mTvExitTeamRight;
      IconFontTextView mTvExitTeamRight = ViewBindings.findChildViewById(rootView, id);
      if (mTvExitTeamRight == null) {
        break missingId;
      }

      id = R.id.mTvPrivacyPolicy;
      TextView mTvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (mTvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.mTvPrivacyPolicyRight;
      IconFontTextView mTvPrivacyPolicyRight = ViewBindings.findChildViewById(rootView, id);
      if (mTvPrivacyPolicyRight == null) {
        break missingId;
      }

      id = R.id.mTvSetting;
      TextView mTvSetting = ViewBindings.findChildViewById(rootView, id);
      if (mTvSetting == null) {
        break missingId;
      }

      id = R.id.mTvSettingIconRight;
      IconFontTextView mTvSettingIconRight = ViewBindings.findChildViewById(rootView, id);
      if (mTvSettingIconRight == null) {
        break missingId;
      }

      // The three cache views tvCache, tvCacheLabel and tvCacheRight are each found independently;
      // removing any one of them from the layout makes bind fail at that ID.
      id = R.id.tvCache;
      TextView tvCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tvCacheLabel;
      TextView tvCacheLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheLabel == null) {
        break missingId;
      }

      id = R.id.tvCacheRight;
      IconFontTextView tvCacheRight = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheRight == null) {
        break missingId;
      }

      id = R.id.tvLogoutLabel;
      TextView tvLogoutLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoutLabel == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tvSettingLabel;
      TextView tvSettingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingLabel == null) {
        break missingId;
      }

      id = R.id.tvSettingRight;
      IconFontTextView tvSettingRight = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingRight == null) {
        break missingId;
      }

      // tvTitle resolves through com.jalnobex.wafadapter.R, unlike the rest, which use this app's R;
      // the layout must reference that ID.
      id = com.jalnobex.wafadapter.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tvVersionIconRight;
      IconFontTextView tvVersionIconRight = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionIconRight == null) {
        break missingId;
      }

      // tvVersionLabel is the last lookup, so control reaches the constructor call only after it
      // succeeds.
      id = R.id.tvVersionLabel;
      TextView tvVersionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout here; a layout whose root is another type throws
      // ClassCastException even after all twenty-eight lookups succeed.
      return new AcivitySettingBinding((LinearLayout) rootView, clCache, clLogout, clVersion,
          mClCloseRecommend, mClDebugSetting, mClExitTeam, mClPrivacyPolicy, mClSetting,
          mTvCloseRecommend, mTvCloseRecommendRight, mTvCloseRecommendStatus, mTvExitTeam,
          mTvExitTeamRight, mTvPrivacyPolicy, mTvPrivacyPolicyRight, mTvSetting,
          mTvSettingIconRight, tvCache, tvCacheLabel, tvCacheRight, tvLogoutLabel, tvSetting,
          tvSettingLabel, tvSettingRight, tvTitle, tvVersion, tvVersionIconRight, tvVersionLabel);
    }
    // Example: if the layout lacks only mTvExitTeamRight, the twelve lookups before it succeed and
    // id holds R.id.mTvExitTeamRight at the break. The message then ends with that resource's
    // package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
