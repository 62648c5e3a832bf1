/*
 * Injects a ReportPicOrientationChangePresenter into an existing
 * ReportPicOrientationChangeActivity for Dagger. create wraps a provider in this injector;
 * injectMembers later fetches one presenter and hands the activity and presenter to
 * BaseInjectActivity_MembersInjector.injectMPresenter, so the activity's presenter is supplied
 * through the shared base helper.
 */
package com.talravel.crossborder.mvp.report.view.activity;

import com.talravel.crossborder.base.BaseInjectActivity_MembersInjector;
import com.talravel.crossborder.mvp.report.presenter.ReportPicOrientationChangePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportPicOrientationChangeActivity_MembersInjector implements MembersInjector<ReportPicOrientationChangeActivity> {
  private final Provider<ReportPicOrientationChangePresenter> mPresenterProvider;

  public ReportPicOrientationChangeActivity_MembersInjector(
      Provider<ReportPicOrientationChangePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReportPicOrientationChangeActivity> create(
      Provider<ReportPicOrientationChangePresenter> mPresenterProvider) {
    return new ReportPicOrientationChangeActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * The activity must already be constructed; this only supplies its presenter.
   */
  @Override
  public void injectMembers(ReportPicOrientationChangeActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
