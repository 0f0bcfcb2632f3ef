/*
 * Fills the dependency fields of a FragmentPhotoView. The constructor and the static create method
 * only store the providers. Each injectMembers call first runs the BaseFragment injector and then
 * sets four fields on the instance, calling get() on each provider once per injection. Nothing is
 * resolved until injectMembers runs.
 */
package com.dornelor.forsage.view.ui.fragment;

import com.dornelor.data.network.RestApi;
import com.dornelor.data.services.RealmDataService;
import com.dornelor.forsage.common.BaseFragment;
import com.dornelor.forsage.presenter.impl.PhotoPresenterImpl;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentPhotoView_MembersInjector implements MembersInjector<FragmentPhotoView> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<Bus> busProvider;
  private final Provider<PhotoPresenterImpl> presenterProvider;
  private final Provider<RestApi> restApiProvider;
  private final Provider<RealmDataService> realmDataServiceProvider;

  public FragmentPhotoView_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<Bus> busProvider,
      Provider<PhotoPresenterImpl> presenterProvider,
      Provider<RestApi> restApiProvider,
      Provider<RealmDataService> realmDataServiceProvider) { 
    // These asserts run only when JVM assertions are enabled. Without them a null provider is
    // stored, and the failure surfaces later at its get() call.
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
  public void injectMembers(FragmentPhotoView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are injected before this fragment's own four fields.
    supertypeInjector.injectMembers(instance);
    instance.bus = busProvider.get();
    instance.presenter = presenterProvider.get();
    instance.restApi = restApiProvider.get();
    instance.realmDataService = realmDataServiceProvider.get();
  }

  public static MembersInjector<FragmentPhotoView> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<Bus> busProvider,
      Provider<PhotoPresenterImpl> presenterProvider,
      Provider<RestApi> restApiProvider,
      Provider<RealmDataService> realmDataServiceProvider) {  
      // Only wraps the constructor, so the same null rules apply.
      return new FragmentPhotoView_MembersInjector(supertypeInjector, busProvider, presenterProvider, restApiProvider, realmDataServiceProvider);
  }
}
