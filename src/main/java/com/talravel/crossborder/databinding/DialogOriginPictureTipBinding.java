/*
 * Gives typed access to the nine child views of dialog_origin_picture_tip: two CircleView
 * instances, an IconFontTextView, a background view and five text views. inflate builds the tree
 * and passes its root to bind. bind resolves each child in a fixed order, stops and throws at the
 * first missing one, and calls the private constructor only when all nine are present. Fields are
 * final and set once, so a binding stays tied to the views it was built from.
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

import com.talravel.aidata.common.widget.CircleView;
import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

public final class DialogOriginPictureTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleView circleView1;

  @NonNull
  public final CircleView circleView2;

  @NonNull
  public final IconFontTextView itvClose;

  @NonNull
  public final View mViewBg;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes views that bind has already checked; because the constructor is private, the non-null
   * guarantee on every field holds.
   */
  private DialogOriginPictureTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleView circleView1, @NonNull CircleView circleView2,
      @NonNull IconFontTextView itvClose, @NonNull View mViewBg, @NonNull TextView tvContent1,
      @NonNull TextView tvContent2, @NonNull TextView tvMessage, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.circleView1 = circleView1;
    this.circleView2 = circleView2;
    this.itvClose = itvClose;
    this.mViewBg = mViewBg;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvMessage = tvMessage;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOriginPictureTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; with no parent, the root's layout attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOriginPictureTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_origin_picture_tip, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must be non-null in that case; the view
      // is added as parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOriginPictureTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path, with id still
    // set to the id that was being searched for.
    missingId: {
      id = R.id.circleView1;
      // The CircleView type is enforced by this assignment, so a view of a different class with
      // this id throws ClassCastException instead of the missing-view error.
      CircleView circleView1 = ViewBindings.findChildViewById(rootView, id);
      if (circleView1 == null) {
        break missingId;
      }

      id = R.id.circleView2;
      CircleView circleView2 = ViewBindings.findChildViewById(rootView, id);
      if (circleView2 == null) {
        break missingId;
      }

      id = R.id.itvClose;
      IconFontTextView itvClose = ViewBindings.findChildViewById(rootView, id);
      if (itvClose == null) {
        break missingId;
      }

      id = R.id.mViewBg;
      // mViewBg is typed only as View, so any element with this id passes, whatever its class.
      View mViewBg = ViewBindings.findChildViewById(rootView, id);
      if (mViewBg == null) {
        break missingId;
      }

      id = R.id.tvContent1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogOriginPictureTipBinding((ConstraintLayout) rootView, circleView1, circleView2,
          itvClose, mViewBg, tvContent1, tvContent2, tvMessage, tvSubTitle, tvTitle);
    }
    // For example, if tvSubTitle is absent, the message ends with the resource name of
    // R.id.tvSubTitle. This holds even when tvTitle is also absent, because tvTitle is checked
    // later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
