/*
 * Fills ActivityProductDetail's injected fields for Dagger. It keeps the injector for
 * BaseSwipeActivity plus providers for RealmDataService and Bus, and injectMembers runs the
 * supertype injector first, then sets realmDataService and bus from the providers.
 */
package com.dornelor.forsage.view.ui.activity;

import com.dornelor.data.services.RealmDataService;
import com.dornelor.forsage.common.BaseSwipeActivity;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityProductDetail_MembersInjector implements MembersInjector<ActivityProductDetail> {
  private final MembersInjector<BaseSwipeActivity> supertypeInjector;
  private final Provider<RealmDataService> realmDataServiceProvider;
  private final Provider<Bus> busProvider;

  /**
   * The asserts check the arguments only when Java assertions are enabled; otherwise a null is
   * stored and throws when injectMembers calls it.
   */
  public ActivityProductDetail_MembersInjector(MembersInjector<BaseSwipeActivity> supertypeInjector, Provider<RealmDataService> realmDataServiceProvider, Provider<Bus> busProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert realmDataServiceProvider != null;
    this.realmDataServiceProvider = realmDataServiceProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(ActivityProductDetail instance) {  
    // A null instance is rejected up front; BaseSwipeActivity's fields are injected before this
    // class's own, so both levels are set on return.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.realmDataService = realmDataServiceProvider.get();
    instance.bus = busProvider.get();
  }

  /**
   * Static factory that only forwards its three arguments to the constructor.
   */
  public static MembersInjector<ActivityProductDetail> create(MembersInjector<BaseSwipeActivity> supertypeInjector, Provider<RealmDataService> realmDataServiceProvider, Provider<Bus> busProvider) {  
      return new ActivityProductDetail_MembersInjector(supertypeInjector, realmDataServiceProvider, busProvider);
  }
}
