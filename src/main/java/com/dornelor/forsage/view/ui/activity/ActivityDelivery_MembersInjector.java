/*
 * Fills the injected members of an ActivityDelivery. injectMembers rejects a null instance, lets
 * the BaseSwipeActivity injector set the inherited fields, and then stores a RealmDataService
 * taken from its provider. create only forwards to the constructor, whose asserts check the two
 * dependencies only when assertions are enabled.
 */
package com.dornelor.forsage.view.ui.activity;

import com.dornelor.data.services.RealmDataService;
import com.dornelor.forsage.common.BaseSwipeActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityDelivery_MembersInjector
    implements MembersInjector<ActivityDelivery> {
  private final MembersInjector<BaseSwipeActivity> supertypeInjector;
  private final Provider<RealmDataService> realmDataServiceProvider;

  public ActivityDelivery_MembersInjector(
      MembersInjector<BaseSwipeActivity> supertypeInjector,
      Provider<RealmDataService> realmDataServiceProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert realmDataServiceProvider != null;
    this.realmDataServiceProvider = realmDataServiceProvider;
  }

  @Override
  public void injectMembers(ActivityDelivery instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get runs on every injection, so whether instances are shared depends on the provider's
    // binding.
    instance.realmDataService = realmDataServiceProvider.get();
  }

  public static MembersInjector<ActivityDelivery> create(
      MembersInjector<BaseSwipeActivity> supertypeInjector,
      Provider<RealmDataService> realmDataServiceProvider) {
    return new ActivityDelivery_MembersInjector(supertypeInjector, realmDataServiceProvider);
  }
}
