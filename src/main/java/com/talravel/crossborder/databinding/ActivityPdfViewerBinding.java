/*
 * Gives final, typed references to the seven child views of the activity_pdf_viewer layout, among
 * them a WebView and a PDFView. The inflate overloads build the tree and hand its root to bind.
 * bind looks up each child under that ConstraintLayout root and constructs the binding only if all
 * seven are present; otherwise it throws with the first missing id's name.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.talravel.aidata.common.widget.IconFontTextView;
import com.talravel.crossborder.R;

public final class ActivityPdfViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mClTitle;

  /**
   * IconFontTextView here comes from com.talravel.aidata.common.widget, so the views under
   * mIconShare and mTvBack must be that class.
   */
  @NonNull
  public final IconFontTextView mIconShare;

  @NonNull
  public final IconFontTextView mTvBack;

  @NonNull
  public final TextView mTvPage;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Both mWebView and pdfView are required; bind fails if either is absent from the layout.
   */
  @NonNull
  public final WebView mWebView;

  @NonNull
  public final PDFView pdfView;

  private ActivityPdfViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mClTitle, @NonNull IconFontTextView mIconShare,
      @NonNull IconFontTextView mTvBack, @NonNull TextView mTvPage, @NonNull TextView mTvTitle,
      @NonNull WebView mWebView, @NonNull PDFView pdfView) {
    this.rootView = rootView;
    this.mClTitle = mClTitle;
    this.mIconShare = mIconShare;
    this.mTvBack = mTvBack;
    this.mTvPage = mTvPage;
    this.mTvTitle = mTvTitle;
    this.mWebView = mWebView;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the root gets layout params from it; attaching, which needs a
    // non-null parent, happens separately below.
    View root = inflater.inflate(R.layout.activity_pdf_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a ConstraintLayout fails at the cast in the final return, after all seven
   * lookups have passed.
   */
  @NonNull
  public static ActivityPdfViewerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Breaking out skips the return at the block's end and leaves id set to the failed lookup for
    // the message below; e.g. a missing pdfView yields a name ending in :id/pdfView.
    missingId: {
      id = R.id.mClTitle;
      ConstraintLayout mClTitle = ViewBindings.findChildViewById(rootView, id);
      if (mClTitle == null) {
        break missingId;
      }

      id = R.id.mIconShare;
      IconFontTextView mIconShare = ViewBindings.findChildViewById(rootView, id);
      if (mIconShare == null) {
        break missingId;
      }

      id = R.id.mTvBack;
      IconFontTextView mTvBack = ViewBindings.findChildViewById(rootView, id);
      if (mTvBack == null) {
        break missingId;
      }

      id = R.id.mTvPage;
      TextView mTvPage = ViewBindings.findChildViewById(rootView, id);
      if (mTvPage == null) {
        break missingId;
      }

      // This id comes from com.jalnobex.wafadapter.R, not this module's R class, so the layout must
      // use that id.
      id = com.jalnobex.wafadapter.R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mWebView;
      WebView mWebView = ViewBindings.findChildViewById(rootView, id);
      if (mWebView == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      return new ActivityPdfViewerBinding((ConstraintLayout) rootView, mClTitle, mIconShare,
          mTvBack, mTvPage, mTvTitle, mWebView, pdfView);
    }
    // getResourceName gives the full package:type/entry name of the id that failed, and that name
    // is appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
