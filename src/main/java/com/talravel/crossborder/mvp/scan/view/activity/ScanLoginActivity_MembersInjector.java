/*
 * Supplies a ScanLoginActivity with its presenter for Dagger. create wraps a presenter provider,
 * and injectMembers passes one presenter from it to the activity base-class injector helper.
 */
package com.talravel.crossborder.mvp.scan.view.activity;

import com.talravel.crossborder.base.BaseInjectActivity_MembersInjector;
import com.talravel.crossborder.mvp.scan.presenter.ScanLoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanLoginActivity_MembersInjector implements MembersInjector<ScanLoginActivity> {
  /**
   * Stored as given; a null provider surfaces only when injectMembers asks it for a presenter.
   */
  private final Provider<ScanLoginPresenter> mPresenterProvider;

  public ScanLoginActivity_MembersInjector(Provider<ScanLoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScanLoginActivity> create(
      Provider<ScanLoginPresenter> mPresenterProvider) {
    return new ScanLoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScanLoginActivity instance) {
    // The presenter is requested anew for each activity instance injected.
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
