/*
 * Binds a test layout made of eight buttons and a flow layout under a ConstraintLayout root. bind
 * checks the nine children one after another by id, so a missing view anywhere stops the chain and
 * the error names that view. When all nine are present, the private constructor stores them in
 * final fields. inflate only builds the tree and delegates to bind.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.utils.SmartFlowLayout;

public final class ActMiniProgramTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bt1 through bt8 are separate fields, not an array, so adding a button means a new field, a
   * constructor parameter and a lookup in bind.
   */
  @NonNull
  public final Button bt1;

  @NonNull
  public final Button bt2;

  @NonNull
  public final Button bt3;

  @NonNull
  public final Button bt4;

  @NonNull
  public final Button bt5;

  @NonNull
  public final Button bt6;

  @NonNull
  public final Button bt7;

  @NonNull
  public final Button bt8;

  /**
   * The generic return of findChildViewById is assigned to this type in bind, so a view of another
   * class under this id fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final SmartFlowLayout mSmartFlowLayout;

  private ActMiniProgramTestBinding(@NonNull ConstraintLayout rootView, @NonNull Button bt1,
      @NonNull Button bt2, @NonNull Button bt3, @NonNull Button bt4, @NonNull Button bt5,
      @NonNull Button bt6, @NonNull Button bt7, @NonNull Button bt8,
      @NonNull SmartFlowLayout mSmartFlowLayout) {
    this.rootView = rootView;
    this.bt1 = bt1;
    this.bt2 = bt2;
    this.bt3 = bt3;
    this.bt4 = bt4;
    this.bt5 = bt5;
    this.bt6 = bt6;
    this.bt7 = bt7;
    this.bt8 = bt8;
    this.mSmartFlowLayout = mSmartFlowLayout;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMiniProgramTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMiniProgramTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.act_mini_program_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMiniProgramTestBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // With nine checks in sequence, the order matters only for reporting: if bt3 and bt7 are
      // both absent, the break at bt3 fires and bt7 is never looked up.
      id = R.id.bt1;
      Button bt1 = ViewBindings.findChildViewById(rootView, id);
      if (bt1 == null) {
        break missingId;
      }

      id = R.id.bt2;
      Button bt2 = ViewBindings.findChildViewById(rootView, id);
      if (bt2 == null) {
        break missingId;
      }

      id = R.id.bt3;
      Button bt3 = ViewBindings.findChildViewById(rootView, id);
      if (bt3 == null) {
        break missingId;
      }

      id = R.id.bt4;
      Button bt4 = ViewBindings.findChildViewById(rootView, id);
      if (bt4 == null) {
        break missingId;
      }

      id = R.id.bt5;
      Button bt5 = ViewBindings.findChildViewById(rootView, id);
      if (bt5 == null) {
        break missingId;
      }

      id = R.id.bt6;
      Button bt6 = ViewBindings.findChildViewById(rootView, id);
      if (bt6 == null) {
        break missingId;
      }

      id = R.id.bt7;
      Button bt7 = ViewBindings.findChildViewById(rootView, id);
      if (bt7 == null) {
        break missingId;
      }

      id = R.id.bt8;
      Button bt8 = ViewBindings.findChildViewById(rootView, id);
      if (bt8 == null) {
        break missingId;
      }

      id = R.id.mSmartFlowLayout;
      SmartFlowLayout mSmartFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSmartFlowLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActMiniProgramTestBinding((ConstraintLayout) rootView, bt1, bt2, bt3, bt4, bt5,
          bt6, bt7, bt8, mSmartFlowLayout);
    }
    // Turns the id left by the failed lookup into its resource name, such as one ending in id/bt3,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
