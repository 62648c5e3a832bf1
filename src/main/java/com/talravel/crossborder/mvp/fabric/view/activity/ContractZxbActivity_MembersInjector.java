/*
 * Fills the presenter field of a ContractZxbActivity during injection. It takes a
 * ContractZxbPresenter from the held provider and passes it to the shared base-activity injector's
 * injectMPresenter helper.
 */
package com.talravel.crossborder.mvp.fabric.view.activity;

import com.talravel.crossborder.base.BaseInjectActivity_MembersInjector;
import com.talravel.crossborder.mvp.fabric.presenter.ContractZxbPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContractZxbActivity_MembersInjector implements MembersInjector<ContractZxbActivity> {
  private final Provider<ContractZxbPresenter> mPresenterProvider;

  public ContractZxbActivity_MembersInjector(Provider<ContractZxbPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ContractZxbActivity> create(
      Provider<ContractZxbPresenter> mPresenterProvider) {
    return new ContractZxbActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ContractZxbActivity instance) {
    // The provider is read on each injectMembers call, so injecting the same activity twice sets
    // whatever presenter the provider returns at that time.
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
