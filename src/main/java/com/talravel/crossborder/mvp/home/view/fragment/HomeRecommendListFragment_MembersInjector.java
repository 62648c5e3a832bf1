/*
 * Sets up a HomeRecommendListFragment by fetching a HomeRecommendListPresenter from the provider
 * given to create or the constructor. It then passes that presenter to the base-fragment
 * injectMPresenter routine.
 */
package com.talravel.crossborder.mvp.home.view.fragment;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.home.presenter.HomeRecommendListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeRecommendListFragment_MembersInjector implements MembersInjector<HomeRecommendListFragment> {
  private final Provider<HomeRecommendListPresenter> mPresenterProvider;

  public HomeRecommendListFragment_MembersInjector(
      Provider<HomeRecommendListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeRecommendListFragment> create(
      Provider<HomeRecommendListPresenter> mPresenterProvider) {
    return new HomeRecommendListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeRecommendListFragment instance) {
    // Each call makes one provider lookup; the provider's own scoping decides whether fragments
    // get distinct presenters or share one.
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
