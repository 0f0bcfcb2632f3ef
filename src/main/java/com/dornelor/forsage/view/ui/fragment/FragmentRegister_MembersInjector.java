/*
 * Dagger's member injector for FragmentRegister. injectMembers first lets the BaseFragment
 * injector fill the inherited members, then sets presenter, restApi and bus, each from its own
 * Provider. A new get() is made for each injection; whether that returns a shared instance depends
 * on the providers' bindings. create is the factory the component uses to build the injector.
 */
package com.dornelor.forsage.view.ui.fragment;

import com.dornelor.data.network.RestApi;
import com.dornelor.forsage.common.BaseFragment;
import com.dornelor.forsage.presenter.impl.RegistrationPresenterImpl;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentRegister_MembersInjector implements MembersInjector<FragmentRegister> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<RegistrationPresenterImpl> presenterProvider;
  private final Provider<RestApi> restApiProvider;
  private final Provider<Bus> busProvider;

  public FragmentRegister_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<RegistrationPresenterImpl> presenterProvider,
      Provider<RestApi> restApiProvider,
      Provider<Bus> busProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider fails
    // later, inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert restApiProvider != null;
    this.restApiProvider = restApiProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(FragmentRegister instance) {
    // A null target throws at once instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are filled before this class's own fields.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    instance.restApi = restApiProvider.get();
    instance.bus = busProvider.get();
  }

  public static MembersInjector<FragmentRegister> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<RegistrationPresenterImpl> presenterProvider,
      Provider<RestApi> restApiProvider,
      Provider<Bus> busProvider) {
    return new FragmentRegister_MembersInjector(supertypeInjector, presenterProvider, restApiProvider, busProvider);
  }
}
