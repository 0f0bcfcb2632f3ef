/*
 * Fills ActivityProduct's injected fields for Dagger. It keeps the injector for BaseSwipeActivity
 * plus providers for Bus and RealmDataService, and injectMembers runs the supertype injector
 * first, then sets bus and realmDataService from the providers.
 */
package com.dornelor.forsage.view.ui.activity;

import com.dornelor.data.services.RealmDataService;
import com.dornelor.forsage.common.BaseSwipeActivity;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityProduct_MembersInjector implements MembersInjector<ActivityProduct> {
  private final MembersInjector<BaseSwipeActivity> supertypeInjector;
  private final Provider<Bus> busProvider;
  private final Provider<RealmDataService> realmDataServiceProvider;

  /**
   * The asserts check the arguments only when Java assertions are enabled; otherwise a null is
   * stored and throws when injectMembers calls it.
   */
  public ActivityProduct_MembersInjector(MembersInjector<BaseSwipeActivity> supertypeInjector, Provider<Bus> busProvider, Provider<RealmDataService> realmDataServiceProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert realmDataServiceProvider != null;
    this.realmDataServiceProvider = realmDataServiceProvider;
  }

  @Override
  public void injectMembers(ActivityProduct instance) {  
    // A null instance is rejected up front; BaseSwipeActivity's fields are injected before this
    // class's own, so both levels are set on return.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.bus = busProvider.get();
    instance.realmDataService = realmDataServiceProvider.get();
  }

  /**
   * Static factory that only forwards its three arguments to the constructor.
   */
  public static MembersInjector<ActivityProduct> create(MembersInjector<BaseSwipeActivity> supertypeInjector, Provider<Bus> busProvider, Provider<RealmDataService> realmDataServiceProvider) {  
      return new ActivityProduct_MembersInjector(supertypeInjector, busProvider, realmDataServiceProvider);
  }
}
