/*
 * Supplies a Navigator by calling provideNavigator() on the module at every get, and a null result
 * throws NullPointerException at once. BaseActivity_MembersInjector and
 * BaseSwipeActivity_MembersInjector read their Navigator through a Provider of this kind.
 */
package com.dornelor.forsage.internal.di.modules;

import com.dornelor.forsage.navigation.Navigator;

import dagger.internal.Factory;

public final class ActivityModule_ProvideNavigatorFactory implements Factory<Navigator> {
  private final ActivityModule module;

  public ActivityModule_ProvideNavigatorFactory(ActivityModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Navigator get() {  
    Navigator provided = module.provideNavigator();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Navigator> create(ActivityModule module) {  
    return new ActivityModule_ProvideNavigatorFactory(module);
  }
}
