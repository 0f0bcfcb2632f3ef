package com.dornelor.data.services;

import com.dornelor.data.model.shares.realm.RealmShare;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

/**
 * Stateless shared instance that maps each RealmShare through shareFromRealm. Other input types
 * throw ClassCastException.
 */
final class RealmDataService$$Lambda$71 implements Func1 {
    private static final RealmDataService$$Lambda$71 instance = new RealmDataService$$Lambda$71();

    private RealmDataService$$Lambda$71() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        return RealmDataService.shareFromRealm((RealmShare) obj);
    }
}
