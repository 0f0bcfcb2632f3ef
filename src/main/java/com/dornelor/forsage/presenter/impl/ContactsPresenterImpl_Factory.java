/*
 * Dagger factory singleton for ContactsPresenterImpl: get builds a new instance through its
 * no-argument constructor, and create returns the single enum instance.
 */
package com.dornelor.forsage.presenter.impl;

import dagger.internal.Factory;

public enum ContactsPresenterImpl_Factory implements Factory<ContactsPresenterImpl> {
    INSTANCE;

    @Override
    public ContactsPresenterImpl get() {
        return new ContactsPresenterImpl();
    }

    public static Factory<ContactsPresenterImpl> create() {
        return INSTANCE;
    }
}
