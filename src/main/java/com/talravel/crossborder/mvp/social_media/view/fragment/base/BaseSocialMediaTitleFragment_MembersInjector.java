/*
 * Generic injector for BaseSocialMediaTitleFragment. Its presenter type T must be a
 * SocialMediaTitleContract.Presenter able to accept a SocialMediaTitleContract.View. When
 * injectMembers runs, a presenter is taken from the provider and forwarded to the shared fragment
 * helper.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.base;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.social_media.impl.SocialMediaTitleContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The wildcard super bound accepts presenters declared for SocialMediaTitleContract.View or any of
 * its supertypes, not only that exact view type.
 */
public final class BaseSocialMediaTitleFragment_MembersInjector<T extends SocialMediaTitleContract.Presenter<? super SocialMediaTitleContract.View>> implements MembersInjector<BaseSocialMediaTitleFragment<T>> {
  private final Provider<T> mPresenterProvider;

  public BaseSocialMediaTitleFragment_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends SocialMediaTitleContract.Presenter<? super SocialMediaTitleContract.View>> MembersInjector<BaseSocialMediaTitleFragment<T>> create(
      Provider<T> mPresenterProvider) {
    return new BaseSocialMediaTitleFragment_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseSocialMediaTitleFragment<T> instance) {
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
