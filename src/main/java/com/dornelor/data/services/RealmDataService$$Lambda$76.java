package com.dornelor.data.services;

import com.dornelor.data.model.albums.realm.RealmAlbum;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

/**
 * Stateless shared instance that maps each RealmAlbum through albumFromRealm. Other types throw at
 * the cast.
 */
final class RealmDataService$$Lambda$76 implements Func1 {
    private static final RealmDataService$$Lambda$76 instance = new RealmDataService$$Lambda$76();

    private RealmDataService$$Lambda$76() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        return RealmDataService.albumFromRealm((RealmAlbum) obj);
    }
}
