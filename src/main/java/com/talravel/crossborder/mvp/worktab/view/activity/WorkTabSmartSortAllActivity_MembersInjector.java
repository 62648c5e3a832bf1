/*
 * Injects a WorkTabSmartSortPresenter into a WorkTabSmartSortAllActivity for Dagger. create wraps
 * a presenter Provider in this injector, and injectMembers takes one presenter from it and passes
 * it, with the activity, to BaseInjectActivity_MembersInjector.injectMPresenter.
 */
package com.talravel.crossborder.mvp.worktab.view.activity;

import com.talravel.crossborder.base.BaseInjectActivity_MembersInjector;
import com.talravel.crossborder.mvp.worktab.presenter.WorkTabSmartSortPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkTabSmartSortAllActivity_MembersInjector implements MembersInjector<WorkTabSmartSortAllActivity> {
  private final Provider<WorkTabSmartSortPresenter> mPresenterProvider;

  public WorkTabSmartSortAllActivity_MembersInjector(
      Provider<WorkTabSmartSortPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WorkTabSmartSortAllActivity> create(
      Provider<WorkTabSmartSortPresenter> mPresenterProvider) {
    return new WorkTabSmartSortAllActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WorkTabSmartSortAllActivity instance) {
    // The provider is resolved here rather than at construction, so the presenter is made only
    // when an activity is injected.
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
