/*
 * Builds ReportDetailListPresenter objects for Dagger. The factory keeps a Provider of
 * RetrofitHelper; each get call goes through the static provideInstance, which fetches a helper
 * and passes it to the presenter's constructor. create builds the factory from a provider, and
 * newReportDetailListPresenter constructs from a helper already in hand.
 */
package com.talravel.crossborder.mvp.report.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportDetailListPresenter_Factory implements Factory<ReportDetailListPresenter> {
  /**
   * Final and set once in the constructor; the factory holds no other state.
   */
  private final Provider<RetrofitHelper> mRetrofitProvider;

  public ReportDetailListPresenter_Factory(Provider<RetrofitHelper> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public ReportDetailListPresenter get() {
    return provideInstance(mRetrofitProvider);
  }

  public static ReportDetailListPresenter provideInstance(
      Provider<RetrofitHelper> mRetrofitProvider) {
    return new ReportDetailListPresenter(mRetrofitProvider.get());
  }

  public static ReportDetailListPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitProvider) {
    return new ReportDetailListPresenter_Factory(mRetrofitProvider);
  }

  public static ReportDetailListPresenter newReportDetailListPresenter(
      RetrofitHelper retrofitHelper) {
    return new ReportDetailListPresenter(retrofitHelper);
  }
}
