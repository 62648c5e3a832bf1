/*
 * Creates SiteDetailPresenter objects from a stored RetrofitHelper provider. get and the static
 * provideInstance share one path: fetch a helper, then construct the presenter. Nothing is cached
 * here, so repeated get calls give separate presenters.
 */
package com.talravel.crossborder.mvp.e_business.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SiteDetailPresenter_Factory implements Factory<SiteDetailPresenter> {
  private final Provider<RetrofitHelper> mRetrofitProvider;

  public SiteDetailPresenter_Factory(Provider<RetrofitHelper> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public SiteDetailPresenter get() {
    return provideInstance(mRetrofitProvider);
  }

  public static SiteDetailPresenter provideInstance(Provider<RetrofitHelper> mRetrofitProvider) {
    return new SiteDetailPresenter(mRetrofitProvider.get());
  }

  public static SiteDetailPresenter_Factory create(Provider<RetrofitHelper> mRetrofitProvider) {
    return new SiteDetailPresenter_Factory(mRetrofitProvider);
  }

  /**
   * Same constructor call as provideInstance, but with a ready helper and no provider lookup.
   */
  public static SiteDetailPresenter newSiteDetailPresenter(RetrofitHelper retrofit) {
    return new SiteDetailPresenter(retrofit);
  }
}
