package com.dornelor.forsage.presenter.impl;

import dagger.internal.Factory;

/**
 * Dagger factory singleton: get builds a new CartPresenterImpl each time through the empty
 * constructor, and create returns the one enum instance.
 */
public enum CartPresenterImpl_Factory implements Factory<CartPresenterImpl> {
    INSTANCE;

    @Override
    public CartPresenterImpl get() {
        return new CartPresenterImpl();
    }

    public static Factory<CartPresenterImpl> create() {
        return INSTANCE;
    }
}
