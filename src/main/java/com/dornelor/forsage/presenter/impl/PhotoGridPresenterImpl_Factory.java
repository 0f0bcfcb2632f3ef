/*
 * Supplies PhotoGridPresenterImpl to Dagger through one enum constant; each get call builds a
 * fresh presenter.
 */
package com.dornelor.forsage.presenter.impl;

import dagger.internal.Factory;

public enum PhotoGridPresenterImpl_Factory implements Factory<PhotoGridPresenterImpl> {
  INSTANCE;

  @Override
  public PhotoGridPresenterImpl get() {
    return new PhotoGridPresenterImpl();
  }

  public static Factory<PhotoGridPresenterImpl> create() {
    return INSTANCE;
  }
}
