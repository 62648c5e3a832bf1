/*
 * Hands a TikTokVideoDetailShellActivity a TikTokVideoDetailPresenter; the presenter type is named
 * for the video detail, not for the shell. Construction stores the provider, and injectMembers
 * fetches a presenter and delegates the assignment to the shared activity injector helper.
 */
package com.talravel.crossborder.mvp.social_media.view.activity;

import com.talravel.crossborder.base.BaseInjectActivity_MembersInjector;
import com.talravel.crossborder.mvp.social_media.presenter.TikTokVideoDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TikTokVideoDetailShellActivity_MembersInjector implements MembersInjector<TikTokVideoDetailShellActivity> {
  private final Provider<TikTokVideoDetailPresenter> mPresenterProvider;

  public TikTokVideoDetailShellActivity_MembersInjector(
      Provider<TikTokVideoDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TikTokVideoDetailShellActivity> create(
      Provider<TikTokVideoDetailPresenter> mPresenterProvider) {
    return new TikTokVideoDetailShellActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TikTokVideoDetailShellActivity instance) {
    // The activity helper, not this class, places the presenter on the instance; this method only
    // fetches it and forwards it.
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
