/*
 * Sets the injected fields of FragmentProduct for Dagger in the same way as the detail fragment's
 * injector, but with a ProductPresenterImpl presenter. The presenter provider comes first here in
 * the constructor and in create. injectMembers runs the BaseFragment injector before assigning
 * presenter, restApi, realmDataService and bus.
 */
package com.dornelor.forsage.view.ui.fragment;

import com.dornelor.data.network.RestApi;
import com.dornelor.data.services.RealmDataService;
import com.dornelor.forsage.common.BaseFragment;
import com.dornelor.forsage.presenter.impl.ProductPresenterImpl;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentProduct_MembersInjector implements MembersInjector<FragmentProduct> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<ProductPresenterImpl> presenterProvider;
  private final Provider<RestApi> restApiProvider;
  private final Provider<RealmDataService> realmDataServiceProvider;
  private final Provider<Bus> busProvider;

  public FragmentProduct_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<ProductPresenterImpl> presenterProvider, Provider<RestApi> restApiProvider, Provider<RealmDataService> realmDataServiceProvider, Provider<Bus> busProvider) {  
    // Active only when assertions are enabled; without them a null provider fails at injection
    // time.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert restApiProvider != null;
    this.restApiProvider = restApiProvider;
    assert realmDataServiceProvider != null;
    this.realmDataServiceProvider = realmDataServiceProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(FragmentProduct instance) {  
    // A null instance is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    instance.restApi = restApiProvider.get();
    instance.realmDataService = realmDataServiceProvider.get();
    instance.bus = busProvider.get();
  }

  /**
   * The parameters must stay in the constructor's order, since they are passed through
   * positionally.
   */
  public static MembersInjector<FragmentProduct> create(MembersInjector<BaseFragment> supertypeInjector, Provider<ProductPresenterImpl> presenterProvider, Provider<RestApi> restApiProvider, Provider<RealmDataService> realmDataServiceProvider, Provider<Bus> busProvider) {  
      return new FragmentProduct_MembersInjector(supertypeInjector, presenterProvider, restApiProvider, realmDataServiceProvider, busProvider);
  }
}
