/*
 * Builds PrefectureShopLibFilterPresenter objects for Dagger from a RetrofitHelper supplied by a
 * Provider. get routes through the static provideInstance, which calls the provider once per
 * presenter built; create only wraps the provider, while newPrefectureShopLibFilterPresenter takes
 * a RetrofitHelper directly for callers that already hold one.
 */
package com.talravel.crossborder.mvp.prefecture.shop_lib.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefectureShopLibFilterPresenter_Factory implements Factory<PrefectureShopLibFilterPresenter> {
  private final Provider<RetrofitHelper> mRetrofitProvider;

  public PrefectureShopLibFilterPresenter_Factory(Provider<RetrofitHelper> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public PrefectureShopLibFilterPresenter get() {
    return provideInstance(mRetrofitProvider);
  }

  /**
   * Static, so it works without a factory instance; the provider's get runs here, not when the
   * factory is made.
   */
  public static PrefectureShopLibFilterPresenter provideInstance(
      Provider<RetrofitHelper> mRetrofitProvider) {
    return new PrefectureShopLibFilterPresenter(mRetrofitProvider.get());
  }

  public static PrefectureShopLibFilterPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitProvider) {
    return new PrefectureShopLibFilterPresenter_Factory(mRetrofitProvider);
  }

  public static PrefectureShopLibFilterPresenter newPrefectureShopLibFilterPresenter(
      RetrofitHelper retrofitHelper) {
    return new PrefectureShopLibFilterPresenter(retrofitHelper);
  }
}
