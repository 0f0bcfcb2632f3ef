/*
 * Dagger members injector for FragmentBonusProduct. It runs the BaseFragment injector first, then
 * fills four fields from providers: the REST API, the Realm data service, the presenter and the
 * bus. It follows the same construction and injection pattern as the detail fragment's injector,
 * with the extra data-service dependency.
 */
package com.dornelor.forsage.view.ui.fragment;

import com.dornelor.data.network.RestApi;
import com.dornelor.data.services.RealmDataService;
import com.dornelor.forsage.common.BaseFragment;
import com.dornelor.forsage.presenter.impl.BonusProductPresenterImpl;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentBonusProduct_MembersInjector implements MembersInjector<FragmentBonusProduct> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<RestApi> restApiProvider;
  private final Provider<RealmDataService> realmDataServiceProvider;
  private final Provider<BonusProductPresenterImpl> presenterProvider;
  private final Provider<Bus> busProvider;

  /**
   * Parameter order is restApi, realmDataService, presenter, bus. Callers of create must pass the
   * providers in this same order.
   */
  public FragmentBonusProduct_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<RestApi> restApiProvider, Provider<RealmDataService> realmDataServiceProvider, Provider<BonusProductPresenterImpl> presenterProvider, Provider<Bus> busProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert restApiProvider != null;
    this.restApiProvider = restApiProvider;
    assert realmDataServiceProvider != null;
    this.realmDataServiceProvider = realmDataServiceProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(FragmentBonusProduct instance) {
    // A null instance fails immediately with a descriptive NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fragment injection happens first, so inherited fields are ready before the subclass
    // fields are assigned.
    supertypeInjector.injectMembers(instance);
    // Each of the four fields receives whatever its provider returns at the moment of injection.
    instance.restApi = restApiProvider.get();
    instance.realmDataService = realmDataServiceProvider.get();
    instance.presenter = presenterProvider.get();
    instance.bus = busProvider.get();
  }

  /**
   * Static factory that only forwards to the constructor, keeping the same provider order.
   */
  public static MembersInjector<FragmentBonusProduct> create(MembersInjector<BaseFragment> supertypeInjector, Provider<RestApi> restApiProvider, Provider<RealmDataService> realmDataServiceProvider, Provider<BonusProductPresenterImpl> presenterProvider, Provider<Bus> busProvider) {
    return new FragmentBonusProduct_MembersInjector(supertypeInjector, restApiProvider, realmDataServiceProvider, presenterProvider, busProvider);
  }
}
