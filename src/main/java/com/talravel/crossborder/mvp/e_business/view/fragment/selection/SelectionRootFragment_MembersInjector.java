/*
 * Supplies a SelectionRootPresenter to a SelectionRootFragment; the constructor or create stores
 * the provider, and injectMembers later fetches a presenter and hands it to the base fragment's
 * injectMPresenter.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.selection;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.e_business.presenter.SelectionRootPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectionRootFragment_MembersInjector implements MembersInjector<SelectionRootFragment> {
  /**
   * Typed to SelectionRootPresenter, so this injector cannot carry a presenter of an unrelated
   * type.
   */
  private final Provider<SelectionRootPresenter> mPresenterProvider;

  public SelectionRootFragment_MembersInjector(Provider<SelectionRootPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectionRootFragment> create(
      Provider<SelectionRootPresenter> mPresenterProvider) {
    return new SelectionRootFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectionRootFragment instance) {
    // The provider's get() is evaluated before injectMPresenter runs.
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
