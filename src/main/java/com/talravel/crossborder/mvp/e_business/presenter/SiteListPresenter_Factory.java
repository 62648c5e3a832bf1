/*
 * Builds SiteListPresenter instances. The factory wraps a RetrofitHelper provider, and every get
 * call reaches provideInstance, which takes a helper from that provider and passes it to the
 * presenter constructor. Whether those presenters share one helper depends on what the provider
 * returns.
 */
package com.talravel.crossborder.mvp.e_business.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SiteListPresenter_Factory implements Factory<SiteListPresenter> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public SiteListPresenter_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public SiteListPresenter get() {
    return provideInstance(retrofitHelperProvider);
  }

  public static SiteListPresenter provideInstance(Provider<RetrofitHelper> retrofitHelperProvider) {
    return new SiteListPresenter(retrofitHelperProvider.get());
  }

  public static SiteListPresenter_Factory create(Provider<RetrofitHelper> retrofitHelperProvider) {
    return new SiteListPresenter_Factory(retrofitHelperProvider);
  }

  /**
   * Builds the presenter straight from a given helper, with no provider involved.
   */
  public static SiteListPresenter newSiteListPresenter(RetrofitHelper retrofitHelper) {
    return new SiteListPresenter(retrofitHelper);
  }
}
