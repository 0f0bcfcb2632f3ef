package com.dornelor.data.network;

import com.squareup.okhttp.Call;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

import okio.BufferedSource;
import rx.Observable;
import rx.subscriptions.Subscriptions;

/**
 * OkHttp calls as cold Observables.
 */
public final class RxOkHttp {

    private RxOkHttp() {
    }

    /**
     * Executes the request with the given client when subscribed, then emits each line of the
     * response body (without its terminator) and completes. Lines are emitted whatever the HTTP
     * status; an IOException goes to onError. Unsubscribing cancels the call.
     */
    public static Observable<String> streamLines(OkHttpClient client, Request request) {
        return Observable.create(subscriber -> {
            Call call = client.newCall(request);
            subscriber.add(Subscriptions.create(call::cancel));
            try {
                Response response = call.execute();
                try (BufferedSource source = response.body().source()) {
                    String line;
                    while (!subscriber.isUnsubscribed() && (line = source.readUtf8Line()) != null) {
                        subscriber.onNext(line);
                    }
                }
            } catch (IOException e) {
                subscriber.onError(e);
                return;
            }
            subscriber.onCompleted();
        });
    }
}
