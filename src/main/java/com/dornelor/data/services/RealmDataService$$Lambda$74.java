package com.dornelor.data.services;

import com.dornelor.data.model.media.video.realm.RealmVideoPoster;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

/**
 * Stateless shared instance. Each RealmVideoPoster goes to getVideoPosterFromRealm, and any other
 * type fails the cast.
 */
final class RealmDataService$$Lambda$74 implements Func1 {
    private static final RealmDataService$$Lambda$74 instance = new RealmDataService$$Lambda$74();

    private RealmDataService$$Lambda$74() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        return RealmDataService.getVideoPosterFromRealm((RealmVideoPoster) obj);
    }
}
