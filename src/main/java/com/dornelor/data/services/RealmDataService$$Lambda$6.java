package com.dornelor.data.services;

import io.realm.RealmResults;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

/**
 * Captures nothing, so the same instance is returned on every call. The argument must be
 * RealmResults or the cast throws.
 */
final class RealmDataService$$Lambda$6 implements Func1 {
    private static final RealmDataService$$Lambda$6 instance = new RealmDataService$$Lambda$6();

    private RealmDataService$$Lambda$6() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        return RealmDataService._lambda$albumFromRealm$4((RealmResults) obj);
    }
}
