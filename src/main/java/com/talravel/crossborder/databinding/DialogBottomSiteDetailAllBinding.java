/*
 * Holds typed references to the eighteen child views of the dialog_bottom_site_detail_all layout
 * under a LinearLayout root: two IconFontTextViews, a RoundImageView, three nested LinearLayouts,
 * a Group, a RecyclerView, a TagFlowLayout, eight text views and a plain View. Both inflate paths
 * end in bind, which performs one lookup per child in field order and either returns a complete
 * binding or throws a NullPointerException naming the first ID it could not find. Nothing is
 * cached between calls: every bind searches the tree again and produces a new instance.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.aidata.common.widget.RoundImageView;
import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;
import com.talravel.crossborder.widget.flow.TagFlowLayout;

/**
 * All fields are final and set once in the constructor, so a binding that is kept alive keeps its
 * whole view tree referenced.
 */
public final class DialogBottomSiteDetailAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontTextView iconClose;

  @NonNull
  public final RoundImageView ivSite;

  @NonNull
  public final LinearLayout llIntro;

  @NonNull
  public final LinearLayout llSocial;

  @NonNull
  public final LinearLayout llTags;

  /**
   * Being a ConstraintLayout Group, it carries visibility for the views it references rather than
   * content of its own.
   */
  @NonNull
  public final Group mGroupJump;

  @NonNull
  public final IconFontTextView mIconJump;

  @NonNull
  public final RecyclerView rvSocial;

  @NonNull
  public final TagFlowLayout tagLayout;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvIntroTitle;

  @NonNull
  public final TextView tvJumpSource;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvShopType;

  @NonNull
  public final TextView tvSiteName;

  @NonNull
  public final TextView tvSubInfo;

  @NonNull
  public final TextView tvTagTitle;

  /**
   * Declared as plain View, so the layout may use any view class for this ID without breaking the
   * assignment in bind.
   */
  @NonNull
  public final View viewJump;

  /**
   * Nineteen positional arguments, eight of them TextViews in a row; the call in bind must keep
   * this exact order, or text views would be swapped without any error.
   */
  private DialogBottomSiteDetailAllBinding(@NonNull LinearLayout rootView,
      @NonNull IconFontTextView iconClose, @NonNull RoundImageView ivSite,
      @NonNull LinearLayout llIntro, @NonNull LinearLayout llSocial, @NonNull LinearLayout llTags,
      @NonNull Group mGroupJump, @NonNull IconFontTextView mIconJump,
      @NonNull RecyclerView rvSocial, @NonNull TagFlowLayout tagLayout, @NonNull TextView tvIntro,
      @NonNull TextView tvIntroTitle, @NonNull TextView tvJumpSource, @NonNull TextView tvRecordTime,
      @NonNull TextView tvShopType, @NonNull TextView tvSiteName, @NonNull TextView tvSubInfo,
      @NonNull TextView tvTagTitle, @NonNull View viewJump) {
    this.rootView = rootView;
    this.iconClose = iconClose;
    this.ivSite = ivSite;
    this.llIntro = llIntro;
    this.llSocial = llSocial;
    this.llTags = llTags;
    this.mGroupJump = mGroupJump;
    this.mIconJump = mIconJump;
    this.rvSocial = rvSocial;
    this.tagLayout = tagLayout;
    this.tvIntro = tvIntro;
    this.tvIntroTitle = tvIntroTitle;
    this.tvJumpSource = tvJumpSource;
    this.tvRecordTime = tvRecordTime;
    this.tvShopType = tvShopType;
    this.tvSiteName = tvSiteName;
    this.tvSubInfo = tvSubInfo;
    this.tvTagTitle = tvTagTitle;
    this.viewJump = viewJump;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSiteDetailAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent, so layout_ attributes on the root are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSiteDetailAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater hands back this layout's root rather than the parent,
    // which is the view bind expects.
    View root = inflater.inflate(R.layout.dialog_bottom_site_detail_all, parent, false);
    // Requires a non-null parent whenever the flag is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSiteDetailAllBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Order matters only for error reporting: with several IDs missing, the one earliest in this
      // sequence is named.
      id = R.id.iconClose;
      IconFontTextView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.ivSite;
      RoundImageView ivSite = ViewBindings.findChildViewById(rootView, id);
      if (ivSite == null) {
        break missingId;
      }

      id = R.id.llIntro;
      LinearLayout llIntro = ViewBindings.findChildViewById(rootView, id);
      if (llIntro == null) {
        break missingId;
      }

      id = R.id.llSocial;
      LinearLayout llSocial = ViewBindings.findChildViewById(rootView, id);
      if (llSocial == null) {
        break missingId;
      }

      id = R.id.llTags;
      LinearLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.mGroupJump;
      // A Group is looked up like any other child, and if the layout lacks it, binding fails here
      // just as for any other view.
      Group mGroupJump = ViewBindings.findChildViewById(rootView, id);
      if (mGroupJump == null) {
        break missingId;
      }

      id = R.id.mIconJump;
      IconFontTextView mIconJump = ViewBindings.findChildViewById(rootView, id);
      if (mIconJump == null) {
        break missingId;
      }

      id = R.id.rvSocial;
      RecyclerView rvSocial = ViewBindings.findChildViewById(rootView, id);
      if (rvSocial == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      TagFlowLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvIntroTitle;
      TextView tvIntroTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroTitle == null) {
        break missingId;
      }

      id = R.id.tvJumpSource;
      TextView tvJumpSource = ViewBindings.findChildViewById(rootView, id);
      if (tvJumpSource == null) {
        break missingId;
      }

      id = R.id.tvRecordTime;
      TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = R.id.tvShopType;
      TextView tvShopType = ViewBindings.findChildViewById(rootView, id);
      if (tvShopType == null) {
        break missingId;
      }

      id = R.id.tvSiteName;
      TextView tvSiteName = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteName == null) {
        break missingId;
      }

      id = R.id.tvSubInfo;
      TextView tvSubInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSubInfo == null) {
        break missingId;
      }

      id = R.id.tvTagTitle;
      TextView tvTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTitle == null) {
        break missingId;
      }

      id = R.id.viewJump;
      View viewJump = ViewBindings.findChildViewById(rootView, id);
      if (viewJump == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DialogBottomSiteDetailAllBinding((LinearLayout) rootView, iconClose, ivSite,
          llIntro, llSocial, llTags, mGroupJump, mIconJump, rvSocial, tagLayout, tvIntro,
          tvIntroTitle, tvJumpSource, tvRecordTime, tvShopType, tvSiteName, tvSubInfo, tvTagTitle,
          viewJump);
    }
    // For example, if tvRecordTime is absent, id equals R.id.tvRecordTime at the break, and the
    // message becomes the fixed prefix followed by that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
