package com.dornelor.data.services;

import io.realm.RealmResults;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

/**
 * Stateless, so one shared instance serves every caller. Any argument that is not RealmResults
 * throws ClassCastException at the cast.
 */
final class RealmDataService$$Lambda$58 implements Func1 {
    private static final RealmDataService$$Lambda$58 instance = new RealmDataService$$Lambda$58();

    private RealmDataService$$Lambda$58() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        return RealmDataService._lambda$customerBonuseFromRealm$42((RealmResults) obj);
    }
}
