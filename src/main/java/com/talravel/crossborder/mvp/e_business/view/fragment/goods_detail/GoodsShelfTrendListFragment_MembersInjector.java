/*
 * Supplies a GoodsTrendListPresenter to a GoodsShelfTrendListFragment; injectMembers reads the
 * presenter from the stored provider and delegates the assignment to
 * BaseInjectFragment_MembersInjector.injectMPresenter.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.goods_detail;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.e_business.presenter.GoodsTrendListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsShelfTrendListFragment_MembersInjector implements MembersInjector<GoodsShelfTrendListFragment> {
  /**
   * The presenter type here is GoodsTrendListPresenter, so only a provider of that type can build
   * this injector.
   */
  private final Provider<GoodsTrendListPresenter> mPresenterProvider;

  public GoodsShelfTrendListFragment_MembersInjector(
      Provider<GoodsTrendListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Same as calling the constructor, but typed as the MembersInjector interface.
   */
  public static MembersInjector<GoodsShelfTrendListFragment> create(
      Provider<GoodsTrendListPresenter> mPresenterProvider) {
    return new GoodsShelfTrendListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsShelfTrendListFragment instance) {
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
