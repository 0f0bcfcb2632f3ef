/*
 * Injects an ActivityEditProfile: after a null check, the BaseSwipeActivity injector fills the
 * inherited fields first, and then the bus field receives the Bus from busProvider. The static
 * create is a plain factory for the constructor, whose null asserts take effect only with
 * assertions enabled.
 */
package com.dornelor.forsage.view.ui.activity;

import com.dornelor.forsage.common.BaseSwipeActivity;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityEditProfile_MembersInjector implements MembersInjector<ActivityEditProfile> {
  private final MembersInjector<BaseSwipeActivity> supertypeInjector;
  private final Provider<Bus> busProvider;

  public ActivityEditProfile_MembersInjector(
      MembersInjector<BaseSwipeActivity> supertypeInjector,
      Provider<Bus> busProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(ActivityEditProfile instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype first, so this class's field is set after anything the base class injects.
    supertypeInjector.injectMembers(instance);
    instance.bus = busProvider.get();
  }

  public static MembersInjector<ActivityEditProfile> create(
      MembersInjector<BaseSwipeActivity> supertypeInjector,
      Provider<Bus> busProvider) {
    return new ActivityEditProfile_MembersInjector(supertypeInjector, busProvider);
  }
}
