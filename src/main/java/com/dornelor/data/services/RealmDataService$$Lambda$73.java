package com.dornelor.data.services;

import com.dornelor.data.model.bonus.realm.RealmBonusProductDatum;

import java.lang.invoke.LambdaForm$Hidden;
import java.util.List;

import rx.functions.Action1;

/**
 * Unlike the plain list appenders, this one passes the list and each RealmBonusProductDatum to
 * _lambda$null$10, which decides what is added.
 */
final class RealmDataService$$Lambda$73 implements Action1 {
    private final List arg$1;

    private RealmDataService$$Lambda$73(List list) {
        this.arg$1 = list;
    }

    private static Action1 get$Lambda(List list) {
        return new RealmDataService$$Lambda$73(list);
    }

    public static Action1 lambdaFactory$(List list) {
        return new RealmDataService$$Lambda$73(list);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        RealmDataService._lambda$null$10(this.arg$1, (RealmBonusProductDatum) obj);
    }
}
