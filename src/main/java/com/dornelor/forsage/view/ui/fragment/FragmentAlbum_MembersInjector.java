/*
 * Sets FragmentAlbum's presenter, REST client and Realm service from three providers, after first
 * running the BaseFragment injector on the same object so inherited fields are filled before the
 * subclass's fields. It is built once from those providers, through create or the constructor, and
 * injectMembers can then be called for each fragment.
 */
package com.dornelor.forsage.view.ui.fragment;

import com.dornelor.data.network.RestApi;
import com.dornelor.data.services.RealmDataService;
import com.dornelor.forsage.common.BaseFragment;
import com.dornelor.forsage.presenter.impl.AlbumPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentAlbum_MembersInjector implements MembersInjector<FragmentAlbum> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<AlbumPresenterImpl> presenterProvider;
  private final Provider<RestApi> restApiProvider;
  private final Provider<RealmDataService> realmDataServiceProvider;

  public FragmentAlbum_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<AlbumPresenterImpl> presenterProvider, Provider<RestApi> restApiProvider, Provider<RealmDataService> realmDataServiceProvider) {  
    // These checks run only when Java assertions are enabled. Otherwise a null provider is stored
    // and fails later, inside injectMembers.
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
  public void injectMembers(FragmentAlbum instance) {
    // A null fragment is rejected with a NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each injection asks each provider once. Whether it returns a new or shared object depends on
    // the provider's binding.
    instance.presenter = presenterProvider.get();
    instance.restApi = restApiProvider.get();
    instance.realmDataService = realmDataServiceProvider.get();
  }

  public static MembersInjector<FragmentAlbum> create(MembersInjector<BaseFragment> supertypeInjector, Provider<AlbumPresenterImpl> presenterProvider, Provider<RestApi> restApiProvider, Provider<RealmDataService> realmDataServiceProvider) {  
      return new FragmentAlbum_MembersInjector(supertypeInjector, presenterProvider, restApiProvider, realmDataServiceProvider);
  }
}
