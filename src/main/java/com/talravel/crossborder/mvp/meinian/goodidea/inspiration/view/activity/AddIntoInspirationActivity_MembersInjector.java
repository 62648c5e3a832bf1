/*
 * Injects an AddIntoInspirationActivity with its AddIntoInspirationPresenter. The presenter comes
 * from the stored provider, and the base activity's injector sets it, so this class only needs to
 * know the concrete presenter type.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.activity;

import com.talravel.crossborder.base.BaseInjectActivity_MembersInjector;
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.presenter.AddIntoInspirationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddIntoInspirationActivity_MembersInjector implements MembersInjector<AddIntoInspirationActivity> {
  private final Provider<AddIntoInspirationPresenter> mPresenterProvider;

  public AddIntoInspirationActivity_MembersInjector(
      Provider<AddIntoInspirationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddIntoInspirationActivity> create(
      Provider<AddIntoInspirationPresenter> mPresenterProvider) {
    return new AddIntoInspirationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddIntoInspirationActivity instance) {
    // The value is fetched from the provider at injection time rather than at construction, so
    // each activity gets whatever instance the provider returns at that moment.
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
