/*
 * Supplies AlbumPresenterImpl to dagger through its single enum constant. get() constructs a new
 * presenter on every call.
 */
package com.dornelor.forsage.presenter.impl;

import dagger.internal.Factory;

public enum AlbumPresenterImpl_Factory implements Factory<AlbumPresenterImpl> {
  INSTANCE;

  @Override
  public AlbumPresenterImpl get() {  
    return new AlbumPresenterImpl();
  }

  public static Factory<AlbumPresenterImpl> create() {
    return INSTANCE;
  }
}
