/*
 * Dagger members injector for ActivityRegister. It first delegates the BaseSwipeActivity fields to
 * the supertype injector and then sets the bus field from the injected provider.
 */
package com.dornelor.forsage.view.ui.activity;

import com.dornelor.forsage.common.BaseSwipeActivity;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityRegister_MembersInjector implements MembersInjector<ActivityRegister> {
  private final MembersInjector<BaseSwipeActivity> supertypeInjector;
  private final Provider<Bus> busProvider;

  public ActivityRegister_MembersInjector(
      MembersInjector<BaseSwipeActivity> supertypeInjector, Provider<Bus> busProvider) {  
    // These asserts run only with assertions enabled, so a null can otherwise be stored.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(ActivityRegister instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class members are injected before this class's own bus field.
    supertypeInjector.injectMembers(instance);
    // A new get call for each injected instance; sharing one Bus across screens depends on the
    // provider's scope.
    instance.bus = busProvider.get();
  }

  public static MembersInjector<ActivityRegister> create(
      MembersInjector<BaseSwipeActivity> supertypeInjector, Provider<Bus> busProvider) {  
    return new ActivityRegister_MembersInjector(supertypeInjector, busProvider);
  }
}
