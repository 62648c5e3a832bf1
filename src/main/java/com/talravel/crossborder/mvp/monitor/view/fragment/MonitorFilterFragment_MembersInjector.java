package com.talravel.crossborder.mvp.monitor.view.fragment;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.monitor.presenter.MonitorFilterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter into a MonitorBaseFilterFragment by delegating to the base fragment injector,
 * so the only member set here is the inherited mPresenter field.
 */
public final class MonitorFilterFragment_MembersInjector implements MembersInjector<MonitorBaseFilterFragment> {
  private final Provider<MonitorFilterPresenter> mPresenterProvider;

  public MonitorFilterFragment_MembersInjector(Provider<MonitorFilterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MonitorBaseFilterFragment> create(
      Provider<MonitorFilterPresenter> mPresenterProvider) {
    return new MonitorFilterFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MonitorBaseFilterFragment instance) {
    // Calls get() on every injection, so each fragment instance receives whatever the provider
    // returns at that moment.
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
