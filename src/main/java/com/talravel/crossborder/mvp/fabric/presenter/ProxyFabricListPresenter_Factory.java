/*
 * Supplies ProxyFabricListPresenter instances, which need no dependencies, so the factory holds no
 * state and one shared instance serves every caller.
 */
package com.talravel.crossborder.mvp.fabric.presenter;

import dagger.internal.Factory;

public final class ProxyFabricListPresenter_Factory implements Factory<ProxyFabricListPresenter> {
  private static final ProxyFabricListPresenter_Factory INSTANCE = new ProxyFabricListPresenter_Factory();

  @Override
  public ProxyFabricListPresenter get() {
    return provideInstance();
  }

  public static ProxyFabricListPresenter provideInstance() {
    return new ProxyFabricListPresenter();
  }

  public static ProxyFabricListPresenter_Factory create() {
    // Returns the shared factory; the presenters it creates are still new on each get.
    return INSTANCE;
  }

  public static ProxyFabricListPresenter newProxyFabricListPresenter() {
    return new ProxyFabricListPresenter();
  }
}
