package com.dornelor.data.services;

import com.dornelor.data.model.authorisation.profile.realm.RealmCustomerBonuse;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

/**
 * Stateless shared instance. Each RealmCustomerBonuse goes to getCustomerBonuseFromRealm, and any
 * other type fails the cast.
 */
final class RealmDataService$$Lambda$59 implements Func1 {
    private static final RealmDataService$$Lambda$59 instance = new RealmDataService$$Lambda$59();

    private RealmDataService$$Lambda$59() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        return RealmDataService.getCustomerBonuseFromRealm((RealmCustomerBonuse) obj);
    }
}
