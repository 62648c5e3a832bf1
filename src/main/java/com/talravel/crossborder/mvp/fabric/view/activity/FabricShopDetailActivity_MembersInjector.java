/*
 * Fills the presenter field of a FabricShopDetailActivity. create wraps a
 * FabricShopDetailPresenter provider, and injectMembers fetches one presenter and hands it,
 * together with the activity, to the base-activity injector's injectMPresenter.
 */
package com.talravel.crossborder.mvp.fabric.view.activity;

import com.talravel.crossborder.base.BaseInjectActivity_MembersInjector;
import com.talravel.crossborder.mvp.fabric.presenter.FabricShopDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FabricShopDetailActivity_MembersInjector implements MembersInjector<FabricShopDetailActivity> {
  private final Provider<FabricShopDetailPresenter> mPresenterProvider;

  public FabricShopDetailActivity_MembersInjector(
      Provider<FabricShopDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FabricShopDetailActivity> create(
      Provider<FabricShopDetailPresenter> mPresenterProvider) {
    return new FabricShopDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FabricShopDetailActivity instance) {
    // Presenter injection is delegated to the base injector, so this class sets no fields of its
    // own.
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
