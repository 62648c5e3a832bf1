/*
 * Gives a HomeRecommendFilterFragment its presenter. create stores a HomeRecommendFilterPresenter
 * provider, and injectMembers pulls one presenter from it and passes the fragment and presenter to
 * the shared base-fragment injection routine.
 */
package com.talravel.crossborder.mvp.home.view.fragment;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.home.presenter.HomeRecommendFilterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeRecommendFilterFragment_MembersInjector implements MembersInjector<HomeRecommendFilterFragment> {
  private final Provider<HomeRecommendFilterPresenter> mPresenterProvider;

  public HomeRecommendFilterFragment_MembersInjector(
      Provider<HomeRecommendFilterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeRecommendFilterFragment> create(
      Provider<HomeRecommendFilterPresenter> mPresenterProvider) {
    return new HomeRecommendFilterFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeRecommendFilterFragment instance) {
    // No null check is made here, so whatever the provider returns, including null, goes straight
    // to injectMPresenter.
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
