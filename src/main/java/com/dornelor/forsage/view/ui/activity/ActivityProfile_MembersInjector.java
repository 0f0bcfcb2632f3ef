/*
 * Fills the injected members of an ActivityProfile for Dagger. The members declared by
 * BaseSwipeActivity are handled first by the supertype injector, and then the bus field is set
 * from its provider.
 */
package com.dornelor.forsage.view.ui.activity;

import com.dornelor.forsage.common.BaseSwipeActivity;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityProfile_MembersInjector implements MembersInjector<ActivityProfile> {
  private final MembersInjector<BaseSwipeActivity> supertypeInjector;
  private final Provider<Bus> busProvider;

  public ActivityProfile_MembersInjector(
      MembersInjector<BaseSwipeActivity> supertypeInjector, Provider<Bus> busProvider) {  
    // Plain asserts only run when the JVM has assertions enabled; otherwise a null argument is
    // stored as is.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(ActivityProfile instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype runs first so that base class fields are set before this class's own field.
    supertypeInjector.injectMembers(instance);
    // A fresh Provider.get call per injection; whether every activity gets the same Bus depends on
    // the provider's scope.
    instance.bus = busProvider.get();
  }

  public static MembersInjector<ActivityProfile> create(
      MembersInjector<BaseSwipeActivity> supertypeInjector, Provider<Bus> busProvider) {  
    return new ActivityProfile_MembersInjector(supertypeInjector, busProvider);
  }
}
