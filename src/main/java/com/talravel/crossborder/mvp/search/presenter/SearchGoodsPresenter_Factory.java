/*
 * Produces SearchGoodsPresenter objects for Dagger from a no-argument constructor. This lets one
 * stateless factory, returned by create, be shared by all callers.
 */
package com.talravel.crossborder.mvp.search.presenter;

import dagger.internal.Factory;

public final class SearchGoodsPresenter_Factory implements Factory<SearchGoodsPresenter> {
  /**
   * Built once at class load, so create always returns this one instance.
   */
  private static final SearchGoodsPresenter_Factory INSTANCE = new SearchGoodsPresenter_Factory();

  @Override
  public SearchGoodsPresenter get() {
    return provideInstance();
  }

  public static SearchGoodsPresenter provideInstance() {
    // A new presenter is made for every call, including those made through get.
    return new SearchGoodsPresenter();
  }

  public static SearchGoodsPresenter_Factory create() {
    return INSTANCE;
  }

  public static SearchGoodsPresenter newSearchGoodsPresenter() {
    return new SearchGoodsPresenter();
  }
}
