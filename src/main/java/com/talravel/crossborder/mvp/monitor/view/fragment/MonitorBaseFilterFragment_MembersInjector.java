/*
 * Sets the MonitorFilterPresenter on a MonitorBaseFilterFragment during Dagger injection. That
 * presenter type is the one MonitorFilterPresenter_Factory builds, though the provider handed in
 * here may be any Provider of it.
 */
package com.talravel.crossborder.mvp.monitor.view.fragment;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.monitor.presenter.MonitorFilterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MonitorBaseFilterFragment_MembersInjector
        implements MembersInjector<MonitorBaseFilterFragment> {
  private final Provider<MonitorFilterPresenter> mPresenterProvider;

  public MonitorBaseFilterFragment_MembersInjector(
      Provider<MonitorFilterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MonitorBaseFilterFragment> create(
      Provider<MonitorFilterPresenter> mPresenterProvider) {
    return new MonitorBaseFilterFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MonitorBaseFilterFragment instance) {
    // Each call asks the provider for a presenter, then gives it to the shared fragment-level
    // injectMPresenter helper.
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
