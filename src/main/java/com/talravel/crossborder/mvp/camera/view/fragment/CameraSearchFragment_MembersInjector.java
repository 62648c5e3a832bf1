/*
 * Fills the presenter field of an existing CameraSearchFragment with a CameraPresenter from its
 * provider, storing it through the base fragment's injector.
 */
package com.talravel.crossborder.mvp.camera.view.fragment;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.camera.present.CameraPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraSearchFragment_MembersInjector implements MembersInjector<CameraSearchFragment> {
  private final Provider<CameraPresenter> mPresenterProvider;

  public CameraSearchFragment_MembersInjector(Provider<CameraPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CameraSearchFragment> create(
      Provider<CameraPresenter> mPresenterProvider) {
    return new CameraSearchFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CameraSearchFragment instance) {
    // The provider is read once per injection; an uncached provider gives each injected fragment
    // its own presenter.
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
