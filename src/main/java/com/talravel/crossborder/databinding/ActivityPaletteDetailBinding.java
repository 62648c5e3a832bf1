/*
 * Gives final, typed references to the views of the activity_palette_detail layout, plus a nested
 * binding for one child. Either inflate overload builds the tree and passes its root to bind, or a
 * caller hands bind an existing ConstraintLayout root. bind resolves twenty-four child ids under
 * that root: two come from com.jalnobex.wafadapter.R and the rest from this module's R. It
 * constructs the binding only when every lookup succeeds, and otherwise reports the first missing
 * id by name through a NullPointerException. The child mNoMonitorTipBottomWidget is not kept as a
 * view; it is bound again into its own binding class.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.talravel.aidata.common.widget.ControlScrollViewPager;
import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;
import com.talravel.crossborder.widget.LoadingButton;
import com.talravel.crossborder.widget.flow.TagFlowLayout;

public final class ActivityPaletteDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout mAbl;

  @NonNull
  public final ConstraintLayout mClBloggerInfo;

  @NonNull
  public final ConstraintLayout mClPackUp;

  @NonNull
  public final IconFontTextView mItvMonitor;

  @NonNull
  public final ImageView mIvBlogger;

  @NonNull
  public final IconFontTextView mIvMenu;

  @NonNull
  public final ImageView mIvPackUp;

  @NonNull
  public final IconFontTextView mIvSearch;

  /**
   * Holds a LayoutNoMonitorBottomWidgetBinding built from the child view, so callers reach that
   * child's views through this object; the child view itself is not stored here.
   */
  @NonNull
  public final LayoutNoMonitorBottomWidgetBinding mNoMonitorTipBottomWidget;

  @NonNull
  public final TagFlowLayout mRvList;

  @NonNull
  public final TextView mTvAbout;

  @NonNull
  public final IconFontTextView mTvBack;

  @NonNull
  public final TextView mTvBloggerInfo;

  @NonNull
  public final TextView mTvBloggerName;

  @NonNull
  public final TextView mTvCheckPalette;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvIntro;

  @NonNull
  public final TextView mTvPackUp;

  @NonNull
  public final TextView mTvPaletteName;

  @NonNull
  public final LoadingButton mTvSubscribe;

  @NonNull
  public final TextView mTvTitlePaletteName;

  @NonNull
  public final View mVLine;

  @NonNull
  public final ControlScrollViewPager mVp;

  @NonNull
  public final ConstraintLayout toolbar;

  private ActivityPaletteDetailBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout mAbl,
      @NonNull ConstraintLayout mClBloggerInfo, @NonNull ConstraintLayout mClPackUp,
      @NonNull IconFontTextView mItvMonitor, @NonNull ImageView mIvBlogger,
      @NonNull IconFontTextView mIvMenu, @NonNull ImageView mIvPackUp,
      @NonNull IconFontTextView mIvSearch,
      @NonNull LayoutNoMonitorBottomWidgetBinding mNoMonitorTipBottomWidget,
      @NonNull TagFlowLayout mRvList, @NonNull TextView mTvAbout, @NonNull IconFontTextView mTvBack,
      @NonNull TextView mTvBloggerInfo, @NonNull TextView mTvBloggerName,
      @NonNull TextView mTvCheckPalette, @NonNull TextView mTvContent, @NonNull TextView mTvIntro,
      @NonNull TextView mTvPackUp, @NonNull TextView mTvPaletteName,
      @NonNull LoadingButton mTvSubscribe, @NonNull TextView mTvTitlePaletteName,
      @NonNull View mVLine, @NonNull ControlScrollViewPager mVp,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.mAbl = mAbl;
    this.mClBloggerInfo = mClBloggerInfo;
    this.mClPackUp = mClPackUp;
    this.mItvMonitor = mItvMonitor;
    this.mIvBlogger = mIvBlogger;
    this.mIvMenu = mIvMenu;
    this.mIvPackUp = mIvPackUp;
    this.mIvSearch = mIvSearch;
    this.mNoMonitorTipBottomWidget = mNoMonitorTipBottomWidget;
    this.mRvList = mRvList;
    this.mTvAbout = mTvAbout;
    this.mTvBack = mTvBack;
    this.mTvBloggerInfo = mTvBloggerInfo;
    this.mTvBloggerName = mTvBloggerName;
    this.mTvCheckPalette = mTvCheckPalette;
    this.mTvContent = mTvContent;
    this.mTvIntro = mTvIntro;
    this.mTvPackUp = mTvPackUp;
    this.mTvPaletteName = mTvPaletteName;
    this.mTvSubscribe = mTvSubscribe;
    this.mTvTitlePaletteName = mTvTitlePaletteName;
    this.mVLine = mVLine;
    this.mVp = mVp;
    this.toolbar = toolbar;
  }

  /**
   * Returns the ConstraintLayout that bind received, the top of the tree that every field belongs
   * to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attaching, the root gets no layout params from a parent and is left
   * for the caller to place.
   */
  @NonNull
  public static ActivityPaletteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly in
   * parent.addView.
   */
  @NonNull
  public static ActivityPaletteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the root's layout params come from parent; the add,
    // if requested, is done explicitly just below.
    View root = inflater.inflate(R.layout.activity_palette_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root whose class is ConstraintLayout; a root of another class fails at the final
   * cast, after every lookup has already passed.
   */
  @NonNull
  public static ActivityPaletteDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Breaking out of this labeled block skips the return at its end. The statements after the
    // block therefore run only with id set to the first lookup that came back null.
    missingId: {
      // Lookup order matches the constructor's parameter order. When several views are absent, the
      // one earliest in this sequence is the one reported, e.g. mAbl before mVp.
      id = R.id.mAbl;
      AppBarLayout mAbl = ViewBindings.findChildViewById(rootView, id);
      if (mAbl == null) {
        break missingId;
      }

      id = R.id.mClBloggerInfo;
      ConstraintLayout mClBloggerInfo = ViewBindings.findChildViewById(rootView, id);
      if (mClBloggerInfo == null) {
        break missingId;
      }

      id = R.id.mClPackUp;
      ConstraintLayout mClPackUp = ViewBindings.findChildViewById(rootView, id);
      if (mClPackUp == null) {
        break missingId;
      }

      id = R.id.mItvMonitor;
      IconFontTextView mItvMonitor = ViewBindings.findChildViewById(rootView, id);
      if (mItvMonitor == null) {
        break missingId;
      }

      id = R.id.mIvBlogger;
      ImageView mIvBlogger = ViewBindings.findChildViewById(rootView, id);
      if (mIvBlogger == null) {
        break missingId;
      }

      id = R.id.mIvMenu;
      IconFontTextView mIvMenu = ViewBindings.findChildViewById(rootView, id);
      if (mIvMenu == null) {
        break missingId;
      }

      id = R.id.mIvPackUp;
      ImageView mIvPackUp = ViewBindings.findChildViewById(rootView, id);
      if (mIvPackUp == null) {
        break missingId;
      }

      id = R.id.mIvSearch;
      IconFontTextView mIvSearch = ViewBindings.findChildViewById(rootView, id);
      if (mIvSearch == null) {
        break missingId;
      }

      id = R.id.mNoMonitorTipBottomWidget;
      // Looked up as a plain View because this class keeps the child's binding, not the view; the
      // null check still reports this id if the child is missing.
      View mNoMonitorTipBottomWidget = ViewBindings.findChildViewById(rootView, id);
      if (mNoMonitorTipBottomWidget == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, and nothing here catches what it
      // throws. A failure inside that child therefore surfaces before mRvList is even checked.
      LayoutNoMonitorBottomWidgetBinding binding_mNoMonitorTipBottomWidget = LayoutNoMonitorBottomWidgetBinding.bind(mNoMonitorTipBottomWidget);

      // This id is taken from the com.jalnobex.wafadapter R class rather than this module's R, so
      // the view must use the id defined there.
      id = com.jalnobex.wafadapter.R.id.mRvList;
      // A view found under the wafadapter id but not of class TagFlowLayout fails at this
      // assignment with a ClassCastException, not the missing-view error.
      TagFlowLayout mRvList = ViewBindings.findChildViewById(rootView, id);
      if (mRvList == null) {
        break missingId;
      }

      id = R.id.mTvAbout;
      TextView mTvAbout = ViewBindings.findChildViewById(rootView, id);
      if (mTvAbout == null) {
        break missingId;
      }

      id = R.id.mTvBack;
      IconFontTextView mTvBack = ViewBindings.findChildViewById(rootView, id);
      if (mTvBack == null) {
        break missingId;
      }

      id = R.id.mTvBloggerInfo;
      TextView mTvBloggerInfo = ViewBindings.findChildViewById(rootView, id);
      if (mTvBloggerInfo == null) {
        break missingId;
      }

      id = R.id.mTvBloggerName;
      TextView mTvBloggerName = ViewBindings.findChildViewById(rootView, id);
      if (mTvBloggerName == null) {
        break missingId;
      }

      id = R.id.mTvCheckPalette;
      TextView mTvCheckPalette = ViewBindings.findChildViewById(rootView, id);
      if (mTvCheckPalette == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvIntro;
      TextView mTvIntro = ViewBindings.findChildViewById(rootView, id);
      if (mTvIntro == null) {
        break missingId;
      }

      id = R.id.mTvPackUp;
      TextView mTvPackUp = ViewBindings.findChildViewById(rootView, id);
      if (mTvPackUp == null) {
        break missingId;
      }

      id = R.id.mTvPaletteName;
      TextView mTvPaletteName = ViewBindings.findChildViewById(rootView, id);
      if (mTvPaletteName == null) {
        break missingId;
      }

      id = R.id.mTvSubscribe;
      LoadingButton mTvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (mTvSubscribe == null) {
        break missingId;
      }

      id = R.id.mTvTitlePaletteName;
      TextView mTvTitlePaletteName = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitlePaletteName == null) {
        break missingId;
      }

      id = R.id.mVLine;
      View mVLine = ViewBindings.findChildViewById(rootView, id);
      if (mVLine == null) {
        break missingId;
      }

      id = R.id.mVp;
      // ControlScrollViewPager comes from com.talravel.aidata.common.widget, so the view under mVp
      // must be that class.
      ControlScrollViewPager mVp = ViewBindings.findChildViewById(rootView, id);
      if (mVp == null) {
        break missingId;
      }

      // Also resolved through com.jalnobex.wafadapter.R; an id of the same name declared only in
      // this module would not match.
      id = com.jalnobex.wafadapter.R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded. The nested binding, not the raw child
      // view, is passed as the tenth argument.
      return new ActivityPaletteDetailBinding((ConstraintLayout) rootView, mAbl, mClBloggerInfo,
          mClPackUp, mItvMonitor, mIvBlogger, mIvMenu, mIvPackUp, mIvSearch,
          binding_mNoMonitorTipBottomWidget, mRvList, mTvAbout, mTvBack, mTvBloggerInfo,
          mTvBloggerName, mTvCheckPalette, mTvContent, mTvIntro, mTvPackUp, mTvPaletteName,
          mTvSubscribe, mTvTitlePaletteName, mVLine, mVp, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The throw ends bind, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
