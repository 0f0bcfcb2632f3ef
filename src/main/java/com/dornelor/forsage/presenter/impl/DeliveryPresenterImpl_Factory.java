/*
 * Dagger factory for DeliveryPresenterImpl: a single enum constant whose get builds a new
 * presenter on every call, and create returns that constant.
 */
package com.dornelor.forsage.presenter.impl;

import dagger.internal.Factory;

public enum DeliveryPresenterImpl_Factory implements Factory<DeliveryPresenterImpl> {
    INSTANCE;

    @Override
    public DeliveryPresenterImpl get() {
        return new DeliveryPresenterImpl();
    }

    public static Factory<DeliveryPresenterImpl> create() {
        return INSTANCE;
    }
}
