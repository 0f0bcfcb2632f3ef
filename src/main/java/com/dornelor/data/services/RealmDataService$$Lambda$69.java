package com.dornelor.data.services;

import com.dornelor.data.model.product.realm.RealmProductCategory;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

/**
 * Stateless shared instance. Each RealmProductCategory goes to productCategoryFromRealm, and any
 * other type fails the cast.
 */
final class RealmDataService$$Lambda$69 implements Func1 {
    private static final RealmDataService$$Lambda$69 instance = new RealmDataService$$Lambda$69();

    private RealmDataService$$Lambda$69() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        return RealmDataService.productCategoryFromRealm((RealmProductCategory) obj);
    }
}
