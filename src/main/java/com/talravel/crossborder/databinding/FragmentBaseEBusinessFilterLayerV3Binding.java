/*
 * Wraps the fragment_base_e_business_filter_layer_v3 layout, whose root is a ConstraintLayout. It
 * holds a ViewStub, a content FrameLayout, two LinearLayouts, a quick-filter RecyclerView and a
 * SortView. inflate builds the tree and passes it to bind. bind resolves the six ids in a fixed
 * order and either returns a binding holding all of them or throws an exception naming the first
 * missing one. The root type and the extra LinearLayouts set it apart from the other filter-layer
 * bindings, so code written for one of those cannot reuse this class.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.SortView;

public final class FragmentBaseEBusinessFilterLayerV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * After ViewStub.inflate, the stub leaves the hierarchy and is replaced by the inflated view, so
   * this field then refers to a detached stub.
   */
  @NonNull
  public final ViewStub mFilterViewStub;

  @NonNull
  public final FrameLayout mFlFilterLayerContent;

  /**
   * Both LinearLayouts are required: if either id is missing from the layout, bind throws instead
   * of leaving the field null.
   */
  @NonNull
  public final LinearLayout mLlNoMonitorRoot;

  @NonNull
  public final LinearLayout mLlRoot;

  @NonNull
  public final RecyclerView mRvQuickFilter;

  @NonNull
  public final SortView mSvSort;

  private FragmentBaseEBusinessFilterLayerV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub mFilterViewStub, @NonNull FrameLayout mFlFilterLayerContent,
      @NonNull LinearLayout mLlNoMonitorRoot, @NonNull LinearLayout mLlRoot,
      @NonNull RecyclerView mRvQuickFilter, @NonNull SortView mSvSort) {
    this.rootView = rootView;
    this.mFilterViewStub = mFilterViewStub;
    this.mFlFilterLayerContent = mFlFilterLayerContent;
    this.mLlNoMonitorRoot = mLlNoMonitorRoot;
    this.mLlRoot = mLlRoot;
    this.mRvQuickFilter = mRvQuickFilter;
    this.mSvSort = mSvSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseEBusinessFilterLayerV3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseEBusinessFilterLayerV3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so parent only supplies layout params; the manual addView
    // below throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_base_e_business_filter_layer_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseEBusinessFilterLayerV3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id set to that view. For example, if mLlRoot and
    // mSvSort are both missing, the message names mLlRoot, because mSvSort is checked later and
    // never reached.
    missingId: {
      id = R.id.mFilterViewStub;
      ViewStub mFilterViewStub = ViewBindings.findChildViewById(rootView, id);
      if (mFilterViewStub == null) {
        break missingId;
      }

      id = R.id.mFlFilterLayerContent;
      FrameLayout mFlFilterLayerContent = ViewBindings.findChildViewById(rootView, id);
      if (mFlFilterLayerContent == null) {
        break missingId;
      }

      id = R.id.mLlNoMonitorRoot;
      LinearLayout mLlNoMonitorRoot = ViewBindings.findChildViewById(rootView, id);
      if (mLlNoMonitorRoot == null) {
        break missingId;
      }

      id = R.id.mLlRoot;
      LinearLayout mLlRoot = ViewBindings.findChildViewById(rootView, id);
      if (mLlRoot == null) {
        break missingId;
      }

      id = R.id.mRvQuickFilter;
      RecyclerView mRvQuickFilter = ViewBindings.findChildViewById(rootView, id);
      if (mRvQuickFilter == null) {
        break missingId;
      }

      id = R.id.mSvSort;
      SortView mSvSort = ViewBindings.findChildViewById(rootView, id);
      if (mSvSort == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, which separates
      // this layout from the LinearLayout-rooted variants.
      return new FragmentBaseEBusinessFilterLayerV3Binding((ConstraintLayout) rootView,
          mFilterViewStub, mFlFilterLayerContent, mLlNoMonitorRoot, mLlRoot, mRvQuickFilter,
          mSvSort);
    }
    // getResourceName turns the recorded id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
