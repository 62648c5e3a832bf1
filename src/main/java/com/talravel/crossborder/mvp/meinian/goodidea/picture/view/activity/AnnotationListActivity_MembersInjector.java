/*
 * Fills in the presenter of AnnotationListActivity. The injector keeps a provider of
 * AnnotationListPresenter from its constructor or create. injectMembers takes one presenter from
 * it and hands the assignment to the shared BaseInjectActivity_MembersInjector.injectMPresenter.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.view.activity;

import com.talravel.crossborder.base.BaseInjectActivity_MembersInjector;
import com.talravel.crossborder.mvp.meinian.goodidea.picture.presenter.AnnotationListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnnotationListActivity_MembersInjector implements MembersInjector<AnnotationListActivity> {
  private final Provider<AnnotationListPresenter> mPresenterProvider;

  public AnnotationListActivity_MembersInjector(
      Provider<AnnotationListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AnnotationListActivity> create(
      Provider<AnnotationListPresenter> mPresenterProvider) {
    return new AnnotationListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AnnotationListActivity instance) {
    // The provider is read here, at injection time, not when the injector is built.
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
