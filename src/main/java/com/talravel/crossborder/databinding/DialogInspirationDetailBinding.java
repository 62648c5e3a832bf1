/*
 * Holds typed references to the views of the dialog_inspiration_detail layout, whose root is a
 * FrameLayout. Callers either inflate the layout through one of the two inflate overloads, which
 * both end in bind, or pass an already inflated root straight to bind. bind resolves twenty-nine
 * child views by id in a fixed order, takes mFl from the root itself, and stops at the first id it
 * cannot find by throwing NullPointerException with that id's resource name. Once built, the
 * binding only hands out views; its fields are final, so it stays tied to the one view tree it was
 * made from.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.talravel.crossborder.widget.IconFontTextView;

public final class DialogInspirationDetailBinding implements ViewBinding {
  /**
   * The same FrameLayout that bind receives; getRoot returns it, and mFl refers to this same
   * object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout mClBottom;

  /**
   * Not a separate child: bind assigns the cast root here, so mFl and getRoot() return the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout mFl;

  @NonNull
  public final IconFontTextView mIconClose;

  @NonNull
  public final IconFontTextView mIconNext;

  @NonNull
  public final IconFontTextView mIconNextRelateShop;

  @NonNull
  public final LinearLayout mLlCooperationUser;

  @NonNull
  public final LinearLayout mLlCreateDate;

  @NonNull
  public final LinearLayout mLlCreater;

  @NonNull
  public final LinearLayout mLlLastUpdateTime;

  @NonNull
  public final LinearLayout mLlMarker;

  @NonNull
  public final LinearLayout mLlOwner;

  @NonNull
  public final LinearLayout mLlParent;

  @NonNull
  public final LinearLayout mLlRelateInspiration;

  @NonNull
  public final LinearLayout mLlRelateShop;

  @NonNull
  public final RecyclerView mRvTagList;

  @NonNull
  public final TextView mTvCooperationUser;

  @NonNull
  public final TextView mTvCreateDate;

  @NonNull
  public final TextView mTvCreater;

  @NonNull
  public final TextView mTvDelete;

  @NonNull
  public final FolderTextView mTvDes;

  @NonNull
  public final TextView mTvEdit;

  @NonNull
  public final TextView mTvLastUpdateTime;

  @NonNull
  public final TextView mTvMarker;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvOwner;

  @NonNull
  public final TextView mTvParent;

  @NonNull
  public final TextView mTvRelateInspiration;

  @NonNull
  public final TextView mTvRelateShop;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final View mViewBottomLastUpdateTime;

  /**
   * Private, so instances come only from bind, which has already checked that each view argument
   * is non-null; the constructor just stores them.
   */
  private DialogInspirationDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout mClBottom, @NonNull FrameLayout mFl,
      @NonNull IconFontTextView mIconClose, @NonNull IconFontTextView mIconNext,
      @NonNull IconFontTextView mIconNextRelateShop, @NonNull LinearLayout mLlCooperationUser,
      @NonNull LinearLayout mLlCreateDate, @NonNull LinearLayout mLlCreater,
      @NonNull LinearLayout mLlLastUpdateTime, @NonNull LinearLayout mLlMarker,
      @NonNull LinearLayout mLlOwner, @NonNull LinearLayout mLlParent,
      @NonNull LinearLayout mLlRelateInspiration, @NonNull LinearLayout mLlRelateShop,
      @NonNull RecyclerView mRvTagList, @NonNull TextView mTvCooperationUser,
      @NonNull TextView mTvCreateDate, @NonNull TextView mTvCreater, @NonNull TextView mTvDelete,
      @NonNull FolderTextView mTvDes, @NonNull TextView mTvEdit,
      @NonNull TextView mTvLastUpdateTime, @NonNull TextView mTvMarker, @NonNull TextView mTvName,
      @NonNull TextView mTvOwner, @NonNull TextView mTvParent,
      @NonNull TextView mTvRelateInspiration, @NonNull TextView mTvRelateShop,
      @NonNull TextView mTvTitle, @NonNull View mViewBottomLastUpdateTime) {
    this.rootView = rootView;
    this.mClBottom = mClBottom;
    this.mFl = mFl;
    this.mIconClose = mIconClose;
    this.mIconNext = mIconNext;
    this.mIconNextRelateShop = mIconNextRelateShop;
    this.mLlCooperationUser = mLlCooperationUser;
    this.mLlCreateDate = mLlCreateDate;
    this.mLlCreater = mLlCreater;
    this.mLlLastUpdateTime = mLlLastUpdateTime;
    this.mLlMarker = mLlMarker;
    this.mLlOwner = mLlOwner;
    this.mLlParent = mLlParent;
    this.mLlRelateInspiration = mLlRelateInspiration;
    this.mLlRelateShop = mLlRelateShop;
    this.mRvTagList = mRvTagList;
    this.mTvCooperationUser = mTvCooperationUser;
    this.mTvCreateDate = mTvCreateDate;
    this.mTvCreater = mTvCreater;
    this.mTvDelete = mTvDelete;
    this.mTvDes = mTvDes;
    this.mTvEdit = mTvEdit;
    this.mTvLastUpdateTime = mTvLastUpdateTime;
    this.mTvMarker = mTvMarker;
    this.mTvName = mTvName;
    this.mTvOwner = mTvOwner;
    this.mTvParent = mTvParent;
    this.mTvRelateInspiration = mTvRelateInspiration;
    this.mTvRelateShop = mTvRelateShop;
    this.mTvTitle = mTvTitle;
    this.mViewBottomLastUpdateTime = mViewBottomLastUpdateTime;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers get the layout root without a
   * cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's layout_ attributes from the XML
   * are not resolved against any container; the caller must add the root somewhere itself.
   */
  @NonNull
  public static DialogInspirationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater build layout params from parent while
   * still returning the new root, which bind needs. When attachToParent is true, parent must be
   * non-null, or addView throws NullPointerException after inflation.
   */
  @NonNull
  public static DialogInspirationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_inspiration_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its id and then fetches the view, so a null result that breaks out of
   * the labeled block leaves id naming the view that was missing. Example: if mLlMarker is absent,
   * every earlier lookup succeeds, id holds R.id.mLlMarker, and the exception message ends with
   * that id's name in package:id/name form.
   */
  @NonNull
  public static DialogInspirationDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and can be turned into
    // the exception message below.
    int id;
    missingId: {
      id = R.id.mClBottom;
      // findChildViewById searches below rootView and returns null instead of throwing when no
      // view carries the id; the null check turns that into a break.
      ConstraintLayout mClBottom = ViewBindings.findChildViewById(rootView, R.id.mClBottom);
      if (mClBottom == null) {
        break missingId;
      }

      // The root is cast here, after the mClBottom lookup; a root that is not a FrameLayout throws
      // ClassCastException at this point, while a missing mClBottom is reported first as a
      // NullPointerException.
      FrameLayout mFl = (FrameLayout) rootView;

      id = R.id.mIconClose;
      IconFontTextView mIconClose = ViewBindings.findChildViewById(rootView, R.id.mIconClose);
      if (mIconClose == null) {
        break missingId;
      }

      id = R.id.mIconNext;
      IconFontTextView mIconNext = ViewBindings.findChildViewById(rootView, R.id.mIconNext);
      if (mIconNext == null) {
        break missingId;
      }

      id = R.id.mIconNextRelateShop;
      IconFontTextView mIconNextRelateShop = ViewBindings.findChildViewById(rootView, R.id.mIconNextRelateShop);
      if (mIconNextRelateShop == null) {
        break missingId;
      }

      id = R.id.mLlCooperationUser;
      LinearLayout mLlCooperationUser = ViewBindings.findChildViewById(rootView, R.id.mLlCooperationUser);
      if (mLlCooperationUser == null) {
        break missingId;
      }

      id = R.id.mLlCreateDate;
      LinearLayout mLlCreateDate = ViewBindings.findChildViewById(rootView, R.id.mLlCreateDate);
      if (mLlCreateDate == null) {
        break missingId;
      }

      id = R.id.mLlCreater;
      LinearLayout mLlCreater = ViewBindings.findChildViewById(rootView, R.id.mLlCreater);
      if (mLlCreater == null) {
        break missingId;
      }

      id = R.id.mLlLastUpdateTime;
      LinearLayout mLlLastUpdateTime = ViewBindings.findChildViewById(rootView, R.id.mLlLastUpdateTime);
      if (mLlLastUpdateTime == null) {
        break missingId;
      }

      id = R.id.mLlMarker;
      LinearLayout mLlMarker = ViewBindings.findChildViewById(rootView, R.id.mLlMarker);
      if (mLlMarker == null) {
        break missingId;
      }

      id = R.id.mLlOwner;
      LinearLayout mLlOwner = ViewBindings.findChildViewById(rootView, R.id.mLlOwner);
      if (mLlOwner == null) {
        break missingId;
      }

      id = R.id.mLlParent;
      LinearLayout mLlParent = ViewBindings.findChildViewById(rootView, R.id.mLlParent);
      if (mLlParent == null) {
        break missingId;
      }

      id = R.id.mLlRelateInspiration;
      LinearLayout mLlRelateInspiration = ViewBindings.findChildViewById(rootView, R.id.mLlRelateInspiration);
      if (mLlRelateInspiration == null) {
        break missingId;
      }

      id = R.id.mLlRelateShop;
      LinearLayout mLlRelateShop = ViewBindings.findChildViewById(rootView, R.id.mLlRelateShop);
      if (mLlRelateShop == null) {
        break missingId;
      }

      id = R.id.mRvTagList;
      RecyclerView mRvTagList = ViewBindings.findChildViewById(rootView, R.id.mRvTagList);
      if (mRvTagList == null) {
        break missingId;
      }

      id = R.id.mTvCooperationUser;
      TextView mTvCooperationUser = ViewBindings.findChildViewById(rootView, R.id.mTvCooperationUser);
      if (mTvCooperationUser == null) {
        break missingId;
      }

      id = R.id.mTvCreateDate;
      TextView mTvCreateDate = ViewBindings.findChildViewById(rootView, R.id.mTvCreateDate);
      if (mTvCreateDate == null) {
        break missingId;
      }

      id = R.id.mTvCreater;
      TextView mTvCreater = ViewBindings.findChildViewById(rootView, R.id.mTvCreater);
      if (mTvCreater == null) {
        break missingId;
      }

      id = R.id.mTvDelete;
      TextView mTvDelete = ViewBindings.findChildViewById(rootView, R.id.mTvDelete);
      if (mTvDelete == null) {
        break missingId;
      }

      id = R.id.mTvDes;
      // The target type FolderTextView is inferred from the declaration, so a view with this id of
      // another class fails here with ClassCastException instead of reaching the null check.
      FolderTextView mTvDes = ViewBindings.findChildViewById(rootView, R.id.mTvDes);
      if (mTvDes == null) {
        break missingId;
      }

      id = R.id.mTvEdit;
      TextView mTvEdit = ViewBindings.findChildViewById(rootView, R.id.mTvEdit);
      if (mTvEdit == null) {
        break missingId;
      }

      id = R.id.mTvLastUpdateTime;
      TextView mTvLastUpdateTime = ViewBindings.findChildViewById(rootView, R.id.mTvLastUpdateTime);
      if (mTvLastUpdateTime == null) {
        break missingId;
      }

      id = R.id.mTvMarker;
      TextView mTvMarker = ViewBindings.findChildViewById(rootView, R.id.mTvMarker);
      if (mTvMarker == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, R.id.mTvName);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvOwner;
      TextView mTvOwner = ViewBindings.findChildViewById(rootView, R.id.mTvOwner);
      if (mTvOwner == null) {
        break missingId;
      }

      id = R.id.mTvParent;
      TextView mTvParent = ViewBindings.findChildViewById(rootView, R.id.mTvParent);
      if (mTvParent == null) {
        break missingId;
      }

      id = R.id.mTvRelateInspiration;
      TextView mTvRelateInspiration = ViewBindings.findChildViewById(rootView, R.id.mTvRelateInspiration);
      if (mTvRelateInspiration == null) {
        break missingId;
      }

      id = R.id.mTvRelateShop;
      TextView mTvRelateShop = ViewBindings.findChildViewById(rootView, R.id.mTvRelateShop);
      if (mTvRelateShop == null) {
        break missingId;
      }

      // This id comes from the com.jalnobex.wafadapter resource class, not this module's R. The view
      // in the layout must carry that id, or bind reports it missing.
      id = com.jalnobex.wafadapter.R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, com.jalnobex.wafadapter.R.id.mTvTitle);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mViewBottomLastUpdateTime;
      View mViewBottomLastUpdateTime = ViewBindings.findChildViewById(rootView, R.id.mViewBottomLastUpdateTime);
      if (mViewBottomLastUpdateTime == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so all @NonNull fields are satisfied;
      // the root is cast again here to the same FrameLayout that mFl already holds.
      return new DialogInspirationDetailBinding((FrameLayout) rootView, mClBottom, mFl, mIconClose,
          mIconNext, mIconNextRelateShop, mLlCooperationUser, mLlCreateDate, mLlCreater,
          mLlLastUpdateTime, mLlMarker, mLlOwner, mLlParent, mLlRelateInspiration, mLlRelateShop,
          mRvTagList, mTvCooperationUser, mTvCreateDate, mTvCreater, mTvDelete, mTvDes, mTvEdit,
          mTvLastUpdateTime, mTvMarker, mTvName, mTvOwner, mTvParent, mTvRelateInspiration,
          mTvRelateShop, mTvTitle, mViewBottomLastUpdateTime);
    }
    // getResourceName turns the int id into its readable name for the message; it throws
    // Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's @NonNull return contract for every
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
