package com.dornelor.data.services;

import com.dornelor.data.model.shares.Share;

import java.lang.invoke.LambdaForm$Hidden;
import java.util.List;

import rx.functions.Action1;

/**
 * Appends each Share into the caller's own list, keeping arrival order and duplicates. The list
 * must support add.
 */
final class RealmDataService$$Lambda$72 implements Action1 {
    private final List arg$1;

    private RealmDataService$$Lambda$72(List list) {
        this.arg$1 = list;
    }

    private static Action1 get$Lambda(List list) {
        return new RealmDataService$$Lambda$72(list);
    }

    public static Action1 lambdaFactory$(List list) {
        return new RealmDataService$$Lambda$72(list);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        this.arg$1.add((Share) obj);
    }
}
