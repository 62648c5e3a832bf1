/*
 * Gives a LoginMainActivity its LoginPresenter through Dagger by holding a presenter provider and
 * passing the provider's value to the base activity's presenter setter each time injectMembers
 * runs.
 */
package com.talravel.crossborder.mvp.login.view.activity;

import com.talravel.crossborder.base.BaseInjectActivity_MembersInjector;
import com.talravel.crossborder.mvp.login.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginMainActivity_MembersInjector implements MembersInjector<LoginMainActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public LoginMainActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginMainActivity> create(
      Provider<LoginPresenter> mPresenterProvider) {
    return new LoginMainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginMainActivity instance) {
    // The provider is asked again on every injection, so whether two activities share a presenter
    // depends on how that provider is scoped.
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
