/*
 * Fills FragmentDelivery's injected fields. injectMembers first runs BaseFragment's injector, then
 * takes one value from each of three providers for the presenter, the REST API and the Realm
 * service. The constructor stores the base injector and providers, and create is a static factory
 * with the same parameters.
 */
package com.dornelor.forsage.view.ui.fragment;

import com.dornelor.data.network.RestApi;
import com.dornelor.data.services.RealmDataService;
import com.dornelor.forsage.common.BaseFragment;
import com.dornelor.forsage.presenter.impl.DeliveryPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentDelivery_MembersInjector implements MembersInjector<FragmentDelivery> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<DeliveryPresenterImpl> presenterProvider;
  private final Provider<RestApi> restApiProvider;
  private final Provider<RealmDataService> realmDataServiceProvider;

  public FragmentDelivery_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<DeliveryPresenterImpl> presenterProvider,
      Provider<RestApi> restApiProvider,
      Provider<RealmDataService> realmDataServiceProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider is stored
    // and only fails when injectMembers calls get() on it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert restApiProvider != null;
    this.restApiProvider = restApiProvider;
    assert realmDataServiceProvider != null;
    this.realmDataServiceProvider = realmDataServiceProvider;
  }

  @Override
  public void injectMembers(FragmentDelivery instance) {
    // Rejects a null fragment before touching any provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before the subclass fields.
    supertypeInjector.injectMembers(instance);
    // get() is called on every injection, so whether each fragment gets a new presenter depends on
    // the provider's scope.
    instance.presenter = presenterProvider.get();
    instance.restApi = restApiProvider.get();
    instance.realmDataService = realmDataServiceProvider.get();
  }

  public static MembersInjector<FragmentDelivery> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<DeliveryPresenterImpl> presenterProvider,
      Provider<RestApi> restApiProvider,
      Provider<RealmDataService> realmDataServiceProvider) {
    return new FragmentDelivery_MembersInjector(
        supertypeInjector, presenterProvider, restApiProvider, realmDataServiceProvider);
  }
}
