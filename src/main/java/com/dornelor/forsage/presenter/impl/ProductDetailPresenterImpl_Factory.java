/*
 * Hands out ProductDetailPresenterImpl objects through the single INSTANCE constant; get()
 * constructs a new presenter on every call.
 */
package com.dornelor.forsage.presenter.impl;

import dagger.internal.Factory;

public enum ProductDetailPresenterImpl_Factory implements Factory<ProductDetailPresenterImpl> {
  INSTANCE;

  @Override public ProductDetailPresenterImpl get() {  
    return new ProductDetailPresenterImpl();  
  }

  public static Factory<ProductDetailPresenterImpl> create() {
    return INSTANCE;
  }
}
