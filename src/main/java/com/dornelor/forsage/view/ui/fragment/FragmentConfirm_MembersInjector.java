/*
 * Fills FragmentConfirm's injected fields. injectMembers runs the BaseFragment injector first,
 * then sets bus, presenter and restApi from their providers. FragmentConfirm triggers this through
 * its ActivityComponent in onActivityCreated, so these fields are null before then.
 */
package com.dornelor.forsage.view.ui.fragment;

import com.dornelor.data.network.RestApi;
import com.dornelor.forsage.common.BaseFragment;
import com.dornelor.forsage.presenter.impl.ConfirmPresenterImpl;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentConfirm_MembersInjector
    implements MembersInjector<FragmentConfirm> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<Bus> busProvider;
  private final Provider<ConfirmPresenterImpl> presenterProvider;
  private final Provider<RestApi> restApiProvider;

  public FragmentConfirm_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<Bus> busProvider,
      Provider<ConfirmPresenterImpl> presenterProvider,
      Provider<RestApi> restApiProvider) {
    // These asserts only run when assertions are enabled, so a null provider otherwise surfaces
    // later as a NullPointerException in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert restApiProvider != null;
    this.restApiProvider = restApiProvider;
  }

  @Override
  public void injectMembers(FragmentConfirm instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass fields are filled before this class's own fields, so BaseFragment state is
    // ready first.
    supertypeInjector.injectMembers(instance);
    // Each get() call decides, per its provider, whether the field gets a new instance or a shared
    // one.
    instance.bus = busProvider.get();
    instance.presenter = presenterProvider.get();
    instance.restApi = restApiProvider.get();
  }

  /**
   * Static factory that takes the same arguments as the constructor and simply forwards them.
   */
  public static MembersInjector<FragmentConfirm> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<Bus> busProvider,
      Provider<ConfirmPresenterImpl> presenterProvider,
      Provider<RestApi> restApiProvider) {
    return new FragmentConfirm_MembersInjector(
        supertypeInjector, busProvider, presenterProvider, restApiProvider);
  }
}
