/*
 * Builds ReportPicViewerPresenter objects for Dagger from a RetrofitHelper. get passes the stored
 * provider to the static provideInstance, which pulls one helper and constructs the presenter;
 * create turns a provider into this factory, and newReportPicViewerPresenter accepts a helper
 * directly.
 */
package com.talravel.crossborder.mvp.report.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportPicViewerPresenter_Factory implements Factory<ReportPicViewerPresenter> {
  private final Provider<RetrofitHelper> mRetrofitProvider;

  public ReportPicViewerPresenter_Factory(Provider<RetrofitHelper> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public ReportPicViewerPresenter get() {
    return provideInstance(mRetrofitProvider);
  }

  public static ReportPicViewerPresenter provideInstance(
      Provider<RetrofitHelper> mRetrofitProvider) {
    return new ReportPicViewerPresenter(mRetrofitProvider.get());
  }

  /**
   * Only stores the provider; no RetrofitHelper is requested until get or provideInstance runs.
   */
  public static ReportPicViewerPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitProvider) {
    return new ReportPicViewerPresenter_Factory(mRetrofitProvider);
  }

  public static ReportPicViewerPresenter newReportPicViewerPresenter(
      RetrofitHelper retrofitHelper) {
    return new ReportPicViewerPresenter(retrofitHelper);
  }
}
