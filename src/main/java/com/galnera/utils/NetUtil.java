package com.galnera.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.User;
import com.galnera.module.user.UserModel;
import com.lzy.okgo.model.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Refreshes the logged-in user from the server.
 */
public class NetUtil {

    /**
     * Fetches the user again (with the current VIP state), stores it as the user of the app and
     * gives it on the main thread; an answer without a user gives nothing.
     */
    public static Observable<User> checkVip(Context context) {
        // The request runs on the io scheduler; the maps, the filter and the subscriber all run on
        // the main thread, so Global.setUser runs there.
        return UserModel.newInstance().fetchUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<Response<HttpResponse<User>>, User>() {
                    @Override
                    public User call(Response<HttpResponse<User>> response) {
                        // A null response or body maps to null, which the filter drops, so the
                        // stream completes without a value.
                        HttpResponse<User> body = response == null ? null : response.body();
                        return body == null ? null : body.data;
                    }
                })
                .filter(new Func1<User, Boolean>() {
                    @Override
                    public Boolean call(User user) {
                        return user != null;
                    }
                })
                .map(new Func1<User, User>() {
                    @Override
                    public User call(User user) {
                        // Stored before the user reaches the subscriber, so Global already holds
                        // the fresh user when onNext runs.
                        Global.setUser(new Gson().toJson(user));
                        return user;
                    }
                });
    }
}
