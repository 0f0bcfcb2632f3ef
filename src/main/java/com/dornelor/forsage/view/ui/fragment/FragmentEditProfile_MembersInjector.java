/*
 * Fills the injectable fields of a FragmentEditProfile. The constructor, or the static create
 * factory, stores one BaseFragment injector and three providers; no provider is called until
 * injectMembers runs. injectMembers first lets the supertype injector fill the BaseFragment
 * fields, then sets bus, presenter and restApi from their providers.
 */
package com.dornelor.forsage.view.ui.fragment;

import com.dornelor.data.network.RestApi;
import com.dornelor.forsage.common.BaseFragment;
import com.dornelor.forsage.presenter.impl.EditProfilePresenterImpl;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentEditProfile_MembersInjector implements MembersInjector<FragmentEditProfile> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<Bus> busProvider;
  private final Provider<EditProfilePresenterImpl> presenterProvider;
  private final Provider<RestApi> restApiProvider;

  public FragmentEditProfile_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<Bus> busProvider,
      Provider<EditProfilePresenterImpl> presenterProvider,
      Provider<RestApi> restApiProvider) {
    // These asserts check for null only when the JVM runs with assertions enabled; otherwise any
    // argument is stored as given.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert restApiProvider != null;
    this.restApiProvider = restApiProvider;
  }

  @Override
  public void injectMembers(FragmentEditProfile instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype runs first, so the inherited fields are set before this subclass's own fields.
    supertypeInjector.injectMembers(instance);
    // Provider.get() is called again on every injection, so whether two fragments share a bus
    // depends on how the provider is bound.
    instance.bus = busProvider.get();
    instance.presenter = presenterProvider.get();
    instance.restApi = restApiProvider.get();
  }

  public static MembersInjector<FragmentEditProfile> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<Bus> busProvider,
      Provider<EditProfilePresenterImpl> presenterProvider,
      Provider<RestApi> restApiProvider) {
    return new FragmentEditProfile_MembersInjector(supertypeInjector, busProvider, presenterProvider, restApiProvider);
  }
}
