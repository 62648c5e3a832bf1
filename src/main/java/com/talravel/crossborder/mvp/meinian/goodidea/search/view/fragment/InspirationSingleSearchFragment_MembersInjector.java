/*
 * Equips an InspirationSingleSearchFragment with an InspirationSingleSearchPresenter under
 * Dagger's MembersInjector contract. The provider passed to the constructor or to create is held
 * for the injector's lifetime. On each injectMembers call it is asked for a presenter, which goes
 * to BaseInjectFragment_MembersInjector for the assignment.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.search.view.fragment;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.meinian.goodidea.search.presenter.InspirationSingleSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InspirationSingleSearchFragment_MembersInjector implements MembersInjector<InspirationSingleSearchFragment> {
  private final Provider<InspirationSingleSearchPresenter> mPresenterProvider;

  public InspirationSingleSearchFragment_MembersInjector(
      Provider<InspirationSingleSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InspirationSingleSearchFragment> create(
      Provider<InspirationSingleSearchPresenter> mPresenterProvider) {
    return new InspirationSingleSearchFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InspirationSingleSearchFragment instance) {
    // The injector uses the same presenter type as InspirationSearchPicFragment_MembersInjector,
    // so both fragments depend on one binding.
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
