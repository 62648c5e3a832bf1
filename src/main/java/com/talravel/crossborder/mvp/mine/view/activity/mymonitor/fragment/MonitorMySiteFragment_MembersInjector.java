/*
 * Fills in the MonitorMySitePresenter of a MonitorMySiteFragment during injection. It follows the
 * same shape as the other fragment injectors: a stored provider, a create factory and one
 * injectMembers step.
 */
package com.talravel.crossborder.mvp.mine.view.activity.mymonitor.fragment;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.mine.presenter.MonitorMySitePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MonitorMySiteFragment_MembersInjector implements MembersInjector<MonitorMySiteFragment> {
  private final Provider<MonitorMySitePresenter> mPresenterProvider;

  public MonitorMySiteFragment_MembersInjector(
      Provider<MonitorMySitePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MonitorMySiteFragment> create(
      Provider<MonitorMySitePresenter> mPresenterProvider) {
    return new MonitorMySiteFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MonitorMySiteFragment instance) {
    // The provider is read here, so any failure in building the presenter surfaces during
    // injection rather than when the injector is created.
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
