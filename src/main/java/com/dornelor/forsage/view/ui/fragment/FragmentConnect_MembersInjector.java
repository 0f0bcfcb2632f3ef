/*
 * Dagger's member injector for FragmentConnect. create builds it from a base-class injector and
 * two providers, and injectMembers fills the fragment's restApi and presenter fields after the
 * BaseFragment injector has run on the same instance.
 */
package com.dornelor.forsage.view.ui.fragment;

import com.dornelor.data.network.RestApi;
import com.dornelor.forsage.common.BaseFragment;
import com.dornelor.forsage.presenter.impl.ConnectPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentConnect_MembersInjector implements MembersInjector<FragmentConnect> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<RestApi> restApiProvider;
  private final Provider<ConnectPresenterImpl> presenterProvider;

  public FragmentConnect_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<RestApi> restApiProvider,
      Provider<ConnectPresenterImpl> presenterProvider) {  
    // These asserts reject null arguments only when the JVM runs with assertions enabled;
    // otherwise a null surfaces later in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert restApiProvider != null;
    this.restApiProvider = restApiProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(FragmentConnect instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected first. Then each field takes a value from its provider's
    // get(), so whether a fresh instance arrives depends on how that provider is bound.
    supertypeInjector.injectMembers(instance);
    instance.restApi = restApiProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<FragmentConnect> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<RestApi> restApiProvider,
      Provider<ConnectPresenterImpl> presenterProvider) {  
      return new FragmentConnect_MembersInjector(supertypeInjector, restApiProvider, presenterProvider);
  }
}
