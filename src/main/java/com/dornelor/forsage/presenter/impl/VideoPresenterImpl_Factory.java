/*
 * Dagger factory held as a single enum constant; get builds a fresh VideoPresenterImpl through its
 * empty constructor on each call.
 */
package com.dornelor.forsage.presenter.impl;

import dagger.internal.Factory;

public enum VideoPresenterImpl_Factory implements Factory<VideoPresenterImpl> {
  INSTANCE;

  @Override
  public VideoPresenterImpl get() {
    return new VideoPresenterImpl();
  }

  public static Factory<VideoPresenterImpl> create() {
    return INSTANCE;
  }
}
