/*
 * Injects an UnbindPhonePresenter into an UnbindPhoneActivity when injectMembers is called. The
 * presenter is fetched from the stored provider at that point and set through the activity base
 * injector.
 */
package com.talravel.crossborder.mvp.mine.view.activity.userinfo;

import com.talravel.crossborder.base.BaseInjectActivity_MembersInjector;
import com.talravel.crossborder.mvp.mine.presenter.UnbindPhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnbindPhoneActivity_MembersInjector implements MembersInjector<UnbindPhoneActivity> {
  private final Provider<UnbindPhonePresenter> mPresenterProvider;

  public UnbindPhoneActivity_MembersInjector(Provider<UnbindPhonePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UnbindPhoneActivity> create(
      Provider<UnbindPhonePresenter> mPresenterProvider) {
    return new UnbindPhoneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UnbindPhoneActivity instance) {
    // Because the presenter is fetched here, an injector can be built before the provider's own
    // dependencies are ready, as long as they are ready by injection time.
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
