/*
 * Binds a menu strip: a LinearLayout root holding two icon views for hide and more actions. The
 * inflate overloads build the view and pass it to bind. bind reuses the root as the menu field and
 * looks up the two icons in order, failing on the first one absent.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

public final class LayoutMiniProgramMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView. bind casts the root into this field instead of searching
   * for a child.
   */
  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final IconFontTextView mMvItvHide;

  @NonNull
  public final IconFontTextView mMvItvMore;

  private LayoutMiniProgramMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMenu, @NonNull IconFontTextView mMvItvHide,
      @NonNull IconFontTextView mMvItvMore) {
    this.rootView = rootView;
    this.llMenu = llMenu;
    this.mMvItvHide = mMvItvHide;
    this.mMvItvMore = mMvItvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMiniProgramMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMiniProgramMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The addView below attaches the root
    // when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_mini_program_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMiniProgramMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    LinearLayout llMenu = (LinearLayout) rootView;

    int id;
    // id tracks which icon is being looked up, so a failed lookup can report it after leaving the
    // block.
    missingId: {
      id = R.id.mMvItvHide;
      IconFontTextView mMvItvHide = ViewBindings.findChildViewById(rootView, R.id.mMvItvHide);
      if (mMvItvHide == null) {
        break missingId;
      }

      // This is reached only if mMvItvHide was found. When both icons are missing, the error names
      // mMvItvHide.
      id = R.id.mMvItvMore;
      IconFontTextView mMvItvMore = ViewBindings.findChildViewById(rootView, R.id.mMvItvMore);
      if (mMvItvMore == null) {
        break missingId;
      }

      // The root is passed twice, as the root and as llMenu, so the two fields point to one
      // LinearLayout.
      return new LayoutMiniProgramMenuBinding((LinearLayout) rootView, llMenu, mMvItvHide, mMvItvMore);
    }
    // For example, if only mMvItvMore is absent, the message ends in id/mMvItvMore.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
