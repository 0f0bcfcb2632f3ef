/*
 * Supplies the RealmDataService by calling provideRealmDataService() on the module at each get.
 * The module reference is fixed in the constructor and checked only by an assert, and a null
 * service is refused with NullPointerException.
 */
package com.dornelor.forsage.internal.di.modules;

import com.dornelor.data.services.RealmDataService;

import dagger.internal.Factory;

public final class ActivityModule_ProvideRealmDataServiceFactory implements Factory<RealmDataService> {
  private final ActivityModule module;

  public ActivityModule_ProvideRealmDataServiceFactory(ActivityModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public RealmDataService get() {  
    RealmDataService provided = module.provideRealmDataService();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<RealmDataService> create(ActivityModule module) {  
    return new ActivityModule_ProvideRealmDataServiceFactory(module);
  }
}
