/*
 * Fills the injectable fields of a FragmentFeedDetail. It delegates first to the BaseFragment
 * injector, then sets bus from its provider. Nothing is fetched before injectMembers is called.
 */
package com.dornelor.forsage.view.ui.fragment;

import com.dornelor.forsage.common.BaseFragment;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentFeedDetail_MembersInjector implements MembersInjector<FragmentFeedDetail> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<Bus> busProvider;

  public FragmentFeedDetail_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<Bus> busProvider) {
    // The asserts reject a null argument only when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(FragmentFeedDetail instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype fields are injected before bus.
    supertypeInjector.injectMembers(instance);
    instance.bus = busProvider.get();
  }

  public static MembersInjector<FragmentFeedDetail> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<Bus> busProvider) {
    return new FragmentFeedDetail_MembersInjector(supertypeInjector, busProvider);
  }
}
