/*
 * Sets FragmentLogin's injected fields. The BaseFragment injector runs first, then presenter and
 * restApi each take one get() from their providers. The constructor's asserts check for null
 * providers only when assertions are enabled, and create is a static factory for the same
 * constructor.
 */
package com.dornelor.forsage.view.ui.fragment;

import com.dornelor.data.network.RestApi;
import com.dornelor.forsage.common.BaseFragment;
import com.dornelor.forsage.presenter.impl.LoginPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentLogin_MembersInjector implements MembersInjector<FragmentLogin> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<LoginPresenterImpl> presenterProvider;
  private final Provider<RestApi> restApiProvider;

  public FragmentLogin_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<LoginPresenterImpl> presenterProvider,
      Provider<RestApi> restApiProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert restApiProvider != null;
    this.restApiProvider = restApiProvider;
  }

  @Override
  public void injectMembers(FragmentLogin instance) {
    // A null fragment is rejected with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected before this class's own two fields.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    instance.restApi = restApiProvider.get();
  }

  public static MembersInjector<FragmentLogin> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<LoginPresenterImpl> presenterProvider,
      Provider<RestApi> restApiProvider) {    return new FragmentLogin_MembersInjector(supertypeInjector, presenterProvider, restApiProvider);
  }
}
