/*
 * Dagger factory for LoginPresenterImpl: one enum constant whose get builds a new presenter each
 * time, and create returns that constant.
 */
package com.dornelor.forsage.presenter.impl;

import dagger.internal.Factory;

public enum LoginPresenterImpl_Factory implements Factory<LoginPresenterImpl> {
    INSTANCE;

    @Override
    public LoginPresenterImpl get() {
        return new LoginPresenterImpl();
    }

    public static Factory<LoginPresenterImpl> create() {
        return INSTANCE;
    }
}
