/*
 * Injects an InspirationDetailListPresenter into an InspirationDetailListFragment: the injector
 * keeps one provider and, on each injectMembers() call, resolves a presenter and hands it to the
 * base fragment's static setter.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.fragment;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.present.InspirationDetailListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InspirationDetailListFragment_MembersInjector implements MembersInjector<InspirationDetailListFragment> {
  private final Provider<InspirationDetailListPresenter> mPresenterProvider;

  public InspirationDetailListFragment_MembersInjector(
      Provider<InspirationDetailListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InspirationDetailListFragment> create(
      Provider<InspirationDetailListPresenter> mPresenterProvider) {
    return new InspirationDetailListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InspirationDetailListFragment instance) {
    // The provider is queried on every call, so injecting the same fragment twice passes it a
    // second, separately resolved presenter.
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
