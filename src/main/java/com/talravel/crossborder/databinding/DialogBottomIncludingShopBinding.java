/*
 * Holds typed references to the four views of the dialog_bottom_including_shop layout, an
 * IconFontTextView, a RecyclerView and two text views, under a LinearLayout root. Both inflate
 * methods route into bind, which checks every child before the private constructor stores it, so a
 * finished binding never holds a null view.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

public final class DialogBottomIncludingShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontTextView iconClose;

  @NonNull
  public final RecyclerView rvShop;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind after all four lookups succeeded; it only assigns and does no checks of
   * its own.
   */
  private DialogBottomIncludingShopBinding(@NonNull LinearLayout rootView,
      @NonNull IconFontTextView iconClose, @NonNull RecyclerView rvShop,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iconClose = iconClose;
    this.rvShop = rvShop;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomIncludingShopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller adds getRoot() to a container or dialog later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomIncludingShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching happens below, so the
    // returned view is this layout's root and bind can cast it.
    View root = inflater.inflate(R.layout.dialog_bottom_including_shop, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomIncludingShopBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Lookup order decides which ID appears in the error: if both iconClose and rvShop are
      // absent, only iconClose is reported.
      id = R.id.iconClose;
      IconFontTextView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.rvShop;
      RecyclerView rvShop = ViewBindings.findChildViewById(rootView, id);
      if (rvShop == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws before any binding is returned.
      return new DialogBottomIncludingShopBinding((LinearLayout) rootView, iconClose, rvShop,
          tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
