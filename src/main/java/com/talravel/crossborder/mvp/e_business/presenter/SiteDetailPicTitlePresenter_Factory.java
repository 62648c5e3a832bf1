/*
 * Supplies SiteDetailPicTitlePresenter instances to Dagger. create wraps a RetrofitHelper provider
 * in a factory, and get delegates to provideInstance, which asks the provider for a helper and
 * calls the presenter constructor with it. No instance is cached, so each get returns a fresh
 * presenter.
 */
package com.talravel.crossborder.mvp.e_business.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SiteDetailPicTitlePresenter_Factory implements Factory<SiteDetailPicTitlePresenter> {
  /**
   * Read on each get, never when the factory is constructed.
   */
  private final Provider<RetrofitHelper> mRetrofitProvider;

  public SiteDetailPicTitlePresenter_Factory(Provider<RetrofitHelper> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public SiteDetailPicTitlePresenter get() {
    return provideInstance(mRetrofitProvider);
  }

  public static SiteDetailPicTitlePresenter provideInstance(
      Provider<RetrofitHelper> mRetrofitProvider) {
    return new SiteDetailPicTitlePresenter(mRetrofitProvider.get());
  }

  public static SiteDetailPicTitlePresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitProvider) {
    return new SiteDetailPicTitlePresenter_Factory(mRetrofitProvider);
  }

  /**
   * Direct construction path for callers that already have a helper.
   */
  public static SiteDetailPicTitlePresenter newSiteDetailPicTitlePresenter(
      RetrofitHelper retrofit) {
    return new SiteDetailPicTitlePresenter(retrofit);
  }
}
