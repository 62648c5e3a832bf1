/*
 * Gives the auth-check error activity its presenter. injectMembers takes one presenter from the
 * stored Provider and passes it to the base activity's injector, which writes the field defined on
 * the shared base activity class. This must run before the activity calls into its presenter.
 */
package com.talravel.crossborder.mvp.splash.view;

import com.talravel.crossborder.base.BaseInjectActivity_MembersInjector;
import com.talravel.crossborder.mvp.splash.presenter.AuthCheckErrorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthCheckErrorActivity_MembersInjector implements MembersInjector<AuthCheckErrorActivity> {
  private final Provider<AuthCheckErrorPresenter> mPresenterProvider;

  public AuthCheckErrorActivity_MembersInjector(Provider<AuthCheckErrorPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AuthCheckErrorActivity> create(Provider<AuthCheckErrorPresenter> mPresenterProvider) {
    return new AuthCheckErrorActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AuthCheckErrorActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
