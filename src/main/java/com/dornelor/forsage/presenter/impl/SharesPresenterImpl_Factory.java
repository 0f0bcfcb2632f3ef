/*
 * Dagger-style factory whose single enum constant returns a new SharesPresenterImpl from get on
 * every call.
 */
package com.dornelor.forsage.presenter.impl;

import dagger.internal.Factory;

public enum SharesPresenterImpl_Factory implements Factory<SharesPresenterImpl> {
  INSTANCE;

  @Override
  public SharesPresenterImpl get() {  
    return new SharesPresenterImpl();
  }

  public static Factory<SharesPresenterImpl> create() {
    return INSTANCE;
  }
}
