/*
 * Supplies the trial finished or expired activity with its presenter. The constructor and create
 * just store the Provider. injectMembers pulls one presenter per call and gives it to the base
 * activity's injector, which sets the presenter field declared on the shared base activity class.
 */
package com.talravel.crossborder.mvp.trial.view.activity;

import com.talravel.crossborder.base.BaseInjectActivity_MembersInjector;
import com.talravel.crossborder.mvp.login.presenter.TrialFinishOrExpiredPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrialFinishOrExpiredActivity_MembersInjector implements MembersInjector<TrialFinishOrExpiredActivity> {
  private final Provider<TrialFinishOrExpiredPresenter> mPresenterProvider;

  public TrialFinishOrExpiredActivity_MembersInjector(
      Provider<TrialFinishOrExpiredPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TrialFinishOrExpiredActivity> create(
      Provider<TrialFinishOrExpiredPresenter> mPresenterProvider) {
    return new TrialFinishOrExpiredActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TrialFinishOrExpiredActivity instance) {
    // Run this before the activity touches its presenter.
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
