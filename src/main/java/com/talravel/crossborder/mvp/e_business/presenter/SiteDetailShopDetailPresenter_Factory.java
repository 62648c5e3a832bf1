/*
 * Produces SiteDetailShopDetailPresenter instances for Dagger. The factory holds only a
 * RetrofitHelper provider, and get forwards it to provideInstance, which resolves one helper per
 * call and hands it to the presenter constructor. create and the public constructor yield
 * equivalent factories, and newSiteDetailShopDetailPresenter builds a presenter without any
 * provider.
 */
package com.talravel.crossborder.mvp.e_business.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SiteDetailShopDetailPresenter_Factory implements Factory<SiteDetailShopDetailPresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public SiteDetailShopDetailPresenter_Factory(Provider<RetrofitHelper> mRetrofitHelperProvider) {
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public SiteDetailShopDetailPresenter get() {
    return provideInstance(mRetrofitHelperProvider);
  }

  public static SiteDetailShopDetailPresenter provideInstance(
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Any exception thrown by the provider propagates out of get unchanged, since nothing here
    // catches it.
    return new SiteDetailShopDetailPresenter(mRetrofitHelperProvider.get());
  }

  public static SiteDetailShopDetailPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new SiteDetailShopDetailPresenter_Factory(mRetrofitHelperProvider);
  }

  public static SiteDetailShopDetailPresenter newSiteDetailShopDetailPresenter(
      RetrofitHelper retrofitHelper) {
    return new SiteDetailShopDetailPresenter(retrofitHelper);
  }
}
