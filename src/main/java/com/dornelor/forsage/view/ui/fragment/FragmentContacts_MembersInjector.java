/*
 * Fills a FragmentContacts' injected fields on each injectMembers call: the base class's members
 * first through the supertype injector, then presenter from its provider.
 */
package com.dornelor.forsage.view.ui.fragment;

import com.dornelor.forsage.common.BaseFragment;
import com.dornelor.forsage.presenter.impl.ContactsPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentContacts_MembersInjector implements MembersInjector<FragmentContacts> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<ContactsPresenterImpl> presenterProvider;

  public FragmentContacts_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ContactsPresenterImpl> presenterProvider) {
    // assert only runs with assertions enabled; otherwise a null injector is stored and fails
    // later on use.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(FragmentContacts instance) {
    // A null fragment is rejected up front with an explicit NullPointerException instead of
    // failing inside the supertype injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get is called on every injection, so whether fragments share one presenter depends on the
    // provider's scope.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Factory that simply wraps the two injectors for the component.
   */
  public static MembersInjector<FragmentContacts> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ContactsPresenterImpl> presenterProvider) {
    return new FragmentContacts_MembersInjector(supertypeInjector, presenterProvider);
  }
}
