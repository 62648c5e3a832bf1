/*
 * Connects the views of the dialog_add_to_ideas1 layout to typed, final fields so callers can
 * reach them without their own id lookups. Both inflate overloads inflate the layout, optionally
 * attach it to a parent, and hand the root to bind. bind looks up every required descendant by id
 * in a fixed order, then either builds an instance through the private constructor or throws a
 * NullPointerException naming the first id it could not find. The layout's root must be a
 * ConstraintLayout because bind casts it, and the instance keeps exactly the views found at bind
 * time.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.aidata.common.widget.CloseEditText;
import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

/**
 * Each public field is assigned once and is never null, because bind rejects the layout before
 * construction if any one lookup fails.
 */
public final class DialogAddToIdeas1Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which gives the ViewBinding interface its typed
   * root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconFontTextView itvAdd;

  @NonNull
  public final ImageView line;

  @NonNull
  public final ConstraintLayout mClParent;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to all the views it references
   * together.
   */
  @NonNull
  public final Group mCreateAndJoinGroup;

  @NonNull
  public final CloseEditText mEtSearch;

  @NonNull
  public final ImageView mIvPage;

  @NonNull
  public final ImageView mIvParentCover;

  @NonNull
  public final ImageView mIvParentCoverBottom;

  @NonNull
  public final ImageView mIvSearch;

  @NonNull
  public final ConstraintLayout mLlCreate;

  @NonNull
  public final Group mParentGroup;

  @NonNull
  public final RecyclerView mRvList;

  @NonNull
  public final Group mSearchGroup;

  @NonNull
  public final IconFontTextView mTvBack;

  @NonNull
  public final TextView mTvBackLabel;

  @NonNull
  public final TextView mTvCommit;

  @NonNull
  public final TextView mTvCreateAndJoin;

  @NonNull
  public final TextView mTvParentName;

  @NonNull
  public final View mViewBack;

  @NonNull
  public final View mViewCreateAndJoin;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewEditBg;

  /**
   * Private, so bind is the only way to get an instance, and every argument it receives has
   * already passed a null check.
   */
  private DialogAddToIdeas1Binding(@NonNull ConstraintLayout rootView,
      @NonNull IconFontTextView itvAdd, @NonNull ImageView line,
      @NonNull ConstraintLayout mClParent, @NonNull Group mCreateAndJoinGroup,
      @NonNull CloseEditText mEtSearch, @NonNull ImageView mIvPage, @NonNull ImageView mIvParentCover,
      @NonNull ImageView mIvParentCoverBottom, @NonNull ImageView mIvSearch,
      @NonNull ConstraintLayout mLlCreate, @NonNull Group mParentGroup, @NonNull RecyclerView mRvList,
      @NonNull Group mSearchGroup, @NonNull IconFontTextView mTvBack, @NonNull TextView mTvBackLabel,
      @NonNull TextView mTvCommit, @NonNull TextView mTvCreateAndJoin, @NonNull TextView mTvParentName,
      @NonNull View mViewBack, @NonNull View mViewCreateAndJoin, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull View viewEditBg) {
    this.rootView = rootView;
    this.itvAdd = itvAdd;
    this.line = line;
    this.mClParent = mClParent;
    this.mCreateAndJoinGroup = mCreateAndJoinGroup;
    this.mEtSearch = mEtSearch;
    this.mIvPage = mIvPage;
    this.mIvParentCover = mIvParentCover;
    this.mIvParentCoverBottom = mIvParentCoverBottom;
    this.mIvSearch = mIvSearch;
    this.mLlCreate = mLlCreate;
    this.mParentGroup = mParentGroup;
    this.mRvList = mRvList;
    this.mSearchGroup = mSearchGroup;
    this.mTvBack = mTvBack;
    this.mTvBackLabel = mTvBackLabel;
    this.mTvCommit = mTvCommit;
    this.mTvCreateAndJoin = mTvCreateAndJoin;
    this.mTvParentName = mTvParentName;
    this.mViewBack = mViewBack;
    this.mViewCreateAndJoin = mViewCreateAndJoin;
    this.toolbar = toolbar;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewEditBg = viewEditBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddToIdeas1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes have no parent to resolve them
    // against, so use the three-argument form when those params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddToIdeas1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because in that mode it returns the parent rather
    // than the layout root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.dialog_add_to_ideas1, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddToIdeas1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup first stores its id in id, so at any break, id names the view that was
      // missing; for example, if itvAdd is found but line is not, the message reports line's id.
      id = R.id.itvAdd;
      // findChildViewById searches only the root's descendants, and the result is cast to the
      // variable's type, so a view of the wrong class fails with a ClassCastException rather than
      // taking the missing-view path.
      IconFontTextView itvAdd = ViewBindings.findChildViewById(rootView, id);
      if (itvAdd == null) {
        break missingId;
      }

      // This id comes from the com.king.zxing R class rather than this module's, so the layout
      // must use that library's line id.
      id = com.king.zxing.R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mClParent;
      ConstraintLayout mClParent = ViewBindings.findChildViewById(rootView, id);
      if (mClParent == null) {
        break missingId;
      }

      id = R.id.mCreateAndJoinGroup;
      Group mCreateAndJoinGroup = ViewBindings.findChildViewById(rootView, id);
      if (mCreateAndJoinGroup == null) {
        break missingId;
      }

      id = R.id.mEtSearch;
      CloseEditText mEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (mEtSearch == null) {
        break missingId;
      }

      id = R.id.mIvPage;
      ImageView mIvPage = ViewBindings.findChildViewById(rootView, id);
      if (mIvPage == null) {
        break missingId;
      }

      id = R.id.mIvParentCover;
      ImageView mIvParentCover = ViewBindings.findChildViewById(rootView, id);
      if (mIvParentCover == null) {
        break missingId;
      }

      id = R.id.mIvParentCoverBottom;
      ImageView mIvParentCoverBottom = ViewBindings.findChildViewById(rootView, id);
      if (mIvParentCoverBottom == null) {
        break missingId;
      }

      id = R.id.mIvSearch;
      ImageView mIvSearch = ViewBindings.findChildViewById(rootView, id);
      if (mIvSearch == null) {
        break missingId;
      }

      id = R.id.mLlCreate;
      ConstraintLayout mLlCreate = ViewBindings.findChildViewById(rootView, id);
      if (mLlCreate == null) {
        break missingId;
      }

      id = R.id.mParentGroup;
      Group mParentGroup = ViewBindings.findChildViewById(rootView, id);
      if (mParentGroup == null) {
        break missingId;
      }

      // mRvList, toolbar and tv_title resolve through com.jalnobex.wafadapter.R; the layout must
      // keep using exactly those shared ids.
      id = com.jalnobex.wafadapter.R.id.mRvList;
      RecyclerView mRvList = ViewBindings.findChildViewById(rootView, id);
      if (mRvList == null) {
        break missingId;
      }

      id = R.id.mSearchGroup;
      Group mSearchGroup = ViewBindings.findChildViewById(rootView, id);
      if (mSearchGroup == null) {
        break missingId;
      }

      id = R.id.mTvBack;
      IconFontTextView mTvBack = ViewBindings.findChildViewById(rootView, id);
      if (mTvBack == null) {
        break missingId;
      }

      id = R.id.mTvBackLabel;
      TextView mTvBackLabel = ViewBindings.findChildViewById(rootView, id);
      if (mTvBackLabel == null) {
        break missingId;
      }

      id = R.id.mTvCommit;
      TextView mTvCommit = ViewBindings.findChildViewById(rootView, id);
      if (mTvCommit == null) {
        break missingId;
      }

      id = R.id.mTvCreateAndJoin;
      TextView mTvCreateAndJoin = ViewBindings.findChildViewById(rootView, id);
      if (mTvCreateAndJoin == null) {
        break missingId;
      }

      id = R.id.mTvParentName;
      TextView mTvParentName = ViewBindings.findChildViewById(rootView, id);
      if (mTvParentName == null) {
        break missingId;
      }

      id = R.id.mViewBack;
      View mViewBack = ViewBindings.findChildViewById(rootView, id);
      if (mViewBack == null) {
        break missingId;
      }

      id = R.id.mViewCreateAndJoin;
      View mViewCreateAndJoin = ViewBindings.findChildViewById(rootView, id);
      if (mViewCreateAndJoin == null) {
        break missingId;
      }

      id = com.jalnobex.wafadapter.R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = com.jalnobex.wafadapter.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewEditBg;
      View viewEditBg = ViewBindings.findChildViewById(rootView, id);
      if (viewEditBg == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout; any other root type
      // throws a ClassCastException here.
      return new DialogAddToIdeas1Binding((ConstraintLayout) rootView, itvAdd, line, mClParent,
          mCreateAndJoinGroup, mEtSearch, mIvPage, mIvParentCover, mIvParentCoverBottom, mIvSearch,
          mLlCreate, mParentGroup, mRvList, mSearchGroup, mTvBack, mTvBackLabel, mTvCommit,
          mTvCreateAndJoin, mTvParentName, mViewBack, mViewCreateAndJoin, toolbar, tvSubTitle,
          tvTitle, viewEditBg);
    }
    // Reached only through a break; getResourceName turns the stored id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
