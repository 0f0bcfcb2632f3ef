/*
 * Fills a FragmentVideo's injected fields. The BaseFragment injector fills the inherited fields
 * first, then one presenter, RestApi and RealmDataService are taken from their providers on each
 * call. The providers are fixed at construction, and create builds an instance through the same
 * constructor.
 */
package com.dornelor.forsage.view.ui.fragment;

import com.dornelor.data.network.RestApi;
import com.dornelor.data.services.RealmDataService;
import com.dornelor.forsage.common.BaseFragment;
import com.dornelor.forsage.presenter.impl.VideoPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentVideo_MembersInjector implements MembersInjector<FragmentVideo> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<VideoPresenterImpl> presenterProvider;
  private final Provider<RestApi> restApiProvider;
  private final Provider<RealmDataService> realmDataServiceProvider;

  public FragmentVideo_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<VideoPresenterImpl> presenterProvider,
      Provider<RestApi> restApiProvider,
      Provider<RealmDataService> realmDataServiceProvider) {
    // The asserts run only when the JVM enables assertions; otherwise a null provider is stored
    // and fails with NullPointerException at its get call in injectMembers.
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
  public void injectMembers(FragmentVideo instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are injected before this class's own, so base-class state is in place
    // first.
    supertypeInjector.injectMembers(instance);
    // Each call asks the provider anew; whether the same presenter instance comes back depends on
    // how the provider is scoped.
    instance.presenter = presenterProvider.get();
    instance.restApi = restApiProvider.get();
    instance.realmDataService = realmDataServiceProvider.get();
  }

  public static MembersInjector<FragmentVideo> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<VideoPresenterImpl> presenterProvider,
      Provider<RestApi> restApiProvider,
      Provider<RealmDataService> realmDataServiceProvider) {
    return new FragmentVideo_MembersInjector(
        supertypeInjector, presenterProvider, restApiProvider, realmDataServiceProvider);
  }
}
