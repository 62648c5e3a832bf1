/*
 * Gives an InspirationMemberAuthManageActivity its InspirationMemberAuthManagePresenter. The
 * presenter is taken from a provider held since construction and handed to the shared base
 * activity injector, which does the actual field assignment.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.activity;

import com.talravel.crossborder.base.BaseInjectActivity_MembersInjector;
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.presenter.InspirationMemberAuthManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InspirationMemberAuthManageActivity_MembersInjector implements MembersInjector<InspirationMemberAuthManageActivity> {
  private final Provider<InspirationMemberAuthManagePresenter> mPresenterProvider;

  public InspirationMemberAuthManageActivity_MembersInjector(
      Provider<InspirationMemberAuthManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InspirationMemberAuthManageActivity> create(
      Provider<InspirationMemberAuthManagePresenter> mPresenterProvider) {
    return new InspirationMemberAuthManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InspirationMemberAuthManageActivity instance) {
    // The provider is read only when injectMembers runs, not when the injector is built, so the
    // activity gets whatever instance the provider yields at that point.
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
