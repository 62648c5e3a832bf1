/*
 * Injects the presenter of a BaseSelectorListActivity through BaseInjectActivity_MembersInjector's
 * field setter. T must be a selector-list presenter that accepts BaseSelectorListContract.View or
 * a supertype of it. create wraps the Provider, and each injection fetches one presenter from it.
 */
package com.talravel.crossborder.base.filter;

import com.talravel.crossborder.base.BaseInjectActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseSelectorListActivity_MembersInjector<T extends BaseSelectorListContract.Presenter<? super BaseSelectorListContract.View>>
    implements MembersInjector<BaseSelectorListActivity<T>> {
  private final Provider<T> mPresenterProvider;

  public BaseSelectorListActivity_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BaseSelectorListContract.Presenter<? super BaseSelectorListContract.View>> MembersInjector<BaseSelectorListActivity<T>> create(
      Provider<T> mPresenterProvider) {
    return new BaseSelectorListActivity_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseSelectorListActivity<T> instance) {
    // The presenter field is inherited from the base inject activity, so the shared setter writes
    // it.
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
