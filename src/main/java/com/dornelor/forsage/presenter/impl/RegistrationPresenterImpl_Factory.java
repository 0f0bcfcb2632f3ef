/*
 * Dagger-style factory: its single enum constant serves as the Factory, and get builds a new
 * RegistrationPresenterImpl on every call.
 */
package com.dornelor.forsage.presenter.impl;

import dagger.internal.Factory;

public enum RegistrationPresenterImpl_Factory implements Factory<RegistrationPresenterImpl> {
  INSTANCE;

  @Override
  public RegistrationPresenterImpl get() {  
    return new RegistrationPresenterImpl();
  }

  public static Factory<RegistrationPresenterImpl> create() {
    return INSTANCE;
  }
}
