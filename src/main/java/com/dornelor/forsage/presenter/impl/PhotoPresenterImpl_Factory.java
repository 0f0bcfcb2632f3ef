/*
 * Supplies PhotoPresenterImpl to Dagger through one enum constant; each get call builds a fresh
 * presenter instance.
 */
package com.dornelor.forsage.presenter.impl;

import dagger.internal.Factory;

public enum PhotoPresenterImpl_Factory implements Factory<PhotoPresenterImpl> {
  INSTANCE;

  @Override
  public PhotoPresenterImpl get() {
    return new PhotoPresenterImpl();
  }

  public static Factory<PhotoPresenterImpl> create() {
    return INSTANCE;
  }
}
