package com.dornelor.data.services;

import com.dornelor.data.model.authorisation.profile.realm.RealmCustomerPhone;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

/**
 * Stateless shared instance. Each RealmCustomerPhone goes to getCustomerPhoneFromRealm, and any
 * other type fails the cast.
 */
final class RealmDataService$$Lambda$63 implements Func1 {
    private static final RealmDataService$$Lambda$63 instance = new RealmDataService$$Lambda$63();

    private RealmDataService$$Lambda$63() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        return RealmDataService.getCustomerPhoneFromRealm((RealmCustomerPhone) obj);
    }
}
