package com.dornelor.data.services;

import com.dornelor.data.model.authorisation.profile.CustomerPhone;

import java.lang.invoke.LambdaForm$Hidden;
import java.util.List;

import rx.functions.Action1;

/**
 * Holds the caller's list by reference and appends every CustomerPhone to it. A fresh instance is
 * built for each list.
 */
final class RealmDataService$$Lambda$64 implements Action1 {
    private final List arg$1;

    private RealmDataService$$Lambda$64(List list) {
        this.arg$1 = list;
    }

    private static Action1 get$Lambda(List list) {
        return new RealmDataService$$Lambda$64(list);
    }

    public static Action1 lambdaFactory$(List list) {
        return new RealmDataService$$Lambda$64(list);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        this.arg$1.add((CustomerPhone) obj);
    }
}
