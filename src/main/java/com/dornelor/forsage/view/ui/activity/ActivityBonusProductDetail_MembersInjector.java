/*
 * Fills the injected fields of an ActivityBonusProductDetail: first those of BaseSwipeActivity
 * through the injector passed in, then its own Otto bus from the provider.
 */
package com.dornelor.forsage.view.ui.activity;

import com.dornelor.forsage.common.BaseSwipeActivity;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityBonusProductDetail_MembersInjector implements MembersInjector<ActivityBonusProductDetail> {
  private final MembersInjector<BaseSwipeActivity> supertypeInjector;
  private final Provider<Bus> busProvider;

  public ActivityBonusProductDetail_MembersInjector(
      MembersInjector<BaseSwipeActivity> supertypeInjector, Provider<Bus> busProvider) {  
    // These checks run only with assertions enabled; otherwise a null argument is kept and fails
    // later, in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(ActivityBonusProductDetail instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each injection calls get() afresh, so whether screens share one bus depends on how the
    // provider is bound.
    instance.bus = busProvider.get();
  }

  public static MembersInjector<ActivityBonusProductDetail> create(
      MembersInjector<BaseSwipeActivity> supertypeInjector, Provider<Bus> busProvider) {  
    return new ActivityBonusProductDetail_MembersInjector(supertypeInjector, busProvider);
  }
}
