/*
 * Fills the three fields a FragmentNews needs, a presenter, a RestApi and a RealmDataService, each
 * from its own Provider. The BaseFragment injector passed in runs first on the same instance, so
 * inherited fields are set before these. An injector is built once through create or the
 * constructor and can then be applied to any number of fragments.
 */
package com.dornelor.forsage.view.ui.fragment;

import com.dornelor.data.network.RestApi;
import com.dornelor.data.services.RealmDataService;
import com.dornelor.forsage.common.BaseFragment;
import com.dornelor.forsage.presenter.impl.NewsPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentNews_MembersInjector implements MembersInjector<FragmentNews> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<NewsPresenterImpl> presenterProvider;
  private final Provider<RestApi> restApiProvider;
  private final Provider<RealmDataService> realmDataServiceProvider;

  public FragmentNews_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<NewsPresenterImpl> presenterProvider,
      Provider<RestApi> restApiProvider,
      Provider<RealmDataService> realmDataServiceProvider) {
    // These checks run only when assertions are enabled; without them a null provider is stored
    // and injectMembers fails with a NullPointerException at its get() call.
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
  public void injectMembers(FragmentNews instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each get() is called once per injection, so whether two fragments share a presenter depends
    // on the scope of the provider's binding.
    instance.presenter = presenterProvider.get();
    instance.restApi = restApiProvider.get();
    instance.realmDataService = realmDataServiceProvider.get();
  }

  public static MembersInjector<FragmentNews> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<NewsPresenterImpl> presenterProvider,
      Provider<RestApi> restApiProvider,
      Provider<RealmDataService> realmDataServiceProvider) {
    return new FragmentNews_MembersInjector(
        supertypeInjector, presenterProvider, restApiProvider, realmDataServiceProvider);
  }
}
