/*
 * Fills the mGoodsPresenter field of an already constructed ZhiKuanSimilarFilterPresenter.
 * injectMembers pulls a GoodsSimilarFilterPresenter from the stored provider and delegates to the
 * static injectMGoodsPresenter, which the factory also calls directly after construction.
 */
package com.talravel.crossborder.mvp.e_business.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZhiKuanSimilarFilterPresenter_MembersInjector implements MembersInjector<ZhiKuanSimilarFilterPresenter> {
  private final Provider<GoodsSimilarFilterPresenter> mGoodsPresenterProvider;

  public ZhiKuanSimilarFilterPresenter_MembersInjector(
      Provider<GoodsSimilarFilterPresenter> mGoodsPresenterProvider) {
    this.mGoodsPresenterProvider = mGoodsPresenterProvider;
  }

  public static MembersInjector<ZhiKuanSimilarFilterPresenter> create(
      Provider<GoodsSimilarFilterPresenter> mGoodsPresenterProvider) {
    return new ZhiKuanSimilarFilterPresenter_MembersInjector(mGoodsPresenterProvider);
  }

  @Override
  public void injectMembers(ZhiKuanSimilarFilterPresenter instance) {
    injectMGoodsPresenter(instance, mGoodsPresenterProvider.get());
  }

  /**
   * A plain field write: any earlier value is overwritten, and a null argument is stored as is.
   */
  public static void injectMGoodsPresenter(ZhiKuanSimilarFilterPresenter instance,
      GoodsSimilarFilterPresenter mGoodsPresenter) {
    instance.mGoodsPresenter = mGoodsPresenter;
  }
}
