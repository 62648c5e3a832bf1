/*
 * Gives typed references to the three views of a LinearLayout-rooted layout: a content frame, an
 * included search-start layout wrapped in its own binding, and a ViewStub. inflate creates the
 * hierarchy and passes it to bind, which looks up each id in turn and throws on the first one that
 * is absent.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class ActivityBloggerDetailSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LayoutZkSearchStartBinding mLayoutSearchStart;

  /**
   * Kept as the stub itself. ViewStub.inflate replaces the stub in its parent, so after inflation
   * this field points at a view that is no longer shown, and a fresh bind on the same root may no
   * longer find this id.
   */
  @NonNull
  public final ViewStub mSearchTopViewStub;

  private ActivityBloggerDetailSearchBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull LayoutZkSearchStartBinding mLayoutSearchStart,
      @NonNull ViewStub mSearchTopViewStub) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.mLayoutSearchStart = mLayoutSearchStart;
    this.mSearchTopViewStub = mSearchTopViewStub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloggerDetailSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloggerDetailSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view the layout's own root; when attaching, addView below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_blogger_detail_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloggerDetailSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.mLayoutSearchStart;
      View mLayoutSearchStart = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutSearchStart == null) {
        break missingId;
      }
      // Wraps the found include view in its own binding, and its views are reached through
      // mLayoutSearchStart.
      LayoutZkSearchStartBinding binding_mLayoutSearchStart = LayoutZkSearchStartBinding.bind(mLayoutSearchStart);

      id = R.id.mSearchTopViewStub;
      ViewStub mSearchTopViewStub = ViewBindings.findChildViewById(rootView, id);
      if (mSearchTopViewStub == null) {
        break missingId;
      }

      // Only reached with all three views found; the cast requires the layout's top element to be
      // a LinearLayout.
      return new ActivityBloggerDetailSearchBinding((LinearLayout) rootView, flContent,
          binding_mLayoutSearchStart, mSearchTopViewStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
