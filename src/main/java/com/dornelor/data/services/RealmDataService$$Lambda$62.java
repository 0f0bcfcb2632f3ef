package com.dornelor.data.services;

import com.dornelor.data.model.cart.Cart;

import java.lang.invoke.LambdaForm$Hidden;
import java.util.List;

import rx.functions.Action1;

/**
 * Appends each Cart straight into the list passed at creation. Duplicates are kept, and the list
 * must accept add.
 */
final class RealmDataService$$Lambda$62 implements Action1 {
    private final List arg$1;

    private RealmDataService$$Lambda$62(List list) {
        this.arg$1 = list;
    }

    private static Action1 get$Lambda(List list) {
        return new RealmDataService$$Lambda$62(list);
    }

    public static Action1 lambdaFactory$(List list) {
        return new RealmDataService$$Lambda$62(list);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        this.arg$1.add((Cart) obj);
    }
}
