/*
 * Fills the presenter field of a FabricDetailFragment. It takes one FabricDetailPresenter from the
 * held provider per injectMembers call and passes it to the base-fragment injector's
 * injectMPresenter helper.
 */
package com.talravel.crossborder.mvp.fabric.view.fragment;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.fabric.presenter.FabricDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FabricDetailFragment_MembersInjector implements MembersInjector<FabricDetailFragment> {
  private final Provider<FabricDetailPresenter> mPresenterProvider;

  public FabricDetailFragment_MembersInjector(
      Provider<FabricDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Returns a new injector around the given provider; the provider is stored, not called, until
   * injection.
   */
  public static MembersInjector<FabricDetailFragment> create(
      Provider<FabricDetailPresenter> mPresenterProvider) {
    return new FabricDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FabricDetailFragment instance) {
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
