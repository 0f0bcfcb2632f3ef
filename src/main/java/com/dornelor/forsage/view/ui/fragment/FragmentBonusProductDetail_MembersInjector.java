/*
 * Dagger members injector for FragmentBonusProductDetail. It first runs the BaseFragment injector,
 * then fills the bus, the REST API and the presenter fields from their providers.
 */
package com.dornelor.forsage.view.ui.fragment;

import com.dornelor.data.network.RestApi;
import com.dornelor.forsage.common.BaseFragment;
import com.dornelor.forsage.presenter.impl.BonusProductDetailPresenterImpl;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentBonusProductDetail_MembersInjector implements MembersInjector<FragmentBonusProductDetail> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<Bus> busProvider;
  private final Provider<RestApi> restApiProvider;
  private final Provider<BonusProductDetailPresenterImpl> presenterProvider;

  /**
   * These asserts check the providers only when JVM assertions are enabled.
   */
  public FragmentBonusProductDetail_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<Bus> busProvider, Provider<RestApi> restApiProvider, Provider<BonusProductDetailPresenterImpl> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert restApiProvider != null;
    this.restApiProvider = restApiProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(FragmentBonusProductDetail instance) {
    // Null is rejected explicitly instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected before the subclass's own fields.
    supertypeInjector.injectMembers(instance);
    // Each call takes a fresh get from every provider; whether that returns a shared instance
    // depends on the binding's scope.
    instance.bus = busProvider.get();
    instance.restApi = restApiProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static factory that only forwards to the constructor.
   */
  public static MembersInjector<FragmentBonusProductDetail> create(MembersInjector<BaseFragment> supertypeInjector, Provider<Bus> busProvider, Provider<RestApi> restApiProvider, Provider<BonusProductDetailPresenterImpl> presenterProvider) {
    return new FragmentBonusProductDetail_MembersInjector(supertypeInjector, busProvider, restApiProvider, presenterProvider);
  }
}
