/*
 * Provides TikTokHostDetailCoopShopFilterPresenter objects for Dagger. Each one wraps a
 * RetrofitHelper fetched from the stored provider. get hands off to the static provideInstance so
 * both routes build presenters identically. newTikTokHostDetailCoopShopFilterPresenter takes a
 * helper directly for callers that hold one.
 */
package com.talravel.crossborder.mvp.social_media.impl.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TikTokHostDetailCoopShopFilterPresenter_Factory implements Factory<TikTokHostDetailCoopShopFilterPresenter> {
  /**
   * Saved without a null check, so a missing provider fails only at the first get.
   */
  private final Provider<RetrofitHelper> mRetrofitProvider;

  public TikTokHostDetailCoopShopFilterPresenter_Factory(
      Provider<RetrofitHelper> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public TikTokHostDetailCoopShopFilterPresenter get() {
    return provideInstance(mRetrofitProvider);
  }

  public static TikTokHostDetailCoopShopFilterPresenter provideInstance(
      Provider<RetrofitHelper> mRetrofitProvider) {
    // Each call constructs a new presenter and asks the provider again, so sharing of the helper
    // depends on its binding.
    return new TikTokHostDetailCoopShopFilterPresenter(mRetrofitProvider.get());
  }

  public static TikTokHostDetailCoopShopFilterPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitProvider) {
    // Each call produces a fresh factory around the provider; nothing is cached.
    return new TikTokHostDetailCoopShopFilterPresenter_Factory(mRetrofitProvider);
  }

  public static TikTokHostDetailCoopShopFilterPresenter newTikTokHostDetailCoopShopFilterPresenter(
      RetrofitHelper mRetrofit) {
    // The provider is not consulted; the caller decides which helper is used.
    return new TikTokHostDetailCoopShopFilterPresenter(mRetrofit);
  }
}
