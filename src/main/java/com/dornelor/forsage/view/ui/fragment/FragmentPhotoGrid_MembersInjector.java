/*
 * Fills a FragmentPhotoGrid's bus, presenter, RestApi and RealmDataService fields, each from its
 * own Provider. It first runs the BaseFragment injector on the same instance, so inherited fields
 * are set before these four. An injector is built through create or the constructor and may then
 * be applied to many fragments.
 */
package com.dornelor.forsage.view.ui.fragment;

import com.dornelor.data.network.RestApi;
import com.dornelor.data.services.RealmDataService;
import com.dornelor.forsage.common.BaseFragment;
import com.dornelor.forsage.presenter.impl.PhotoGridPresenterImpl;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentPhotoGrid_MembersInjector implements MembersInjector<FragmentPhotoGrid> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<Bus> busProvider;
  private final Provider<PhotoGridPresenterImpl> presenterProvider;
  private final Provider<RestApi> restApiProvider;
  private final Provider<RealmDataService> realmDataServiceProvider;

  public FragmentPhotoGrid_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<Bus> busProvider,
      Provider<PhotoGridPresenterImpl> presenterProvider,
      Provider<RestApi> restApiProvider,
      Provider<RealmDataService> realmDataServiceProvider) {
    // The asserts run only with assertions enabled; without them a null provider is kept and
    // injectMembers fails with a NullPointerException at its get() call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert restApiProvider != null;
    this.restApiProvider = restApiProvider;
    assert realmDataServiceProvider != null;
    this.realmDataServiceProvider = realmDataServiceProvider;
  }

  @Override
  public void injectMembers(FragmentPhotoGrid instance) {
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each get() runs once per injection, so whether fragments share a bus or a presenter depends
    // on the scope of each provider's binding.
    instance.bus = busProvider.get();
    instance.presenter = presenterProvider.get();
    instance.restApi = restApiProvider.get();
    instance.realmDataService = realmDataServiceProvider.get();
  }

  public static MembersInjector<FragmentPhotoGrid> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<Bus> busProvider,
      Provider<PhotoGridPresenterImpl> presenterProvider,
      Provider<RestApi> restApiProvider,
      Provider<RealmDataService> realmDataServiceProvider) {
    return new FragmentPhotoGrid_MembersInjector(
        supertypeInjector, busProvider, presenterProvider, restApiProvider, realmDataServiceProvider);
  }
}
