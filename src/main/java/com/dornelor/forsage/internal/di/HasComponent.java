package com.dornelor.forsage.internal.di;

/**
 * Implemented by activities whose fragments inject themselves from the activity's component.
 */
public interface HasComponent<C> {
    C getComponent();
}
