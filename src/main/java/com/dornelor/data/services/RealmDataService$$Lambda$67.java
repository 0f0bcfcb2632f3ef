package com.dornelor.data.services;

import com.dornelor.data.model.product.realm.RealmProduct;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

/**
 * Same mapping as the other product converter, with its own shared stateless instance.
 * Non-RealmProduct input fails the cast.
 */
final class RealmDataService$$Lambda$67 implements Func1 {
    private static final RealmDataService$$Lambda$67 instance = new RealmDataService$$Lambda$67();

    private RealmDataService$$Lambda$67() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        return RealmDataService.getProductFromRealm((RealmProduct) obj);
    }
}
