/*
 * Injects an InspirationSearchPresenter into an InspirationSearchActivity under Dagger's
 * MembersInjector contract. A presenter provider is fixed at construction or through create. Each
 * injectMembers call obtains a presenter from that provider and hands it to the activity-level
 * helper in BaseInjectActivity_MembersInjector.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.search.view.activity;

import com.talravel.crossborder.base.BaseInjectActivity_MembersInjector;
import com.talravel.crossborder.mvp.meinian.goodidea.search.presenter.InspirationSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InspirationSearchActivity_MembersInjector implements MembersInjector<InspirationSearchActivity> {
  private final Provider<InspirationSearchPresenter> mPresenterProvider;

  public InspirationSearchActivity_MembersInjector(
      Provider<InspirationSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InspirationSearchActivity> create(
      Provider<InspirationSearchPresenter> mPresenterProvider) {
    return new InspirationSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InspirationSearchActivity instance) {
    // The activity variant of the base helper is used here, unlike the fragment injectors.
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
