/*
 * Supplies OrderPresenterImpl to Dagger through one enum constant; each get call builds a fresh
 * presenter instance.
 */
package com.dornelor.forsage.presenter.impl;

import dagger.internal.Factory;

public enum OrderPresenterImpl_Factory implements Factory<OrderPresenterImpl> {
  INSTANCE;

  @Override
  public OrderPresenterImpl get() {
    return new OrderPresenterImpl();
  }

  public static Factory<OrderPresenterImpl> create() {
    return INSTANCE;
  }
}
