/*
 * Gives a SelectionFragment its SelectionPresenter: injectMembers reads one from the provider
 * supplied at creation and passes it, with the fragment, to
 * BaseInjectFragment_MembersInjector.injectMPresenter.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.selection;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.e_business.presenter.SelectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectionFragment_MembersInjector implements MembersInjector<SelectionFragment> {
  private final Provider<SelectionPresenter> mPresenterProvider;

  public SelectionFragment_MembersInjector(Provider<SelectionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectionFragment> create(
      Provider<SelectionPresenter> mPresenterProvider) {
    return new SelectionFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectionFragment instance) {
    // The argument is evaluated first, so a provider that throws in get() lets the exception leave
    // injectMembers before injectMPresenter is reached.
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
