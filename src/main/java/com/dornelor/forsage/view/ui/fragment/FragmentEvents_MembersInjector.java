/*
 * Fills the injectable fields of a FragmentEvents. The constructor, or create, keeps one
 * BaseFragment injector and three providers. injectMembers runs the supertype injector first, then
 * sets presenter, restApi and realmDataService. The fragment reads these in onResume, after it has
 * called this injection from onActivityCreated.
 */
package com.dornelor.forsage.view.ui.fragment;

import com.dornelor.data.network.RestApi;
import com.dornelor.data.services.RealmDataService;
import com.dornelor.forsage.common.BaseFragment;
import com.dornelor.forsage.presenter.impl.SharesPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentEvents_MembersInjector implements MembersInjector<FragmentEvents> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<SharesPresenterImpl> presenterProvider;
  private final Provider<RestApi> restApiProvider;
  private final Provider<RealmDataService> realmDataServiceProvider;

  public FragmentEvents_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<SharesPresenterImpl> presenterProvider,
      Provider<RestApi> restApiProvider,
      Provider<RealmDataService> realmDataServiceProvider) {
    // These null checks take effect only when assertions are enabled at runtime.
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
  public void injectMembers(FragmentEvents instance) {
    // A null target fails at once with a clear message and is never passed to the supertype
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before the three subclass fields.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    instance.restApi = restApiProvider.get();
    // Each call fetches a fresh value from every provider. Whether that value is a new object or a
    // shared one depends on the provider's binding.
    instance.realmDataService = realmDataServiceProvider.get();
  }

  /**
   * A static factory that only forwards its arguments to the constructor.
   */
  public static MembersInjector<FragmentEvents> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<SharesPresenterImpl> presenterProvider,
      Provider<RestApi> restApiProvider,
      Provider<RealmDataService> realmDataServiceProvider) {
    return new FragmentEvents_MembersInjector(supertypeInjector, presenterProvider, restApiProvider, realmDataServiceProvider);
  }
}
