package com.dornelor.forsage.presenter.impl;

import dagger.internal.Factory;

/**
 * Dagger factory singleton: get returns a new ConfirmPresenterImpl per call, and create hands out
 * the single enum instance.
 */
public enum ConfirmPresenterImpl_Factory implements Factory<ConfirmPresenterImpl> {
    INSTANCE;

    @Override
    public ConfirmPresenterImpl get() {
        return new ConfirmPresenterImpl();
    }

    public static Factory<ConfirmPresenterImpl> create() {
        return INSTANCE;
    }
}
