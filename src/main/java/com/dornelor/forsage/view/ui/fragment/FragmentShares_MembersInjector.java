/*
 * Dagger injector for FragmentShares. injectMembers first injects the BaseFragment members through
 * the supertype injector, then sets the presenter, the REST API and the Realm data service from
 * their providers. create is a static factory over the same four arguments.
 */
package com.dornelor.forsage.view.ui.fragment;

import com.dornelor.data.network.RestApi;
import com.dornelor.data.services.RealmDataService;
import com.dornelor.forsage.common.BaseFragment;
import com.dornelor.forsage.presenter.impl.SharesPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentShares_MembersInjector implements MembersInjector<FragmentShares> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<SharesPresenterImpl> presenterProvider;
  private final Provider<RestApi> restApiProvider;
  private final Provider<RealmDataService> realmDataServiceProvider;

  public FragmentShares_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<SharesPresenterImpl> presenterProvider,
      Provider<RestApi> restApiProvider,
      Provider<RealmDataService> realmDataServiceProvider) {
    // These null checks run only with assertions enabled, so a null provider otherwise fails
    // later, at injection.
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
  public void injectMembers(FragmentShares instance) {
    // A null instance fails here, before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each injection calls get on every provider; whether that yields a shared or a new object
    // depends on how the bindings are scoped.
    instance.presenter = presenterProvider.get();
    instance.restApi = restApiProvider.get();
    instance.realmDataService = realmDataServiceProvider.get();
  }

  public static MembersInjector<FragmentShares> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<SharesPresenterImpl> presenterProvider,
      Provider<RestApi> restApiProvider,
      Provider<RealmDataService> realmDataServiceProvider) {  
      return new FragmentShares_MembersInjector(
          supertypeInjector, presenterProvider, restApiProvider, realmDataServiceProvider);
  }
}
