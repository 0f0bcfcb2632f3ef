package com.dornelor.data.services;

import com.dornelor.data.model.authorisation.profile.CustomerBonuse;

import java.lang.invoke.LambdaForm$Hidden;
import java.util.List;

import rx.functions.Action1;

/**
 * Holds the caller's own list, not a copy, so each CustomerBonuse is appended where the caller
 * sees it. A new instance is made per list.
 */
final class RealmDataService$$Lambda$60 implements Action1 {
    private final List arg$1;

    private RealmDataService$$Lambda$60(List list) {
        this.arg$1 = list;
    }

    private static Action1 get$Lambda(List list) {
        return new RealmDataService$$Lambda$60(list);
    }

    public static Action1 lambdaFactory$(List list) {
        return new RealmDataService$$Lambda$60(list);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        this.arg$1.add((CustomerBonuse) obj);
    }
}
