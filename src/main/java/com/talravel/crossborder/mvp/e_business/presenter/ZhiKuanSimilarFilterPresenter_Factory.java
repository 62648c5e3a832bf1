/*
 * Creates ZhiKuanSimilarFilterPresenter objects in two steps. First the constructor receives a
 * RetrofitHelper; then a GoodsSimilarFilterPresenter is written into its mGoodsPresenter field
 * through ZhiKuanSimilarFilterPresenter_MembersInjector. Both providers are stored at construction
 * and read only when get or provideInstance runs, so each call produces a new, fully injected
 * presenter.
 */
package com.talravel.crossborder.mvp.e_business.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZhiKuanSimilarFilterPresenter_Factory implements Factory<ZhiKuanSimilarFilterPresenter> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  /**
   * Supplies the value set after construction, not a constructor argument.
   */
  private final Provider<GoodsSimilarFilterPresenter> mGoodsPresenterProvider;

  public ZhiKuanSimilarFilterPresenter_Factory(Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<GoodsSimilarFilterPresenter> mGoodsPresenterProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
    this.mGoodsPresenterProvider = mGoodsPresenterProvider;
  }

  @Override
  public ZhiKuanSimilarFilterPresenter get() {
    return provideInstance(retrofitHelperProvider, mGoodsPresenterProvider);
  }

  public static ZhiKuanSimilarFilterPresenter provideInstance(
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<GoodsSimilarFilterPresenter> mGoodsPresenterProvider) {
    // This factory has not yet set mGoodsPresenter at this point, so code run by the presenter
    // constructor cannot count on that field holding this factory's value.
    ZhiKuanSimilarFilterPresenter instance = new ZhiKuanSimilarFilterPresenter(retrofitHelperProvider.get());
    // Field injection must follow construction; returning before this line would hand out a
    // presenter whose mGoodsPresenter this factory never set.
    ZhiKuanSimilarFilterPresenter_MembersInjector.injectMGoodsPresenter(instance, mGoodsPresenterProvider.get());
    return instance;
  }

  public static ZhiKuanSimilarFilterPresenter_Factory create(
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<GoodsSimilarFilterPresenter> mGoodsPresenterProvider) {
    return new ZhiKuanSimilarFilterPresenter_Factory(retrofitHelperProvider, mGoodsPresenterProvider);
  }

  /**
   * Only runs the constructor and does not set mGoodsPresenter. A caller needing that field must
   * inject it afterwards, for example through
   * ZhiKuanSimilarFilterPresenter_MembersInjector.injectMGoodsPresenter.
   */
  public static ZhiKuanSimilarFilterPresenter newZhiKuanSimilarFilterPresenter(
      RetrofitHelper retrofitHelper) {
    return new ZhiKuanSimilarFilterPresenter(retrofitHelper);
  }
}
