/*
 * Supplies a SearchInspirationFragment with a SearchInspirationPresenter through Dagger's
 * MembersInjector contract. The injector holds the presenter provider given to its constructor or
 * to create. Each injectMembers call fetches a presenter and lets the fragment helper in
 * BaseInjectFragment_MembersInjector set it on the instance.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.search.view.fragment;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.meinian.goodidea.search.presenter.SearchInspirationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchInspirationFragment_MembersInjector implements MembersInjector<SearchInspirationFragment> {
  private final Provider<SearchInspirationPresenter> mPresenterProvider;

  public SearchInspirationFragment_MembersInjector(
      Provider<SearchInspirationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchInspirationFragment> create(
      Provider<SearchInspirationPresenter> mPresenterProvider) {
    return new SearchInspirationFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchInspirationFragment instance) {
    // The provider is only queried here, so building the injector needs no presenter yet.
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
