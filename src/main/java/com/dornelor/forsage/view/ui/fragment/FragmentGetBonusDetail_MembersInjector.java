/*
 * Fills the injectable fields of a FragmentGetBonusDetail. injectMembers runs the BaseFragment
 * injector first, then sets writer to a QRCodeWriter and bus from their providers. The constructor
 * and create only store the collaborators.
 */
package com.dornelor.forsage.view.ui.fragment;

import com.dornelor.forsage.common.BaseFragment;
import com.google.zxing.qrcode.QRCodeWriter;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentGetBonusDetail_MembersInjector implements MembersInjector<FragmentGetBonusDetail> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<QRCodeWriter> writerProvider;
  private final Provider<Bus> busProvider;

  public FragmentGetBonusDetail_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<QRCodeWriter> writerProvider,
      Provider<Bus> busProvider) {
    // The null checks run only if the JVM has assertions enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert writerProvider != null;
    this.writerProvider = writerProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(FragmentGetBonusDetail instance) {
    // A null target is refused before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injection comes first, so the subclass fields are set last.
    supertypeInjector.injectMembers(instance);
    instance.writer = writerProvider.get();
    instance.bus = busProvider.get();
  }

  public static MembersInjector<FragmentGetBonusDetail> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<QRCodeWriter> writerProvider,
      Provider<Bus> busProvider) {
    return new FragmentGetBonusDetail_MembersInjector(supertypeInjector, writerProvider, busProvider);
  }
}
