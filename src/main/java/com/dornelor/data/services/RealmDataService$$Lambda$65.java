package com.dornelor.data.services;

import com.dornelor.data.model.product.realm.RealmProduct;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

/**
 * Stateless shared instance that maps each RealmProduct through getProductFromRealm. Other types
 * throw at the cast.
 */
final class RealmDataService$$Lambda$65 implements Func1 {
    private static final RealmDataService$$Lambda$65 instance = new RealmDataService$$Lambda$65();

    private RealmDataService$$Lambda$65() {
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
