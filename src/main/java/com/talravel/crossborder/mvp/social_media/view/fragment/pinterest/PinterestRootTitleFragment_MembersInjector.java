/*
 * Injects a presenter into a PinterestRootTitleFragment through the base fragment's presenter
 * injector. It uses the same InsSocialMediaTitlePresenter type as the Ins root title fragment, so
 * both fragments share one presenter class.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.pinterest;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.social_media.presenter.InsSocialMediaTitlePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PinterestRootTitleFragment_MembersInjector implements MembersInjector<PinterestRootTitleFragment> {
  private final Provider<InsSocialMediaTitlePresenter> mPresenterProvider;

  public PinterestRootTitleFragment_MembersInjector(
      Provider<InsSocialMediaTitlePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PinterestRootTitleFragment> create(
      Provider<InsSocialMediaTitlePresenter> mPresenterProvider) {
    return new PinterestRootTitleFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PinterestRootTitleFragment instance) {
    // A fresh provider lookup happens on each call, and the result is stored through the inherited
    // presenter field setter.
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
