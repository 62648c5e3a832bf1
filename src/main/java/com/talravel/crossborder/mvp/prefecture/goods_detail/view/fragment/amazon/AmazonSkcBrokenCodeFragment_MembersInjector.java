/*
 * Gives an AmazonSkcBrokenCodeFragment its AmazonSkcBrokenCodePresenter. The injector holds only a
 * presenter provider. Each injectMembers call takes one presenter from it and hands the fragment
 * and presenter to the base fragment injector's injectMPresenter, so this class adds no member
 * handling of its own.
 */
package com.talravel.crossborder.mvp.prefecture.goods_detail.view.fragment.amazon;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.prefecture.goods_detail.presenter.AmazonSkcBrokenCodePresenter;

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
    // Calling injectMembers twice on the same fragment draws a second presenter from the provider.
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
