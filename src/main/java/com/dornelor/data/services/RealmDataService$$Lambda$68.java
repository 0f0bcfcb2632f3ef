package com.dornelor.data.services;

import com.dornelor.data.model.product.Product;

import java.lang.invoke.LambdaForm$Hidden;
import java.util.List;

import rx.functions.Action1;

/**
 * Adds every Product to the captured list itself. The caller's list grows in place, and duplicates
 * are not filtered.
 */
final class RealmDataService$$Lambda$68 implements Action1 {
    private final List arg$1;

    private RealmDataService$$Lambda$68(List list) {
        this.arg$1 = list;
    }

    private static Action1 get$Lambda(List list) {
        return new RealmDataService$$Lambda$68(list);
    }

    public static Action1 lambdaFactory$(List list) {
        return new RealmDataService$$Lambda$68(list);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        this.arg$1.add((Product) obj);
    }
}
