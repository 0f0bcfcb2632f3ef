/*
 * Injects an ActivityGetBonus by first delegating the inherited BaseSwipeActivity members to the
 * supertype injector, then setting bus from busProvider; a null instance is refused with
 * NullPointerException. The constructor holds both dependencies, with asserts active only under
 * enabled assertions, and create returns a new instance.
 */
package com.dornelor.forsage.view.ui.activity;

import com.dornelor.forsage.common.BaseSwipeActivity;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityGetBonus_MembersInjector implements MembersInjector<ActivityGetBonus> {
  private final MembersInjector<BaseSwipeActivity> supertypeInjector;
  private final Provider<Bus> busProvider;

  public ActivityGetBonus_MembersInjector(
      MembersInjector<BaseSwipeActivity> supertypeInjector,
      Provider<Bus> busProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(ActivityGetBonus instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order matters only in that base-class fields are in place before bus is set.
    supertypeInjector.injectMembers(instance);
    instance.bus = busProvider.get();
  }

  public static MembersInjector<ActivityGetBonus> create(
      MembersInjector<BaseSwipeActivity> supertypeInjector,
      Provider<Bus> busProvider) {
    return new ActivityGetBonus_MembersInjector(supertypeInjector, busProvider);
  }
}
