/*
 * Hands BonusProductDetailPresenterImpl to dagger through its one enum constant. get() constructs
 * a new presenter on every call, with no dependencies to pass.
 */
package com.dornelor.forsage.presenter.impl;

import dagger.internal.Factory;

public enum BonusProductDetailPresenterImpl_Factory implements Factory<BonusProductDetailPresenterImpl> {
  INSTANCE;

  @Override
  public BonusProductDetailPresenterImpl get() {  
    return new BonusProductDetailPresenterImpl();
  }

  public static Factory<BonusProductDetailPresenterImpl> create() {
    return INSTANCE;
  }
}
