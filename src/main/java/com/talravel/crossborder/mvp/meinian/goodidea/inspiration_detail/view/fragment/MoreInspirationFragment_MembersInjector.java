/*
 * Injects a MoreInspirationPresenter into a MoreInspirationFragment by resolving it from the
 * stored provider and passing it to BaseInjectFragment_MembersInjector's presenter setter.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.fragment;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.present.MoreInspirationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreInspirationFragment_MembersInjector implements MembersInjector<MoreInspirationFragment> {
  private final Provider<MoreInspirationPresenter> mPresenterProvider;

  /**
   * Keeps the provider unresolved until injectMembers() runs, so creating the injector builds no
   * presenter.
   */
  public MoreInspirationFragment_MembersInjector(
      Provider<MoreInspirationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MoreInspirationFragment> create(
      Provider<MoreInspirationPresenter> mPresenterProvider) {
    return new MoreInspirationFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MoreInspirationFragment instance) {
    // Only the base presenter slot is filled; this injector holds no other provider.
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
