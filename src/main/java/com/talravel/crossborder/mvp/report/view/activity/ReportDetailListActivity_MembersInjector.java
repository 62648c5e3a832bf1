/*
 * Injects a ReportDetailListPresenter into an existing ReportDetailListActivity for Dagger. The
 * provider given to create or the constructor is not touched until injectMembers, which fetches a
 * presenter and passes it with the activity to
 * BaseInjectActivity_MembersInjector.injectMPresenter.
 */
package com.talravel.crossborder.mvp.report.view.activity;

import com.talravel.crossborder.base.BaseInjectActivity_MembersInjector;
import com.talravel.crossborder.mvp.report.presenter.ReportDetailListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportDetailListActivity_MembersInjector implements MembersInjector<ReportDetailListActivity> {
  /**
   * Final and set only by the constructor, which create calls.
   */
  private final Provider<ReportDetailListPresenter> mPresenterProvider;

  public ReportDetailListActivity_MembersInjector(
      Provider<ReportDetailListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReportDetailListActivity> create(
      Provider<ReportDetailListPresenter> mPresenterProvider) {
    return new ReportDetailListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReportDetailListActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
