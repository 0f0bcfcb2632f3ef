/*
 * Injects a BaseSwipeActivity: the AppCompatActivity injector runs first, then navigator is set
 * from its provider. Each injectMembers call asks the provider again, so whether the same
 * Navigator comes back depends on the provider's scope.
 */
package com.dornelor.forsage.common;

import android.support.v7.app.AppCompatActivity;

import com.dornelor.forsage.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseSwipeActivity_MembersInjector implements MembersInjector<BaseSwipeActivity> {
  private final MembersInjector<AppCompatActivity> supertypeInjector;
  private final Provider<Navigator> navigatorProvider;

  public BaseSwipeActivity_MembersInjector(
      MembersInjector<AppCompatActivity> supertypeInjector,
      Provider<Navigator> navigatorProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null argument is stored
    // and fails later, in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(BaseSwipeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.navigator = navigatorProvider.get();
  }

  public static MembersInjector<BaseSwipeActivity> create(
      MembersInjector<AppCompatActivity> supertypeInjector,
      Provider<Navigator> navigatorProvider) {
    return new BaseSwipeActivity_MembersInjector(supertypeInjector, navigatorProvider);
  }
}
