/*
 * Builds TikTokGoodsDetailVideoFilterPresenter objects on request. Each time get() runs, the
 * stored provider supplies a RetrofitHelper, which passes through provideInstance to the
 * constructor. create is the static constructor wrapper, and
 * newTikTokGoodsDetailVideoFilterPresenter constructs directly from a helper without a provider.
 */
package com.talravel.crossborder.mvp.prefecture.goods_detail.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TikTokGoodsDetailVideoFilterPresenter_Factory implements Factory<TikTokGoodsDetailVideoFilterPresenter> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public TikTokGoodsDetailVideoFilterPresenter_Factory(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public TikTokGoodsDetailVideoFilterPresenter get() {
    // Nothing is cached, so two get() calls give two distinct presenters, each with the helper
    // returned by its own provider call.
    return provideInstance(retrofitHelperProvider);
  }

  public static TikTokGoodsDetailVideoFilterPresenter provideInstance(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new TikTokGoodsDetailVideoFilterPresenter(retrofitHelperProvider.get());
  }

  public static TikTokGoodsDetailVideoFilterPresenter_Factory create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new TikTokGoodsDetailVideoFilterPresenter_Factory(retrofitHelperProvider);
  }

  /**
   * Direct path for callers that already hold a RetrofitHelper.
   */
  public static TikTokGoodsDetailVideoFilterPresenter newTikTokGoodsDetailVideoFilterPresenter(
      RetrofitHelper retrofitHelper) {
    return new TikTokGoodsDetailVideoFilterPresenter(retrofitHelper);
  }
}
