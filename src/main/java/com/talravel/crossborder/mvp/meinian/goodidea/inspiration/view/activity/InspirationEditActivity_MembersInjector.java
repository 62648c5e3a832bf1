/*
 * Gives an InspirationEditActivity its presenter, an InspirationEditPresent from the
 * inspiration_detail package. The presenter comes from the stored provider, and the base
 * activity's injector sets it.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.activity;

import com.talravel.crossborder.base.BaseInjectActivity_MembersInjector;
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.present.InspirationEditPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InspirationEditActivity_MembersInjector implements MembersInjector<InspirationEditActivity> {
  private final Provider<InspirationEditPresent> mPresenterProvider;

  public InspirationEditActivity_MembersInjector(
      Provider<InspirationEditPresent> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InspirationEditActivity> create(
      Provider<InspirationEditPresent> mPresenterProvider) {
    return new InspirationEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InspirationEditActivity instance) {
    // A value is fetched from the provider on each injection, so reuse across activities depends
    // on the provider's scope.
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
