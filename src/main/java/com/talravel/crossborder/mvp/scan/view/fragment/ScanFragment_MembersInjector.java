/*
 * Equips a ScanFragment with its presenter for Dagger by passing one presenter from the held
 * provider to the fragment base-class injector helper. The activity injector follows the same
 * pattern.
 */
package com.talravel.crossborder.mvp.scan.view.fragment;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.scan.presenter.ScanPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanFragment_MembersInjector implements MembersInjector<ScanFragment> {
  /**
   * Kept without a null check until first use.
   */
  private final Provider<ScanPresenter> mPresenterProvider;

  public ScanFragment_MembersInjector(Provider<ScanPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScanFragment> create(Provider<ScanPresenter> mPresenterProvider) {
    return new ScanFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScanFragment instance) {
    // One provider request per injection, so presenter reuse across fragments depends on that
    // provider's binding.
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
