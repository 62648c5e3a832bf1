/*
 * Constructs SiteFilterPresenter objects from a RetrofitHelper provider kept in a final field.
 * Each get call resolves the provider anew through provideInstance and returns a newly built
 * presenter. The factory holds no other state.
 */
package com.talravel.crossborder.mvp.e_business.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SiteFilterPresenter_Factory implements Factory<SiteFilterPresenter> {
  private final Provider<RetrofitHelper> mRetrofitProvider;

  public SiteFilterPresenter_Factory(Provider<RetrofitHelper> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public SiteFilterPresenter get() {
    return provideInstance(mRetrofitProvider);
  }

  public static SiteFilterPresenter provideInstance(Provider<RetrofitHelper> mRetrofitProvider) {
    return new SiteFilterPresenter(mRetrofitProvider.get());
  }

  public static SiteFilterPresenter_Factory create(Provider<RetrofitHelper> mRetrofitProvider) {
    return new SiteFilterPresenter_Factory(mRetrofitProvider);
  }

  /**
   * For callers that already hold a helper; no provider is consulted.
   */
  public static SiteFilterPresenter newSiteFilterPresenter(RetrofitHelper retrofit) {
    return new SiteFilterPresenter(retrofit);
  }
}
