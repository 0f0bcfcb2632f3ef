package com.dornelor.data.services;

import io.realm.Realm;

import java.lang.invoke.LambdaForm$Hidden;
import java.util.Date;

import rx.functions.Func1;

/**
 * Fixes eight strings and a Date at creation, so later changes to the caller's variables do not
 * reach it.
 */
final class RealmDataService$$Lambda$7 implements Func1 {
    private final String arg$1;
    private final String arg$2;
    private final String arg$3;
    private final String arg$4;
    private final String arg$5;
    private final String arg$6;
    private final String arg$7;
    private final String arg$8;
    private final Date arg$9;

    private RealmDataService$$Lambda$7(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, Date date) {
        this.arg$1 = str;
        this.arg$2 = str2;
        this.arg$3 = str3;
        this.arg$4 = str4;
        this.arg$5 = str5;
        this.arg$6 = str6;
        this.arg$7 = str7;
        this.arg$8 = str8;
        this.arg$9 = date;
    }

    private static Func1 get$Lambda(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, Date date) {
        return new RealmDataService$$Lambda$7(str, str2, str3, str4, str5, str6, str7, str8, date);
    }

    public static Func1 lambdaFactory$(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, Date date) {
        return new RealmDataService$$Lambda$7(str, str2, str3, str4, str5, str6, str7, str8, date);
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        // Arguments go on in the captured order, followed by the Realm given at call time.
        // Reordering the fields or parameters silently swaps values.
        return RealmDataService._lambda$videoPosterToRealm$5(this.arg$1, this.arg$2, this.arg$3, this.arg$4, this.arg$5, this.arg$6, this.arg$7, this.arg$8, this.arg$9, (Realm) obj);
    }
}
