/*
 * Supplies a TrialFinishOrExpiredPresenter to a TrialFinishOrExpiredActivity: the provider is kept
 * from construction, and each injectMembers call takes one presenter from it and passes it to the
 * base activity injector, which assigns the presenter field.
 */
package com.talravel.crossborder.mvp.login.view.activity.tips;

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
    // The activity must already exist when this runs, so its constructor cannot use the presenter;
    // the field is set only after construction.
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
