/*
 * Injects a ReportPicViewerPresenter into an existing ReportPicViewerActivity for Dagger.
 * injectMembers requests one presenter from the stored provider and passes it, along with the
 * activity, to BaseInjectActivity_MembersInjector.injectMPresenter.
 */
package com.talravel.crossborder.mvp.report.view.activity;

import com.talravel.crossborder.base.BaseInjectActivity_MembersInjector;
import com.talravel.crossborder.mvp.report.presenter.ReportPicViewerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportPicViewerActivity_MembersInjector implements MembersInjector<ReportPicViewerActivity> {
  private final Provider<ReportPicViewerPresenter> mPresenterProvider;

  public ReportPicViewerActivity_MembersInjector(
      Provider<ReportPicViewerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Returns the injector typed as MembersInjector; the provider is held without being called until
   * injectMembers runs.
   */
  public static MembersInjector<ReportPicViewerActivity> create(
      Provider<ReportPicViewerPresenter> mPresenterProvider) {
    return new ReportPicViewerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReportPicViewerActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
