/*
 * Supplies Dagger with MoreInspirationPresenter instances: create() wraps a RetrofitHelper
 * provider in a factory, and each get() asks that provider for a helper and constructs a new
 * presenter with it.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.present;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreInspirationPresenter_Factory implements Factory<MoreInspirationPresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  /**
   * Stores the provider without calling it, so no helper is resolved until get() runs.
   */
  public MoreInspirationPresenter_Factory(Provider<RetrofitHelper> mRetrofitHelperProvider) {
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public MoreInspirationPresenter get() {
    return provideInstance(mRetrofitHelperProvider);
  }

  public static MoreInspirationPresenter provideInstance(
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new MoreInspirationPresenter(mRetrofitHelperProvider.get());
  }

  public static MoreInspirationPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new MoreInspirationPresenter_Factory(mRetrofitHelperProvider);
  }

  public static MoreInspirationPresenter newMoreInspirationPresenter(
      RetrofitHelper mRetrofitHelper) {
    // Used where the helper is already in hand rather than behind a provider.
    return new MoreInspirationPresenter(mRetrofitHelper);
  }
}
