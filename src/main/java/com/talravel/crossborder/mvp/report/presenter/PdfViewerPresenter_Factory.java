/*
 * Builds PdfViewerPresenter objects for Dagger, each constructed with a RetrofitHelper. get
 * delegates to the static provideInstance, which requests the helper from the provider at that
 * moment; create wraps a provider into a factory, and newPdfViewerPresenter constructs directly
 * from a helper the caller supplies.
 */
package com.talravel.crossborder.mvp.report.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PdfViewerPresenter_Factory implements Factory<PdfViewerPresenter> {
  private final Provider<RetrofitHelper> mRetrofitProvider;

  public PdfViewerPresenter_Factory(Provider<RetrofitHelper> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public PdfViewerPresenter get() {
    return provideInstance(mRetrofitProvider);
  }

  public static PdfViewerPresenter provideInstance(Provider<RetrofitHelper> mRetrofitProvider) {
    return new PdfViewerPresenter(mRetrofitProvider.get());
  }

  public static PdfViewerPresenter_Factory create(Provider<RetrofitHelper> mRetrofitProvider) {
    return new PdfViewerPresenter_Factory(mRetrofitProvider);
  }

  /**
   * Bypasses the provider, so the caller is the one responsible for passing the RetrofitHelper.
   */
  public static PdfViewerPresenter newPdfViewerPresenter(RetrofitHelper retrofitHelper) {
    return new PdfViewerPresenter(retrofitHelper);
  }
}
