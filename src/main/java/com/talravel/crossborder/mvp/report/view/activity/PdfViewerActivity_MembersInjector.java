/*
 * Injects a PdfViewerPresenter into an already created PdfViewerActivity. create wraps a provider;
 * each injectMembers call fetches one presenter from it and passes the activity and presenter to
 * BaseInjectActivity_MembersInjector.injectMPresenter.
 */
package com.talravel.crossborder.mvp.report.view.activity;

import com.talravel.crossborder.base.BaseInjectActivity_MembersInjector;
import com.talravel.crossborder.mvp.report.presenter.PdfViewerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PdfViewerActivity_MembersInjector implements MembersInjector<PdfViewerActivity> {
  private final Provider<PdfViewerPresenter> mPresenterProvider;

  public PdfViewerActivity_MembersInjector(Provider<PdfViewerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PdfViewerActivity> create(
      Provider<PdfViewerPresenter> mPresenterProvider) {
    return new PdfViewerActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Makes a new request to the provider on every call, so injecting the same activity twice makes
   * two provider requests.
   */
  @Override
  public void injectMembers(PdfViewerActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
