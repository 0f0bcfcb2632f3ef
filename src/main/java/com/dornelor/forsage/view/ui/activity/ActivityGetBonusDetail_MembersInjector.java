/*
 * Supplies an ActivityGetBonusDetail with its members. A null instance raises
 * NullPointerException; otherwise the BaseSwipeActivity injector runs first for the inherited
 * fields, after which bus is taken from busProvider. create wraps the constructor, which stores
 * both arguments and asserts them non-null only when assertions are enabled.
 */
package com.dornelor.forsage.view.ui.activity;

import com.dornelor.forsage.common.BaseSwipeActivity;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityGetBonusDetail_MembersInjector implements MembersInjector<ActivityGetBonusDetail> {
  private final MembersInjector<BaseSwipeActivity> supertypeInjector;
  private final Provider<Bus> busProvider;

  public ActivityGetBonusDetail_MembersInjector(
      MembersInjector<BaseSwipeActivity> supertypeInjector,
      Provider<Bus> busProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(ActivityGetBonusDetail instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is queried on each injection rather than once at construction.
    instance.bus = busProvider.get();
  }

  public static MembersInjector<ActivityGetBonusDetail> create(
      MembersInjector<BaseSwipeActivity> supertypeInjector,
      Provider<Bus> busProvider) {
    return new ActivityGetBonusDetail_MembersInjector(supertypeInjector, busProvider);
  }
}
