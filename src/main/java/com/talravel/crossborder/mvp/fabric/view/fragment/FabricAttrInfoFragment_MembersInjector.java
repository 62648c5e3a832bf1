/*
 * Fills the presenter field of a FabricAttrInfoFragment. It reads a FabricAttrInfoPresenter from
 * the held provider and passes it to the base-fragment injector's injectMPresenter, not the
 * activity variant used for activities.
 */
package com.talravel.crossborder.mvp.fabric.view.fragment;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.fabric.presenter.FabricAttrInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FabricAttrInfoFragment_MembersInjector implements MembersInjector<FabricAttrInfoFragment> {
  private final Provider<FabricAttrInfoPresenter> mPresenterProvider;

  public FabricAttrInfoFragment_MembersInjector(
      Provider<FabricAttrInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FabricAttrInfoFragment> create(
      Provider<FabricAttrInfoPresenter> mPresenterProvider) {
    return new FabricAttrInfoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FabricAttrInfoFragment instance) {
    // One presenter is fetched per call; the provider is not consulted when the injector is
    // constructed.
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
