package com.dornelor.data.services;

import com.dornelor.data.model.product.Product;

import java.lang.invoke.LambdaForm$Hidden;
import java.util.List;

import rx.functions.Action1;

/**
 * Appends each Product into the caller's list in arrival order. Duplicates are kept, and the list
 * must support add.
 */
final class RealmDataService$$Lambda$66 implements Action1 {
    private final List arg$1;

    private RealmDataService$$Lambda$66(List list) {
        this.arg$1 = list;
    }

    private static Action1 get$Lambda(List list) {
        return new RealmDataService$$Lambda$66(list);
    }

    public static Action1 lambdaFactory$(List list) {
        return new RealmDataService$$Lambda$66(list);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        this.arg$1.add((Product) obj);
    }
}
