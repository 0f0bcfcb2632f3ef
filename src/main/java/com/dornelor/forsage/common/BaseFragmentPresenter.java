package com.dornelor.forsage.common;

/**
 * Base of the fragment presenters: binds the presenter to its view. Resume and pause differ per
 * presenter, so each declares its own.
 */
public interface BaseFragmentPresenter<V> {
    void init(V view);
}
