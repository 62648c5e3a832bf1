/*
 * Binds the dialog_base_picture layout to typed view references. inflate turns the layout resource
 * into a view tree and hands its root to bind. bind looks up each of the twenty-one required child
 * views by id and passes them, with the root, to the private constructor. The result holds only
 * final references, so callers read views straight from its public fields after one inflate or
 * bind call. bind throws a NullPointerException naming the first id it cannot find, and the root
 * must be a ConstraintLayout for the final cast to succeed.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

public final class DialogBasePictureBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned by getRoot, which narrows the ViewBinding
   * return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the IconFontTextView from com.talravel.crossborder.widget, so the view under this
   * id must be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final IconFontTextView iconDownload;

  @NonNull
  public final IconFontTextView itvMonitor;

  @NonNull
  public final ConstraintLayout mLlCollect;

  @NonNull
  public final ConstraintLayout mLlCollectBuy;

  @NonNull
  public final ConstraintLayout mLlDownload;

  @NonNull
  public final ConstraintLayout mLlDownloadPic;

  @NonNull
  public final ConstraintLayout mLlMark;

  @NonNull
  public final ConstraintLayout mLlMonitor;

  @NonNull
  public final ConstraintLayout mLlMonitorGroupSet;

  @NonNull
  public final ConstraintLayout mLlMoveOn;

  @NonNull
  public final ConstraintLayout mLlPicSearch;

  @NonNull
  public final ConstraintLayout mLlReMove;

  @NonNull
  public final ConstraintLayout mLlShield;

  @NonNull
  public final ConstraintLayout mLlUnLike;

  /**
   * Only this field's id comes from com.jalnobex.wafadapter.R; every other id in this binding
   * comes from com.talravel.crossborder.R.
   */
  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvCollectBuy;

  @NonNull
  public final TextView mTvMark;

  @NonNull
  public final TextView mTvMoveOn;

  @NonNull
  public final TextView mTvShield;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvMonitor;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor copies the references without checks of its own.
   */
  private DialogBasePictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconFontTextView iconDownload, @NonNull IconFontTextView itvMonitor,
      @NonNull ConstraintLayout mLlCollect, @NonNull ConstraintLayout mLlCollectBuy,
      @NonNull ConstraintLayout mLlDownload, @NonNull ConstraintLayout mLlDownloadPic,
      @NonNull ConstraintLayout mLlMark, @NonNull ConstraintLayout mLlMonitor,
      @NonNull ConstraintLayout mLlMonitorGroupSet, @NonNull ConstraintLayout mLlMoveOn,
      @NonNull ConstraintLayout mLlPicSearch, @NonNull ConstraintLayout mLlReMove,
      @NonNull ConstraintLayout mLlShield, @NonNull ConstraintLayout mLlUnLike,
      @NonNull TextView mTvCancel, @NonNull TextView mTvCollectBuy, @NonNull TextView mTvMark,
      @NonNull TextView mTvMoveOn, @NonNull TextView mTvShield, @NonNull TextView tvDownload,
      @NonNull TextView tvMonitor) {
    this.rootView = rootView;
    this.iconDownload = iconDownload;
    this.itvMonitor = itvMonitor;
    this.mLlCollect = mLlCollect;
    this.mLlCollectBuy = mLlCollectBuy;
    this.mLlDownload = mLlDownload;
    this.mLlDownloadPic = mLlDownloadPic;
    this.mLlMark = mLlMark;
    this.mLlMonitor = mLlMonitor;
    this.mLlMonitorGroupSet = mLlMonitorGroupSet;
    this.mLlMoveOn = mLlMoveOn;
    this.mLlPicSearch = mLlPicSearch;
    this.mLlReMove = mLlReMove;
    this.mLlShield = mLlShield;
    this.mLlUnLike = mLlUnLike;
    this.mTvCancel = mTvCancel;
    this.mTvCollectBuy = mTvCollectBuy;
    this.mTvMark = mTvMark;
    this.mTvMoveOn = mTvMoveOn;
    this.mTvShield = mTvShield;
    this.tvDownload = tvDownload;
    this.tvMonitor = tvMonitor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBasePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBasePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater build the root's layout params from parent,
    // while attaching is left to the next step, so the root is added at most once.
    View root = inflater.inflate(R.layout.dialog_base_picture, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing view fails the same way in both
    // cases.
    return bind(root);
  }

  /**
   * Accepts any inflated tree, not only one made by inflate. Ids are checked in a fixed order, and
   * the first null lookup leaves the labeled block with id still holding that view's id.
   */
  @NonNull
  public static DialogBasePictureBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A full pass returns from inside this block, so the code after it runs only when a break left
    // a missing id in id.
    missingId: {
      id = R.id.iconDownload;
      IconFontTextView iconDownload = ViewBindings.findChildViewById(rootView, id);
      if (iconDownload == null) {
        break missingId;
      }

      id = R.id.itvMonitor;
      IconFontTextView itvMonitor = ViewBindings.findChildViewById(rootView, id);
      if (itvMonitor == null) {
        break missingId;
      }

      id = R.id.mLlCollect;
      ConstraintLayout mLlCollect = ViewBindings.findChildViewById(rootView, id);
      if (mLlCollect == null) {
        break missingId;
      }

      id = R.id.mLlCollectBuy;
      ConstraintLayout mLlCollectBuy = ViewBindings.findChildViewById(rootView, id);
      if (mLlCollectBuy == null) {
        break missingId;
      }

      id = R.id.mLlDownload;
      ConstraintLayout mLlDownload = ViewBindings.findChildViewById(rootView, id);
      if (mLlDownload == null) {
        break missingId;
      }

      id = R.id.mLlDownloadPic;
      ConstraintLayout mLlDownloadPic = ViewBindings.findChildViewById(rootView, id);
      if (mLlDownloadPic == null) {
        break missingId;
      }

      id = R.id.mLlMark;
      ConstraintLayout mLlMark = ViewBindings.findChildViewById(rootView, id);
      if (mLlMark == null) {
        break missingId;
      }

      id = R.id.mLlMonitor;
      ConstraintLayout mLlMonitor = ViewBindings.findChildViewById(rootView, id);
      if (mLlMonitor == null) {
        break missingId;
      }

      id = R.id.mLlMonitorGroupSet;
      ConstraintLayout mLlMonitorGroupSet = ViewBindings.findChildViewById(rootView, id);
      if (mLlMonitorGroupSet == null) {
        break missingId;
      }

      id = R.id.mLlMoveOn;
      ConstraintLayout mLlMoveOn = ViewBindings.findChildViewById(rootView, id);
      if (mLlMoveOn == null) {
        break missingId;
      }

      id = R.id.mLlPicSearch;
      ConstraintLayout mLlPicSearch = ViewBindings.findChildViewById(rootView, id);
      if (mLlPicSearch == null) {
        break missingId;
      }

      id = R.id.mLlReMove;
      ConstraintLayout mLlReMove = ViewBindings.findChildViewById(rootView, id);
      if (mLlReMove == null) {
        break missingId;
      }

      id = R.id.mLlShield;
      ConstraintLayout mLlShield = ViewBindings.findChildViewById(rootView, id);
      if (mLlShield == null) {
        break missingId;
      }

      id = R.id.mLlUnLike;
      ConstraintLayout mLlUnLike = ViewBindings.findChildViewById(rootView, id);
      if (mLlUnLike == null) {
        break missingId;
      }

      // This id comes from com.jalnobex.wafadapter.R, not this app's R, so the layout's cancel view
      // must carry the id declared there.
      id = com.jalnobex.wafadapter.R.id.mTvCancel;
      TextView mTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mTvCancel == null) {
        break missingId;
      }

      id = R.id.mTvCollectBuy;
      TextView mTvCollectBuy = ViewBindings.findChildViewById(rootView, id);
      if (mTvCollectBuy == null) {
        break missingId;
      }

      id = R.id.mTvMark;
      TextView mTvMark = ViewBindings.findChildViewById(rootView, id);
      if (mTvMark == null) {
        break missingId;
      }

      id = R.id.mTvMoveOn;
      TextView mTvMoveOn = ViewBindings.findChildViewById(rootView, id);
      if (mTvMoveOn == null) {
        break missingId;
      }

      id = R.id.mTvShield;
      TextView mTvShield = ViewBindings.findChildViewById(rootView, id);
      if (mTvShield == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvMonitor;
      TextView tvMonitor = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitor == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after all twenty-one lookups succeed.
      return new DialogBasePictureBinding((ConstraintLayout) rootView, iconDownload, itvMonitor,
          mLlCollect, mLlCollectBuy, mLlDownload, mLlDownloadPic, mLlMark, mLlMonitor,
          mLlMonitorGroupSet, mLlMoveOn, mLlPicSearch, mLlReMove, mLlShield, mLlUnLike, mTvCancel,
          mTvCollectBuy, mTvMark, mTvMoveOn, mTvShield, tvDownload, tvMonitor);
    }
    // Example: if both mLlMark and tvMonitor are absent, the break happens at mLlMark, so only
    // that id is named. getResourceName gives the package:type/entry form and throws
    // Resources.NotFoundException for an id that is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Java keeps labels and variables in separate namespaces, so the String missingId does not
    // clash with the block label of the same name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
