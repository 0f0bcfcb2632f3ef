/*
 * Sets the injected fields of ActivitySharesDetails for Dagger. The members of BaseSwipeActivity
 * are handed to the supertype injector, and then the bus field is set from the provider passed in.
 */
package com.dornelor.forsage.view.ui.activity;

import com.dornelor.forsage.common.BaseSwipeActivity;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivitySharesDetails_MembersInjector implements MembersInjector<ActivitySharesDetails> {
  private final MembersInjector<BaseSwipeActivity> supertypeInjector;
  private final Provider<Bus> busProvider;

  public ActivitySharesDetails_MembersInjector(
      MembersInjector<BaseSwipeActivity> supertypeInjector, Provider<Bus> busProvider) {  
    // Checked only when assertions are on; with them off, nulls pass through to the fields.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(ActivitySharesDetails instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members come first, so that BaseSwipeActivity state exists before the subclass
    // field is set.
    supertypeInjector.injectMembers(instance);
    // One provider call per injection; whether the instance is shared depends on how the Bus
    // binding is scoped.
    instance.bus = busProvider.get();
  }

  public static MembersInjector<ActivitySharesDetails> create(
      MembersInjector<BaseSwipeActivity> supertypeInjector, Provider<Bus> busProvider) {  
    return new ActivitySharesDetails_MembersInjector(supertypeInjector, busProvider);
  }
}
