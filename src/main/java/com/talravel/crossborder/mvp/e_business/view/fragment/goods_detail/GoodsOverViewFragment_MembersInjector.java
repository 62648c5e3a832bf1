/*
 * Wires a GoodsOverViewPresenter into a GoodsOverViewFragment: create or the constructor stores
 * the provider, and injectMembers later fetches a presenter from it and passes it to the base
 * fragment's injectMPresenter.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.goods_detail;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.e_business.presenter.GoodsOverViewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsOverViewFragment_MembersInjector implements MembersInjector<GoodsOverViewFragment> {
  private final Provider<GoodsOverViewPresenter> mPresenterProvider;

  public GoodsOverViewFragment_MembersInjector(Provider<GoodsOverViewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoodsOverViewFragment> create(
      Provider<GoodsOverViewPresenter> mPresenterProvider) {
    return new GoodsOverViewFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsOverViewFragment instance) {
    // The provider is consulted here rather than at construction, so what each call receives
    // follows the provider's own rules.
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
