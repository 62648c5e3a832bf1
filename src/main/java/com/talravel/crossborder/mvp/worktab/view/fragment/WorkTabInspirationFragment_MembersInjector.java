/*
 * Injects a WorkTabInspirationFragment with its presenter through Dagger. The injector holds a
 * Provider of WorkTabInspirationPresenter. Each injectMembers call takes one presenter and hands
 * it to the base fragment's injector, because the presenter field is declared on that shared base
 * class, not on this fragment.
 */
package com.talravel.crossborder.mvp.worktab.view.fragment;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.worktab.presenter.WorkTabInspirationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WorkTabInspirationFragment_MembersInjector implements MembersInjector<WorkTabInspirationFragment> {
  private final Provider<WorkTabInspirationPresenter> mPresenterProvider;

  public WorkTabInspirationFragment_MembersInjector(
      Provider<WorkTabInspirationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WorkTabInspirationFragment> create(
      Provider<WorkTabInspirationPresenter> mPresenterProvider) {
    return new WorkTabInspirationFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WorkTabInspirationFragment instance) {
    // get() is called once per injection, so repeated injection may yield a different presenter
    // instance.
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
