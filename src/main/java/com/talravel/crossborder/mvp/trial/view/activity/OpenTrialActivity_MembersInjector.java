/*
 * Injects the open-trial activity's presenter. The Provider is stored untouched until
 * injectMembers requests one presenter and forwards it to the base activity's static injector. The
 * presenter ends up in the field the shared base class owns, so call this before the activity uses
 * that presenter.
 */
package com.talravel.crossborder.mvp.trial.view.activity;

import com.talravel.crossborder.base.BaseInjectActivity_MembersInjector;
import com.talravel.crossborder.mvp.trial.presenter.OpenTrialPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenTrialActivity_MembersInjector implements MembersInjector<OpenTrialActivity> {
  private final Provider<OpenTrialPresenter> mPresenterProvider;

  public OpenTrialActivity_MembersInjector(Provider<OpenTrialPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OpenTrialActivity> create(
      Provider<OpenTrialPresenter> mPresenterProvider) {
    return new OpenTrialActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OpenTrialActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
