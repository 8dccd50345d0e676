// Stand-in for OkRx 1.x's ObservableResponse (com.lzy.okrx.adapter.ObservableResponse), the RxJava 1
// adapter of OkGo 3: request.adapt(new ObservableResponse<T>()) gives an Observable that runs the
// request on subscribe (on the subscribing thread) and emits each Response<T> of the run (a cached
// one first where the cache mode says so), or ends with the run's exception. Unsubscribing cancels it.
package com.lzy.okrx.adapter;

import com.lzy.okgo.adapter.Call;
import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.model.Response;

import rx.Observable;
import rx.Subscriber;
import rx.subscriptions.Subscriptions;

public class ObservableResponse<T> implements CallAdapter<T, Observable<Response<T>>> {

    @Override
    public Observable<Response<T>> adapt(final Call<T> call) {
        return Observable.create(new Observable.OnSubscribe<Response<T>>() {
            @Override
            public void call(final Subscriber<? super Response<T>> subscriber) {
                final Call<T> run = call.clone();
                subscriber.add(Subscriptions.create(run::cancel));
                final Throwable[] failure = new Throwable[1];
                run.execute(new Call.Results<T>() {
                    @Override
                    public void onResponse(Response<T> response) {
                        if (!response.isSuccessful()) {
                            failure[0] = response.getException();
                        } else if (!subscriber.isUnsubscribed()) {
                            subscriber.onNext(response);
                        }
                    }
                });
                if (subscriber.isUnsubscribed()) {
                    return;
                }
                if (failure[0] != null) {
                    subscriber.onError(failure[0]);
                } else {
                    subscriber.onCompleted();
                }
            }
        });
    }
}
