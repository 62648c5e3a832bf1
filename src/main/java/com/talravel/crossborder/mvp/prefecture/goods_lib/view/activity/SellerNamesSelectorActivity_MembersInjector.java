/*
 * Supplies the presenter a SellerNamesSelectorActivity needs. The Provider given to create or the
 * constructor is stored. Every injectMembers call takes one SellerNamesSelectorListPresenter from
 * it and forwards it, with the activity, to BaseInjectActivity_MembersInjector.injectMPresenter.
 */
package com.talravel.crossborder.mvp.prefecture.goods_lib.view.activity;

import com.talravel.crossborder.base.BaseInjectActivity_MembersInjector;
import com.talravel.crossborder.mvp.prefecture.goods_lib.presenter.SellerNamesSelectorListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellerNamesSelectorActivity_MembersInjector implements MembersInjector<SellerNamesSelectorActivity> {
  private final Provider<SellerNamesSelectorListPresenter> mPresenterProvider;

  public SellerNamesSelectorActivity_MembersInjector(
      Provider<SellerNamesSelectorListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SellerNamesSelectorActivity> create(
      Provider<SellerNamesSelectorListPresenter> mPresenterProvider) {
    return new SellerNamesSelectorActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SellerNamesSelectorActivity instance) {
    // The provider's get() runs here on each injection, so whether activities share one presenter
    // depends on how that provider is scoped.
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
