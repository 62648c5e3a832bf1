/*
 * Fills the presenter field of an existing CameraHistoryActivity with a CameraHistoryPresent taken
 * from its provider, storing it through the base activity's injector.
 */
package com.talravel.crossborder.mvp.camera.view.activity;

import com.talravel.crossborder.base.BaseInjectActivity_MembersInjector;
import com.talravel.crossborder.mvp.camera.present.CameraHistoryPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraHistoryActivity_MembersInjector implements MembersInjector<CameraHistoryActivity> {
  private final Provider<CameraHistoryPresent> mPresenterProvider;

  public CameraHistoryActivity_MembersInjector(Provider<CameraHistoryPresent> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CameraHistoryActivity> create(
      Provider<CameraHistoryPresent> mPresenterProvider) {
    return new CameraHistoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CameraHistoryActivity instance) {
    // Each call fetches a presenter from the provider, so with an uncached provider every
    // injection hands the activity a different instance.
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
