/*
 * Gives a BloggerDetailActivity its BloggerDetailPresent through Dagger's MembersInjector
 * contract. The constructor or create stores a provider, and injectMembers later pulls a presenter
 * from it and passes it, with the activity, to the shared activity injectMPresenter helper.
 */
package com.talravel.crossborder.mvp.social_media.view.activity;

import com.talravel.crossborder.base.BaseInjectActivity_MembersInjector;
import com.talravel.crossborder.mvp.social_media.presenter.BloggerDetailPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BloggerDetailActivity_MembersInjector implements MembersInjector<BloggerDetailActivity> {
  private final Provider<BloggerDetailPresent> mPresenterProvider;

  public BloggerDetailActivity_MembersInjector(Provider<BloggerDetailPresent> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BloggerDetailActivity> create(
      Provider<BloggerDetailPresent> mPresenterProvider) {
    return new BloggerDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BloggerDetailActivity instance) {
    // The presenter is requested from the provider at injection time, once per call, not when this
    // injector is built.
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
