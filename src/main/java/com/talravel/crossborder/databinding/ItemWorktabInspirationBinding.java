/*
 * Binds the item_worktab_inspiration layout to seven typed child views: a nested ConstraintLayout,
 * two ImageViews and four TextViews. inflate creates the tree and, when asked, adds it to a parent
 * before handing it to bind. bind resolves each child under the root in a fixed order and stops at
 * the first one missing. Only when all seven are found does the private constructor store them
 * next to the root, so a binding never holds a null field.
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

import com.talravel.crossborder.R;

public final class ItemWorktabInspirationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout inside the root, looked up by its own id. It is a separate view from the
   * root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout mClData;

  @NonNull
  public final ImageView mIvEmpty;

  @NonNull
  public final ImageView mIvHeader;

  @NonNull
  public final TextView mTvAuth;

  @NonNull
  public final TextView mTvCount;

  @NonNull
  public final TextView mTvCreater;

  @NonNull
  public final TextView mTvTitle;

  private ItemWorktabInspirationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mClData, @NonNull ImageView mIvEmpty, @NonNull ImageView mIvHeader,
      @NonNull TextView mTvAuth, @NonNull TextView mTvCount, @NonNull TextView mTvCreater,
      @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mClData = mClData;
    this.mIvEmpty = mIvEmpty;
    this.mIvHeader = mIvHeader;
    this.mTvAuth = mTvAuth;
    this.mTvCount = mTvCount;
    this.mTvCreater = mTvCreater;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorktabInspirationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorktabInspirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still supplied so the root gets layout params that suit the parent type, even
    // though attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.item_worktab_inspiration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorktabInspirationBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id".
    int id;
    // Each lookup first sets id and then breaks on null, so when the block is left early id names
    // the absent view. If only mTvCount were absent, mClData through mTvAuth would pass and id
    // would end as R.id.mTvCount.
    missingId: {
      id = R.id.mClData;
      ConstraintLayout mClData = ViewBindings.findChildViewById(rootView, id);
      if (mClData == null) {
        break missingId;
      }

      id = R.id.mIvEmpty;
      ImageView mIvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mIvEmpty == null) {
        break missingId;
      }

      id = R.id.mIvHeader;
      ImageView mIvHeader = ViewBindings.findChildViewById(rootView, id);
      if (mIvHeader == null) {
        break missingId;
      }

      id = R.id.mTvAuth;
      TextView mTvAuth = ViewBindings.findChildViewById(rootView, id);
      if (mTvAuth == null) {
        break missingId;
      }

      id = R.id.mTvCount;
      TextView mTvCount = ViewBindings.findChildViewById(rootView, id);
      if (mTvCount == null) {
        break missingId;
      }

      // mTvCreater is the field's spelling and its resource id, and it must stay matched to the
      // layout.
      id = R.id.mTvCreater;
      TextView mTvCreater = ViewBindings.findChildViewById(rootView, id);
      if (mTvCreater == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // Arguments are positional and four of them are TextViews, so a swapped pair would still
      // compile but would put the wrong view in a field. Their order has to follow the
      // constructor's parameter list.
      return new ItemWorktabInspirationBinding((ConstraintLayout) rootView, mClData, mIvEmpty,
          mIvHeader, mTvAuth, mTvCount, mTvCreater, mTvTitle);
    }
    // Turns the id into its resource name so the exception text shows which layout entry is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
