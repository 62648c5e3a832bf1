/*
 * Supplies a WorkTabSmartSortResultActivity with its WorkTabSmartSortResultPresenter through
 * Dagger's MembersInjector. The Provider given to the constructor or to create is stored, and
 * injectMembers draws one presenter from it and forwards the activity and presenter to
 * BaseInjectActivity_MembersInjector.injectMPresenter.
 */
package com.talravel.crossborder.mvp.worktab.view.activity;

import com.talravel.crossborder.base.BaseInjectActivity_MembersInjector;
import com.talravel.crossborder.mvp.worktab.presenter.WorkTabSmartSortResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkTabSmartSortResultActivity_MembersInjector implements MembersInjector<WorkTabSmartSortResultActivity> {
  private final Provider<WorkTabSmartSortResultPresenter> mPresenterProvider;

  public WorkTabSmartSortResultActivity_MembersInjector(
      Provider<WorkTabSmartSortResultPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WorkTabSmartSortResultActivity> create(
      Provider<WorkTabSmartSortResultPresenter> mPresenterProvider) {
    return new WorkTabSmartSortResultActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WorkTabSmartSortResultActivity instance) {
    // Each call takes a fresh presenter from the provider, so the presenter set on this activity
    // comes from that single request.
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
