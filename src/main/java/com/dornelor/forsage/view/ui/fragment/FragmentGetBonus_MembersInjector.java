/*
 * Fills the injectable fields of a FragmentGetBonus. The constructor, or create, stores a
 * BaseFragment injector and five providers. injectMembers runs the supertype injector first, then
 * sets writer, presenter, restApi, bus and realmDataService, in that order. Each provider is asked
 * once per injection.
 */
package com.dornelor.forsage.view.ui.fragment;

import com.dornelor.data.network.RestApi;
import com.dornelor.data.services.RealmDataService;
import com.dornelor.forsage.common.BaseFragment;
import com.dornelor.forsage.presenter.impl.PresenterGetBonusImpl;
import com.google.zxing.qrcode.QRCodeWriter;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentGetBonus_MembersInjector implements MembersInjector<FragmentGetBonus> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<QRCodeWriter> writerProvider;
  private final Provider<PresenterGetBonusImpl> presenterProvider;
  private final Provider<RestApi> restApiProvider;
  private final Provider<Bus> busProvider;
  private final Provider<RealmDataService> realmDataServiceProvider;

  public FragmentGetBonus_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<QRCodeWriter> writerProvider,
      Provider<PresenterGetBonusImpl> presenterProvider,
      Provider<RestApi> restApiProvider,
      Provider<Bus> busProvider,
      Provider<RealmDataService> realmDataServiceProvider) {
    // Each assert checks its argument for null only when the JVM has assertions enabled. Otherwise
    // a null provider is stored and fails at its first get() inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert writerProvider != null;
    this.writerProvider = writerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert restApiProvider != null;
    this.restApiProvider = restApiProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert realmDataServiceProvider != null;
    this.realmDataServiceProvider = realmDataServiceProvider;
  }

  @Override
  public void injectMembers(FragmentGetBonus instance) {
    // Nothing is injected into a null reference; the exception is thrown before the supertype
    // injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The BaseFragment fields are filled before any subclass field, so those inherited fields are
    // set by the time the five assignments below run.
    supertypeInjector.injectMembers(instance);
    instance.writer = writerProvider.get();
    instance.presenter = presenterProvider.get();
    instance.restApi = restApiProvider.get();
    instance.bus = busProvider.get();
    // Providers are called in declaration order. If one throws, the fields after it keep their
    // earlier values.
    instance.realmDataService = realmDataServiceProvider.get();
  }

  /**
   * Provider order here must match the constructor's parameters: writer, presenter, restApi, bus,
   * realmDataService.
   */
  public static MembersInjector<FragmentGetBonus> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<QRCodeWriter> writerProvider,
      Provider<PresenterGetBonusImpl> presenterProvider,
      Provider<RestApi> restApiProvider,
      Provider<Bus> busProvider,
      Provider<RealmDataService> realmDataServiceProvider) {
    return new FragmentGetBonus_MembersInjector(supertypeInjector, writerProvider, presenterProvider, restApiProvider, busProvider, realmDataServiceProvider);
  }
}
