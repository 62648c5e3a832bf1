/*
 * Fills the presenter field of a FabricListFragment with a ProxyFabricListPresenter. The provider
 * supplies it on each injectMembers call, and it is passed on through the base-fragment injector's
 * injectMPresenter helper.
 */
package com.talravel.crossborder.mvp.fabric.view.fragment;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.fabric.presenter.ProxyFabricListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FabricListFragment_MembersInjector implements MembersInjector<FabricListFragment> {
  private final Provider<ProxyFabricListPresenter> mPresenterProvider;

  public FabricListFragment_MembersInjector(
      Provider<ProxyFabricListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FabricListFragment> create(
      Provider<ProxyFabricListPresenter> mPresenterProvider) {
    return new FabricListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FabricListFragment instance) {
    // Because the provider is read inside this call, the presenter is obtained at injection time,
    // not when the injector is built.
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
