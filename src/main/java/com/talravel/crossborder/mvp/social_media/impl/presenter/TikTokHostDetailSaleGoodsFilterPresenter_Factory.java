/*
 * Supplies TikTokHostDetailSaleGoodsFilterPresenter objects for Dagger. Each is constructed around
 * a RetrofitHelper pulled from the held provider. get defers to the static provideInstance,
 * keeping one construction path. newTikTokHostDetailSaleGoodsFilterPresenter accepts a helper
 * directly and skips the provider.
 */
package com.talravel.crossborder.mvp.social_media.impl.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TikTokHostDetailSaleGoodsFilterPresenter_Factory implements Factory<TikTokHostDetailSaleGoodsFilterPresenter> {
  /**
   * Stored as passed; a null provider is only noticed when get first asks it for a helper.
   */
  private final Provider<RetrofitHelper> mRetrofitProvider;

  public TikTokHostDetailSaleGoodsFilterPresenter_Factory(
      Provider<RetrofitHelper> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public TikTokHostDetailSaleGoodsFilterPresenter get() {
    return provideInstance(mRetrofitProvider);
  }

  public static TikTokHostDetailSaleGoodsFilterPresenter provideInstance(
      Provider<RetrofitHelper> mRetrofitProvider) {
    // A distinct presenter comes from every call, and the provider is queried each time, so helper
    // reuse follows the provider's binding.
    return new TikTokHostDetailSaleGoodsFilterPresenter(mRetrofitProvider.get());
  }

  public static TikTokHostDetailSaleGoodsFilterPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitProvider) {
    // No caching: separate calls give separate factories over the same provider.
    return new TikTokHostDetailSaleGoodsFilterPresenter_Factory(mRetrofitProvider);
  }

  public static TikTokHostDetailSaleGoodsFilterPresenter newTikTokHostDetailSaleGoodsFilterPresenter(
      RetrofitHelper mRetrofit) {
    // The caller's helper is used unchanged, with no null check or provider lookup.
    return new TikTokHostDetailSaleGoodsFilterPresenter(mRetrofit);
  }
}
