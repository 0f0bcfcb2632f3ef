/*
 * Sets the injected fields of FragmentProductDetail for Dagger. The constructor keeps the injector
 * for BaseFragment plus one provider per field. injectMembers first lets the supertype injector
 * fill the base fields, then assigns restApi, realmDataService, bus and presenter from their
 * providers. create is a static factory taking the same arguments in the same order as the
 * constructor.
 */
package com.dornelor.forsage.view.ui.fragment;

import com.dornelor.data.network.RestApi;
import com.dornelor.data.services.RealmDataService;
import com.dornelor.forsage.common.BaseFragment;
import com.dornelor.forsage.presenter.impl.ProductDetailPresenterImpl;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentProductDetail_MembersInjector implements MembersInjector<FragmentProductDetail> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<RestApi> restApiProvider;
  private final Provider<RealmDataService> realmDataServiceProvider;
  private final Provider<Bus> busProvider;
  private final Provider<ProductDetailPresenterImpl> presenterProvider;

  public FragmentProductDetail_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<RestApi> restApiProvider, Provider<RealmDataService> realmDataServiceProvider, Provider<Bus> busProvider, Provider<ProductDetailPresenterImpl> presenterProvider) {  
    // These asserts run only with assertions enabled; otherwise a null provider surfaces later as
    // an exception in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert restApiProvider != null;
    this.restApiProvider = restApiProvider;
    assert realmDataServiceProvider != null;
    this.realmDataServiceProvider = realmDataServiceProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(FragmentProductDetail instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class is injected first, so its fields are set before this class's own fields.
    supertypeInjector.injectMembers(instance);
    // Whether get returns a new or a shared object depends on the binding's scope, not on this
    // class.
    instance.restApi = restApiProvider.get();
    instance.realmDataService = realmDataServiceProvider.get();
    instance.bus = busProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<FragmentProductDetail> create(MembersInjector<BaseFragment> supertypeInjector, Provider<RestApi> restApiProvider, Provider<RealmDataService> realmDataServiceProvider, Provider<Bus> busProvider, Provider<ProductDetailPresenterImpl> presenterProvider) {  
      return new FragmentProductDetail_MembersInjector(supertypeInjector, restApiProvider, realmDataServiceProvider, busProvider, presenterProvider);
  }
}
