/*
 * Supplies PresenterGetBonusImpl objects through the single INSTANCE constant; every get() call
 * constructs a fresh presenter.
 */
package com.dornelor.forsage.presenter.impl;

import dagger.internal.Factory;

public enum PresenterGetBonusImpl_Factory implements Factory<PresenterGetBonusImpl> {
  INSTANCE;

  @Override public PresenterGetBonusImpl get() {  
    return new PresenterGetBonusImpl();  
  }

  public static Factory<PresenterGetBonusImpl> create() {
    return INSTANCE;
  }
}
