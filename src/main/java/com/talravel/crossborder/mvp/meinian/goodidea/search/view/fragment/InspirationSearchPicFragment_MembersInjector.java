/*
 * Gives an InspirationSearchPicFragment its presenter through Dagger's MembersInjector interface.
 * The presenter type is InspirationSingleSearchPresenter, the same type used for
 * InspirationSingleSearchFragment. The injector keeps the provider it was built with. Each
 * injectMembers call requests a presenter and passes it to BaseInjectFragment_MembersInjector.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.search.view.fragment;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.meinian.goodidea.search.presenter.InspirationSingleSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InspirationSearchPicFragment_MembersInjector implements MembersInjector<InspirationSearchPicFragment> {
  private final Provider<InspirationSingleSearchPresenter> mPresenterProvider;

  public InspirationSearchPicFragment_MembersInjector(
      Provider<InspirationSingleSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InspirationSearchPicFragment> create(
      Provider<InspirationSingleSearchPresenter> mPresenterProvider) {
    return new InspirationSearchPicFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InspirationSearchPicFragment instance) {
    // The presenter is obtained from the provider at this point, once per injectMembers call.
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
