/*
 * Exposes the adapter_duplicate_collect_list layout as a ConstraintLayout root plus four typed
 * children: the ivCover RoundImageView and the tvCollectUserName, tvMessage and tvName texts. Both
 * inflate overloads end in bind, which searches for ivCover, tvCollectUserName, tvMessage and
 * tvName in that order. The constructor is private, so every instance comes from bind with all
 * four views found, and no field is reassigned afterwards.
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

import com.talravel.aidata.common.widget.RoundImageView;
import com.talravel.crossborder.R;

public final class AdapterDuplicateCollectListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final TextView tvCollectUserName;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  private AdapterDuplicateCollectListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivCover, @NonNull TextView tvCollectUserName,
      @NonNull TextView tvMessage, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvCollectUserName = tvCollectUserName;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDuplicateCollectListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout_ attributes produce no LayoutParams until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDuplicateCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_duplicate_collect_list, parent, false);
    // A true flag needs a non-null parent because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDuplicateCollectListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // ivCover is looked up first; if it is absent, none of the text views is searched.
      id = R.id.ivCover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvCollectUserName;
      TextView tvCollectUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectUserName == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new AdapterDuplicateCollectListBinding((ConstraintLayout) rootView, ivCover,
          tvCollectUserName, tvMessage, tvName);
    }
    // id holds the failed lookup, e.g. R.id.tvMessage when only the message text is missing, and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
