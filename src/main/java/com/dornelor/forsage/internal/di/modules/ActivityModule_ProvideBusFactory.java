/*
 * Supplies the Bus by calling provideBus() on the module at each get. Any caching, such as one bus
 * per activity component, must come from the module or from a scoped provider wrapping this
 * factory.
 */
package com.dornelor.forsage.internal.di.modules;

import com.squareup.otto.Bus;

import dagger.internal.Factory;

public final class ActivityModule_ProvideBusFactory implements Factory<Bus> {
  private final ActivityModule module;

  public ActivityModule_ProvideBusFactory(ActivityModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Bus get() {  
    Bus provided = module.provideBus();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Bus> create(ActivityModule module) {  
    return new ActivityModule_ProvideBusFactory(module);
  }
}
