/*
 * Dagger factory for EditProfilePresenterImpl: one enum constant whose get builds a new presenter
 * on each call, and create returns that constant.
 */
package com.dornelor.forsage.presenter.impl;

import dagger.internal.Factory;

public enum EditProfilePresenterImpl_Factory implements Factory<EditProfilePresenterImpl> {
    INSTANCE;

    @Override
    public EditProfilePresenterImpl get() {
        return new EditProfilePresenterImpl();
    }

    public static Factory<EditProfilePresenterImpl> create() {
        return INSTANCE;
    }
}
