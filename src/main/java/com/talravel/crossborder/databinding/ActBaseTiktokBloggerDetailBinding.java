/*
 * Binds the blogger detail layout, whose LinearLayout root holds a fragment container and a view
 * stub for the top bar. inflate builds the tree and passes its root to bind, which finds both
 * children by id. A binding is returned only when both exist; otherwise bind throws with the
 * missing id's name.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class ActBaseTiktokBloggerDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView mFlContainer;

  /**
   * Holds the ViewStub itself; once the stub is inflated it leaves the hierarchy, so the inflated
   * bar must be reached through what the stub's inflate returns, not through this field.
   */
  @NonNull
  public final ViewStub mTopBarViewStub;

  private ActBaseTiktokBloggerDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView mFlContainer, @NonNull ViewStub mTopBarViewStub) {
    this.rootView = rootView;
    this.mFlContainer = mFlContainer;
    this.mTopBarViewStub = mTopBarViewStub;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBaseTiktokBloggerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBaseTiktokBloggerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done separately below, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.act_base_tiktok_blogger_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBaseTiktokBloggerDetailBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The order of lookups decides which id is reported when both views are absent: mFlContainer
      // is checked first.
      id = R.id.mFlContainer;
      FragmentContainerView mFlContainer = ViewBindings.findChildViewById(rootView, id);
      if (mFlContainer == null) {
        break missingId;
      }

      id = R.id.mTopBarViewStub;
      ViewStub mTopBarViewStub = ViewBindings.findChildViewById(rootView, id);
      if (mTopBarViewStub == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActBaseTiktokBloggerDetailBinding((LinearLayout) rootView, mFlContainer,
          mTopBarViewStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
