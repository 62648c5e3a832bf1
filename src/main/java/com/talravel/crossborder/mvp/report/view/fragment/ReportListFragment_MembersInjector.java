/*
 * Gives a ReportListFragment its presenter through Dagger's MembersInjector interface. create
 * wraps a presenter provider. injectMembers draws one presenter from that provider and hands it,
 * with the fragment, to the fragment base-class injector helper.
 */
package com.talravel.crossborder.mvp.report.view.fragment;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.report.presenter.ReportListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportListFragment_MembersInjector implements MembersInjector<ReportListFragment> {
  /**
   * This is not checked for null here, so a null provider only fails, with a NullPointerException,
   * once injectMembers runs.
   */
  private final Provider<ReportListPresenter> mPresenterProvider;

  public ReportListFragment_MembersInjector(Provider<ReportListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReportListFragment> create(Provider<ReportListPresenter> mPresenterProvider) {
    return new ReportListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReportListFragment instance) {
    // The provider is asked on every injection, so whether two fragments share one presenter
    // depends on how that provider is bound.
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
