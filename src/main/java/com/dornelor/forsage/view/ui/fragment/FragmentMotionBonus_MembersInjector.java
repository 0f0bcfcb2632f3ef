/*
 * Sets FragmentMotionBonus's injected fields presenter, restApi, bus and realmDataService after
 * the BaseFragment injector has run. Each field takes one get() from its own provider per
 * injection, so whether instances are shared depends on how those providers are scoped. The
 * constructor stores the five collaborators and checks each for null only when assertions are
 * enabled; create wraps that constructor.
 */
package com.dornelor.forsage.view.ui.fragment;

import com.dornelor.data.network.RestApi;
import com.dornelor.data.services.RealmDataService;
import com.dornelor.forsage.common.BaseFragment;
import com.dornelor.forsage.presenter.impl.MotionBonusPresenterImpl;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentMotionBonus_MembersInjector implements MembersInjector<FragmentMotionBonus> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<MotionBonusPresenterImpl> presenterProvider;
  private final Provider<RestApi> restApiProvider;
  private final Provider<Bus> busProvider;
  private final Provider<RealmDataService> realmDataServiceProvider;

  public FragmentMotionBonus_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<MotionBonusPresenterImpl> presenterProvider,
      Provider<RestApi> restApiProvider,
      Provider<Bus> busProvider,
      Provider<RealmDataService> realmDataServiceProvider) {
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
  public void injectMembers(FragmentMotionBonus instance) {
    // Rejects a null target before any field or provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injection runs first, then the four fields in declaration order.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    instance.restApi = restApiProvider.get();
    instance.bus = busProvider.get();
    instance.realmDataService = realmDataServiceProvider.get();
  }

  /**
   * Static factory taking the same arguments in the same order as the constructor: the supertype
   * injector, then the presenter, API, bus and Realm service providers.
   */
  public static MembersInjector<FragmentMotionBonus> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<MotionBonusPresenterImpl> presenterProvider,
      Provider<RestApi> restApiProvider,
      Provider<Bus> busProvider,
      Provider<RealmDataService> realmDataServiceProvider) {    return new FragmentMotionBonus_MembersInjector(supertypeInjector, presenterProvider, restApiProvider, busProvider, realmDataServiceProvider);
  }
}
