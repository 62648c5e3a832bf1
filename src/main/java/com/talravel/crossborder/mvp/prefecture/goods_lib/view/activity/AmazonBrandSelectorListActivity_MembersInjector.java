/*
 * Supplies the presenter an AmazonBrandSelectorListActivity needs. A Provider given to create or
 * to the constructor is kept. Each injectMembers call pulls one presenter from it and passes it,
 * with the activity, to the shared BaseInjectActivity_MembersInjector.injectMPresenter routine.
 */
package com.talravel.crossborder.mvp.prefecture.goods_lib.view.activity;

import com.talravel.crossborder.base.BaseInjectActivity_MembersInjector;
import com.talravel.crossborder.mvp.prefecture.goods_lib.presenter.AmazonBrandSelectorListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AmazonBrandSelectorListActivity_MembersInjector implements MembersInjector<AmazonBrandSelectorListActivity> {
  /**
   * Source of presenters. It is read once per injectMembers call and never while the injector is
   * being built.
   */
  private final Provider<AmazonBrandSelectorListPresenter> mPresenterProvider;

  public AmazonBrandSelectorListActivity_MembersInjector(
      Provider<AmazonBrandSelectorListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AmazonBrandSelectorListActivity> create(
      Provider<AmazonBrandSelectorListPresenter> mPresenterProvider) {
    return new AmazonBrandSelectorListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AmazonBrandSelectorListActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
