/*
 * Sets the injected fields of the checkout fragment from Dagger providers. The constructor keeps
 * the base fragment's injector and one provider per field. injectMembers first lets the base
 * injector fill inherited members, then pulls a value from each provider for bus, restApi and
 * presenter. create is the static factory that builds it.
 */
package com.dornelor.forsage.view.ui.fragment;

import com.dornelor.data.network.RestApi;
import com.dornelor.forsage.common.BaseFragment;
import com.dornelor.forsage.presenter.impl.OrderPresenterImpl;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentCheckout_MembersInjector implements MembersInjector<FragmentCheckout> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<Bus> busProvider;
  private final Provider<RestApi> restApiProvider;
  private final Provider<OrderPresenterImpl> presenterProvider;

  public FragmentCheckout_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<Bus> busProvider, Provider<RestApi> restApiProvider, Provider<OrderPresenterImpl> presenterProvider) {  
    // These checks run only when Java assertions are enabled; otherwise a null argument is stored
    // as is.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert restApiProvider != null;
    this.restApiProvider = restApiProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(FragmentCheckout instance) {  
    // A null instance is rejected before the base injector or any provider is called.
    if (instance == null) {      throw new NullPointerException("Cannot inject members into a null reference");    }
    supertypeInjector.injectMembers(instance);
    // get is called on every injection, so whether instances are shared depends on how each
    // provider is scoped.
    instance.bus = busProvider.get();
    instance.restApi = restApiProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<FragmentCheckout> create(MembersInjector<BaseFragment> supertypeInjector, Provider<Bus> busProvider, Provider<RestApi> restApiProvider, Provider<OrderPresenterImpl> presenterProvider) {
      return new FragmentCheckout_MembersInjector(supertypeInjector, busProvider, restApiProvider, presenterProvider);
  }
}
