/*
 * Supplies a GoodsBrandListPresenter to a GoodsBrandListActivity once the activity exists.
 * injectMembers takes one presenter from the stored provider and passes the activity and presenter
 * to BaseInjectActivity_MembersInjector.injectMPresenter, which performs the assignment.
 */
package com.talravel.crossborder.mvp.e_business.view.activity;

import com.talravel.crossborder.base.BaseInjectActivity_MembersInjector;
import com.talravel.crossborder.mvp.e_business.presenter.GoodsBrandListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsBrandListActivity_MembersInjector implements MembersInjector<GoodsBrandListActivity> {
  private final Provider<GoodsBrandListPresenter> mPresenterProvider;

  public GoodsBrandListActivity_MembersInjector(
      Provider<GoodsBrandListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Equivalent to calling the public constructor with the same provider.
   */
  public static MembersInjector<GoodsBrandListActivity> create(
      Provider<GoodsBrandListPresenter> mPresenterProvider) {
    return new GoodsBrandListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsBrandListActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
