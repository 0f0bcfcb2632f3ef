package com.dornelor.data.services;

import com.dornelor.data.model.cart.RealmCart;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

/**
 * Stateless shared instance. Each RealmCart goes to getCartData, and other types throw
 * ClassCastException.
 */
final class RealmDataService$$Lambda$61 implements Func1 {
    private static final RealmDataService$$Lambda$61 instance = new RealmDataService$$Lambda$61();

    private RealmDataService$$Lambda$61() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        return RealmDataService.getCartData((RealmCart) obj);
    }
}
