/*
 * Dagger factory for MotionBonusPresenterImpl: one enum constant whose get builds a new presenter
 * on every call, and create returns that constant.
 */
package com.dornelor.forsage.presenter.impl;

import dagger.internal.Factory;

public enum MotionBonusPresenterImpl_Factory implements Factory<MotionBonusPresenterImpl> {
    INSTANCE;

    @Override
    public MotionBonusPresenterImpl get() {
        return new MotionBonusPresenterImpl();
    }

    public static Factory<MotionBonusPresenterImpl> create() {
        return INSTANCE;
    }
}
