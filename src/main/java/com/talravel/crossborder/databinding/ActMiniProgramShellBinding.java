/*
 * Binds the mini program shell layout, a LinearLayout root around one fragment container. inflate
 * builds the tree and bind looks up that container by id. bind returns the binding if the
 * container is found and otherwise throws with the id's resource name.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class ActMiniProgramShellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child reference; the binding hands out the container but puts nothing into it.
   */
  @NonNull
  public final FragmentContainerView mFlContent;

  private ActMiniProgramShellBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView mFlContent) {
    this.rootView = rootView;
    this.mFlContent = mFlContent;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMiniProgramShellBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMiniProgramShellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params; attaching is done below only if requested.
    View root = inflater.inflate(R.layout.act_mini_program_shell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMiniProgramShellBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.mFlContent;
      FragmentContainerView mFlContent = ViewBindings.findChildViewById(rootView, id);
      if (mFlContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActMiniProgramShellBinding((LinearLayout) rootView, mFlContent);
    }
    // Only reached through a break, when the container lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
