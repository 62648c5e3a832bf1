/*
 * Builds SiteDetailFilterPresenter objects for Dagger. A RetrofitHelper provider is stored at
 * construction, and each get call goes through provideInstance, which pulls one helper from that
 * provider and passes it to the presenter constructor. Nothing is cached, so every call yields a
 * new presenter.
 */
package com.talravel.crossborder.mvp.e_business.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SiteDetailFilterPresenter_Factory implements Factory<SiteDetailFilterPresenter> {
  private final Provider<RetrofitHelper> mRetrofitProvider;

  public SiteDetailFilterPresenter_Factory(Provider<RetrofitHelper> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public SiteDetailFilterPresenter get() {
    return provideInstance(mRetrofitProvider);
  }

  /**
   * Resolves the helper at call time, not when the factory is made.
   */
  public static SiteDetailFilterPresenter provideInstance(Provider<RetrofitHelper> mRetrofitProvider) {
    return new SiteDetailFilterPresenter(mRetrofitProvider.get());
  }

  public static SiteDetailFilterPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitProvider) {
    return new SiteDetailFilterPresenter_Factory(mRetrofitProvider);
  }

  /**
   * Skips the provider entirely for callers that already hold a helper.
   */
  public static SiteDetailFilterPresenter newSiteDetailFilterPresenter(RetrofitHelper retrofit) {
    return new SiteDetailFilterPresenter(retrofit);
  }
}
