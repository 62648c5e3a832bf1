/*
 * Binds the item_site_requirement layout to fourteen typed, final view references so callers reach
 * its children without repeated lookups. Both inflate overloads end in bind, and a view inflated
 * elsewhere can be passed to bind directly. bind finds each child by id in a fixed order and
 * builds the object only when every lookup succeeds. If a lookup fails, the id of that first
 * missing view is turned into its resource name and thrown as a NullPointerException. The fields
 * never change after construction, so each instance stays tied to the one view tree it was built
 * from.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.flow.TagFlowLayout;
import com.zyp.cardview.YcCardView;

public final class ItemSiteRequirementBinding implements ViewBinding {
  /**
   * The layout's outer ConstraintLayout, reachable only through getRoot; bind obtains it by
   * casting the view it is given rather than by an id lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, which sets the visibility of the views it references together; bind
   * requires it just like the visible children.
   */
  @NonNull
  public final Group groupConfirm;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final LinearLayout llEnterSite;

  @NonNull
  public final YcCardView mGoodsOverView;

  @NonNull
  public final Space space;

  @NonNull
  public final TagFlowLayout tagFl;

  @NonNull
  public final TextView tvRequirementId;

  @NonNull
  public final TextView tvRequirementStatus;

  @NonNull
  public final TextView tvSiteName;

  @NonNull
  public final TextView tvSubmitDate;

  @NonNull
  public final TextView tvUrl;

  @NonNull
  public final View viewCenterLine;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind and the inflate methods, which pass a value for
   * every argument only after each lookup has returned non-null.
   */
  private ItemSiteRequirementBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupConfirm, @NonNull LinearLayout llCancel, @NonNull LinearLayout llConfirm,
      @NonNull LinearLayout llEnterSite, @NonNull YcCardView mGoodsOverView,
      @NonNull Space space, @NonNull TagFlowLayout tagFl, @NonNull TextView tvRequirementId,
      @NonNull TextView tvRequirementStatus, @NonNull TextView tvSiteName,
      @NonNull TextView tvSubmitDate, @NonNull TextView tvUrl, @NonNull View viewCenterLine,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.groupConfirm = groupConfirm;
    this.llCancel = llCancel;
    this.llConfirm = llConfirm;
    this.llEnterSite = llEnterSite;
    this.mGoodsOverView = mGoodsOverView;
    this.space = space;
    this.tagFl = tagFl;
    this.tvRequirementId = tvRequirementId;
    this.tvRequirementStatus = tvRequirementStatus;
    this.tvSiteName = tvSiteName;
    this.tvSubmitDate = tvSubmitDate;
    this.tvUrl = tvUrl;
    this.viewCenterLine = viewCenterLine;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSiteRequirementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params against, so the root's XML
    // layout attributes are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSiteRequirementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params that suit
    // parent's type. It also makes inflate return the new root itself rather than parent, which is
    // the view bind needs. Attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.item_site_requirement, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSiteRequirementBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so when a break leaves this block, id holds the
    // view that was not found. Lookups stop at the first miss: if llCancel is absent, groupConfirm
    // has already been found and id equals R.id.llCancel when the exception is built.
    missingId: {
      id = R.id.groupConfirm;
      Group groupConfirm = ViewBindings.findChildViewById(rootView, id);
      if (groupConfirm == null) {
        break missingId;
      }

      id = R.id.llCancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.llConfirm;
      LinearLayout llConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.llEnterSite;
      LinearLayout llEnterSite = ViewBindings.findChildViewById(rootView, id);
      if (llEnterSite == null) {
        break missingId;
      }

      id = R.id.mGoodsOverView;
      YcCardView mGoodsOverView = ViewBindings.findChildViewById(rootView, id);
      if (mGoodsOverView == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tagFl;
      TagFlowLayout tagFl = ViewBindings.findChildViewById(rootView, id);
      if (tagFl == null) {
        break missingId;
      }

      id = R.id.tvRequirementId;
      TextView tvRequirementId = ViewBindings.findChildViewById(rootView, id);
      if (tvRequirementId == null) {
        break missingId;
      }

      id = R.id.tvRequirementStatus;
      TextView tvRequirementStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRequirementStatus == null) {
        break missingId;
      }

      id = R.id.tvSiteName;
      TextView tvSiteName = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteName == null) {
        break missingId;
      }

      id = R.id.tvSubmitDate;
      TextView tvSubmitDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitDate == null) {
        break missingId;
      }

      id = R.id.tvUrl;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      id = R.id.viewCenterLine;
      View viewCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (viewCenterLine == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The cast throws
      // ClassCastException if the inflated root is not a ConstraintLayout.
      return new ItemSiteRequirementBinding((ConstraintLayout) rootView, groupConfirm, llCancel,
          llConfirm, llEnterSite, mGoodsOverView, space, tagFl, tvRequirementId, tvRequirementStatus,
          tvSiteName, tvSubmitDate, tvUrl, viewCenterLine, viewLine);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
