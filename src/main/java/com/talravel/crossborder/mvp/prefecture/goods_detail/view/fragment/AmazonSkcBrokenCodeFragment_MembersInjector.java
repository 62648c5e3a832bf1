/*
 * Supplies an AmazonSkcBrokenCodeFragment with its AmazonSkcBrokenCodePresenter for Dagger. The
 * provider is captured at construction. Each injectMembers call pulls a presenter from it and
 * passes that presenter, with the fragment, to the base fragment injector's injectMPresenter
 * helper.
 */
package com.talravel.crossborder.mvp.prefecture.goods_detail.view.fragment;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.prefecture.goods_detail.presenter.AmazonSkcBrokenCodePresenter;
import com.talravel.crossborder.mvp.prefecture.goods_detail.view.fragment.amazon.AmazonSkcBrokenCodeFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AmazonSkcBrokenCodeFragment_MembersInjector implements MembersInjector<AmazonSkcBrokenCodeFragment> {
  private final Provider<AmazonSkcBrokenCodePresenter> mPresenterProvider;

  public AmazonSkcBrokenCodeFragment_MembersInjector(
      Provider<AmazonSkcBrokenCodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AmazonSkcBrokenCodeFragment> create(
      Provider<AmazonSkcBrokenCodePresenter> mPresenterProvider) {
    return new AmazonSkcBrokenCodeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AmazonSkcBrokenCodeFragment instance) {
    // The provider is asked here, at injection time, not in the constructor, so each injected
    // fragment gets its own get() call; whether that yields a new presenter depends on the
    // provider's scope.
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
