package com.dornelor.data.realm.rx;

import android.content.Context;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

import rx.Observable;
import rx.functions.Func1;

/**
 * Cold Observables over the Realm store: the function runs on the subscribing thread at subscribe
 * time, its result is emitted once and the stream completes. Any exception goes to onError.
 */
public final class RealmObservable {

    private RealmObservable() {
    }

    /**
     * Runs the function inside a write transaction (cancelled if it throws), then emits its result.
     * A null result, e.g. findFirst() with no match, completes without emitting.
     */
    public static <T extends RealmObject> Observable<T> object(Context context, Func1<Realm, T> function) {
        return Observable.create(subscriber -> {
            Realm realm = Realm.getInstance(context);
            T result;
            realm.beginTransaction();
            try {
                result = function.call(realm);
                realm.commitTransaction();
            } catch (Throwable e) {
                realm.cancelTransaction();
                subscriber.onError(e);
                return;
            }
            if (result != null) {
                subscriber.onNext(result);
            }
            subscriber.onCompleted();
        });
    }

    /** Runs the query without a transaction and emits its results. */
    public static <T extends RealmObject> Observable<RealmResults<T>> results(Context context, Func1<Realm, RealmResults<T>> function) {
        return Observable.defer(() -> Observable.just(function.call(Realm.getInstance(context))));
    }

    /**
     * Like results, but the results are emitted inside an open write transaction, so the subscriber
     * may delete them; it is committed once onNext returns. Nothing is deleted here.
     */
    public static <T extends RealmObject> Observable<RealmResults<T>> remove(Context context, Func1<Realm, RealmResults<T>> function) {
        return Observable.create(subscriber -> {
            Realm realm = Realm.getInstance(context);
            realm.beginTransaction();
            try {
                subscriber.onNext(function.call(realm));
                realm.commitTransaction();
            } catch (Throwable e) {
                realm.cancelTransaction();
                subscriber.onError(e);
                return;
            }
            subscriber.onCompleted();
        });
    }
}
