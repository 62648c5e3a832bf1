/*
 * Wires a ProxyGoodsPresenter into a GoodsListFragment: the provider is stored at construction,
 * and injectMembers fetches a presenter and delegates its assignment to the base fragment's
 * injectMPresenter.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.selection;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.e_business.presenter.ProxyGoodsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsListFragment_MembersInjector implements MembersInjector<GoodsListFragment> {
  private final Provider<ProxyGoodsPresenter> mPresenterProvider;

  public GoodsListFragment_MembersInjector(Provider<ProxyGoodsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Factory for the injector; the provider is only stored here and is not called until
   * injectMembers.
   */
  public static MembersInjector<GoodsListFragment> create(
      Provider<ProxyGoodsPresenter> mPresenterProvider) {
    return new GoodsListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsListFragment instance) {
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
