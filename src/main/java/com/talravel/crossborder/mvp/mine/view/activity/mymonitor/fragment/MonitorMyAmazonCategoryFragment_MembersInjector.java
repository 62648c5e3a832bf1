/*
 * Sets the presenter on a MonitorMyAmazonCategoryFragment through Dagger's MembersInjector
 * contract. The injector keeps one presenter provider from construction. Each injectMembers call
 * pulls a presenter from that provider and hands it, with the fragment, to the injectMPresenter
 * helper in BaseInjectFragment_MembersInjector.
 */
package com.talravel.crossborder.mvp.mine.view.activity.mymonitor.fragment;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.mine.presenter.MonitorMyAmazonCategoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MonitorMyAmazonCategoryFragment_MembersInjector implements MembersInjector<MonitorMyAmazonCategoryFragment> {
  /**
   * Presenter source held for the injector's lifetime; the provider's binding decides whether
   * repeated get calls return one shared presenter or new ones.
   */
  private final Provider<MonitorMyAmazonCategoryPresenter> mPresenterProvider;

  public MonitorMyAmazonCategoryFragment_MembersInjector(
      Provider<MonitorMyAmazonCategoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MonitorMyAmazonCategoryFragment> create(
      Provider<MonitorMyAmazonCategoryPresenter> mPresenterProvider) {
    return new MonitorMyAmazonCategoryFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MonitorMyAmazonCategoryFragment instance) {
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
