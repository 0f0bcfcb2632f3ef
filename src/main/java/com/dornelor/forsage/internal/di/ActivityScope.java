package com.dornelor.forsage.internal.di;

import java.lang.annotation.Retention;

import javax.inject.Scope;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * Scope of one activity's component: a binding so marked is built once per component.
 */
@Scope
@Retention(RUNTIME)
public @interface ActivityScope {
}
