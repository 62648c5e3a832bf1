/*
 * Gives a WorkTabFragment its presenter through Dagger. The constructor or create() keeps a
 * Provider of WorkTabPresenter, and injectMembers passes a presenter from it to the base
 * fragment's injector, which owns the field.
 */
package com.talravel.crossborder.mvp.worktab.view.fragment;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.worktab.presenter.WorkTabPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WorkTabFragment_MembersInjector implements MembersInjector<WorkTabFragment> {
  private final Provider<WorkTabPresenter> mPresenterProvider;

  public WorkTabFragment_MembersInjector(Provider<WorkTabPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WorkTabFragment> create(
      Provider<WorkTabPresenter> mPresenterProvider) {
    return new WorkTabFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WorkTabFragment instance) {
    // A fresh get() happens on each injection, so a new presenter may arrive unless the binding is
    // scoped.
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
