/*
 * Supplies NewsPresenterImpl to Dagger through one enum constant; each get call builds a fresh
 * presenter.
 */
package com.dornelor.forsage.presenter.impl;

import dagger.internal.Factory;

public enum NewsPresenterImpl_Factory implements Factory<NewsPresenterImpl> {
  INSTANCE;

  @Override
  public NewsPresenterImpl get() {
    return new NewsPresenterImpl();
  }

  public static Factory<NewsPresenterImpl> create() {
    return INSTANCE;
  }
}
