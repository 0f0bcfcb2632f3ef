/*
 * Dagger factory that returns a new ProfilePresenterImpl from its no-argument constructor on each
 * get, through a single shared enum instance.
 */
package com.dornelor.forsage.presenter.impl;

import dagger.internal.Factory;

public enum ProfilePresenterImpl_Factory implements Factory<ProfilePresenterImpl> {
  INSTANCE;

  @Override
  public ProfilePresenterImpl get() {
    return new ProfilePresenterImpl();
  }

  public static Factory<ProfilePresenterImpl> create() {
    return INSTANCE;
  }
}
