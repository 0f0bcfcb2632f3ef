/*
 * Supplies ProductPresenterImpl objects through the single INSTANCE constant; every get() call
 * constructs a fresh presenter.
 */
package com.dornelor.forsage.presenter.impl;

import dagger.internal.Factory;

public enum ProductPresenterImpl_Factory implements Factory<ProductPresenterImpl> {
  INSTANCE;

  @Override public ProductPresenterImpl get() {  
    return new ProductPresenterImpl();  
  }

  public static Factory<ProductPresenterImpl> create() {
    return INSTANCE;
  }
}
