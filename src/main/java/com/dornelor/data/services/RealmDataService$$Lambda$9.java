package com.dornelor.data.services;

import io.realm.Realm;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

/**
 * Takes a Realm, not query results, and captures nothing, so one shared instance serves every
 * call.
 */
final class RealmDataService$$Lambda$9 implements Func1 {
    private static final RealmDataService$$Lambda$9 instance = new RealmDataService$$Lambda$9();

    private RealmDataService$$Lambda$9() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        return RealmDataService._lambda$videoPosterFromRealmRealm$6((Realm) obj);
    }
}
