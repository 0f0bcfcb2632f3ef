/*
 * Supplies the RestApi that ActivityModule provides, asking the module again on every get() call,
 * with no caching here. A null result becomes a NullPointerException instead of reaching the
 * injection site.
 */
package com.dornelor.forsage.internal.di.modules;

import com.dornelor.data.network.RestApi;

import dagger.internal.Factory;

public final class ActivityModule_ProvideRestApiFactory implements Factory<RestApi> {
  private final ActivityModule module;

  public ActivityModule_ProvideRestApiFactory(ActivityModule module) {  
    // This check runs only with assertions enabled; otherwise a null module fails on the first
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public RestApi get() {  
    RestApi provided = module.provideRestApi();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<RestApi> create(ActivityModule module) {  
    return new ActivityModule_ProvideRestApiFactory(module);
  }
}
