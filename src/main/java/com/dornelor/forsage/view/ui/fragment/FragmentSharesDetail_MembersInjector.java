/*
 * Dagger injector for FragmentSharesDetail. injectMembers fills the BaseFragment members through
 * the supertype injector first and then sets bus from its provider, while create builds the
 * injector from those two parts.
 */
package com.dornelor.forsage.view.ui.fragment;

import com.dornelor.forsage.common.BaseFragment;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentSharesDetail_MembersInjector implements MembersInjector<FragmentSharesDetail> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<Bus> busProvider;

  public FragmentSharesDetail_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector, Provider<Bus> busProvider) {
    // These checks run only with assertions enabled; otherwise null arguments are stored as given.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(FragmentSharesDetail instance) {
    // A null instance is rejected before any injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.bus = busProvider.get();
  }

  public static MembersInjector<FragmentSharesDetail> create(
      MembersInjector<BaseFragment> supertypeInjector, Provider<Bus> busProvider) {  
      return new FragmentSharesDetail_MembersInjector(supertypeInjector, busProvider);
  }
}
