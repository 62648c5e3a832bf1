/*
 * Builds ReportPicOrientationChangePresenter objects for Dagger, each given one RetrofitHelper in
 * its constructor. get forwards the stored provider to the static provideInstance, which requests
 * the helper at call time; create wraps a provider into this factory, and
 * newReportPicOrientationChangePresenter builds straight from a supplied helper.
 */
package com.talravel.crossborder.mvp.report.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportPicOrientationChangePresenter_Factory implements Factory<ReportPicOrientationChangePresenter> {
  private final Provider<RetrofitHelper> mRetrofitProvider;

  public ReportPicOrientationChangePresenter_Factory(Provider<RetrofitHelper> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  /**
   * Calling get repeatedly constructs a new presenter each time; nothing is cached in the factory.
   */
  @Override
  public ReportPicOrientationChangePresenter get() {
    return provideInstance(mRetrofitProvider);
  }

  public static ReportPicOrientationChangePresenter provideInstance(
      Provider<RetrofitHelper> mRetrofitProvider) {
    return new ReportPicOrientationChangePresenter(mRetrofitProvider.get());
  }

  public static ReportPicOrientationChangePresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitProvider) {
    return new ReportPicOrientationChangePresenter_Factory(mRetrofitProvider);
  }

  public static ReportPicOrientationChangePresenter newReportPicOrientationChangePresenter(
      RetrofitHelper retrofitHelper) {
    return new ReportPicOrientationChangePresenter(retrofitHelper);
  }
}
