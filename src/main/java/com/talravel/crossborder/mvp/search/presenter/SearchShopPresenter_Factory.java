/*
 * Yields SearchShopPresenter objects for Dagger through a no-argument constructor, so one
 * stateless factory instance is shared.
 */
package com.talravel.crossborder.mvp.search.presenter;

import dagger.internal.Factory;

public final class SearchShopPresenter_Factory implements Factory<SearchShopPresenter> {
  /**
   * Made once at class load; create hands back only this object.
   */
  private static final SearchShopPresenter_Factory INSTANCE = new SearchShopPresenter_Factory();

  @Override
  public SearchShopPresenter get() {
    return provideInstance();
  }

  public static SearchShopPresenter provideInstance() {
    // A new presenter is returned on each call.
    return new SearchShopPresenter();
  }

  public static SearchShopPresenter_Factory create() {
    return INSTANCE;
  }

  public static SearchShopPresenter newSearchShopPresenter() {
    return new SearchShopPresenter();
  }
}
