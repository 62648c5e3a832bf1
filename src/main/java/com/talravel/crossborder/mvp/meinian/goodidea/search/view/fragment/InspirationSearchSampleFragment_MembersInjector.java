/*
 * Injects an InspirationSearchSamplePresenter into an InspirationSearchSampleFragment for Dagger.
 * The constructor or create stores the presenter provider. Each injectMembers call then draws a
 * presenter from it and delegates the assignment to the shared fragment helper in
 * BaseInjectFragment_MembersInjector.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.search.view.fragment;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.meinian.goodidea.search.presenter.InspirationSearchSamplePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InspirationSearchSampleFragment_MembersInjector implements MembersInjector<InspirationSearchSampleFragment> {
  private final Provider<InspirationSearchSamplePresenter> mPresenterProvider;

  public InspirationSearchSampleFragment_MembersInjector(
      Provider<InspirationSearchSamplePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InspirationSearchSampleFragment> create(
      Provider<InspirationSearchSamplePresenter> mPresenterProvider) {
    return new InspirationSearchSampleFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InspirationSearchSampleFragment instance) {
    // Calling injectMembers twice requests the provider twice; the fragment keeps the later
    // presenter only if the helper overwrites it.
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
