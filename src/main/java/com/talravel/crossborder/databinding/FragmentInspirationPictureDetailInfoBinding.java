/*
 * Binds the views of the fragment_inspiration_picture_detail_info layout to typed, final fields
 * for the caller. The inflate overloads build the layout and hand its root to bind, and bind can
 * also take a root inflated elsewhere. bind checks each required id in order and either returns a
 * fully filled instance or throws a NullPointerException naming the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.aidata.common.widget.FolderTextView;
import com.talravel.crossborder.R;

/**
 * Fields are assigned once, through the private constructor, and are never null afterwards, since
 * bind builds the instance only after every lookup has succeeded.
 */
public final class FragmentInspirationPictureDetailInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mClBottom;

  @NonNull
  public final LinearLayout mLl;

  @NonNull
  public final LinearLayout mLlColor;

  @NonNull
  public final LinearLayout mLlDes;

  @NonNull
  public final LinearLayout mLlFeature;

  @NonNull
  public final LinearLayout mLlIndustry;

  @NonNull
  public final LinearLayout mLlPrice;

  @NonNull
  public final LinearLayout mLlProject;

  @NonNull
  public final LinearLayout mLlProperty;

  @NonNull
  public final LinearLayout mLlPropertyTitle;

  @NonNull
  public final LinearLayout mLlType;

  @NonNull
  public final RecyclerView mRvPropertyList;

  @NonNull
  public final RecyclerView mRvTagList;

  @NonNull
  public final TextView mTvColor;

  /**
   * Typed as FolderTextView from the common widget package, so the view under R.id.mTvDes must be
   * of that class, or bind throws ClassCastException.
   */
  @NonNull
  public final FolderTextView mTvDes;

  @NonNull
  public final TextView mTvEdit;

  @NonNull
  public final TextView mTvIndustry;

  @NonNull
  public final TextView mTvPrice;

  @NonNull
  public final TextView mTvProject;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView mTvType;

  /**
   * Private; only bind calls it, after finding every argument, and it just stores the references.
   */
  private FragmentInspirationPictureDetailInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mClBottom, @NonNull LinearLayout mLl, @NonNull LinearLayout mLlColor,
      @NonNull LinearLayout mLlDes, @NonNull LinearLayout mLlFeature,
      @NonNull LinearLayout mLlIndustry, @NonNull LinearLayout mLlPrice,
      @NonNull LinearLayout mLlProject, @NonNull LinearLayout mLlProperty,
      @NonNull LinearLayout mLlPropertyTitle, @NonNull LinearLayout mLlType,
      @NonNull RecyclerView mRvPropertyList, @NonNull RecyclerView mRvTagList,
      @NonNull TextView mTvColor, @NonNull FolderTextView mTvDes, @NonNull TextView mTvEdit,
      @NonNull TextView mTvIndustry, @NonNull TextView mTvPrice, @NonNull TextView mTvProject,
      @NonNull TextView mTvTitle, @NonNull TextView mTvType) {
    this.rootView = rootView;
    this.mClBottom = mClBottom;
    this.mLl = mLl;
    this.mLlColor = mLlColor;
    this.mLlDes = mLlDes;
    this.mLlFeature = mLlFeature;
    this.mLlIndustry = mLlIndustry;
    this.mLlPrice = mLlPrice;
    this.mLlProject = mLlProject;
    this.mLlProperty = mLlProperty;
    this.mLlPropertyTitle = mLlPropertyTitle;
    this.mLlType = mLlType;
    this.mRvPropertyList = mRvPropertyList;
    this.mRvTagList = mRvTagList;
    this.mTvColor = mTvColor;
    this.mTvDes = mTvDes;
    this.mTvEdit = mTvEdit;
    this.mTvIndustry = mTvIndustry;
    this.mTvPrice = mTvPrice;
    this.mTvProject = mTvProject;
    this.mTvTitle = mTvTitle;
    this.mTvType = mTvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view bind received, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentInspirationPictureDetailInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a container and the caller must
    // attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInspirationPictureDetailInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than parent, while
    // parent still supplies layout params; attaching, if requested, happens just below.
    View root = inflater.inflate(R.layout.fragment_inspiration_picture_detail_info, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException; if bind then fails, the view stays in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInspirationPictureDetailInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Labeled block: break skips the return and lands on the throw below; the label and the later
    // String share a name without conflict, because labels have their own namespace.
    missingId: {
      id = R.id.mClBottom;
      ConstraintLayout mClBottom = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in this fixed order and stop at the first null, so with both mClBottom and
      // mTvType absent, only mClBottom is reported.
      if (mClBottom == null) {
        break missingId;
      }

      id = R.id.mLl;
      LinearLayout mLl = ViewBindings.findChildViewById(rootView, id);
      if (mLl == null) {
        break missingId;
      }

      id = R.id.mLlColor;
      LinearLayout mLlColor = ViewBindings.findChildViewById(rootView, id);
      if (mLlColor == null) {
        break missingId;
      }

      id = R.id.mLlDes;
      LinearLayout mLlDes = ViewBindings.findChildViewById(rootView, id);
      if (mLlDes == null) {
        break missingId;
      }

      id = R.id.mLlFeature;
      LinearLayout mLlFeature = ViewBindings.findChildViewById(rootView, id);
      if (mLlFeature == null) {
        break missingId;
      }

      id = R.id.mLlIndustry;
      LinearLayout mLlIndustry = ViewBindings.findChildViewById(rootView, id);
      if (mLlIndustry == null) {
        break missingId;
      }

      id = R.id.mLlPrice;
      LinearLayout mLlPrice = ViewBindings.findChildViewById(rootView, id);
      if (mLlPrice == null) {
        break missingId;
      }

      id = R.id.mLlProject;
      LinearLayout mLlProject = ViewBindings.findChildViewById(rootView, id);
      if (mLlProject == null) {
        break missingId;
      }

      id = R.id.mLlProperty;
      LinearLayout mLlProperty = ViewBindings.findChildViewById(rootView, id);
      if (mLlProperty == null) {
        break missingId;
      }

      id = R.id.mLlPropertyTitle;
      LinearLayout mLlPropertyTitle = ViewBindings.findChildViewById(rootView, id);
      if (mLlPropertyTitle == null) {
        break missingId;
      }

      id = R.id.mLlType;
      LinearLayout mLlType = ViewBindings.findChildViewById(rootView, id);
      if (mLlType == null) {
        break missingId;
      }

      id = R.id.mRvPropertyList;
      RecyclerView mRvPropertyList = ViewBindings.findChildViewById(rootView, id);
      if (mRvPropertyList == null) {
        break missingId;
      }

      id = R.id.mRvTagList;
      RecyclerView mRvTagList = ViewBindings.findChildViewById(rootView, id);
      if (mRvTagList == null) {
        break missingId;
      }

      id = R.id.mTvColor;
      TextView mTvColor = ViewBindings.findChildViewById(rootView, id);
      if (mTvColor == null) {
        break missingId;
      }

      id = R.id.mTvDes;
      FolderTextView mTvDes = ViewBindings.findChildViewById(rootView, id);
      if (mTvDes == null) {
        break missingId;
      }

      id = R.id.mTvEdit;
      TextView mTvEdit = ViewBindings.findChildViewById(rootView, id);
      if (mTvEdit == null) {
        break missingId;
      }

      id = R.id.mTvIndustry;
      TextView mTvIndustry = ViewBindings.findChildViewById(rootView, id);
      if (mTvIndustry == null) {
        break missingId;
      }

      id = R.id.mTvPrice;
      TextView mTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (mTvPrice == null) {
        break missingId;
      }

      id = R.id.mTvProject;
      TextView mTvProject = ViewBindings.findChildViewById(rootView, id);
      if (mTvProject == null) {
        break missingId;
      }

      // This id comes from the com.jalnobex.wafadapter R class rather than this module's R. The view
      // in the layout must carry that id, or the lookup returns null and binding fails.
      id = com.jalnobex.wafadapter.R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mTvType;
      TextView mTvType = ViewBindings.findChildViewById(rootView, id);
      if (mTvType == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups found their views; a root that is not a
      // ConstraintLayout fails here with ClassCastException, not with the missing-id message.
      return new FragmentInspirationPictureDetailInfoBinding((ConstraintLayout) rootView, mClBottom,
          mLl, mLlColor, mLlDes, mLlFeature, mLlIndustry, mLlPrice, mLlProject, mLlProperty,
          mLlPropertyTitle, mLlType, mRvPropertyList, mRvTagList, mTvColor, mTvDes, mTvEdit,
          mTvIndustry, mTvPrice, mTvProject, mTvTitle, mTvType);
    }
    // Resolves the failing id to its package:id/name form, such as package:id/mTvType when that
    // view is absent, to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout missing any required id surfaces when bind runs rather than when a
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
