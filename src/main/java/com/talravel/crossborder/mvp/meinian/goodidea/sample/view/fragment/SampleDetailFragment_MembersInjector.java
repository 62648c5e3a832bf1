/*
 * Supplies a SampleDetailFragment with its presenter through Dagger's MembersInjector contract.
 * The constructor or create stores a presenter provider. Each injectMembers call then asks that
 * provider for a SampleDetailPresenter and passes it to the shared fragment helper in
 * BaseInjectFragment_MembersInjector.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.sample.view.fragment;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.meinian.goodidea.sample.presenter.SampleDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SampleDetailFragment_MembersInjector implements MembersInjector<SampleDetailFragment> {
  private final Provider<SampleDetailPresenter> mPresenterProvider;

  public SampleDetailFragment_MembersInjector(Provider<SampleDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SampleDetailFragment> create(
      Provider<SampleDetailPresenter> mPresenterProvider) {
    return new SampleDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SampleDetailFragment instance) {
    // The provider is consulted here, at injection time, not when the injector is built.
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
