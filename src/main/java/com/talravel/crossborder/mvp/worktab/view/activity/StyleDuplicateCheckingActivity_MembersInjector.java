/*
 * Fills the presenter of a StyleDuplicateCheckingActivity for Dagger. The injector keeps a
 * Provider of StyleDuplicateCheckPresenter, and injectMembers fetches one presenter from it and
 * hands the activity and that presenter to BaseInjectActivity_MembersInjector.injectMPresenter.
 */
package com.talravel.crossborder.mvp.worktab.view.activity;

import com.talravel.crossborder.base.BaseInjectActivity_MembersInjector;
import com.talravel.crossborder.mvp.worktab.presenter.StyleDuplicateCheckPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StyleDuplicateCheckingActivity_MembersInjector implements MembersInjector<StyleDuplicateCheckingActivity> {
  private final Provider<StyleDuplicateCheckPresenter> mPresenterProvider;

  public StyleDuplicateCheckingActivity_MembersInjector(
      Provider<StyleDuplicateCheckPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StyleDuplicateCheckingActivity> create(
      Provider<StyleDuplicateCheckPresenter> mPresenterProvider) {
    return new StyleDuplicateCheckingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StyleDuplicateCheckingActivity instance) {
    // A presenter is fetched for each injectMembers call, so injecting the same activity twice
    // asks the provider twice.
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
