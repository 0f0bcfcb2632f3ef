package com.dornelor.data.services;

import com.dornelor.data.model.media.video.VideoPoster;

import java.lang.invoke.LambdaForm$Hidden;
import java.util.List;

import rx.functions.Action1;

/**
 * Appends every VideoPoster to the list captured at creation. The caller's list changes in place,
 * and duplicates are kept.
 */
final class RealmDataService$$Lambda$75 implements Action1 {
    private final List arg$1;

    private RealmDataService$$Lambda$75(List list) {
        this.arg$1 = list;
    }

    private static Action1 get$Lambda(List list) {
        return new RealmDataService$$Lambda$75(list);
    }

    public static Action1 lambdaFactory$(List list) {
        return new RealmDataService$$Lambda$75(list);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        this.arg$1.add((VideoPoster) obj);
    }
}
