/*
 * Binds the views of the activity_main layout to typed, final fields so callers can reach them
 * without their own lookups. Either inflate overload inflates the layout and hands the root to
 * bind, and bind can also be called on a root that already exists. bind looks up twenty-four
 * descendant views by id in a fixed order. It stops at the first one that is absent and throws a
 * NullPointerException naming it. Only when all are found does it build the binding through the
 * private constructor, and getRoot then returns the same view that bind received.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.ConstraintLayoutRadioGroup;

/**
 * An instance exists only after every lookup in bind has succeeded, so each public field refers to
 * a real view of one inflated layout for the binding's whole life. Inflating the layout again
 * needs a new binding.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The view given to bind, cast to FrameLayout. It is not flRoot: bind finds flRoot among the
   * descendants of this view, never the view itself.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final FrameLayout frameHomeContent;

  @NonNull
  public final ConstraintLayout mClBottom;

  @NonNull
  public final ImageView mIvEBusiness;

  @NonNull
  public final ImageView mIvHome;

  @NonNull
  public final ImageView mIvMeiNian;

  @NonNull
  public final ImageView mIvMine;

  @NonNull
  public final ImageView mIvMonitor;

  @NonNull
  public final ImageView mIvSocialMedia;

  @NonNull
  public final RadioButton mRbEBusiness;

  @NonNull
  public final RadioButton mRbHome;

  @NonNull
  public final RadioButton mRbMeiNian;

  @NonNull
  public final RadioButton mRbMine;

  @NonNull
  public final RadioButton mRbMonitor;

  @NonNull
  public final RadioButton mRbSocialMedia;

  @NonNull
  public final TextView mTvHttpType;

  @NonNull
  public final View mViewEBusiness;

  @NonNull
  public final View mViewHome;

  @NonNull
  public final View mViewMeiNian;

  @NonNull
  public final View mViewMiddle;

  @NonNull
  public final View mViewMonitor;

  @NonNull
  public final View mViewSocialMedia;

  /**
   * Declared as ConstraintLayoutRadioGroup, so the view carrying this id must be that class or a
   * subclass. Otherwise the assignment in bind throws ClassCastException instead of reporting a
   * missing view.
   */
  @NonNull
  public final ConstraintLayoutRadioGroup rgMenu;

  @NonNull
  public final View viewStatus;

  /**
   * Private, so bind is the only path to an instance. It stores its arguments without checks of
   * its own and relies on bind to pass non-null views.
   */
  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull FrameLayout frameHomeContent, @NonNull ConstraintLayout mClBottom,
      @NonNull ImageView mIvEBusiness, @NonNull ImageView mIvHome, @NonNull ImageView mIvMeiNian,
      @NonNull ImageView mIvMine, @NonNull ImageView mIvMonitor, @NonNull ImageView mIvSocialMedia,
      @NonNull RadioButton mRbEBusiness, @NonNull RadioButton mRbHome,
      @NonNull RadioButton mRbMeiNian, @NonNull RadioButton mRbMine, @NonNull RadioButton mRbMonitor,
      @NonNull RadioButton mRbSocialMedia, @NonNull TextView mTvHttpType,
      @NonNull View mViewEBusiness, @NonNull View mViewHome, @NonNull View mViewMeiNian,
      @NonNull View mViewMiddle, @NonNull View mViewMonitor, @NonNull View mViewSocialMedia,
      @NonNull ConstraintLayoutRadioGroup rgMenu, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.frameHomeContent = frameHomeContent;
    this.mClBottom = mClBottom;
    this.mIvEBusiness = mIvEBusiness;
    this.mIvHome = mIvHome;
    this.mIvMeiNian = mIvMeiNian;
    this.mIvMine = mIvMine;
    this.mIvMonitor = mIvMonitor;
    this.mIvSocialMedia = mIvSocialMedia;
    this.mRbEBusiness = mRbEBusiness;
    this.mRbHome = mRbHome;
    this.mRbMeiNian = mRbMeiNian;
    this.mRbMine = mRbMine;
    this.mRbMonitor = mRbMonitor;
    this.mRbSocialMedia = mRbSocialMedia;
    this.mTvHttpType = mTvHttpType;
    this.mViewEBusiness = mViewEBusiness;
    this.mViewHome = mViewHome;
    this.mViewMeiNian = mViewMeiNian;
    this.mViewMiddle = mViewMiddle;
    this.mViewMonitor = mViewMonitor;
    this.mViewSocialMedia = mViewSocialMedia;
    this.rgMenu = rgMenu;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root element,
    // so the root's layout attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though the last argument is false, so the inflater can still
    // create layout params suited to it. Attaching, when asked, is done separately below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    // Runs after any attach, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order, and the first absent id is the one reported. For example, if
      // flRoot and frame_home_content are found but mClBottom is not, id is left at R.id.mClBottom
      // and the remaining checks are skipped, so later views are never searched.
      id = R.id.flRoot;
      // findChildViewById searches only the descendants of rootView and yields null when none has
      // the id. The result is cast to the local's declared type, so a view of an unexpected class
      // throws ClassCastException rather than taking the break.
      FrameLayout flRoot = ViewBindings.findChildViewById(rootView, id);
      if (flRoot == null) {
        break missingId;
      }

      id = R.id.frame_home_content;
      FrameLayout frameHomeContent = ViewBindings.findChildViewById(rootView, id);
      if (frameHomeContent == null) {
        break missingId;
      }

      id = R.id.mClBottom;
      ConstraintLayout mClBottom = ViewBindings.findChildViewById(rootView, id);
      if (mClBottom == null) {
        break missingId;
      }

      id = R.id.mIvEBusiness;
      ImageView mIvEBusiness = ViewBindings.findChildViewById(rootView, id);
      if (mIvEBusiness == null) {
        break missingId;
      }

      id = R.id.mIvHome;
      ImageView mIvHome = ViewBindings.findChildViewById(rootView, id);
      if (mIvHome == null) {
        break missingId;
      }

      id = R.id.mIvMeiNian;
      ImageView mIvMeiNian = ViewBindings.findChildViewById(rootView, id);
      if (mIvMeiNian == null) {
        break missingId;
      }

      id = R.id.mIvMine;
      ImageView mIvMine = ViewBindings.findChildViewById(rootView, id);
      if (mIvMine == null) {
        break missingId;
      }

      id = R.id.mIvMonitor;
      ImageView mIvMonitor = ViewBindings.findChildViewById(rootView, id);
      if (mIvMonitor == null) {
        break missingId;
      }

      id = R.id.mIvSocialMedia;
      ImageView mIvSocialMedia = ViewBindings.findChildViewById(rootView, id);
      if (mIvSocialMedia == null) {
        break missingId;
      }

      id = R.id.mRbEBusiness;
      RadioButton mRbEBusiness = ViewBindings.findChildViewById(rootView, id);
      if (mRbEBusiness == null) {
        break missingId;
      }

      id = R.id.mRbHome;
      RadioButton mRbHome = ViewBindings.findChildViewById(rootView, id);
      if (mRbHome == null) {
        break missingId;
      }

      id = R.id.mRbMeiNian;
      RadioButton mRbMeiNian = ViewBindings.findChildViewById(rootView, id);
      if (mRbMeiNian == null) {
        break missingId;
      }

      id = R.id.mRbMine;
      RadioButton mRbMine = ViewBindings.findChildViewById(rootView, id);
      if (mRbMine == null) {
        break missingId;
      }

      id = R.id.mRbMonitor;
      RadioButton mRbMonitor = ViewBindings.findChildViewById(rootView, id);
      if (mRbMonitor == null) {
        break missingId;
      }

      id = R.id.mRbSocialMedia;
      RadioButton mRbSocialMedia = ViewBindings.findChildViewById(rootView, id);
      if (mRbSocialMedia == null) {
        break missingId;
      }

      id = R.id.mTvHttpType;
      TextView mTvHttpType = ViewBindings.findChildViewById(rootView, id);
      if (mTvHttpType == null) {
        break missingId;
      }

      id = R.id.mViewEBusiness;
      View mViewEBusiness = ViewBindings.findChildViewById(rootView, id);
      if (mViewEBusiness == null) {
        break missingId;
      }

      id = R.id.mViewHome;
      View mViewHome = ViewBindings.findChildViewById(rootView, id);
      if (mViewHome == null) {
        break missingId;
      }

      id = R.id.mViewMeiNian;
      View mViewMeiNian = ViewBindings.findChildViewById(rootView, id);
      if (mViewMeiNian == null) {
        break missingId;
      }

      id = R.id.mViewMiddle;
      View mViewMiddle = ViewBindings.findChildViewById(rootView, id);
      if (mViewMiddle == null) {
        break missingId;
      }

      id = R.id.mViewMonitor;
      View mViewMonitor = ViewBindings.findChildViewById(rootView, id);
      if (mViewMonitor == null) {
        break missingId;
      }

      id = R.id.mViewSocialMedia;
      View mViewSocialMedia = ViewBindings.findChildViewById(rootView, id);
      if (mViewSocialMedia == null) {
        break missingId;
      }

      id = R.id.rgMenu;
      ConstraintLayoutRadioGroup rgMenu = ViewBindings.findChildViewById(rootView, id);
      if (rgMenu == null) {
        break missingId;
      }

      id = R.id.viewStatus;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all twenty-four lookups succeed. A root
      // of another class therefore fails with ClassCastException and not with the missing-view
      // message.
      return new ActivityMainBinding((FrameLayout) rootView, flRoot, frameHomeContent, mClBottom,
          mIvEBusiness, mIvHome, mIvMeiNian, mIvMine, mIvMonitor, mIvSocialMedia, mRbEBusiness,
          mRbHome, mRbMeiNian, mRbMine, mRbMonitor, mRbSocialMedia, mTvHttpType, mViewEBusiness,
          mViewHome, mViewMeiNian, mViewMiddle, mViewMonitor, mViewSocialMedia, rgMenu, viewStatus);
    }
    // Reachable only through a break, since the block ends in a return, so id holds the id of the
    // lookup that failed. getResourceName gives a name of the form package:type/entry and itself
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException carrying that name, for example one ending in
    // id/mClBottom in the case traced above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
