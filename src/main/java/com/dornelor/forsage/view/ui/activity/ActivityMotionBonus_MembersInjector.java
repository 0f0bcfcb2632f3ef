/*
 * Dagger members injector for ActivityMotionBonus. It first runs the BaseSwipeActivity injector so
 * inherited fields are filled, then sets the instance's bus from the provider. create is a static
 * factory that wraps the constructor. The asserts reject null dependencies only when Java
 * assertions are enabled.
 */
package com.dornelor.forsage.view.ui.activity;

import com.dornelor.forsage.common.BaseSwipeActivity;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityMotionBonus_MembersInjector implements MembersInjector<ActivityMotionBonus> {
  private final MembersInjector<BaseSwipeActivity> supertypeInjector;
  private final Provider<Bus> busProvider;

  public ActivityMotionBonus_MembersInjector(MembersInjector<BaseSwipeActivity> supertypeInjector,
      Provider<Bus> busProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(ActivityMotionBonus instance) {
    // A null instance fails here, before any injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked on each injection; whether every instance gets the same Bus depends on
    // how the provider is scoped.
    instance.bus = busProvider.get();
  }

  public static MembersInjector<ActivityMotionBonus> create(
      MembersInjector<BaseSwipeActivity> supertypeInjector, Provider<Bus> busProvider) {
    return new ActivityMotionBonus_MembersInjector(supertypeInjector, busProvider);
  }
}
