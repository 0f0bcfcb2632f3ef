package com.dornelor.forsage.presenter.impl;

import dagger.internal.Factory;

/**
 * Dagger factory singleton whose get creates a new ConnectPresenterImpl each call; create returns
 * the sole enum instance.
 */
public enum ConnectPresenterImpl_Factory implements Factory<ConnectPresenterImpl> {
    INSTANCE;

    @Override
    public ConnectPresenterImpl get() {
        return new ConnectPresenterImpl();
    }

    public static Factory<ConnectPresenterImpl> create() {
        return INSTANCE;
    }
}
