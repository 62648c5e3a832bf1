/*
 * Injects a PublisherSelectorListPresenter into a PublisherSelectorListActivity via Dagger's
 * MembersInjector. The provider given to create or the constructor is consulted only when
 * injectMembers runs, and the presenter obtained is forwarded to
 * BaseInjectActivity_MembersInjector.injectMPresenter.
 */
package com.talravel.crossborder.mvp.social_media.view.activity;

import com.talravel.crossborder.base.BaseInjectActivity_MembersInjector;
import com.talravel.crossborder.mvp.social_media.presenter.PublisherSelectorListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublisherSelectorListActivity_MembersInjector implements MembersInjector<PublisherSelectorListActivity> {
  private final Provider<PublisherSelectorListPresenter> mPresenterProvider;

  public PublisherSelectorListActivity_MembersInjector(
      Provider<PublisherSelectorListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PublisherSelectorListActivity> create(
      Provider<PublisherSelectorListPresenter> mPresenterProvider) {
    return new PublisherSelectorListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PublisherSelectorListActivity instance) {
    // Each call asks the provider again, so injecting two activities makes two separate requests
    // for a presenter.
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
