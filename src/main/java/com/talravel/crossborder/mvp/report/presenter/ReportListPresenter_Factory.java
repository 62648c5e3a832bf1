/*
 * Builds ReportListPresenter objects for Dagger from a RetrofitHelper. get calls the static
 * provideInstance with the stored retrofitHelperProvider, which fetches one helper per presenter
 * built; create wraps a provider, and newReportListPresenter takes a helper directly without any
 * provider.
 */
package com.talravel.crossborder.mvp.report.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportListPresenter_Factory implements Factory<ReportListPresenter> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public ReportListPresenter_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public ReportListPresenter get() {
    return provideInstance(retrofitHelperProvider);
  }

  /**
   * Each call yields a new ReportListPresenter, since the constructor runs every time even if the
   * provider hands back the same helper.
   */
  public static ReportListPresenter provideInstance(Provider<RetrofitHelper> retrofitHelperProvider) {
    return new ReportListPresenter(retrofitHelperProvider.get());
  }

  public static ReportListPresenter_Factory create(Provider<RetrofitHelper> retrofitHelperProvider) {
    return new ReportListPresenter_Factory(retrofitHelperProvider);
  }

  public static ReportListPresenter newReportListPresenter(RetrofitHelper retrofitHelper) {
    return new ReportListPresenter(retrofitHelper);
  }
}
