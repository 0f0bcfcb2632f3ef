package com.dornelor.data.services;

import com.dornelor.data.model.media.video.realm.RealmVideoPoster;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

/**
 * Separate shared instance with the same mapping as the other video poster converter.
 * Non-RealmVideoPoster input throws ClassCastException.
 */
final class RealmDataService$$Lambda$8 implements Func1 {
    private static final RealmDataService$$Lambda$8 instance = new RealmDataService$$Lambda$8();

    private RealmDataService$$Lambda$8() {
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
