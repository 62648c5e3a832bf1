/*
 * Gives a MonitorMyShopFragment its MonitorMyShopPresenter when Dagger calls injectMembers. The
 * presenter comes from the stored provider at that moment, not when the injector is built.
 */
package com.talravel.crossborder.mvp.mine.view.activity.mymonitor.fragment;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.mine.presenter.MonitorMyShopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MonitorMyShopFragment_MembersInjector implements MembersInjector<MonitorMyShopFragment> {
  private final Provider<MonitorMyShopPresenter> mPresenterProvider;

  public MonitorMyShopFragment_MembersInjector(
      Provider<MonitorMyShopPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MonitorMyShopFragment> create(
      Provider<MonitorMyShopPresenter> mPresenterProvider) {
    return new MonitorMyShopFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MonitorMyShopFragment instance) {
    // The fragment is passed to the fragment base injector's shared injectMPresenter helper rather
    // than having a field set here, the same route the other fragment injectors in this package
    // take.
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
