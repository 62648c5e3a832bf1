/*
 * Gives an IncludeInfoFragment its presenter. injectMembers fetches an IncludeInfoPresenter from
 * the provider stored by create or the constructor, then passes it with the fragment to the
 * base-fragment injectMPresenter routine.
 */
package com.talravel.crossborder.mvp.include.view.fragment;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.include.presenter.IncludeInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncludeInfoFragment_MembersInjector implements MembersInjector<IncludeInfoFragment> {
  private final Provider<IncludeInfoPresenter> mPresenterProvider;

  public IncludeInfoFragment_MembersInjector(
      Provider<IncludeInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IncludeInfoFragment> create(
      Provider<IncludeInfoPresenter> mPresenterProvider) {
    return new IncludeInfoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IncludeInfoFragment instance) {
    // The presenter is fetched at injection time, not when this injector is built, so the provider
    // is untouched until injectMembers runs.
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
