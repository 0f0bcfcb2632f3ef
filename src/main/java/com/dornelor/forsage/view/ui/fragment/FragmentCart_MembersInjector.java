/*
 * Fills a FragmentCart's injected fields. The members of its BaseFragment superclass go first,
 * through the given injector, and then presenter and realmDataService come from their providers.
 * The constructor and create take the same three dependencies, and injectMembers asks each
 * provider for a value on every call.
 */
package com.dornelor.forsage.view.ui.fragment;

import com.dornelor.data.services.RealmDataService;
import com.dornelor.forsage.common.BaseFragment;
import com.dornelor.forsage.presenter.impl.CartPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentCart_MembersInjector implements MembersInjector<FragmentCart> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<CartPresenterImpl> presenterProvider;
  private final Provider<RealmDataService> realmDataServiceProvider;

  public FragmentCart_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<CartPresenterImpl> presenterProvider,
      Provider<RealmDataService> realmDataServiceProvider) {  
    // These asserts check for null only when assertions are enabled; otherwise a null dependency
    // fails later, in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert realmDataServiceProvider != null;
    this.realmDataServiceProvider = realmDataServiceProvider;
  }

  @Override
  public void injectMembers(FragmentCart instance) {  
    // A null fragment is rejected with a NullPointerException before any injector or provider is
    // used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);  
    instance.presenter = presenterProvider.get();  
    instance.realmDataService = realmDataServiceProvider.get();  
  }

  public static MembersInjector<FragmentCart> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<CartPresenterImpl> presenterProvider,
      Provider<RealmDataService> realmDataServiceProvider) {  
      return new FragmentCart_MembersInjector(supertypeInjector, presenterProvider, realmDataServiceProvider);
  }
}
