/*
 * Performs field injection for FragmentProfile. The constructor keeps one Provider for each
 * injected field, plus the injector for BaseFragment. injectMembers first runs the BaseFragment
 * injector, then asks each Provider for a value and assigns it to the presenter, restApi, bus and
 * realmDataService fields.
 */
package com.dornelor.forsage.view.ui.fragment;

import com.dornelor.data.network.RestApi;
import com.dornelor.data.services.RealmDataService;
import com.dornelor.forsage.common.BaseFragment;
import com.dornelor.forsage.presenter.impl.ProfilePresenterImpl;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentProfile_MembersInjector implements MembersInjector<FragmentProfile> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<ProfilePresenterImpl> presenterProvider;
  private final Provider<RestApi> restApiProvider;
  private final Provider<Bus> busProvider;
  private final Provider<RealmDataService> realmDataServiceProvider;

  public FragmentProfile_MembersInjector(MembersInjector<BaseFragment> supertypeInjector,
      Provider<ProfilePresenterImpl> presenterProvider,
      Provider<RestApi> restApiProvider,
      Provider<Bus> busProvider,
      Provider<RealmDataService> realmDataServiceProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null argument is stored and
    // fails later in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert restApiProvider != null;
    this.restApiProvider = restApiProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert realmDataServiceProvider != null;
    this.realmDataServiceProvider = realmDataServiceProvider;
  }

  @Override
  public void injectMembers(FragmentProfile instance) {  
    // Rejects a null target before any Provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaseFragment's fields are filled before the subclass fields.
    supertypeInjector.injectMembers(instance);
    // Whether each get() returns a new or a shared instance depends on the Provider's scope.
    instance.presenter = presenterProvider.get();
    instance.restApi = restApiProvider.get();
    instance.bus = busProvider.get();
    instance.realmDataService = realmDataServiceProvider.get();
  }

  /**
   * Static factory equivalent to the constructor, taking the same arguments in the same order.
   */
  public static MembersInjector<FragmentProfile> create(MembersInjector<BaseFragment> supertypeInjector, Provider<ProfilePresenterImpl> presenterProvider, Provider<RestApi> restApiProvider, Provider<Bus> busProvider, Provider<RealmDataService> realmDataServiceProvider) {  
      return new FragmentProfile_MembersInjector(supertypeInjector, presenterProvider, restApiProvider, busProvider, realmDataServiceProvider);
  }
}
