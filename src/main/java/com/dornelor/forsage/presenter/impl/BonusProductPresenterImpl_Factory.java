/*
 * Provides BonusProductPresenterImpl to dagger through the single INSTANCE constant. get() returns
 * a new presenter on each call.
 */
package com.dornelor.forsage.presenter.impl;

import dagger.internal.Factory;

public enum BonusProductPresenterImpl_Factory implements Factory<BonusProductPresenterImpl> {
  INSTANCE;

  @Override
  public BonusProductPresenterImpl get() {  
    return new BonusProductPresenterImpl();
  }

  public static Factory<BonusProductPresenterImpl> create() {
    return INSTANCE;
  }
}
