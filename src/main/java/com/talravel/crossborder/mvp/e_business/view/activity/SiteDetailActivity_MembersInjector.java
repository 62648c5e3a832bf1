/*
 * Sets up a SiteDetailActivity with a SiteDetailPresenter. injectMembers resolves the stored
 * provider once per call and forwards the activity and presenter to
 * BaseInjectActivity_MembersInjector.injectMPresenter, which does the actual write.
 */
package com.talravel.crossborder.mvp.e_business.view.activity;

import com.talravel.crossborder.base.BaseInjectActivity_MembersInjector;
import com.talravel.crossborder.mvp.e_business.presenter.SiteDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SiteDetailActivity_MembersInjector implements MembersInjector<SiteDetailActivity> {
  private final Provider<SiteDetailPresenter> mPresenterProvider;

  public SiteDetailActivity_MembersInjector(Provider<SiteDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Same result as calling the public constructor with this provider.
   */
  public static MembersInjector<SiteDetailActivity> create(
      Provider<SiteDetailPresenter> mPresenterProvider) {
    return new SiteDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SiteDetailActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
