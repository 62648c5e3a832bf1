/*
 * Binds the views of the activity_edit_inspiration_pic layout to typed, final fields so callers
 * can reach each view without their own lookups. Callers either inflate the layout through one of
 * the inflate overloads, which hand the new root to bind, or pass an already inflated root
 * straight to bind. bind searches the root for every required ID in a fixed order and then builds
 * the binding through the private constructor. If any view is absent, no binding is created and a
 * NullPointerException names the first missing resource. getRoot then exposes the root
 * ConstraintLayout for setContentView or similar use.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.aidata.common.widget.CloseEditText;
import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

/**
 * Instances come only from bind, since the constructor is private, so every field is set exactly
 * once from views already found under one root. A binding is tied to the view tree it was built
 * from and is not reused for another inflation.
 */
public final class ActivityEditInspirationPicBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the root to ConstraintLayout after
   * all lookups succeed, so a layout whose root is another type fails with ClassCastException at
   * that point rather than with a missing-ID error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mClBottom;

  @NonNull
  public final ConstraintLayout mClColor;

  @NonNull
  public final ConstraintLayout mClInfo;

  @NonNull
  public final ConstraintLayout mClPrice;

  @NonNull
  public final ConstraintLayout mClTag;

  @NonNull
  public final ConstraintLayout mClTitle;

  /**
   * Typed as CloseEditText from the common widget package, as is mEtTag. A view with this ID must
   * be of that class, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CloseEditText mEtColor;

  @NonNull
  public final EditText mEtInfo;

  @NonNull
  public final EditText mEtName;

  @NonNull
  public final EditText mEtPrice;

  @NonNull
  public final CloseEditText mEtTag;

  /**
   * The three icon fields use IconFontTextView, the same class as mTvBack, so all four lookups
   * require that widget in the layout.
   */
  @NonNull
  public final IconFontTextView mIconGenderDown;

  @NonNull
  public final IconFontTextView mIconPicProjectDown;

  @NonNull
  public final IconFontTextView mIconPicTypeDown;

  @NonNull
  public final LinearLayout mLlBaseInfo;

  @NonNull
  public final LinearLayout mLlGender;

  @NonNull
  public final LinearLayout mLlPicInfo;

  @NonNull
  public final LinearLayout mLlPicProject;

  @NonNull
  public final LinearLayout mLlPicProperty;

  @NonNull
  public final LinearLayout mLlPicSign;

  @NonNull
  public final LinearLayout mLlPicType;

  @NonNull
  public final LinearLayout mLlUploadTitle;

  /**
   * Each of the four RecyclerView fields only holds the view reference. Adapters and layout
   * managers are not set here and must be attached by the caller before any items show.
   */
  @NonNull
  public final RecyclerView mRvColorList;

  @NonNull
  public final RecyclerView mRvList;

  @NonNull
  public final RecyclerView mRvPropertyList;

  @NonNull
  public final RecyclerView mRvTagList;

  @NonNull
  public final TextView mTvAddColor;

  @NonNull
  public final TextView mTvAddTag;

  /**
   * Despite the Tv prefix, this field is an IconFontTextView, not a plain TextView, and bind looks
   * it up with that type.
   */
  @NonNull
  public final IconFontTextView mTvBack;

  @NonNull
  public final TextView mTvColorTitle;

  @NonNull
  public final TextView mTvGender;

  @NonNull
  public final TextView mTvInfoNumLimit;

  @NonNull
  public final TextView mTvInfoTitle;

  @NonNull
  public final TextView mTvNameNumLimit;

  @NonNull
  public final TextView mTvPicProject;

  @NonNull
  public final TextView mTvPicType;

  @NonNull
  public final TextView mTvPriceNumLimit;

  @NonNull
  public final TextView mTvPriceTitle;

  @NonNull
  public final TextView mTvRedStar;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView mTvUpload;

  /**
   * Declared as plain View, so a view of any class with this ID satisfies the lookup. Only its
   * existence is checked.
   */
  @NonNull
  public final View mViewCantUpload;

  /**
   * Stores each argument without checking it and relies on bind to pass non-null views. The call
   * in bind must list arguments in exactly this order. Many neighbouring parameters share a type,
   * for example the run of TextViews, so swapping two of them still compiles but binds the wrong
   * views.
   */
  private ActivityEditInspirationPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mClBottom, @NonNull ConstraintLayout mClColor,
      @NonNull ConstraintLayout mClInfo, @NonNull ConstraintLayout mClPrice,
      @NonNull ConstraintLayout mClTag, @NonNull ConstraintLayout mClTitle,
      @NonNull CloseEditText mEtColor, @NonNull EditText mEtInfo, @NonNull EditText mEtName,
      @NonNull EditText mEtPrice, @NonNull CloseEditText mEtTag,
      @NonNull IconFontTextView mIconGenderDown, @NonNull IconFontTextView mIconPicProjectDown,
      @NonNull IconFontTextView mIconPicTypeDown, @NonNull LinearLayout mLlBaseInfo,
      @NonNull LinearLayout mLlGender, @NonNull LinearLayout mLlPicInfo,
      @NonNull LinearLayout mLlPicProject, @NonNull LinearLayout mLlPicProperty,
      @NonNull LinearLayout mLlPicSign, @NonNull LinearLayout mLlPicType,
      @NonNull LinearLayout mLlUploadTitle, @NonNull RecyclerView mRvColorList,
      @NonNull RecyclerView mRvList, @NonNull RecyclerView mRvPropertyList,
      @NonNull RecyclerView mRvTagList, @NonNull TextView mTvAddColor, @NonNull TextView mTvAddTag,
      @NonNull IconFontTextView mTvBack, @NonNull TextView mTvColorTitle,
      @NonNull TextView mTvGender, @NonNull TextView mTvInfoNumLimit,
      @NonNull TextView mTvInfoTitle, @NonNull TextView mTvNameNumLimit,
      @NonNull TextView mTvPicProject, @NonNull TextView mTvPicType,
      @NonNull TextView mTvPriceNumLimit, @NonNull TextView mTvPriceTitle,
      @NonNull TextView mTvRedStar, @NonNull TextView mTvTitle, @NonNull TextView mTvUpload,
      @NonNull View mViewCantUpload) {
    this.rootView = rootView;
    this.mClBottom = mClBottom;
    this.mClColor = mClColor;
    this.mClInfo = mClInfo;
    this.mClPrice = mClPrice;
    this.mClTag = mClTag;
    this.mClTitle = mClTitle;
    this.mEtColor = mEtColor;
    this.mEtInfo = mEtInfo;
    this.mEtName = mEtName;
    this.mEtPrice = mEtPrice;
    this.mEtTag = mEtTag;
    this.mIconGenderDown = mIconGenderDown;
    this.mIconPicProjectDown = mIconPicProjectDown;
    this.mIconPicTypeDown = mIconPicTypeDown;
    this.mLlBaseInfo = mLlBaseInfo;
    this.mLlGender = mLlGender;
    this.mLlPicInfo = mLlPicInfo;
    this.mLlPicProject = mLlPicProject;
    this.mLlPicProperty = mLlPicProperty;
    this.mLlPicSign = mLlPicSign;
    this.mLlPicType = mLlPicType;
    this.mLlUploadTitle = mLlUploadTitle;
    this.mRvColorList = mRvColorList;
    this.mRvList = mRvList;
    this.mRvPropertyList = mRvPropertyList;
    this.mRvTagList = mRvTagList;
    this.mTvAddColor = mTvAddColor;
    this.mTvAddTag = mTvAddTag;
    this.mTvBack = mTvBack;
    this.mTvColorTitle = mTvColorTitle;
    this.mTvGender = mTvGender;
    this.mTvInfoNumLimit = mTvInfoNumLimit;
    this.mTvInfoTitle = mTvInfoTitle;
    this.mTvNameNumLimit = mTvNameNumLimit;
    this.mTvPicProject = mTvPicProject;
    this.mTvPicType = mTvPicType;
    this.mTvPriceNumLimit = mTvPriceNumLimit;
    this.mTvPriceTitle = mTvPriceTitle;
    this.mTvRedStar = mTvRedStar;
    this.mTvTitle = mTvTitle;
    this.mTvUpload = mTvUpload;
    this.mViewCantUpload = mViewCantUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout passed to the constructor, which is the root that bind
    // received.
    return rootView;
  }

  @NonNull
  public static ActivityEditInspirationPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. The inflater therefore has no parent to
    // build layout params from, and the root's layout attributes take effect only once the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditInspirationPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment and passes the parent only so the inflater can create
    // matching layout params. With attachment set to true, the inflater would return the parent
    // instead of the layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_edit_inspiration_pic, parent, false);
    // Attaching is done by hand after inflation. This requires a non-null parent whenever
    // attachToParent is true, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view surfaces here as the NullPointerException from bind, after the root may
    // already have been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEditInspirationPicBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported after the block.
    int id;
    // The labeled block lets every failed lookup jump past the constructor call to the error path,
    // with id still holding the ID that failed. The order of lookups decides which view is
    // reported. For example, if both mClColor and mTvUpload are absent, only mClColor is named,
    // because its check comes second and the search stops there.
    missingId: {
      id = R.id.mClBottom;
      ConstraintLayout mClBottom = ViewBindings.findChildViewById(rootView, id);
      if (mClBottom == null) {
        break missingId;
      }

      id = R.id.mClColor;
      ConstraintLayout mClColor = ViewBindings.findChildViewById(rootView, id);
      if (mClColor == null) {
        break missingId;
      }

      id = R.id.mClInfo;
      ConstraintLayout mClInfo = ViewBindings.findChildViewById(rootView, id);
      if (mClInfo == null) {
        break missingId;
      }

      id = R.id.mClPrice;
      ConstraintLayout mClPrice = ViewBindings.findChildViewById(rootView, id);
      if (mClPrice == null) {
        break missingId;
      }

      id = R.id.mClTag;
      ConstraintLayout mClTag = ViewBindings.findChildViewById(rootView, id);
      if (mClTag == null) {
        break missingId;
      }

      id = R.id.mClTitle;
      ConstraintLayout mClTitle = ViewBindings.findChildViewById(rootView, id);
      if (mClTitle == null) {
        break missingId;
      }

      id = R.id.mEtColor;
      // findChildViewById returns a generic type, so the declared local type is what checks the
      // class. A view that has this ID but is not a CloseEditText throws ClassCastException here
      // instead of taking the missing-ID path.
      CloseEditText mEtColor = ViewBindings.findChildViewById(rootView, id);
      if (mEtColor == null) {
        break missingId;
      }

      id = R.id.mEtInfo;
      EditText mEtInfo = ViewBindings.findChildViewById(rootView, id);
      if (mEtInfo == null) {
        break missingId;
      }

      id = R.id.mEtName;
      EditText mEtName = ViewBindings.findChildViewById(rootView, id);
      if (mEtName == null) {
        break missingId;
      }

      id = R.id.mEtPrice;
      EditText mEtPrice = ViewBindings.findChildViewById(rootView, id);
      if (mEtPrice == null) {
        break missingId;
      }

      id = R.id.mEtTag;
      CloseEditText mEtTag = ViewBindings.findChildViewById(rootView, id);
      if (mEtTag == null) {
        break missingId;
      }

      id = R.id.mIconGenderDown;
      // Like the other IconFontTextView lookups below, this needs the exact widget class or a
      // subclass under the ID, not merely any TextView.
      IconFontTextView mIconGenderDown = ViewBindings.findChildViewById(rootView, id);
      if (mIconGenderDown == null) {
        break missingId;
      }

      id = R.id.mIconPicProjectDown;
      IconFontTextView mIconPicProjectDown = ViewBindings.findChildViewById(rootView, id);
      if (mIconPicProjectDown == null) {
        break missingId;
      }

      id = R.id.mIconPicTypeDown;
      IconFontTextView mIconPicTypeDown = ViewBindings.findChildViewById(rootView, id);
      if (mIconPicTypeDown == null) {
        break missingId;
      }

      id = R.id.mLlBaseInfo;
      LinearLayout mLlBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (mLlBaseInfo == null) {
        break missingId;
      }

      id = R.id.mLlGender;
      LinearLayout mLlGender = ViewBindings.findChildViewById(rootView, id);
      if (mLlGender == null) {
        break missingId;
      }

      id = R.id.mLlPicInfo;
      LinearLayout mLlPicInfo = ViewBindings.findChildViewById(rootView, id);
      if (mLlPicInfo == null) {
        break missingId;
      }

      id = R.id.mLlPicProject;
      LinearLayout mLlPicProject = ViewBindings.findChildViewById(rootView, id);
      if (mLlPicProject == null) {
        break missingId;
      }

      id = R.id.mLlPicProperty;
      LinearLayout mLlPicProperty = ViewBindings.findChildViewById(rootView, id);
      if (mLlPicProperty == null) {
        break missingId;
      }

      id = R.id.mLlPicSign;
      LinearLayout mLlPicSign = ViewBindings.findChildViewById(rootView, id);
      if (mLlPicSign == null) {
        break missingId;
      }

      id = R.id.mLlPicType;
      LinearLayout mLlPicType = ViewBindings.findChildViewById(rootView, id);
      if (mLlPicType == null) {
        break missingId;
      }

      id = R.id.mLlUploadTitle;
      LinearLayout mLlUploadTitle = ViewBindings.findChildViewById(rootView, id);
      if (mLlUploadTitle == null) {
        break missingId;
      }

      id = R.id.mRvColorList;
      RecyclerView mRvColorList = ViewBindings.findChildViewById(rootView, id);
      if (mRvColorList == null) {
        break missingId;
      }

      // This ID comes from the com.jalnobex.wafadapter resource class rather than this module's R,
      // so the layout must use that library's mRvList ID for the lookup to succeed.
      id = com.jalnobex.wafadapter.R.id.mRvList;
      RecyclerView mRvList = ViewBindings.findChildViewById(rootView, id);
      if (mRvList == null) {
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

      id = R.id.mTvAddColor;
      TextView mTvAddColor = ViewBindings.findChildViewById(rootView, id);
      if (mTvAddColor == null) {
        break missingId;
      }

      id = R.id.mTvAddTag;
      TextView mTvAddTag = ViewBindings.findChildViewById(rootView, id);
      if (mTvAddTag == null) {
        break missingId;
      }

      id = R.id.mTvBack;
      // The back control is looked up as an IconFontTextView, matching its field, so a plain
      // TextView with this ID would not bind.
      IconFontTextView mTvBack = ViewBindings.findChildViewById(rootView, id);
      if (mTvBack == null) {
        break missingId;
      }

      id = R.id.mTvColorTitle;
      TextView mTvColorTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvColorTitle == null) {
        break missingId;
      }

      id = R.id.mTvGender;
      TextView mTvGender = ViewBindings.findChildViewById(rootView, id);
      if (mTvGender == null) {
        break missingId;
      }

      id = R.id.mTvInfoNumLimit;
      TextView mTvInfoNumLimit = ViewBindings.findChildViewById(rootView, id);
      if (mTvInfoNumLimit == null) {
        break missingId;
      }

      id = R.id.mTvInfoTitle;
      TextView mTvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvInfoTitle == null) {
        break missingId;
      }

      id = R.id.mTvNameNumLimit;
      TextView mTvNameNumLimit = ViewBindings.findChildViewById(rootView, id);
      if (mTvNameNumLimit == null) {
        break missingId;
      }

      id = R.id.mTvPicProject;
      TextView mTvPicProject = ViewBindings.findChildViewById(rootView, id);
      if (mTvPicProject == null) {
        break missingId;
      }

      id = R.id.mTvPicType;
      TextView mTvPicType = ViewBindings.findChildViewById(rootView, id);
      if (mTvPicType == null) {
        break missingId;
      }

      id = R.id.mTvPriceNumLimit;
      TextView mTvPriceNumLimit = ViewBindings.findChildViewById(rootView, id);
      if (mTvPriceNumLimit == null) {
        break missingId;
      }

      id = R.id.mTvPriceTitle;
      TextView mTvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvPriceTitle == null) {
        break missingId;
      }

      id = R.id.mTvRedStar;
      TextView mTvRedStar = ViewBindings.findChildViewById(rootView, id);
      if (mTvRedStar == null) {
        break missingId;
      }

      // As with mRvList, the title ID is taken from the com.jalnobex.wafadapter resources; the
      // lookup fails if the layout's view carries a different ID.
      id = com.jalnobex.wafadapter.R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mTvUpload;
      // Ordinary lookups resume after the title from the other library, again using this module's
      // R for the ID.
      TextView mTvUpload = ViewBindings.findChildViewById(rootView, id);
      if (mTvUpload == null) {
        break missingId;
      }

      id = R.id.mViewCantUpload;
      // The last required lookup. Reaching the constructor below means all forty-two child views
      // were found.
      View mViewCantUpload = ViewBindings.findChildViewById(rootView, id);
      if (mViewCantUpload == null) {
        break missingId;
      }

      // The root cast happens only here, after every child exists. The argument list must follow
      // the constructor's parameter order exactly.
      return new ActivityEditInspirationPicBinding((ConstraintLayout) rootView, mClBottom, mClColor,
          mClInfo, mClPrice, mClTag, mClTitle, mEtColor, mEtInfo, mEtName, mEtPrice, mEtTag,
          mIconGenderDown, mIconPicProjectDown, mIconPicTypeDown, mLlBaseInfo, mLlGender, mLlPicInfo,
          mLlPicProject, mLlPicProperty, mLlPicSign, mLlPicType, mLlUploadTitle, mRvColorList,
          mRvList, mRvPropertyList, mRvTagList, mTvAddColor, mTvAddTag, mTvBack, mTvColorTitle,
          mTvGender, mTvInfoNumLimit, mTvInfoTitle, mTvNameNumLimit, mTvPicProject, mTvPicType,
          mTvPriceNumLimit, mTvPriceTitle, mTvRedStar, mTvTitle, mTvUpload, mViewCantUpload);
    }
    // Reached only through a break, so id is the first ID that returned null. getResourceName
    // turns the integer into a package-qualified name ending in id/ and the entry, for instance
    // id/mClBottom when the first lookup fails. It throws Resources.NotFoundException if the
    // integer matches no resource in the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception is used, so callers of bind and both inflate overloads do not have to
    // declare it. The message carries the resolved name rather than the raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
