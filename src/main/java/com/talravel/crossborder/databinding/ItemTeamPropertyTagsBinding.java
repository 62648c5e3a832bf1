/*
 * Binds the item_team_property_tags layout, a ConstraintLayout root holding a CloseEditText, a
 * RecyclerView and two text views. Both inflate overloads produce the tree and pass it to bind.
 * bind casts the root into mClTags and then resolves the four children in order. Any miss ends in
 * one NullPointerException naming that view's resource, and since construction happens only after
 * every lookup succeeds, no partly filled binding is returned.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.aidata.common.widget.CloseEditText;
import com.talravel.crossborder.R;

public final class ItemTeamPropertyTagsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mClTags;

  @NonNull
  public final CloseEditText mEtTags;

  @NonNull
  public final RecyclerView mRvTagsList;

  @NonNull
  public final TextView mTvAddTags;

  @NonNull
  public final TextView mTvTagsTitle;

  private ItemTeamPropertyTagsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mClTags, @NonNull CloseEditText mEtTags,
      @NonNull RecyclerView mRvTagsList, @NonNull TextView mTvAddTags,
      @NonNull TextView mTvTagsTitle) {
    this.rootView = rootView;
    this.mClTags = mClTags;
    this.mEtTags = mEtTags;
    this.mRvTagsList = mRvTagsList;
    this.mTvAddTags = mTvAddTags;
    this.mTvTagsTitle = mTvTagsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamPropertyTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamPropertyTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. The addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_team_property_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamPropertyTagsBinding bind(@NonNull View rootView) {
    // mClTags is the root view itself, so a root that is not a ConstraintLayout fails here with
    // ClassCastException before any child lookup.
    ConstraintLayout mClTags = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.mEtTags;
      CloseEditText mEtTags = ViewBindings.findChildViewById(rootView, id);
      if (mEtTags == null) {
        break missingId;
      }

      id = R.id.mRvTagsList;
      // The RecyclerView is only located here; nothing in this binding sets its adapter or layout
      // manager.
      RecyclerView mRvTagsList = ViewBindings.findChildViewById(rootView, id);
      if (mRvTagsList == null) {
        break missingId;
      }

      id = R.id.mTvAddTags;
      TextView mTvAddTags = ViewBindings.findChildViewById(rootView, id);
      if (mTvAddTags == null) {
        break missingId;
      }

      id = R.id.mTvTagsTitle;
      TextView mTvTagsTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTagsTitle == null) {
        break missingId;
      }

      return new ItemTeamPropertyTagsBinding((ConstraintLayout) rootView, mClTags, mEtTags,
          mRvTagsList, mTvAddTags, mTvTagsTitle);
    }
    // id is the one set right before the failing lookup, for example R.id.mRvTagsList when mEtTags
    // is found but the list is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
