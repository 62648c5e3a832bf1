/*
 * Makes SitePresenter objects on demand. get hands the stored RetrofitHelper provider to
 * provideInstance, which asks it for one helper and constructs the presenter with it. Nothing is
 * cached, so each get call gives a new presenter.
 */
package com.talravel.crossborder.mvp.e_business.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SitePresenter_Factory implements Factory<SitePresenter> {
  private final Provider<RetrofitHelper> mRetrofitProvider;

  public SitePresenter_Factory(Provider<RetrofitHelper> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public SitePresenter get() {
    return provideInstance(mRetrofitProvider);
  }

  public static SitePresenter provideInstance(Provider<RetrofitHelper> mRetrofitProvider) {
    return new SitePresenter(mRetrofitProvider.get());
  }

  public static SitePresenter_Factory create(Provider<RetrofitHelper> mRetrofitProvider) {
    return new SitePresenter_Factory(mRetrofitProvider);
  }

  /**
   * Bypasses the provider when a helper is already available.
   */
  public static SitePresenter newSitePresenter(RetrofitHelper retrofit) {
    return new SitePresenter(retrofit);
  }
}
