/*
 * Gives a WorkTabAllFragment its presenter through Dagger. The injector stores a Provider of
 * WorkTabAllPresenter. Each injectMembers call takes a presenter from it and hands it to the base
 * fragment's injector, because the field is declared on the shared base fragment.
 */
package com.talravel.crossborder.mvp.worktab.view.fragment;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.worktab.presenter.WorkTabAllPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WorkTabAllFragment_MembersInjector implements MembersInjector<WorkTabAllFragment> {
  private final Provider<WorkTabAllPresenter> mPresenterProvider;

  public WorkTabAllFragment_MembersInjector(Provider<WorkTabAllPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WorkTabAllFragment> create(
      Provider<WorkTabAllPresenter> mPresenterProvider) {
    return new WorkTabAllFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WorkTabAllFragment instance) {
    // get() runs on every call, so whether fragments share a presenter depends on how the provider
    // is bound.
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
