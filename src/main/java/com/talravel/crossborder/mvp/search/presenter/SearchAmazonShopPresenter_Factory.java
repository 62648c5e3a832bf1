/*
 * Supplies SearchAmazonShopPresenter objects for Dagger. Because the presenter takes no arguments,
 * the factory holds no state, and one shared factory instance serves every caller.
 */
package com.talravel.crossborder.mvp.search.presenter;

import dagger.internal.Factory;

public final class SearchAmazonShopPresenter_Factory implements Factory<SearchAmazonShopPresenter> {
  /**
   * Created once when the class loads, so create always returns this same object.
   */
  private static final SearchAmazonShopPresenter_Factory INSTANCE = new SearchAmazonShopPresenter_Factory();

  @Override
  public SearchAmazonShopPresenter get() {
    return provideInstance();
  }

  public static SearchAmazonShopPresenter provideInstance() {
    // Even so, each call, including those made through get, constructs a new presenter.
    return new SearchAmazonShopPresenter();
  }

  public static SearchAmazonShopPresenter_Factory create() {
    return INSTANCE;
  }

  public static SearchAmazonShopPresenter newSearchAmazonShopPresenter() {
    return new SearchAmazonShopPresenter();
  }
}
