/*
 * Injects a ProxyBloggerListPresenter into a BloggerSubListFragment. It follows the same
 * provider-then-delegate pattern as the activity injectors but forwards to
 * BaseInjectFragment_MembersInjector, the fragment-side helper, when injectMembers runs.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.social_media.presenter.ProxyBloggerListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BloggerSubListFragment_MembersInjector implements MembersInjector<BloggerSubListFragment> {
  private final Provider<ProxyBloggerListPresenter> mPresenterProvider;

  public BloggerSubListFragment_MembersInjector(
      Provider<ProxyBloggerListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BloggerSubListFragment> create(
      Provider<ProxyBloggerListPresenter> mPresenterProvider) {
    return new BloggerSubListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BloggerSubListFragment instance) {
    // The provider is consulted here rather than in the constructor, so no presenter exists until
    // a fragment is injected.
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
