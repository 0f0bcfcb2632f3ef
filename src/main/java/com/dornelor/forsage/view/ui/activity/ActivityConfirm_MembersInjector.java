/*
 * Injects an ActivityConfirm: the inherited BaseSwipeActivity fields through the injector passed
 * in, then the bus field, which is assigned directly and so must be visible in this package.
 */
package com.dornelor.forsage.view.ui.activity;

import com.dornelor.forsage.common.BaseSwipeActivity;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityConfirm_MembersInjector implements MembersInjector<ActivityConfirm> {
  private final MembersInjector<BaseSwipeActivity> supertypeInjector;
  private final Provider<Bus> busProvider;

  public ActivityConfirm_MembersInjector(
      MembersInjector<BaseSwipeActivity> supertypeInjector, Provider<Bus> busProvider) {  
    // Both arguments are checked only when assertions are on.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(ActivityConfirm instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields come first, so the Navigator of BaseSwipeActivity is already set even if
    // reading the bus provider then throws.
    supertypeInjector.injectMembers(instance);
    instance.bus = busProvider.get();
  }

  public static MembersInjector<ActivityConfirm> create(
      MembersInjector<BaseSwipeActivity> supertypeInjector, Provider<Bus> busProvider) {  
    return new ActivityConfirm_MembersInjector(supertypeInjector, busProvider);
  }
}
