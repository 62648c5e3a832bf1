/*
 * Supplies a PatternThemeDetailActivity with a PatternThemeDetailPresenter. A provider captured at
 * construction is asked for a presenter on each injectMembers call, and that presenter is handed
 * to the base activity helper that receives presenters for injected activities.
 */
package com.talravel.crossborder.mvp.social_media.view.activity;

import com.talravel.crossborder.base.BaseInjectActivity_MembersInjector;
import com.talravel.crossborder.mvp.social_media.presenter.PatternThemeDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatternThemeDetailActivity_MembersInjector implements MembersInjector<PatternThemeDetailActivity> {
  /**
   * Final and set only once, so every injection performed by this injector draws from the same
   * provider.
   */
  private final Provider<PatternThemeDetailPresenter> mPresenterProvider;

  public PatternThemeDetailActivity_MembersInjector(
      Provider<PatternThemeDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PatternThemeDetailActivity> create(
      Provider<PatternThemeDetailPresenter> mPresenterProvider) {
    return new PatternThemeDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PatternThemeDetailActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
