/*
 * Injects the presenter into AnnotationDetailActivity. create wraps a provider of
 * AnnotationDetailPresenter, and injectMembers requests one presenter from it and passes the
 * activity and presenter to BaseInjectActivity_MembersInjector.injectMPresenter. This activity's
 * injector only supplies the presenter type.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.view.activity;

import com.talravel.crossborder.base.BaseInjectActivity_MembersInjector;
import com.talravel.crossborder.mvp.meinian.goodidea.picture.presenter.AnnotationDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnnotationDetailActivity_MembersInjector implements MembersInjector<AnnotationDetailActivity> {
  private final Provider<AnnotationDetailPresenter> mPresenterProvider;

  public AnnotationDetailActivity_MembersInjector(
      Provider<AnnotationDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AnnotationDetailActivity> create(
      Provider<AnnotationDetailPresenter> mPresenterProvider) {
    return new AnnotationDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AnnotationDetailActivity instance) {
    // A presenter is requested on every call, so injecting the same activity twice asks the
    // provider twice.
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
